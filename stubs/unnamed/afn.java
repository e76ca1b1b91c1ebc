// Stand-in for the host client: a world, its blocks and its loaded entities.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class afn {
	public final List<qn> h = new ArrayList<qn>();
	// True for the client's own world.
	public boolean E;
	// "x,y,z" to block id and data; a missing position is air.
	private final Map<String, int[]> blocks = new HashMap<String, int[]>();

	public ahu a(int x, int y, int z) {
		int[] block = blocks.get(key(x, y, z));
		return block == null ? ahz.air : ahu.e(block[0]);
	}

	public int e(int x, int y, int z) {
		int[] block = blocks.get(key(x, y, z));
		return block == null ? 0 : block[1];
	}

	public void setBlock(int x, int y, int z, ahu block, int data) {
		if (block == ahz.air) {
			blocks.remove(key(x, y, z));
		} else {
			blocks.put(key(x, y, z), new int[] { block.id, data });
		}
	}

	private static String key(int x, int y, int z) {
		return x + "," + y + "," + z;
	}

	public void a(String name, double x, double y, double z, double velX, double velY, double velZ) {
		azd.A().g.a(name, x, y, z, velX, velY, velZ);
	}
}
