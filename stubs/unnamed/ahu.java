// Stand-in for the host client: a block type, registered by id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ahu {
	private static final Map<Integer, ahu> blocks = new HashMap<Integer, ahu>();
	final int id;
	private final String name;
	// Whether a right-click activates the block (a door, a chest).
	private final boolean activates;

	public ahu(int id, String name, boolean activates) {
		this.id = id;
		this.name = name;
		this.activates = activates;
		blocks.put(id, this);
	}

	public static ahu e(int id) {
		return blocks.get(id);
	}

	public String a() {
		return name;
	}

	public boolean a(afn world, int x, int y, int z, xl player, int side, float hitX, float hitY, float hitZ) {
		return activates;
	}
}
