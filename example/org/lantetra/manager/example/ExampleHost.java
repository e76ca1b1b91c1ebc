package org.lantetra.manager.example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.lantetra.manager.client.MIBuilder;
import org.lantetra.manager.client.MIEntityNpc;
import org.lantetra.manager.client.MIEntityOtherPlayer;
import org.lantetra.manager.client.MIHandler;
import org.lantetra.manager.client.MINpcManager;
import org.lantetra.manager.client.MIPlayerController;
import org.lantetra.manager.client.MIRenderNpc;
import org.lantetra.manager.client.MIRenderOtherPlayer;
import org.lantetra.manager.client.packet.Packet197Generic;

import com.mojang.authlib.GameProfile;

import unnamed.abn;
import unnamed.abp;
import unnamed.azd;
import unnamed.bai;
import unnamed.baf;
import unnamed.biv;
import unnamed.biz;
import unnamed.bld;
import unnamed.oe;

/**
 * The example host: does the game client's part around the mod, on the stand-in client of stubs/.
 * Standard input gives one server packet a line, as the hex of what Packet197Generic.a(ep) reads,
 * or "slot <slot> <item id> <count>" for the player putting items in a slot of the inventory.
 * Standard output gets each packet the mod sends, in the same hex form, and standard error what
 * each frame draws.
 */
public class ExampleHost {
	// The id of the mod's packet in the client's packet table.
	public static final int CUSTOM_PACKET = 197;

	// Creates the client, starts the mod and joins its classes to the client.
	public static azd start() {
		azd mc = new azd(new baf(new GameProfile(UUID.randomUUID(), "Player")), new biv());
		mc.f = new biz();
		MIHandler.init(mc);
		mc.controller = new MIPlayerController(mc, mc.u());
		mc.h = mc.controller.a(mc.f, new oe());
		mc.u().packets.put(CUSTOM_PACKET, Packet197Generic::new);
		mc.renderManager.register(MIEntityOtherPlayer.class, new MIRenderOtherPlayer());
		mc.renderManager.register(MIEntityNpc.class, new MIRenderNpc());
		mc.loadLanguage();
		return mc;
	}

	// Spawns another player, as the client does when the server announces one.
	public static bld spawnPlayer(azd mc, int id, GameProfile profile, double x, double y, double z) {
		bld player = MINpcManager.addNpc(profile);
		if (player == null) {
			player = MIBuilder.newEntityOtherPlayerMP(mc.f, profile);
		}
		player.a(x, y, z, 0F, 0F);
		mc.f.a(id, player);
		return player;
	}

	public static void frame(azd mc, int mouseX, int mouseY) {
		mc.runFrame(mouseX, mouseY);
		MIHandler.renderGameOverlay(mc.l, mc.width, mc.height);
	}

	public static void key(azd mc, char key, int keyCode) {
		MIHandler.onEventKey(keyCode);
		if (mc.currentScreen != null) {
			mc.currentScreen.keyInput(key, keyCode);
		}
	}

	public static void main(String[] args) throws Exception {
		azd mc = start();
		mc.u().connection = (packet, bytes) -> {
			if (packet instanceof Packet197Generic) {
				StringBuilder hex = new StringBuilder();
				for (byte b : bytes) {
					hex.append(String.format("%02x", b));
				}
				System.out.println(hex);
			}
		};
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty()) {
				continue;
			}
			try {
				if (line.startsWith("slot ")) {
					String[] words = line.split(" +");
					mc.h.bn.setSlot(Integer.parseInt(words[1]), new abp(abn.d(Integer.parseInt(words[2])), Integer.parseInt(words[3]), 0));
				} else {
					byte[] bytes = new byte[line.length() / 2];
					for (int i = 0; i < bytes.length; i++) {
						bytes[i] = (byte) Integer.parseInt(line.substring(2 * i, 2 * i + 2), 16);
					}
					mc.u().receive(CUSTOM_PACKET, bytes);
				}
			} catch (Exception e) {
				System.err.println("not handled: " + line + ": " + e);
			}
			mc.runTick();
			frame(mc, 0, 0);
			for (String drawn : bai.frame) {
				System.err.println("frame: " + drawn);
			}
		}
	}
}
