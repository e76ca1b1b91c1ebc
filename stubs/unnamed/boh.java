// Stand-in for the host client: draws a player.
package unnamed;

public class boh {
	public bnf b;

	public void a(qn entity, double x, double y, double z, float yaw, float partialTick) {
		bai.frame.add("player " + (int) x + "," + (int) y + "," + (int) z + " " + ((xl) entity).b_());
	}
}
