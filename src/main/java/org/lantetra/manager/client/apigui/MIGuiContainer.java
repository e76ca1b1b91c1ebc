/*
 * A concrete container with nothing to load that hands each button event to its children until one
 * claims it.
 */
package org.lantetra.manager.client.apigui;

public class MIGuiContainer extends MIGui
{
	public MIGuiContainer(MIScreen screen) 
	{
		super(screen);
	}

	@Override
	public void load() 
	{
		
	}

	@Override
	public boolean actionPerformed(MIButton button) 
	{
    	for(MIWidget w : this.widgets)
		{
    		if(w.actionPerformed(button))
    			return true;
		}
		return false;
	}
}
