// Stand-in for the host client: a screen, with the keyboard and clipboard state it reads.
package unnamed;

public class bcd extends bai {
	// The stand-in keyboard and clipboard.
	public static boolean ctrlDown;
	public static boolean shiftDown;
	public static String clipboard = "";

	protected azd k;
	protected int l;
	protected int m;
	protected bag q;

	public static void d(String text) {
		clipboard = text;
	}

	public static String j() {
		return clipboard;
	}

	public static boolean m() {
		return ctrlDown;
	}

	public static boolean n() {
		return shiftDown;
	}

	// Called once the screen is shown, its client, size and font set.
	public void r_() {
	}

	public void a(int mouseX, int mouseY, float partialTick) {
	}

	// The dark background behind a screen.
	public void q_() {
		a(0, 0, l, m, 0xc0101010, 0xd0101010);
	}

	protected void a(ban button) {
	}

	protected void a(int mouseX, int mouseY, int button) {
	}

	// Escape closes the screen.
	protected void a(char key, int keyCode) {
		if (keyCode == 1) {
			k.a((bcd) null);
			k.k();
		}
	}

	// Called each tick while shown.
	public void b() {
	}

	// Screen input, as the client hands it over.
	public void mouseInput(int mouseX, int mouseY, int button) {
		a(mouseX, mouseY, button);
	}

	public void keyInput(char key, int keyCode) {
		a(key, keyCode);
	}
}
