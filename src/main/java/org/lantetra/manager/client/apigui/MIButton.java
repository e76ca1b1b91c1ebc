/*
 * A clickable button drawn relative to an origin passed in by its parent. drawWidget adds that
 * origin to the button's own position and tests the mouse against the rectangle. It then picks a
 * label colour and paints either two texture halves or a filled rectangle, followed by the label.
 * For the first mouse button, mouseClicked runs the same hit test through mousePressed, calls a(x,
 * y) and hands the button to MIHandler.screen; containers then ask each widget's actionPerformed,
 * which matches by id.
 */
package org.lantetra.manager.client.apigui;

import org.lwjgl.opengl.GL11;
import org.lantetra.manager.client.MIHandler;

import unnamed.azd;
import unnamed.bag;
import unnamed.ban;
import unnamed.bqo;

public class MIButton extends ban implements MIWidget
{
    protected static final bqo resourceImage = new bqo("lantetra/textures/MIButton.png");
    /**
     * Each constructor call takes the next value, so buttons get ids 100, 101, 102 in creation
     * order unless setId changes one.
     */
    private static int currentId = 100;
    /**
     * Label colour when enabled and not hovered. colorDisable is used for disabled buttons and
     * colorHover for hovered enabled ones. colorRect fills behind the label only when displayImage
     * is false.
     */
    private int color = 0xe0e0e0;
    private boolean displayImage = true;
    private int colorDisable = -6250336;
    private int colorHover = 16777120;
    private int colorRect = 0xffffff;
    private boolean focused;
    private int maxStringLength;

    public MIButton(String txt, int x, int y)
    {
        this(txt, x, y, 200, 20);
    }

    public MIButton(String txt, int x, int y, int width, int height)
    {
        super(currentId++, x, y, width, height, txt);
    }

    public void drawWidget(int x, int y, int mouseX, int mouseY)
    {
        if (!this.isVisible())
        	return;
        
        azd mc = MIHandler.mc;
        bag fontrenderer = mc.l;
        mc.N().a(resourceImage);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Left and top edges are inclusive, right and bottom exclusive: with x + getX() = 10 and
        // width 200, mouseX 10 to 209 counts as inside.
        boolean hovered = mouseX >= x + this.getX() && mouseY >= y + this.getY() && mouseX < x + this.getX() + this.getWidthW() && mouseY < y + this.getY() + this.getHeight();
        int state = a(hovered);
        if(this.displayImage)
        {
        	// The left half comes from texture x 0 and the right half from 200 - width/2, so a
        	// narrower button keeps both ends of the 200-wide row. Width 100 takes 0..49 and
        	// 150..199. The row starts at 46 + state * 20, so state = 1 reads from 66.
        	b(x + this.getX(), y + this.getY(), 0, 46 + state * 20, this.getWidthW() / 2, this.getHeight());
        	b(x + this.getX() + this.getWidthW() / 2, y + this.getY(), 200 - this.getWidthW() / 2, 46 + state * 20, this.getWidthW() / 2, this.getHeight());
        }
        b(mc, mouseX, mouseY);
        int textColor = this.color;

        // The disabled check comes first, so a hovered disabled button still shows colorDisable.
        if (!this.isEnabled())
            textColor = this.colorDisable;
        else if (hovered)
            textColor = this.colorHover;
        
        if(this.displayImage)
        {
        	// The x passed is the button's centre, and the text sits (height - 8) / 2 below the
        	// top, so height 20 puts it 6 pixels down.
        	a(fontrenderer, this.getText(), x + this.getX() + this.getWidthW() / 2, y + this.getY() + (this.getHeight() - 8) / 2, textColor); 
        }
        else
        {
        	// The rectangle reaches 2 pixels past every edge: a button spanning x 10 to 210 gets a
        	// fill from 8 to 212.
        	a(this.getX() + x - 2, this.getY() + y - 2, this.getX() + x + this.getWidthW() + 2, this.getY() + y + this.getHeight() + 2, this.colorRect);
        	// Centres the label by subtracting half the width that fontrenderer.a reports for the
        	// text from the button's midpoint.
        	fontrenderer.b(this.getText(), x + this.getX() + this.getWidthW() / 2 - fontrenderer.a(this.getText()) / 2, y + this.getY() + (this.getHeight() - 8) / 2, textColor);
        }
    }

