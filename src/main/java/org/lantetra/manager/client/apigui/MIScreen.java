/*
 * Hosts one current MIGui and a list of extra layers that are drawn and given input after it.
 * display only queues a gui. The next draw call swaps it in, loads it, and then draws the current
 * gui and every layer at an origin offset from the screen centre. Button events reach the layers
 * only when the current gui did not handle them, while mouse clicks and keys always go to the
 * current gui and then to every layer.
 */
package org.lantetra.manager.client.apigui;

import java.util.ArrayList;
import java.util.List;

import org.lantetra.manager.client.MIHandler;

import unnamed.azd;
import unnamed.bag;
import unnamed.ban;
import unnamed.bcd;

public class MIScreen extends bcd {

	public int x = 0, y = 0;
	protected MIGui preCurrentGui, currentGui;
	private List<MIGui> layers = new ArrayList<>();

	public MIScreen(azd mc) {
		super();
		k = mc;
	}

	public void r_() {
		MIHandler.open(this);
	}

	public void addLayer(MIGui layer) {
		layers.add(layer);
	}

	public void removeLayer(MIGui layer) {
		layers.remove(layer);
	}

	public void open() {
		getMinecraft().a(this);
	}

	public void close() {
		MIHandler.close();
		getMinecraft().a((bcd) null);
		getMinecraft().k();
	}

	public void display(MIGui widget) {
		preCurrentGui = widget;
	}

	// Draws the screen: swaps in the pending gui, then draws it and every layer
	public void a(int mouseX, int mouseY, float unusedTick) {
		if (preCurrentGui != null) {
			if (currentGui != null) {
				// Visibility is swapped only when a different gui was already current; the first
				// gui shown keeps its own flag. load runs on every display, even for the same gui.
				if (currentGui != preCurrentGui) {
					currentGui.setVisibleW(false);
					preCurrentGui.setVisibleW(true);
				}
			}
			preCurrentGui.load();
			this.currentGui = preCurrentGui;
			preCurrentGui = null;
		}
		q_();
		initXY();
		// display must be called before the first draw, because currentGui is used here without a
		// null check.
		currentGui.drawGui(x, y, mouseX, mouseY);
		for (MIGui layer : layers)
			layer.drawGui(x, y, mouseX, mouseY);
	}

	@Override
	public void q_() {
		super.q_();
	}

	private void initXY() {
		// The origin is a fixed offset up and to the left of the screen centre, recomputed on
		// every draw.
		x = this.getWidth() / 2 - 213;
		y = this.getHeight() / 2 - 120;
	}

	protected void a(ban guiButton) {
		// Every button arriving here is cast to MIButton. When the current gui returns false,
		// every layer is offered the button.
		MIButton btn = (MIButton) guiButton;
		if (!currentGui.actionPerformed(btn)) {
			for (MIGui layer : layers)
				layer.actionPerformed(btn);
		}
	}

	protected void a(int mouseX, int mouseY, int clic) {
		// Clicks go to the current gui and to every layer, whether or not one of them handled it.
		currentGui.mouseClicked(x, y, mouseX, mouseY, clic);
		for (MIGui layer : layers)
			layer.mouseClicked(x, y, mouseX, mouseY, clic);
	}

	@Override
	protected void a(char key, int keyId) {
		super.a(key, keyId);
		currentGui.keyTyped(key, keyId);
		for (MIGui layer : layers)
			layer.keyTyped(key, keyId);

		// Key id 1 closes the screen, after the current gui and all layers have received the key.
		if (keyId == 1) {
			close();
		}
	}

	public azd getMinecraft() {
		return k;
	}

	public bag getFontRenderer() {
		return q;
	}

	@Override
	public void b() {
		super.b();
	}

	@Override
	public void a(int par1, int par2, int par3, int par4, int par5, int par6) {
		super.a(par1, par2, par3, par4, par5, par6);
	}

	public int getWidth() {
		return l;
	}

	public int getHeight() {
		return m;
	}

}
