// Stand-in for the host client: the translator, filled each time the client loads its language.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class dd {
	public static dd c = new dd();
	private final Map<String, String> table = new HashMap<String, String>();

	// The key itself where the table has no entry.
	public String a(String key) {
		String value = table.get(key);
		return value == null ? key : value;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void addTranslate(Map map) {
		table.clear();
		table.putAll(map);
	}
}
