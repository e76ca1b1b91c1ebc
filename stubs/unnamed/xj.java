// Stand-in for the host client: a player's inventory.
package unnamed;

public class xj {
	public abp[] a = new abp[36];
	// The held slot, 0 to 8.
	public int c;

	public xj(xl player) {
	}

	public abp h() {
		return a[c];
	}

	public void b(xj inventory) {
		a = inventory.a.clone();
		c = inventory.c;
	}

	// Called on every change of the contents.
	public void e() {
	}

	public void setSlot(int slot, abp stack) {
		a[slot] = stack;
		e();
	}
}
