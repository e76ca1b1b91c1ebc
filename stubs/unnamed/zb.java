// Stand-in for the host client: the container of a player's inventory.
package unnamed;

public class zb {
	public zb(xj inventory, boolean local, xl player) {
	}
}