    public int a(boolean b)
    {
    	return super.a(b);
    }

    public void b(azd mc, int mouseX, int mouseY)
    {
    	super.b(mc, mouseX, mouseY);
    }

    /**
     * mouseClicked calls this after a hit and before the screen is told; MIButtonTimer replaces it
     * to start its countdown.
     */
    public void a(int par1, int par2)
    {
    	super.a(par1, par2);
    }

	public int getColorRect() 
	{
		return colorRect;
	}

	public void setColorRect(int colorRect) 
	{
		this.colorRect = colorRect;
	}

    /**
     * actionPerformed compares this id, so two buttons given the same id both answer to either
     * one's click.
     */
    public int getId()
    {
    	return this.k;
    }
    
    public void setId(int id)
    {
    	this.k = id;
    }
	
	public int getX() 
	{
		return h;
	}

	public void setX(int x) 
	{
		this.h = x;
	}

	public int getY() 
	{
		return i;
	}
	
	public void setY(int y) 
	{
		this.i = y;
	}
	
	public int getWidthW() 
	{
		return f;
	}

	public void setWidth(int width)
	{
		this.f = width;
	}

	public int getHeight() 
	{
		return g;
	}
	
	public void setHeight(int height)
	{
		this.g = height;
	}

	public String getText() 
	{
		return j;
	}

	public void setText(String text) 
	{
		this.j = text;
	}
	
	public boolean isEnabled()
	{
		return this.l;
	}

	public void setEnabledW(boolean enabled) 
	{
		this.l = enabled;
	}

	public boolean isVisible()
	{
		return this.m;
	}

	public void setVisibleW(boolean visible)
	{
		this.m = visible;
	}
	
    public void setFocused(boolean focus) 
    {
    	this.focused = focus;
    }
    
    public void setMaxStringLength(int maxString)
    {
    	this.maxStringLength = maxString;
    }

	/**
	 * Only clic 0 is handled, and the screen is notified only when MIHandler.screen is non-null.
	 */
	public void mouseClicked(int x, int y, int mouseX, int mouseY, int clic) 
	{		
		if(clic == 0)
		{
	        if (this.mousePressed(x, y, mouseX, mouseY)) 
	        {
	            this.a(x, y);
	            if(MIHandler.screen != null)
	            	MIHandler.screen.a(this);
	        }
		}
	}

	/**
	 * A disabled or hidden button never registers a press, which keeps a button disabled by a
	 * group or grid from being clicked again.
	 */
	public boolean mousePressed(int x, int y, int mouseX, int mouseY) 
	{
        return this.isEnabled() && this.isVisible() && mouseX >= this.getX() + x && mouseY >= this.getY() + y && mouseX < this.getX() + x + this.getWidthW() && mouseY < this.getY() + y + this.getHeight();
	}

	public void keyTyped(char key, int keyId) 
	{

	}
	
	public boolean actionPerformed(MIButton button) 
	{
		return button.getId() == this.getId();
	}

	public void setColor(int color) 
	{
		this.color = color;
		
	}

	public int getColor() 
	{
		return this.color;
	}

	public boolean isDisplayImage() 
	{
		return displayImage;
	}

	public void setDisplayImage(boolean displayImage) 
	{
		this.displayImage = displayImage;
	}

	public int getColorDisable() 
	{
		return colorDisable;
	}

	public void setColorDisable(int colorDisable) 
	{
		this.colorDisable = colorDisable;
	}

	public int getColorHover() 
	{
		return colorHover;
	}

	public void setColorHover(int colorHover) 
	{
		this.colorHover = colorHover;
	}

}
