package org.lantetra.manager.client;

import unnamed.bag;
import unnamed.bnf;

/**
 * Extension hooks. Each callback reaches only handlers added to the matching MIHandler list.
 */
public interface IMIHandler {
	public void init();
	public void recievePreLogin();
	public void recieveLogin();
	public void renderOtherPlayer(bnf renderManager, MIEntityOtherPlayer player, double d, double d1, double d2, float distanceDraw);
	public void renderNpc(bnf renderManager, MIEntityNpc npc, double d, double d1, double d2);
	public void renderGameOverlay(bag fontrenderer, int width, int heigth);
	public void onEventKey(int key);
}
