// Stand-in for the host client: an item type, registered by id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class abn {
	private static final Map<Integer, abn> items = new HashMap<Integer, abn>();
	public final String name;

	public abn(int id, String name) {
		this.name = name;
		items.put(id, this);
	}

	public static abn d(int id) {
		return items.get(id);
	}
}
