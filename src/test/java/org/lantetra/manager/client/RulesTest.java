/*
 * Checks the finer rules the jobs rest on, each after a fresh start and login. It covers where a
 * position zone begins and ends and which world it needs, the order of position ticks, how block
 * checkers match and cancel, how unknown packet types are dropped, the path encoding of mini
 * commands, and how .lang lines are read. Root and Leaf build a two-level command tree whose one
 * action records each value it receives in got.
 */
package org.lantetra.manager.client;

import static org.junit.Assert.*;
import static org.lantetra.manager.client.Host.*;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.lantetra.manager.client.command.AbsMiniCommand;
import org.lantetra.manager.client.packet.DataMiniCommand;

import unnamed.abp;
import unnamed.ahz;
import unnamed.ayk;
import unnamed.jc;

/** The rules the jobs rest on: checkers, packet registry, mini-command tree, .lang lines. */
public class RulesTest {
	@Before
	public void setUp() throws IOException {
		start();
		login();
	}

	@Test
	public void positionZoneBoundsAndWorlds() {
		MIHandler.world = "w";
		Position zone = new Position(1);
		// With centre 10, 64, 10 and size 2, x of 8 or 13 is outside while 8.01 and 12.99 are
		// inside. A y of 63 is outside and 67.99 is inside.
		zone.loadParams("w;10;64;10;2");
		assertFalse(zone.inside(8, 65, 10));
		assertTrue(zone.inside(8.01, 65, 12.99));
		assertFalse(zone.inside(13, 65, 10));
		assertFalse(zone.inside(10, 63, 10));
		assertTrue(zone.inside(10, 67.99, 10));
		MIHandler.world = "other";
		assertFalse(zone.inside(10, 65, 10));
		// A centre y of 0 accepts any height and an all-zero zone accepts any point, but only
		// while the world is w, as the checks after the switch back show.
		zone.loadParams("w;10;0;10;2");
		assertFalse(zone.inside(10, 500, 10));
		zone.loadParams("w;0;0;0;0");
		assertFalse(zone.inside(10, 65, 10));
		MIHandler.world = "w";
		assertTrue(zone.inside(1000, 5, -1000));
		zone.loadParams("w;10;0;10;2");
		assertTrue(zone.inside(10, 500, 10));
	}

	@Test
	public void positionTicksSendExitsBeforeEntries() throws IOException {
		// The first tick reports every zone, exits ("2") before entries ("1"). After the move to
		// 100, 100 the throttle holds the tick back until the timestamp is cleared, and again zone
		// 1's exit comes before zone 2's entry.
		receive(CHECKER, 0, 1, 0, ";0;0;0;5");
		receive(CHECKER, 0, 2, 0, ";100;0;100;5");
		mc.runTick();
		assertArrayEquals(bytes(CHECKER, 2, 2, 0, "2"), sent.get(0));
		assertArrayEquals(bytes(CHECKER, 2, 1, 0, "1"), sent.get(1));
		mc.h.t = 100;
		mc.h.v = 100;
		mc.runTick();
		assertEquals(2, sent.size());
		Position.timestamp = 0;
		mc.runTick();
		assertArrayEquals(bytes(CHECKER, 2, 1, 0, "2"), sent.get(2));
		assertArrayEquals(bytes(CHECKER, 2, 2, 0, "1"), sent.get(3));
	}

	@Test
	public void blockCheckerMatchesDataAndWorld() throws IOException {
		MIHandler.world = "w";
		// Stone with data 2 at 6, 64, 6 matches no checker. Stone with data 3 at 5, 64, 5 matches
		// checker 1 by data and checker 2 by position. The chest matches checker 3, in world w,
		// but not checker 4, which names world x.
		receive(CHECKER, 0, 1, 1, "0;1;3;false;;0;0;0");
		receive(CHECKER, 0, 2, 1, "0;1;-1;false;w;5;64;5");
		receive(CHECKER, 0, 3, 1, "0;54;-1;false;w;0;0;0");
		receive(CHECKER, 0, 4, 1, "0;54;-1;false;x;0;0;0");
		mc.f.setBlock(6, 64, 6, STONE, 2);
		mc.f.setBlock(5, 64, 5, STONE, 3);
		mc.f.setBlock(9, 9, 9, CHEST, 0);
		mc.controller.c(6, 64, 6, 1);
		mc.controller.c(5, 64, 5, 1);
		mc.controller.c(9, 9, 9, 1);
		assertSame(ahz.air, mc.f.a(6, 64, 6));
		assertEquals(3, sent.size());
		assertArrayEquals(bytes(CHECKER, 2, 1, 1, ""), sent.get(0));
		assertArrayEquals(bytes(CHECKER, 2, 2, 1, ""), sent.get(1));
		assertArrayEquals(bytes(CHECKER, 2, 3, 1, ""), sent.get(2));
	}

