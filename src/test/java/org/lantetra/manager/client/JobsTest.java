package org.lantetra.manager.client;

import static org.junit.Assert.*;
import static org.lantetra.manager.client.Host.*;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.lantetra.manager.client.apigui.MIButton;
import org.lantetra.manager.client.apigui.MIGui;
import org.lantetra.manager.client.apigui.MIGuiContainer;
import org.lantetra.manager.client.apigui.MIScreen;
import org.lantetra.manager.client.command.AbsMiniCommand;
import org.lantetra.manager.client.command.CmdParticle;
import org.lantetra.manager.client.packet.DataAlert;
import org.lantetra.manager.client.packet.DataLogin;
import org.lantetra.manager.client.packet.DataNpc;
import org.lantetra.manager.example.ExampleHost;

import com.mojang.authlib.GameProfile;
import com.sun.net.httpserver.HttpServer;

import unnamed.abp;
import unnamed.ayk;
import unnamed.azd;
import unnamed.bai;
import unnamed.bld;
import unnamed.dd;
import unnamed.dh;
import unnamed.qn;

/** One test a job of the mod, through the example host's wiring. */
public class JobsTest {
	@Before
	public void setUp() {
		start();
	}

	/**
	 * Gives the stack a tag with a single key and value; the tests use it for an item's Name and a
	 * book's author.
	 */
	private static abp stack(unnamed.abn item, String key, String value) {
		abp stack = new abp(item);
		stack.d = new dh();
		stack.d.values.put(key, value);
		return stack;
	}

	/**
	 * Searches the world's entity list for the id and returns null when no entity has it; used to
	 * fetch whatever entity now holds a spawned player's id.
	 */
	private static qn entity(int id) {
		for (qn e : mc.f.h) {
			if (e.y() == id) {
				return e;
			}
		}
		return null;
	}

	@Test
	public void startRegistersLoginTranslatorParticlesAndExtensions() {
		// Read before the second start, so the assertion below sees exactly one more init, from
		// that start.
		int inits = Hooks.inits;
		start();
		assertEquals(DataLogin.class, MIHandler.datas.get(1));
		assertTrue(dd.c instanceof MITranslate);
		assertTrue(AbsMiniCommand.get(1) instanceof CmdParticle);
		// The init list names Hooks, then a class that does not exist.
		assertEquals(inits + 1, Hooks.inits);
	}

	@Test
	public void loginResetsTheClientAndRegistersTheListedTypes() throws Exception {
		login();
		// Action 0 adds checker 1 of type 3; the second login below must clear it.
		receive(CHECKER, 0, 1, 3, "");
		Hooks hooks = new Hooks();
		MIHandler.addPreLogin(hooks);
		MIHandler.addLogin(hooks);
		try {
			// The unknown class name is skipped, so id 7 stays unmapped. DataAlert moves to id 9,
			// and ids kept only from the first login, such as CHECKER, are gone.
			receive(1, 2, "no.such.Data", 7, DataAlert.class.getName(), 9);
		} finally {
			MIHandler.removePreLogin(hooks);
			MIHandler.removeLogin(hooks);
		}
		// Login also installs MIAchievement as the pop-up and runs the pre-login hooks before the
		// login hooks.
		assertTrue(mc.q instanceof MIAchievement);
		assertTrue(MIChecker.list.isEmpty());
		assertEquals(Arrays.asList("preLogin", "login"), hooks.calls);
		assertEquals(DataAlert.class, MIHandler.datas.get(9));
		assertFalse(MIHandler.datas.containsKey(7));
		assertFalse(MIHandler.datas.containsKey(CHECKER));
		// The type id is static per class, so any new DataAlert reports the id from the latest
		// login.
		assertEquals(9, new DataAlert().getTypedata());
	}

