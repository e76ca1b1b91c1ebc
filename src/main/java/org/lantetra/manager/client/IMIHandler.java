/*
 * Callback contract for add-on handlers. MIHandler calls init once when it loads the class from
 * its resource list, and calls each other method on every handler registered in the matching list.
 */
package org.lantetra.manager.client;

import unnamed.bag;
import unnamed.bnf;

public interface IMIHandler {
	public void init();
	public void recievePreLogin();
	public void recieveLogin();
	public void renderOtherPlayer(bnf renderManager, MIEntityOtherPlayer player, double x, double y, double z, float distanceDraw);
	public void renderNpc(bnf renderManager, MIEntityNpc npc, double x, double y, double z);
	public void renderGameOverlay(bag fontrenderer, int width, int height);
	public void onEventKey(int key);
}
