package org.lantetra.manager.client.apigui;

import org.lwjgl.opengl.GL11;
import org.lantetra.manager.client.MIHandler;

import unnamed.bai;
import unnamed.bqo;

/**
 * Draws the width x height part of a texture that starts at u, v. Like MIIcon, whose position and
 * visibility it keeps, it is display only.
 */
public class MIImage extends MIIcon
{
	private bai gui = new bai();
	private bqo resourceImage;
	private int u;
	private int v;
	private int width;
	private int height;

	public MIImage(String path, int x, int y, int u, int v, int width, int height)
	{
		super(0, x, y);
		this.resourceImage = new bqo(path);
		this.u = u;
		this.v = v;
		this.width = width;
		this.height = height;
	}

	@Override
	public void drawWidget(int x, int y, int mouseX, int mouseY)
	{
		MIHandler.mc.N().a(this.resourceImage);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.gui.b(x + this.getX(), y + this.getY(), this.u, this.v, this.width, this.height);
	}

	@Override
	public int getWidthW()
	{
		return this.width;
	}

	@Override
	public void setWidth(int width)
	{
		this.width = width;
	}

	@Override
	public int getHeight()
	{
		return this.height;
	}

	@Override
	public void setHeight(int height)
	{
		this.height = height;
	}
}