	@Test
	public void sendingWritesTypeIdThenPayload() throws Exception {
		login();
		// Each payload begins with the type id NPC. TEXTCOMMIT, written as 2, sends id, text, url
		// and the last int, while TEXT, written as 1, sends only the id.
		new DataNpc(DataNpc.TEXTCOMMIT, 7, "hi", "http://skin", 9).send();
		assertArrayEquals(bytes(NPC, 2, 7, "hi", "http://skin", 9), sent.get(0));
		new DataNpc(DataNpc.TEXT, 7).send();
		assertArrayEquals(bytes(NPC, 1, 7), sent.get(1));
		// A data whose type id is 0 adds nothing to sent, so the count stays at 2.
		new MIData() {
			public void readPacketData(unnamed.ep input) {
			}

			public void writePacketData(unnamed.ep output) {
			}

			public void receive() {
			}

			public int getTypedata() {
				return 0;
			}

			public void setTypedata(int typedata) {
			}
		}.send();
		assertEquals(2, sent.size());
	}

	@Test
	public void positionCheckerTicksOnEntryAndExit() throws Exception {
		login();
		MIHandler.world = "w";
		// Action 0 adds position checker 5 for a zone in world w centred on 10, 64, 10 with size
		// 2.
		receive(CHECKER, 0, 5, 0, "w;10;64;10;2");
		List<String> states = new ArrayList<String>();
		// The first tick reports the start, which is outside. After that a packet goes out only
		// when the player crosses the edge, so the step from 10.5 to 11 inside the zone sends
		// nothing.
		double[][] path = { { 0, 65, 0 }, { 10.5, 65, 10.5 }, { 11, 65, 11 }, { 20, 65, 10 } };
		for (double[] at : path) {
			mc.h.t = at[0];
			mc.h.u = at[1];
			mc.h.v = at[2];
			// Zeroing the shared timestamp before each tick lifts the position throttle, so every
			// step is checked.
			Position.timestamp = 0;
			int before = sent.size();
			mc.runTick();
			// Marks no new packet as "-", the entry payload ending in "1" as "in", and any other
			// packet, here the exit, as "out".
			states.add(sent.size() == before ? "-" : Arrays.equals(bytes(CHECKER, 2, 5, 0, "1"), sent.get(before)) ? "in" : "out");
		}
		assertEquals(Arrays.asList("out", "in", "-", "out"), states);
		// Action 1 removes checker 5, so moving back into the zone sends nothing more.
		receive(CHECKER, 1, 5, 0, "");
		mc.h.t = 10;
		mc.h.v = 10;
		Position.timestamp = 0;
		mc.runTick();
		assertEquals(3, sent.size());
	}

	@Test
	public void blockCheckerTicksAndCancels() throws Exception {
		login();
		mc.f.setBlock(1, 64, 1, STONE, 0);
		mc.f.setBlock(1, 63, 1, STONE, 0);
		// Checker 7 watches action 0, a break, of block 1 (stone) with any data and does not
		// cancel it. Checker 8 watches action 1, a place, and cancels it.
		receive(CHECKER, 0, 7, 1, "0;1;-1;false;;0;0;0");
		receive(CHECKER, 0, 8, 1, "1;1;-1;true;;0;0;0");
		mc.controller.c(1, 64, 1, 1);
		// The break still happens and ticks checker 7, since that checker does not cancel.
		assertSame(unnamed.ahz.air, mc.f.a(1, 64, 1));
		assertArrayEquals(bytes(CHECKER, 2, 7, 1, ""), sent.get(0));
		boolean placed = mc.controller.a(mc.h, mc.f, new abp(STONE_ITEM, 5, 0), 1, 63, 1, 1, new ayk(1.5, 64, 1.5));
		// Checker 8 refuses the place without sending a packet of its own, so sent still holds one
		// entry.
		assertFalse(placed);
		assertSame(unnamed.ahz.air, mc.f.a(1, 64, 1));
		assertEquals(1, sent.size());
	}

