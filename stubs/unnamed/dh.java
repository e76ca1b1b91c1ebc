// Stand-in for the host client: the tag of an item stack.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class dh {
	public final Map<String, String> values = new HashMap<String, String>();

	public String j(String key) {
		return values.get(key);
	}
}