	@Test
	public void cancelledBlockCheckersStopEachAction() throws IOException {
		// Cancelling checkers for break (0), place (1) and use of the chest (2) stop each action
		// and put nothing at all on the connection, not even a tick.
		receive(CHECKER, 0, 1, 1, "0;1;-1;true;;0;0;0");
		receive(CHECKER, 0, 2, 1, "1;1;-1;true;;0;0;0");
		receive(CHECKER, 0, 3, 1, "2;54;-1;true;;0;0;0");
		mc.f.setBlock(0, 0, 0, STONE, 0);
		mc.f.setBlock(1, 0, 0, CHEST, 0);
		mc.controller.c(0, 0, 0, 1);
		assertSame(STONE, mc.f.a(0, 0, 0));
		abp stones = new abp(STONE_ITEM, 3, 0);
		assertFalse(mc.controller.a(mc.h, mc.f, stones, 0, 0, 0, 1, new ayk(0.5, 1, 0.5)));
		assertSame(ahz.air, mc.f.a(0, 1, 0));
		assertFalse(mc.controller.a(mc.h, mc.f, null, 1, 0, 0, 1, new ayk(1.5, 1, 0.5)));
		assertTrue(packets.isEmpty());
		// Once the place and use checkers are removed, the stone is placed above, taking the stack
		// from 3 to 2, and the chest can be used with an empty hand.
		receive(CHECKER, 1, 2, 1, "");
		receive(CHECKER, 1, 3, 1, "");
		assertTrue(mc.controller.a(mc.h, mc.f, stones, 0, 0, 0, 1, new ayk(0.5, 1, 0.5)));
		assertSame(STONE, mc.f.a(0, 1, 0));
		assertEquals(2, stones.b);
		assertTrue(mc.controller.a(mc.h, mc.f, null, 1, 0, 0, 1, new ayk(1.5, 1, 0.5)));
		assertTrue(packets.get(0) instanceof jc && packets.get(1) instanceof jc);
	}

	@Test
	public void unknownPacketTypeIsIgnored() throws IOException {
		// Type 42 has no class and is dropped. The second registry maps only DataAlert, so CHECKER
		// is unmapped and the checker packet adds nothing.
		receive(42, "anything");
		receive(1, 1, "org.lantetra.manager.client.packet.DataAlert", 2);
		receive(CHECKER, 0, 1, 3, "");
		assertTrue(MIChecker.list.isEmpty());
	}

	/**
	 * Static, so whichever Value instance receives the packet can report to the test.
	 */
	static final List<Integer> got = new ArrayList<Integer>();

	static class Root extends AbsMiniCommand {
		Leaf leaf;

		Root() {
			// Root has no parent and id 7; Leaf below it has id 2 and Value has id 4, so the path
			// is written as 7, false, 2, true, 4, followed by the value.
			super(null, 7, "root");
		}

		public void initChilds() {
			childs.add(leaf = new Leaf(this));
		}

		public void initActions() {
		}

		public void sendAction(int actionId) {
		}
	}

	static class Leaf extends AbsMiniCommand {
		Leaf(AbsMiniCommand parent) {
			super(parent, 2, "leaf");
		}

		public void initChilds() {
		}

		public void initActions() {
			addAction(new Value());
		}

		public void sendAction(int actionId) {
		}

		class Value extends AbsMiniCommandAction {
			int value;

			public int getId() {
				return 4;
			}

			public AbsMiniCommandAction clone() {
				return new Value();
			}

			public void initSend() {
			}

			public void recieveRead() throws IOException {
				value = readInt();
			}

			public void sendWrite() throws IOException {
				write(value);
			}

			public void receive() {
				got.add(value);
			}
		}
	}

	@Test
	public void miniCommandTreeWritesAndReadsThePath() throws IOException {
		Root root = new Root();
		AbsMiniCommand.add(root);
		// The path gives false before a child id and true before an action id. The echoed packet
		// delivers 42, while unknown action 9 and unknown child 3 deliver nothing. Neither sending
		// nor receiving leaves 42 in what getCmdAction returns.
		Leaf.Value value = (Leaf.Value) root.leaf.getCmdAction(4);
		value.value = 42;
		new DataMiniCommand(value).send();
		assertArrayEquals(bytes(MINI, 7, false, 2, true, 4, 42), sent.get(0));
		got.clear();
		mc.u().receive(197, sent.get(0));
		receive(MINI, 7, false, 2, true, 9);
		receive(MINI, 7, false, 3);
		assertEquals(Arrays.asList(42), got);
		assertEquals(0, ((Leaf.Value) root.leaf.getCmdAction(4)).value);
	}

	@Test
	public void langLinesRules() {
		MIHandler.addTranslate("/lantetra/lang/");
		try {
			mc.loadLanguage();
		} finally {
			MIHandler.removeTranslate("/lantetra/lang/");
		}
		// The placeholder %1$s is kept as written. a, empty and # quests come back as their own
		// keys.
		assertEquals("Rank %1$s", MITranslate.translate("rank"));
		assertEquals("a", MITranslate.translate("a"));
		assertEquals("empty", MITranslate.translate("empty"));
		assertEquals("# quests", MITranslate.translate("# quests"));
	}
}
