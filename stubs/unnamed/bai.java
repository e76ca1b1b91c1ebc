// Stand-in for the host client: the base of what draws on screen; each draw lands in the frame record.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class bai {
	// What the current frame shows, one line a draw.
	public static final List<String> frame = new ArrayList<String>();

	public static void a(int left, int top, int right, int bottom, int color) {
		frame.add("rect " + left + "," + top + " " + right + "," + bottom + " " + Integer.toHexString(color));
	}

	protected void a(int left, int top, int right, int bottom, int colorTop, int colorBottom) {
		frame.add("gradient " + left + "," + top + " " + right + "," + bottom + " " + Integer.toHexString(colorTop) + " " + Integer.toHexString(colorBottom));
	}

	public void b(int x, int y, int u, int v, int width, int height) {
		frame.add("quad " + bpx.bound + " " + x + "," + y + " " + u + "," + v + " " + width + "x" + height);
	}

	public void a(bag font, String text, int x, int y, int color) {
		font.b(text, x - font.a(text) / 2, y, color);
	}
}
