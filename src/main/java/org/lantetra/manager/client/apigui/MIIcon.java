/*
 * A widget that draws one item icon, chosen by numeric id, at its own offset from the parent
 * origin. It has no size, id or input handling, and isEnabled always returns false.
 */
package org.lantetra.manager.client.apigui;

import org.lwjgl.opengl.GL11;
import org.lantetra.manager.client.MIHandler;

import unnamed.abn;
import unnamed.abp;
import unnamed.bnq;

public class MIIcon implements MIWidget
{
	private int icon;
	private int x = 0;
	private int y = 0;
	private boolean visible = true;
	private bnq renderItem;
	
	public MIIcon()
	{
		this.renderItem = new bnq();
	}
	
	public MIIcon(int icon) 
	{
		super();
		this.icon = icon;
		this.renderItem = new bnq();
	}

	public MIIcon(int icon, int x, int y) 
	{
		super();
		this.icon = icon;
		this.x = x;
		this.y = y;
		this.renderItem = new bnq();
	}

	@Override
	public void drawWidget(int x, int y, int mouseX, int mouseY) 
	{
		// Ids of 0 or less draw nothing. For a positive id, lighting is turned off afterwards even
		// when abn.d finds no item and nothing is drawn.
		if(this.icon > 0)
		{
			abn item = abn.d(this.icon);
			
			if(item != null)
			{
				// MIHandler.screen must be set here, since it supplies the font renderer.
				this.renderItem.a(MIHandler.screen.getFontRenderer(), MIHandler.mc.N(), new abp(item), x + this.x, y + this.y);
			}
			
			GL11.glDisable(GL11.GL_LIGHTING);
		}
	}
	
	public int getX() 
	{
		return this.x;
	}

	@Override
	public void setX(int x) 
	{
		this.x = x;
	}

	public int getY() 
	{
		return this.y;
	}

	@Override
	public void setY(int y) 
	{
		this.y = y;
	}

	@Override
	public boolean isVisible()
	{
		return this.visible;
	}

	@Override
	public void setVisibleW(boolean visible)
	{
		this.visible = visible;
	}

	@Override
	public void mouseClicked(int x, int y, int mouseX, int mouseY, int clic)
	{
		
	}

	@Override
	public void keyTyped(char key, int keyId)
	{

	}

	@Override
	public int getId()
	{
		return 0;
	}

	@Override
	public void setEnabledW(boolean enable) 
	{
		
	}

	@Override
	public boolean actionPerformed(MIButton button) 
	{
		return false;
	}

	@Override
	public void setColor(int color)
	{
		
	}

	@Override
	public int getColor() 
	{
		return 0;
	}

	/**
	 * Size reads as zero and setWidth and setHeight are ignored, so a grid cell cannot resize an
	 * icon.
	 */
	@Override
	public int getWidthW() 
	{
		return 0;
	}

	@Override
	public void setWidth(int width) 
	{
		
	}

	@Override
	public int getHeight() 
	{
		return 0;
	}

	@Override
	public void setHeight(int height) 
	{
		
	}

	@Override
	public boolean isEnabled() 
	{
		return false;
	}
}
