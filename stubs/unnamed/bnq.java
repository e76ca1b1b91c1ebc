// Stand-in for the host client: draws an item stack.
package unnamed;

public class bnq {
	public void a(bag font, bpx textures, abp stack, int x, int y) {
		bai.frame.add("item " + x + "," + y + " " + stack.b().name);
	}
}
