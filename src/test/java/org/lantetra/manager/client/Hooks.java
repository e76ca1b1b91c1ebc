/*
 * Records each extension hook it gets as one line in calls, which the tests compare with the
 * expected order. The render hooks' lines carry the entity's b_() value and some of the position
 * or distance arguments, and init only bumps a counter.
 */
package org.lantetra.manager.client;

import java.util.ArrayList;
import java.util.List;

import unnamed.bag;
import unnamed.bnf;

/** Test extension: created through the init list, and added to the hook lists by the tests. */
public class Hooks implements IMIHandler {
	/**
	 * Static, so the count carries over between clients and tests; callers read it before a start
	 * and compare it afterwards.
	 */
	public static int inits;
	public final List<String> calls = new ArrayList<String>();

	public void init() {
		inits++;
	}

	public void recievePreLogin() {
		calls.add("preLogin");
	}

	public void recieveLogin() {
		calls.add("login");
	}

	public void renderOtherPlayer(bnf renderManager, MIEntityOtherPlayer player, double d, double d1, double d2, float distanceDraw) {
		calls.add("otherPlayer " + player.b_() + " " + d1 + " " + distanceDraw);
	}

	public void renderNpc(bnf renderManager, MIEntityNpc npc, double d, double d1, double d2) {
		calls.add("npc " + npc.b_() + " " + d1);
	}

	public void renderGameOverlay(bag fontrenderer, int width, int heigth) {
		calls.add("overlay " + width + "x" + heigth);
	}

	public void onEventKey(int key) {
		calls.add("key " + key);
	}
}
