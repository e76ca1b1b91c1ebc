// Stand-in for the host client: air and the blocks the game defines that the mod names, which a placed block replaces.
package unnamed;

public class ahz {
	public static final ahu air = new ahu(0, "air", false);
	public static final ahu H = new ahu(31, "tallgrass", false);
	public static final ahu I = new ahu(32, "deadbush", false);
	public static final ahu aC = new ahu(78, "snow_layer", false);
	public static final ahu bd = new ahu(106, "vine", false);
}
