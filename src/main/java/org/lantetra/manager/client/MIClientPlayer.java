/*
 * Client player that swaps in MIInventoryPlayer and its container at construction. On each call to
 * a it runs the position checks and the delayed inventory tick.
 */
package org.lantetra.manager.client;

import unnamed.afn;
import unnamed.azd;
import unnamed.baf;
import unnamed.biv;
import unnamed.bje;
import unnamed.oe;
import unnamed.zb;

@SuppressWarnings({ "unused" })
public class MIClientPlayer extends bje {
	public static long time = 0;
	public static long preTime = 0;
	private MIInventoryPlayer miInventory = new MIInventoryPlayer(this);

	public MIClientPlayer(azd mc, afn world, baf session, biv handler, oe stat) {
		super(mc, world, session, handler, stat);
		// The existing bn is passed to the new inventory's b before being replaced, and the
		// containers are rebuilt around the new inventory.
		this.miInventory.b(this.bn);
		this.bn = this.miInventory;
		this.bo = new zb(this.bn, !world.E, this);
		this.bp = this.bo;
	}

	@Override
	public void a() {
		super.a();
		MIChecker.checkPosition(this.t, this.u, this.v);
		// MIInventoryPlayer.e stamps time. About 500 ms after the last stamp, for example on the
		// first call after 10500 when the stamp was 10000, every inventory checker gets one
		// trailing tick and time is cleared.
		if (time != 0) {
			if (System.currentTimeMillis() > (time + 500)) {
				for (Inventory inv : MIInventoryPlayer.invs) {
					inv.sendTick();
				}
				time = 0;
			}
		}
	}
}
