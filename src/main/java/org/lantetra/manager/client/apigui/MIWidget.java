package org.lantetra.manager.client.apigui;

/**
 * A part of a gui. x and y are relative to the parent, whose offset drawWidget and mouseClicked
 * receive.
 */
public interface MIWidget
{
	public int getId();

	public void setX(int x);

	public void setY(int y);

	public int getWidthW();

	public void setWidth(int width);

	public int getHeight();

	public void setHeight(int height);

	public void setColor(int color);

	public int getColor();

	public boolean isEnabled();

	public void setEnabledW(boolean enable);

	public boolean isVisible();

	public void setVisibleW(boolean visible);

	public void drawWidget(int x, int y, int mouseX, int mouseY);

	public void mouseClicked(int x, int y, int mouseX, int mouseY, int clic);

	public void keyTyped(char key, int keyId);

	public boolean actionPerformed(MIButton button);
}
