/*
 * Base for widgets that hold a list of children. Its own position is added to the origin handed
 * down, so drawing and clicks reach children at nested offsets. Enable and visibility changes are
 * pushed to every child. Subclasses supply load and actionPerformed.
 */
package org.lantetra.manager.client.apigui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class MIGui implements MIWidget
{
	protected int id = 0;
	protected int x = 0;
	protected int y = 0;
	protected int width = 0;
	protected int height = 0;
	private boolean enable = true;
	private boolean visible = true;
	public MIScreen screen;
	protected List<MIWidget> widgets = new ArrayList<MIWidget>();

	public void setId(int id) 
	{
		this.id = id;
	}

	@Override
	public int getId() 
	{
		return this.id;
	}

	@Override
	public void setX(int x) 
	{
		this.x = x;
	}

	@Override
	public void setY(int y) 
	{
		this.y = y;
	}

	@Override
	public void setEnabledW(boolean enable)
	{
		// Children are set too, but isEnabled reports only this container's own flag.
		this.enable = enable;
		for (MIWidget w : widgets) 
		{
			w.setEnabledW(enable);
		}
	}
	
	@Override
	public boolean isEnabled() 
	{
		return this.enable;
	}
	
	public abstract void load();
	
	public MIGui(MIScreen screen) 
	{
		this.screen = screen;
	}

	public void addWidgets(MIWidget... widgets) 
	{
		this.widgets.addAll(Arrays.asList(widgets));
	}
	
	public void addWidgets(MIWidget widgets) 
	{
		this.widgets.add(widgets);
	}
	
	public void removeWidgets(MIWidget w) 
	{
		this.widgets.remove(w);
	}
	
	public void removeAllWidgets() 
	{
		this.widgets.clear();
	}
	
	public boolean isEmpty()
	{
		return this.widgets.isEmpty();
	}
	
	/**
	 * Returns the live list, so changes made through it affect drawing and input directly.
	 */
	public List<MIWidget> getWidgets()
	{
		return this.widgets;
	}
	
	@Override
	public void setVisibleW(boolean b)
	{
		this.visible = b;
		
		for (MIWidget w : this.widgets)
		{
			w.setVisibleW(b);
		}
	}
	
	@Override
	public boolean isVisible()
	{
		return this.visible;
	}
	
	@Override
	public abstract boolean actionPerformed(MIButton button);

	public void drawGui(int x, int y, int mouseX, int mouseY) 
	{
    	for(MIWidget w : this.widgets)
		{
    		if(w.isVisible())
    		{
    			// Offsets accumulate: a gui at x 10 drawn with x 0 passes 10, so a child button at
    			// x 5 lands at 15.
    			w.drawWidget(this.x + x, this.y + y, mouseX, mouseY);
    		}
		}
	}

	public void drawWidget(int x, int y, int mouseX, int mouseY) 
	{
		this.drawGui(x, y, mouseX, mouseY);
	}

	public void save()
	{
		
	}
	
	@Override
	public void setColor(int color) 
	{
		
	}

	/**
	 * No colour of its own: setColor is ignored and getColor gives 0.
	 */
	@Override
	public int getColor()
	{
		return 0;
	}

	@Override
	public void mouseClicked(int x, int y, int mouseX, int mouseY, int clic) 
	{
		// Loops over a copy, so a click handler that adds or removes widgets does not break the
		// iteration.
		for(MIWidget w : this.widgets.toArray(new MIWidget[0]))
		{
			if(w.isVisible())
			{
				w.mouseClicked(this.x + x, this.y + y, mouseX, mouseY, clic);
			}
		}
	}

	@Override
	public void keyTyped(char key, int keyId) 
	{
		for(MIWidget w : this.widgets)
		{
			if(w.isVisible())
				w.keyTyped(key, keyId);
		}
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
