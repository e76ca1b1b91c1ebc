/*
 * Prepares a fresh client for each test. start clears the mod's static state a previous test may
 * have left, builds the client through ExampleHost.start, then swaps the connection for one that
 * records packets in lists instead of printing them. bytes encodes fields as the packet buffer
 * does, receive hands them to the client as a packet of the mod's type, and login sends the
 * registry that maps the data classes to the ids below.
 */
package org.lantetra.manager.client;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.lantetra.manager.client.packet.DataAlert;
import org.lantetra.manager.client.packet.DataChecker;
import org.lantetra.manager.client.packet.DataLogin;
import org.lantetra.manager.client.packet.DataMiniCommand;
import org.lantetra.manager.client.packet.DataNpc;
import org.lantetra.manager.client.packet.Packet197Generic;
import org.lantetra.manager.example.ExampleHost;

import unnamed.abn;
import unnamed.ahu;
import unnamed.azd;
import unnamed.bcd;
import unnamed.ep;
import unnamed.fk;
import unnamed.zt;

/** Test helper: the example host's wiring, with the server's side of the connection. */
public class Host {
	/**
	 * The ids login gives the data classes; the first field of a test packet is one of these, or 1
	 * for DataLogin.
	 */
	public static final int ALERT = 2, CHECKER = 3, NPC = 4, MINI = 5;
	public static final ahu STONE = new ahu(1, "stone", false);
	public static final ahu CHEST = new ahu(54, "chest", true);
	public static final zt STONE_ITEM = new zt(1001, STONE);
	public static final abn SWORD = new abn(267, "sword");
	public static final abn BOOK = new abn(387, "book");
	// The mod's packets as the server gets them, and every packet the client sent.
	public static final List<byte[]> sent = new ArrayList<byte[]>();
	public static final List<fk> packets = new ArrayList<fk>();
	public static azd mc;

	public static azd start() {
		// Stops every checker still active, iterating over a copy so the loop does not depend on
		// what stop does to MIChecker.list.
		for (MIChecker.ICheckerClient cc : MIChecker.list.toArray(new MIChecker.ICheckerClient[0])) {
			cc.stop();
		}
		Position.timestamp = 0;
		MIClientPlayer.time = 0;
		MIClientPlayer.preTime = 0;
		MINpcManager.names.clear();
		MIHandler.world = "";
		MIHandler.screen = null;
		bcd.ctrlDown = false;
		bcd.shiftDown = false;
		mc = ExampleHost.start();
		sent.clear();
		packets.clear();
		// Set after the clears, so both lists start empty and hold only what the current test
		// sends.
		mc.u().connection = (packet, bytes) -> {
			packets.add(packet);
			if (packet instanceof Packet197Generic) {
				sent.add(bytes);
			}
		};
		return mc;
	}

	// Ints, strings, booleans, doubles and floats, in the packet buffer's encoding.
	public static byte[] bytes(Object... fields) throws IOException {
		ByteBuf buf = Unpooled.buffer();
		ep out = new ep(buf);
		// Any field that is not an Integer, String, Boolean or Double is cast to Float, so a field
		// of another type throws ClassCastException.
		for (Object field : fields) {
			if (field instanceof Integer) {
				out.writeInt((Integer) field);
			} else if (field instanceof String) {
				out.a((String) field);
			} else if (field instanceof Boolean) {
				out.writeBoolean((Boolean) field);
			} else if (field instanceof Double) {
				out.writeDouble((Double) field);
			} else {
				out.writeFloat((Float) field);
			}
		}
		return out.toBytes();
	}

	// A server packet: type id, then payload.
	public static void receive(Object... fields) throws IOException {
		mc.u().receive(ExampleHost.CUSTOM_PACKET, bytes(fields));
	}

	public static void login() throws IOException {
		// Type 1 with a count of 5, then five pairs of class name and id.
		receive(1, 5, DataLogin.class.getName(), 1, DataAlert.class.getName(), ALERT, DataChecker.class.getName(), CHECKER,
				DataNpc.class.getName(), NPC, DataMiniCommand.class.getName(), MINI);
	}
}
