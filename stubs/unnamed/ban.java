// Stand-in for the host client: a screen button.
package unnamed;

public class ban extends bai {
	public int k;
	public int h, i, f, g;
	public String j;
	public boolean l = true;
	public boolean m = true;

	public ban(int id, int x, int y, int width, int height, String text) {
		this.k = id;
		this.h = x;
		this.i = y;
		this.f = width;
		this.g = height;
		this.j = text;
	}

	// The texture row: 0 disabled, 1 normal, 2 under the mouse.
	protected int a(boolean hover) {
		return !l ? 0 : hover ? 2 : 1;
	}

	// Mouse dragged and mouse released: a plain button does nothing on them.
	protected void b(azd mc, int mouseX, int mouseY) {
	}

	public void a(int mouseX, int mouseY) {
	}
}
