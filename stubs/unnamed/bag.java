// Stand-in for the host client: the font renderer, with glyphs 6 pixels wide.
package unnamed;

public class bag {
	public int a = 9;

	public int a(String text) {
		return text.length() * 6;
	}

	// The longest start of the text that fits in the width, or with reverse its longest end.
	public String a(String text, int width) {
		return a(text, width, false);
	}

	public String a(String text, int width, boolean reverse) {
		int fit = Math.min(text.length(), Math.max(0, width / 6));
		return reverse ? text.substring(text.length() - fit) : text.substring(0, fit);
	}

	public int a(String text, int x, int y, int color) {
		bai.frame.add("text " + x + "," + y + " " + Integer.toHexString(color) + " " + text);
		return x + a(text);
	}

	// With a shadow, which the record does not tell apart.
	public int b(String text, int x, int y, int color) {
		return a(text, x, y, color);
	}
}
