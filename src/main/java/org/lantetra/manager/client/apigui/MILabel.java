package org.lantetra.manager.client.apigui;

import org.lantetra.manager.client.MIHandler;

/**
 * A line of text. Like MIIcon, whose position and visibility it keeps, it is display only.
 */
public class MILabel extends MIIcon
{
	private String text;
	private int color = 0xffffff;

	public MILabel(String text, int x, int y)
	{
		super(0, x, y);
		this.text = text;
	}

	@Override
	public void drawWidget(int x, int y, int mouseX, int mouseY)
	{
		MIHandler.mc.l.b(this.text, x + this.getX(), y + this.getY(), this.color);
	}

	@Override
	public void setColor(int color)
	{
		this.color = color;
	}

	@Override
	public int getColor()
	{
		return this.color;
	}
}
