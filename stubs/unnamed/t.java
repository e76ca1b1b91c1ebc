// Stand-in for the host client: the filter of characters allowed in typed text.
package unnamed;

public class t {
	public static boolean a(char c) {
		return c != 167 && c >= ' ' && c != 127;
	}

	public static String a(String text) {
		StringBuilder allowed = new StringBuilder();
		for (char c : text.toCharArray()) {
			if (a(c)) {
				allowed.append(c);
			}
		}
		return allowed.toString();
	}
}
