// Stand-in for the host client: the pop-up that shows an achievement for three seconds.
package unnamed;

public class ayp extends bai {
	private final azd mc;
	protected String title;
	protected String text;
	protected abn icon;
	private long shownAt;

	public ayp(azd mc) {
		this.mc = mc;
	}

	public void a(np achievement) {
		title = dd.c.a("achievement.get");
		text = achievement.name;
		icon = achievement.icon;
		shownAt = System.currentTimeMillis();
	}

	// Drawn each frame in the top right corner while it shows.
	public void render() {
		if (title == null || System.currentTimeMillis() > shownAt + 3000) {
			return;
		}
		int x = mc.width - 160;
		a(x, 0, mc.width, 32, 0xff202020);
		mc.l.a(title, x + 30, 7, 0xffff00);
		mc.l.a(text, x + 30, 18, 0xffffff);
		if (icon != null) {
			new bnq().a(mc.l, mc.N(), new abp(icon), x + 8, 8);
		}
	}
}