	@Test
	public void inventoryCheckerThrottlesAndSendsATrailingTick() throws Exception {
		login();
		// Both slot changes come before the first tick, which sends one packet. Moving
		// MIClientPlayer.time back by 501 lets the held change out, and the next two ticks add
		// exactly one trailing packet.
		receive(CHECKER, 0, 6, 3, "");
		mc.h.bn.setSlot(0, new abp(SWORD));
		mc.h.bn.setSlot(1, new abp(SWORD));
		mc.runTick();
		assertEquals(1, sent.size());
		MIClientPlayer.time -= 501;
		mc.runTick();
		mc.runTick();
		assertEquals(2, sent.size());
		assertArrayEquals(bytes(CHECKER, 2, 6, 3, ""), sent.get(1));
	}

	@Test
	public void useItemCheckerTicksForTheMatchingItem() throws Exception {
		login();
		receive(CHECKER, 0, 9, 4, "267;Excalibur");
		// Checker 9 wants item 267, the sword, named Excalibur. The unnamed sword sends nothing,
		// and the timestamp is cleared so that the named use below is not throttled.
		mc.controller.a(mc.h, mc.f, new abp(SWORD));
		((UseItem) MIChecker.get(9)).timestamp = 0;
		mc.controller.a(mc.h, mc.f, stack(SWORD, "Name", "Excalibur"));
		assertEquals(1, sent.size());
		assertArrayEquals(bytes(CHECKER, 2, 9, 4, ""), sent.get(0));
	}

	@Test
	public void questBookClosesTheScreenItsUseOpened() {
		// A book whose author is not quest book leaves its screen open. With author quest book,
		// the screen the use opens is closed again.
		mc.controller.a(mc.h, mc.f, stack(BOOK, "author", "someone"));
		assertNotNull(mc.currentScreen);
		mc.a(null);
		mc.controller.a(mc.h, mc.f, stack(BOOK, "author", "quest book"));
		assertNull(mc.currentScreen);
	}

	@Test
	public void alertShowsOnThePopUp() throws Exception {
		// The folder's lines stay loaded after it is removed, until the next loadLanguage, so the
		// title is drawn translated as Hello Quest.
		MIHandler.addTranslate("/lantetra/lang/");
		try {
			mc.loadLanguage();
			login();
			receive(ALERT, "quest.hello", "Find the key", 267);
		} finally {
			MIHandler.removeTranslate("/lantetra/lang/");
		}
		ExampleHost.frame(mc, 0, 0);
		// The pop-up draws the title in yellow, the message in white and item 267, the sword.
		assertTrue(bai.frame.contains("text 724,7 ffff00 Hello Quest"));
		assertTrue(bai.frame.contains("text 724,18 ffffff Find the key"));
		assertTrue(bai.frame.contains("item 702,8 sword"));
	}

