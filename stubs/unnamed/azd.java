// Stand-in for the host client: the client itself, with its tick, frame and language load.
package unnamed;

import java.net.Proxy;
import java.util.HashMap;

public class azd {
	private static azd instance;

	public biz f;
	public final bkn g = new bkn();
	public bje h;
	public final bag l = new bag();
	public ayp q;
	public biy controller;
	public bcd currentScreen;
	public boolean inGameHasFocus = true;
	public final int width = 854;
	public final int height = 480;
	public final bnf renderManager = new bnf();
	private final baf session;
	private final biv netHandler;
	private final bpx textures = new bpx();
	private final bnr languages = new bnr();

	public azd(baf session, biv netHandler) {
		instance = this;
		this.session = session;
		this.netHandler = netHandler;
		this.q = new ayp(this);
	}

	public static azd A() {
		return instance;
	}

	// Shows the screen, or with null closes the one shown.
	public void a(bcd screen) {
		currentScreen = screen;
		if (screen != null) {
			inGameHasFocus = false;
			screen.k = this;
			screen.l = width;
			screen.m = height;
			screen.q = l;
			screen.r_();
		}
	}

	public void k() {
		inGameHasFocus = true;
	}

	public biv u() {
		return netHandler;
	}

	public baf L() {
		return session;
	}

	public Proxy M() {
		return Proxy.NO_PROXY;
	}

	public bpx N() {
		return textures;
	}

	public bnr Q() {
		return languages;
	}

	public void runTick() {
		if (h != null) {
			h.a();
		}
		if (currentScreen != null) {
			currentScreen.b();
		}
	}

	// Draws the world's other entities around the player, the screen shown and the pop-up.
	public void runFrame(int mouseX, int mouseY) {
		bai.frame.clear();
		if (f != null && h != null) {
			for (qn entity : f.h) {
				if (entity != h) {
					renderManager.render(entity, entity.t - h.t, entity.u - h.u, entity.v - h.v, 0F);
				}
			}
		}
		if (currentScreen != null) {
			currentScreen.a(mouseX, mouseY, 0F);
		}
		q.render();
	}

	// The client's own language entries, of which the stand-in has none.
	public void loadLanguage() {
		dd.c.addTranslate(new HashMap<String, String>());
	}
}
