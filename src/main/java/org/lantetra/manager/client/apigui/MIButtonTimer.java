/*
 * A button that disables itself when clicked while a background thread widens a green bar under it
 * one pixel per step. When the bar matches the button width, the button is enabled again.
 */
package org.lantetra.manager.client.apigui;

import java.util.ArrayList;
import java.util.List;

public class MIButtonTimer extends MIButton implements Runnable
{
	public static List<MIButtonTimer> list = new ArrayList<MIButtonTimer>();
	
	public int type;
    public int timer;
    private Thread t;
    private int beginWidth = 0;
    public MIImage iSpawnRed;
	public MIImage iSpawnGreen;
	
	public MIButtonTimer(String txt, int x, int y, int width, int height) 
	{
		super(txt, x, y, width, height);
		
	    // Both bars sit directly below the button, 5 pixels tall and one pixel narrower than it,
	    // taken from rows 0 and 9 of the same texture.
	    this.iSpawnRed = new MIImage("lantetra/textures/MITimer.png", x, y + height, 0, 0, width - 1, 5);
	    this.iSpawnGreen = new MIImage("lantetra/textures/MITimer.png", x, y + height, 0, 9, width - 1, 5);
	}
	 
	public void drawWidget(int x, int y, int mouseX, int mouseY)
	{
		super.drawWidget(x, y, mouseX, mouseY);
		
	    this.iSpawnRed.drawWidget(x, y, mouseX, mouseY);
	    this.iSpawnGreen.drawWidget(x, y, mouseX, mouseY);
	}
	
    public void a(int i, int j)
    {
    	this.start();
    }
	
	/**
	 * Disabling comes first; a thread already counting is not replaced, so a second call while it
	 * runs only disables.
	 */
	public void start()
	{
	    this.setEnabledW(false);
		if(t == null)
		{
			t = new Thread(this);
			t.start();
		}
	}

	public void run() 
	{	
		// Milliseconds per pixel: timer 10 and width 100 give 100 ms, so a bar growing from 0
		// fills in about 10 seconds.
		long sleep = (long) ((float)this.timer / this.getWidthW() * 1000f);
		
		this.iSpawnGreen.setWidth(this.beginWidth);
	    while(this.iSpawnGreen.getWidthW() < this.getWidthW())
	    {
			try 
			{
				Thread.sleep(sleep);
				this.iSpawnGreen.setWidth(this.iSpawnGreen.getWidthW() + 1);
			} 
			catch (InterruptedException e) 
			{
				// An interrupted sleep skips that step's growth, and the loop tries again.
				e.printStackTrace();
			}
	    }
	    
	    this.setEnabledW(true);           
        t = null;
        this.beginWidth = 0;
	}
	
	/**
	 * per is the fraction already elapsed: width 100 and per 0.25 start the bar at 25, leaving 75
	 * steps. A per of 1 or more only stores timer.
	 */
	public void addPercentage(int timer, float per)
	{
		this.timer = timer;
	    if(per < 1f)
	    {
	    	this.beginWidth = (int)(this.getWidthW() * per);
	    	this.start();
	    }
	}
}
