/*
 * A 20 by 20 button whose checked state is its label: checked means the text equals check. Each
 * click carrying its id flips it.
 */
package org.lantetra.manager.client.apigui;

public class MICheckBox extends MIButton
{
	public String check = "X";
	public String uncheck = "";
	
	public MICheckBox(int x, int y) 
	{
		super("", x, y, 20, 20);
	}
	
	public void check()
	{
	    this.setText(this.check);
	}
	
	public void uncheck()
	{
	    this.setText(this.uncheck);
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
	    // Any text other than check, including one set through setText, reads as unchecked.
	    return this.getText().equals(this.check);
	}
	
	public void setEnabledW(boolean enabled)
	{
		super.setEnabledW(enabled);
	}
	
	public boolean actionPerformed(MIButton button)
	{
		if(button.getId() == this.getId())
		{
			this.check(!this.isCheck());
			return true;
		}
		return false;
	}
}
