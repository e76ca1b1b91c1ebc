/*
 * A button whose background comes from the texture at path, or from the shared MIButton texture
 * when classicGUI is set. The label is then drawn centred in fixed colours. The short constructor
 * makes it 30 by 30.
 */
package org.lantetra.manager.client.apigui;

import org.lwjgl.opengl.GL11;
import org.lantetra.manager.client.MIHandler;

import unnamed.azd;
import unnamed.bag;
import unnamed.bqo;

public class MIButtonImage extends MIButton
{
    private String path = "";
	private boolean classicGUI = false;
	
	public MIButtonImage(String txt, int x, int y, String path) 
	{
		super(txt, x, y, 30, 30);
		this.path = path;
	}

	public MIButtonImage(String txt, int x, int y, int width, int height, String path) 
	{
		super(txt, x, y, width, height);
		this.path = path;
	}

	@Override
	public void drawWidget(int x, int y, int mouseX, int mouseY)
	{
        if (!this.isVisible())
        	return;
        
        azd mc = MIHandler.mc;
        bag fontrenderer = mc.l;
		boolean hovered = mouseX >= x + this.getX() && mouseY >= y + this.getY() && mouseX < x + this.getX() + this.getWidthW() && mouseY < y + this.getY() + this.getHeight();
		
		// classicGUI starts false, so the custom texture is used unless setClassicGUI(true) is
		// called.
		if(this.classicGUI)
		{
			drawClassicGUI(mc, x, y, mouseX, mouseY, hovered);
		}
		else
		{
			drawWithCustomGui(mc, x, y, mouseX, mouseY, hovered);
		}
        
        this.b(mc, mouseX, mouseY);
        // These fixed values take the place of the color, colorHover and colorDisable fields, so
        // those setters do not change this subclass's label.
        int textColor = 0xe0e0e0;

        if (!this.isEnabled())
            textColor = -6250336;
        else if (hovered)
            textColor = 16777120;
        
        a(fontrenderer, this.getText(), x + this.getX() + this.getWidthW() / 2, y + this.getY() + (this.getHeight() - 8) / 2, textColor);
	}

	private void drawClassicGUI(azd mc, int x, int y, int mouseX, int mouseY, boolean hovered) 
	{
        // Same two-half drawing as MIButton's textured mode, including its 46 + state * 20 row
        // offset.
        mc.N().a(resourceImage);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        
        int state = a(hovered);
		b(x + this.getX(), y + this.getY(), 0, 46 + state * 20, this.getWidthW() / 2, this.getHeight());
		b(x + this.getX() + this.getWidthW() / 2, y + this.getY(), 200 - this.getWidthW() / 2, 46 + state * 20, this.getWidthW() / 2, this.getHeight());
	}

	private void drawWithCustomGui(azd mc, int x, int y, int mouseX, int mouseY, boolean hovered) 
	{   
        // A new bqo is built from path on every draw.
        mc.N().a(new bqo(this.path));
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        
        int state = a(hovered);
		// States are stacked at multiples of the button height, so height 30 reads rows 0, 30 and
		// 60 for state = 0, 1 and 2. The right half still starts at 200 - width/2, so width 30
		// takes texture x 0..14 and 185..199.
		b(x + this.getX(), y + this.getY(), 0, state * this.getHeight(), this.getWidthW() / 2, this.getHeight());
		b(x + this.getX() + this.getWidthW() / 2, y + this.getY(), 200 - this.getWidthW() / 2, state * this.getHeight(), this.getWidthW() / 2, this.getHeight());
	}

	public boolean isClassicGUI()
	{
		return classicGUI;
	}

	public void setClassicGUI(boolean classicGUI)
	{
		this.classicGUI = classicGUI;
	}
}
