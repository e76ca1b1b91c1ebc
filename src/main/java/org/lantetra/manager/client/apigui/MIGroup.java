/*
 * Keeps radio-style selection over an array of widgets, matching them by id: the selected one is
 * disabled and the others enabled. It is not itself a widget, so its owner has to call its
 * actionPerformed.
 */
package org.lantetra.manager.client.apigui;

/**
 * Group of buttons. Only the selected button of a group is deactivated.
 */
public class MIGroup 
{
	private MIWidget[] widgets = new MIWidget[0];
	private int selected = -1;
	private MIWidget current;
	
	/**
	 * The last widget already disabled becomes the selection; if none is, selected and current
	 * keep their earlier values.
	 */
	public void add(MIWidget... widgets)
	{
		this.widgets = widgets;
		
		int i = 0;
		for(MIWidget w : widgets)
		{
			if(!w.isEnabled())
			{
				this.selected = i;
				this.current = w;
			}
			i++;
		}
		
		for(MIWidget w : widgets)
		{
			if(this.current == null || this.current.getId() != w.getId())
				w.setEnabledW(true);
		}
	}
	
	public void setSelected(int select)
	{
		this.selected = select;
		this.current = select >= 0 && select < widgets.length ? widgets[select] : null;
		
		for(MIWidget w : widgets)
		{
			w.setEnabledW(true);
		}
		
		if(select >= 0 && select < widgets.length)
		{
			widgets[select].setEnabledW(false);
		}
	}
	
	public int getSelected()
	{
		return this.selected;
	}
	
	public boolean actionPerformed(MIButton button) 
	{
		int i = 0;
		for(MIWidget w : widgets)
		{
			if(w.actionPerformed(button))
			{
				// Switching from another widget re-enables just that one. Otherwise every widget
				// is re-enabled before the clicked one is disabled.
				if(this.current != null && this.current.getId() != w.getId())
				{
					this.current.setEnabledW(true);
				}
				else
				{
					for(MIWidget w2 : widgets)
					{
						w2.setEnabledW(true);
					}
				}
				
				w.setEnabledW(false);
				
				this.selected = i;
				this.current = w;
				
				return true;
			}
			i++;
		}
		
		return false;
	}
}
