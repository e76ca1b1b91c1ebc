/*
 * Parameterless checker that sits in MIInventoryPlayer.invs while started. MIInventoryPlayer.e and
 * MIClientPlayer.a send its ticks under their 300 ms and 500 ms timing.
 */
package org.lantetra.manager.client;

@SuppressWarnings({ "unused", "unchecked", "rawtypes" })
class Inventory extends Checker {
	public Inventory(int id) {
		super(id);
	}

	@Override
	public void start() {
		super.start();
		MIInventoryPlayer.invs.add(this);
	}

	@Override
	public void stop() {
		super.stop();
		MIInventoryPlayer.invs.remove(this);
	}

	@Override
	public int getType() {
		return MIChecker.INVENTORY;
	}

	@Override
	public String getParams() {
		return "";
	}

	@Override
	public void loadParams(String[] params) {
	}
}
