/*
 * Static hub of the client mod. init stores the game instance, registers payload type 1, installs
 * MITranslate into dd.c and adds a particle command. It then creates and initialises each class
 * named one per line in the /lantetra/init/list resource. Those handlers can join the callback
 * lists through the add methods. The game-facing methods fan out to every handler in the matching
 * list in insertion order. datas maps payload numbers to classes for newdata, and world is the
 * name BlockEvent filters compare against.
 */
package org.lantetra.manager.client;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.Charsets;
import org.apache.commons.io.IOUtils;
import org.lantetra.manager.client.apigui.MIScreen;
import org.lantetra.manager.client.command.AbsMiniCommand;
import org.lantetra.manager.client.command.CmdParticle;
import org.lantetra.manager.client.packet.DataLogin;

import unnamed.azd;
import unnamed.bag;
import unnamed.bnf;
import unnamed.dd;

@SuppressWarnings({ "unused" })
public class MIHandler {
	public static azd mc;
	public static MIScreen screen;
	// Each list is iterated directly by its dispatch method, so a handler must not add or remove
	// itself while being called back, or a ConcurrentModificationException follows.
	private static List<IMIHandler> preLogin = new ArrayList<IMIHandler>();
	private static List<IMIHandler> login = new ArrayList<IMIHandler>();
	private static List<IMIHandler> renderingOtherPlayer = new ArrayList<IMIHandler>();
	private static List<IMIHandler> renderingNpc = new ArrayList<IMIHandler>();
	private static List<IMIHandler> renderingOverlay = new ArrayList<IMIHandler>();
	private static List<IMIHandler> eventKey = new ArrayList<IMIHandler>();

	// Payload type number to class; newdata instantiates through the public no-argument
	// constructor.
	public static Map<Integer, Class<? extends IMIPacket>> datas = new HashMap<Integer, Class<? extends IMIPacket>>();
	// Starts empty; BlockEvent compares its own world filter with this value.
	public static String world = "";

	public static void init(azd mc) {
		MIHandler.mc = mc;
		// Reset here, so a custom builder has to be assigned after init.
		MIBuilder.builder = new MIBuilder();
		datas.put(1, DataLogin.class);
		dd.c = new MITranslate();
		AbsMiniCommand.add(new CmdParticle());
		try {
			// Each line must name a class with a public no-argument constructor that implements
			// IMIHandler. A line that fails to load, instantiate or init is skipped without a
			// trace, so one bad entry does not stop the rest. A failure reading the list itself is
			// printed, and init still returns normally.
			InputStream input = MIHandler.class.getResourceAsStream("/lantetra/init/list");
			List<String> lines = IOUtils.readLines(input, Charsets.UTF_8);
			input.close();
			for (String line : lines) {
				try {
					@SuppressWarnings("unchecked")
					Class<IMIHandler> handlerClass = (Class<IMIHandler>) Class.forName(line);
					handlerClass.newInstance().init();
				} catch (Exception e) {
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void open(MIScreen s) {
		MIHandler.screen = s;
	}

	public static void close() {
		MIHandler.screen = null;
	}

	// Returns null both for an unregistered type and when instantiation throws.
	public static IMIPacket newdata(int type) {
		if (datas.containsKey(type)) {
			try {
				return datas.get(type).newInstance();
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		} else {
			return null;
		}
	}

	public static void addPreLogin(IMIHandler h) {
		preLogin.add(h);
	}

	public static void removePreLogin(IMIHandler h) {
		preLogin.remove(h);
	}

	public static void addLogin(IMIHandler h) {
		login.add(h);
	}

	public static void removeLogin(IMIHandler h) {
		login.remove(h);
	}

	public static void addRenderOtherPlayer(IMIHandler rendOtherPlayer) {
		renderingOtherPlayer.add(rendOtherPlayer);
	}

	public static void removeRenderOtherPlayer(IMIHandler rendOtherPlayer) {
		renderingOtherPlayer.remove(rendOtherPlayer);
	}

	public static void addRenderNpc(IMIHandler rendnpc) {
		renderingNpc.add(rendnpc);
	}

	public static void removeRenderNpc(IMIHandler rendnpc) {
		renderingNpc.remove(rendnpc);
	}

	public static void addRenderOverlay(IMIHandler overlay) {
		renderingOverlay.add(overlay);
	}

	public static void removeRendeOverlay(IMIHandler overlay) {
		renderingOverlay.remove(overlay);
	}

	public static void addEventKey(IMIHandler key) {
		eventKey.add(key);
	}

	public static void removeEventKey(IMIHandler key) {
		eventKey.remove(key);
	}

	public static void addTranslate(String translateDir) {
		MITranslate.addTranslate(translateDir);
	}

	public static void removeTranslate(String translateDir) {
		MITranslate.removeTranslate(translateDir);
	}

	public static void preLogin() {
		// Replaced before the pre-login handlers run, so MIAlert.start reaches the MIAchievement
		// instance from then on.
		mc.q = new MIAchievement(mc);
		// Iterates an array copy because each stop removes the checker from MIChecker.list;
		// walking the list itself would throw ConcurrentModificationException.
		for (MIChecker.ICheckerClient cc : MIChecker.list.toArray(new MIChecker.ICheckerClient[0])) {
			cc.stop();
		}
		for (IMIHandler pl : preLogin) {
			pl.recievePreLogin();
		}
	}

	public static void recieveLogin() {
		for (IMIHandler l : login) {
			l.recieveLogin();
		}
	}

	public static void renderOtherPlayer(bnf renderManager, MIEntityOtherPlayer player, double x, double y, double z, float distanceDraw) {
		for (IMIHandler rendplayer : renderingOtherPlayer) {
			rendplayer.renderOtherPlayer(renderManager, player, x, y, z, distanceDraw);
		}
	}

	public static void renderNpc(bnf renderManager, MIEntityNpc npc, double x, double y, double z) {
		for (IMIHandler rendnpc : renderingNpc) {
			rendnpc.renderNpc(renderManager, npc, x, y, z);
		}
	}

	public static void renderGameOverlay(bag fontrenderer, int width, int height) {
		for (IMIHandler overlay : renderingOverlay) {
			overlay.renderGameOverlay(fontrenderer, width, height);
		}
	}

	public static void onEventKey(int key) {
		for (IMIHandler k : eventKey) {
			k.onEventKey(key);
		}
	}

	// Writes to standard output only.
	public static void log(String log) {
		System.out.println(log);
	}
}
