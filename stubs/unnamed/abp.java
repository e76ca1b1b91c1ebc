// Stand-in for the host client: a stack of items.
package unnamed;

public class abp {
	private final abn item;
	public int b;
	private int damage;
	public dh d;

	public abp(abn item) {
		this(item, 1, 0);
	}

	public abp(abn item, int count, int damage) {
		this.item = item;
		this.b = count;
		this.damage = damage;
	}

	public abn b() {
		return item;
	}

	public int k() {
		return damage;
	}

	public void b(int damage) {
		this.damage = damage;
	}

	public boolean p() {
		return d != null;
	}

	// The name set in the tag under "Name", else the item's.
	public String s() {
		String name = d == null ? null : d.j("Name");
		return name != null ? name : item.name;
	}

	// Use against a block: a block item places its block, with the stack's damage as data.
	public boolean a(xl player, afn world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (!(item instanceof zt) || b <= 0 || !((zt) item).place(world, x, y, z, side, damage)) {
			return false;
		}
		b--;
		return true;
	}
}
