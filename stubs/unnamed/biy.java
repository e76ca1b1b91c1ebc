// Stand-in for the host client: the player controller, which carries out the player's actions on the world.
package unnamed;

public class biy {
	private final azd mc;
	private final biv netHandler;
	public boolean creative;

	public biy(azd mc, biv netHandler) {
		this.mc = mc;
		this.netHandler = netHandler;
	}

	// Attack: the stand-in world keeps no health.
	public void a(xl player, qn target) {
	}

	// Use of the held item: a written book, whose tag names its author, opens its screen.
	public boolean a(xl player, afn world, abp stack) {
		if (stack == null) {
			return false;
		}
		if (stack.p() && stack.d.j("author") != null) {
			mc.a(new bcd());
		}
		return true;
	}

	// Dig: the stand-in breaks a block at the first hit.
	public void c(int x, int y, int z, int side) {
		a(x, y, z, side);
	}

	// Destroy: the block becomes air.
	public boolean a(int x, int y, int z, int side) {
		if (mc.f.a(x, y, z) == ahz.air) {
			return false;
		}
		mc.f.setBlock(x, y, z, ahz.air, 0);
		return true;
	}

	// Right-click on a block: activates it, else uses the held item against it.
	public boolean a(xl player, afn world, abp stack, int x, int y, int z, int side, ayk hit) {
		float hitX = (float) hit.c - x, hitY = (float) hit.d - y, hitZ = (float) hit.e - z;
		if (world.a(x, y, z).a(world, x, y, z, player, side, hitX, hitY, hitZ)) {
			return true;
		}
		return stack != null && stack.a(player, world, x, y, z, side, hitX, hitY, hitZ);
	}

	public bje a(afn world, oe stat) {
		return new bje(mc, world, mc.L(), netHandler, stat);
	}

	public boolean h() {
		return creative;
	}

	// Held-item sync: the stand-in server reads the held slot from the client itself.
	public void k() {
	}
}
