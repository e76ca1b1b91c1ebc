/*
 * Inventory subclass whose e override, after the base behaviour, stamps MIClientPlayer.time and
 * ticks every registered Inventory checker at most once every 300 ms. For example, calls at 1000
 * and 1200 tick only at 1000. The later stamp is then covered by MIClientPlayer.a's trailing tick.
 */
package org.lantetra.manager.client;

import java.util.ArrayList;
import java.util.List;

import unnamed.xj;
import unnamed.xl;

@SuppressWarnings({ "unused", "unchecked", "rawtypes" })
public class MIInventoryPlayer extends xj {
	public static List<Inventory> invs = new ArrayList<Inventory>();

	public MIInventoryPlayer(xl player) {
		super(player);
	}

	@Override
	public void e() {
		super.e();
		MIClientPlayer.time = System.currentTimeMillis();
		if (MIClientPlayer.time > MIClientPlayer.preTime) {
			for (Inventory inv : MIInventoryPlayer.invs) {
				inv.sendTick();
			}
			MIClientPlayer.preTime = MIClientPlayer.time + 300;
		}
	}
}
