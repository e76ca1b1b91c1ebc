// Stand-in for the host client: an item that places its block.
package unnamed;

public class zt extends abn {
	private final ahu block;

	public zt(int id, ahu block) {
		super(id, block.a());
		this.block = block;
	}

	public String a() {
		return block.a();
	}

	// Whether the block can go against that side of x, y, z.
	public boolean a(afn world, int x, int y, int z, int side, xl player, abp stack) {
		int[] at = target(world, x, y, z, side);
		return replaceable(world.a(at[0], at[1], at[2]));
	}

	// Places the block with that data where a(...) allows it.
	boolean place(afn world, int x, int y, int z, int side, int data) {
		int[] at = target(world, x, y, z, side);
		if (!replaceable(world.a(at[0], at[1], at[2]))) {
			return false;
		}
		world.setBlock(at[0], at[1], at[2], block, data);
		return true;
	}

	// A clicked snow layer or plant is replaced; any other block places against its side.
	private static int[] target(afn world, int x, int y, int z, int side) {
		if (replaceable(world.a(x, y, z))) {
			return new int[] { x, y, z };
		}
		int[][] sides = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
		return new int[] { x + sides[side][0], y + sides[side][1], z + sides[side][2] };
	}

	private static boolean replaceable(ahu block) {
		return block == ahz.air || block == ahz.aC || block == ahz.bd || block == ahz.H || block == ahz.I;
	}
}