	@Test
	public void npcsReplaceListedPlayersAndFetchTheirSkins() throws Exception {
		// A local server on a free port answers every path with a blank 64 by 64 PNG, so skin
		// downloads run without the network.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", png);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, png.size());
			exchange.getResponseBody().write(png.toByteArray());
			exchange.close();
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/bob.png";
		try {
			login();
			bld bob = ExampleHost.spawnPlayer(mc, 20, new GameProfile(null, "Bob"), 5, 64, 5);
			bob.bn.a[0] = new abp(SWORD);
			bob.t = 6;
			bob.u = 65;
			bob.v = 7;
			// Action 0 lists Bob and Ann as npcs. Bob, already spawned as entity 20, is replaced
			// by an MIEntityNpc with npc id 1 that keeps his position and held sword.
			receive(NPC, 0, 2, "Bob", "Ann", 2, 1, 2, 2, url, "", 2, 16, 8);
			MIEntityNpc npc = (MIEntityNpc) entity(20);
			assertEquals(1, npc.idNpc);
			assertEquals(6, npc.t, 0);
			assertEquals(65, npc.u, 0);
			assertEquals(7, npc.v, 0);
			assertSame(SWORD, npc.bn.h().b());
			// Skins load in the background, so the test polls up to 100 times at 50 ms, about 5
			// seconds, before reading the image.
			for (int i = 0; i < 100 && npc.r().image == null; i++) {
				Thread.sleep(50);
			}
			assertEquals(64, npc.r().image.getWidth());
			// A listed name spawned later still becomes an npc, while an unlisted one becomes an
			// ordinary player.
			assertTrue(ExampleHost.spawnPlayer(mc, 21, new GameProfile(null, "Ann"), 0, 64, 0) instanceof MIEntityNpc);
			assertTrue(ExampleHost.spawnPlayer(mc, 22, new GameProfile(null, "Cid"), 0, 64, 0) instanceof MIEntityOtherPlayer);
			// Action 1 sets the manager's npc text. Action 3 with a new url puts a new npc in
			// entity 20's place, which fetches that skin.
			receive(NPC, 1, 2, "Hello", "", 8);
			assertEquals("Hello", MINpcManager.textNpc);
			receive(NPC, 3, 1, url + "?new");
			MIEntityNpc reskinned = (MIEntityNpc) entity(20);
			assertNotSame(npc, reskinned);
			assertEquals(url + "?new", reskinned.skinUrl);
			for (int i = 0; i < 100 && reskinned.r().image == null; i++) {
				Thread.sleep(50);
			}
			assertNotNull(reskinned.r().image);
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void particleCommandSpawnsOneParticleOrACloud() throws Exception {
		login();
		// Without the cloud flag, one particle is spawned with the given position and motion. With
		// the flag, the second packet adds 20 more, all with x within 2 of the given 1.0, for 21
		// in all.
		receive(MINI, 1, true, 0, "flame", 1.0, 2.0, 3.0, 0.1, 0.2, 0.3, false, 0F, 0F);
		assertEquals(Arrays.asList("flame 1.0 2.0 3.0 0.1 0.2 0.3"), mc.g.particles);
		receive(MINI, 1, true, 0, "cloud", 1.0, 2.0, 3.0, 0.0, 0.0, 0.0, true, 0.5F, 1F);
		assertEquals(21, mc.g.particles.size());
		for (String particle : mc.g.particles.subList(1, 21)) {
			double x = Double.parseDouble(particle.split(" ")[1]);
			assertTrue(particle, particle.startsWith("cloud ") && x > -1 && x < 3);
		}
	}

	@Test
	public void translationsComeFromTheExtensionsFolders() {
		// The missing folder does not stop the load. Removing the folders keeps their lines until
		// loadLanguage runs again, after which the key comes back unchanged, and placeholders such
		// as %s are kept.
		MIHandler.addTranslate("/lantetra/lang/");
		MIHandler.addTranslate("/no/such/folder/");
		try {
			mc.loadLanguage();
		} finally {
			MIHandler.removeTranslate("/lantetra/lang/");
			MIHandler.removeTranslate("/no/such/folder/");
		}
		assertEquals("Hello Quest", MITranslate.translate("quest.hello"));
		assertEquals("Score %s of %s", MITranslate.translate("score"));
		mc.loadLanguage();
		assertEquals("quest.hello", MITranslate.translate("quest.hello"));
	}

	@Test
	public void extensionHooksAreCalledUntilRemoved() throws Exception {
		Hooks hooks = new Hooks();
		// One ordinary player and one npc give each render hook an entity to draw.
		ExampleHost.spawnPlayer(mc, 30, new GameProfile(null, "Cid"), 1, 2, 3);
		mc.f.a(31, new MIEntityNpc(mc.f, new GameProfile(null, "Ann"), "", 16));
		MIHandler.addPreLogin(hooks);
		MIHandler.addLogin(hooks);
		MIHandler.addRenderOtherPlayer(hooks);
		MIHandler.addRenderNpc(hooks);
		MIHandler.addRenderOverlay(hooks);
		MIHandler.addEventKey(hooks);
		// Each hook fires once in the first pass; the removals at its end leave the second pass
		// adding nothing. The overlay line shows the client's 854x480 size.
		for (int i = 0; i < 2; i++) {
			ExampleHost.frame(mc, 0, 0);
			ExampleHost.key(mc, 'a', 30);
			// A registry packet with a count of 0 still runs the pre-login hooks, then the login
			// hooks.
			receive(1, 0);
			MIHandler.removePreLogin(hooks);
			MIHandler.removeLogin(hooks);
			MIHandler.removeRenderOtherPlayer(hooks);
			MIHandler.removeRenderNpc(hooks);
			MIHandler.removeRendeOverlay(hooks);
			MIHandler.removeEventKey(hooks);
		}
		assertEquals(Arrays.asList("otherPlayer Cid 2.5 64.0", "npc Ann 0.5", "overlay 854x480", "key 30", "preLogin", "login"),
				hooks.calls);
	}

	/**
	 * Logs every button it is asked about and answers handles, so the order in which clicks reach
	 * guis can be seen.
	 */
	static class Gui extends MIGuiContainer {
		final String name;
		final List<String> log;
		final boolean handles;

		Gui(String name, MIScreen screen, List<String> log, boolean handles) {
			super(screen);
			this.name = name;
			this.log = log;
			this.handles = handles;
		}

		@Override
		public boolean actionPerformed(MIButton button) {
			log.add(name + " " + button.getText());
			return handles;
		}
	}

	@Test
	public void screenDrawsRoutesClicksSwitchesAndClosesOnEscape() {
		List<String> log = new ArrayList<String>();
		MIScreen screen = new MIScreen(mc);
		// Only gui answers false. The log shows each click goes first to the displayed gui and
		// then to the layer, whichever of them owns the button.
		MIGui gui = new Gui("gui", screen, log, false);
		MIGui other = new Gui("other", screen, log, true);
		MIGui layer = new Gui("layer", screen, log, true);
		gui.addWidgets(new MIButton("OK", 10, 10, 100, 20));
		other.addWidgets(new MIButton("Next", 10, 10, 100, 20));
		layer.addWidgets(new MIButton("Top", 300, 0, 100, 20));
		screen.addLayer(layer);
		screen.display(gui);
		screen.open();
		assertSame(screen, MIHandler.screen);
		ExampleHost.frame(mc, 0, 0);
		assertTrue(bai.frame.contains("text 268,136 e0e0e0 OK"));
		assertTrue(bai.frame.contains("text 555,126 e0e0e0 Top"));
		mc.currentScreen.mouseInput(230, 135, 0);
		mc.currentScreen.mouseInput(520, 125, 0);
		assertEquals(Arrays.asList("gui OK", "layer OK", "gui Top", "layer Top"), log);
		// Displaying another gui replaces the first, so Next is drawn and OK no longer is.
		screen.display(other);
		ExampleHost.frame(mc, 0, 0);
		assertTrue(bai.frame.contains("text 262,136 e0e0e0 Next"));
		assertFalse(bai.frame.contains("text 268,136 e0e0e0 OK"));
		// Key code 1 (escape in LWJGL) closes the screen, clears MIHandler.screen and gives the
		// game focus back.
		ExampleHost.key(mc, (char) 0, 1);
		assertNull(MIHandler.screen);
		assertNull(mc.currentScreen);
		assertTrue(mc.inGameHasFocus);
	}

	@Test
	public void exampleMainAnswersThePacketsOnStandardInput() throws Exception {
		java.io.InputStream in = System.in;
		java.io.PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream(), drawn = new ByteArrayOutputStream();
		try {
			// Runs main on example/packets.txt with the standard streams redirected. main returns
			// at the end of input, and the streams are restored even if it throws.
			System.setIn(new java.io.FileInputStream("example/packets.txt"));
			System.setOut(new java.io.PrintStream(printed, true));
			System.setErr(new java.io.PrintStream(drawn, true));
			ExampleHost.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
			System.setErr(err);
		}
		// Exactly one packet came back, printed as one line of hex. The frames include the alert
		// title Welcome, and the client from azd.A() carries the MIAchievement pop-up.
		assertEquals("0000000300000002000000070000000300000000", printed.toString().trim());
		assertTrue(drawn.toString().contains("frame: text 724,7 ffff00 Welcome"));
		assertTrue(azd.A().q instanceof MIAchievement);
	}
}
