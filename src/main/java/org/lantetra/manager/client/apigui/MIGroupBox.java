/*
 * A button whose checked state is simply being disabled, so checking it also blocks its clicks
 * through mousePressed.
 */
package org.lantetra.manager.client.apigui;

public class MIGroupBox extends MIButton
{
	public MIGroupBox(String txt, int x, int y, int width, int height) 
	{
		super(txt, x, y, width, height);
	}
	
	public void check()
	{
	    this.setEnabledW(false);
	}
	
	public void uncheck()
	{
	    this.setEnabledW(true);
	}
	
	public void check(boolean check)
	{
		if(check) 
		{
			this.check();
		}
		else 
		{
			this.uncheck();
		}
	}
	
	public boolean isCheck()
	{
	    return !this.isEnabled();
	}
}
