/*
 * A container that sizes and places its widgets in equal cells of a rows by columns grid and keeps
 * one selected widget disabled. Cells fill column by column when drawVertical is set, otherwise
 * row by row.
 */
package org.lantetra.manager.client.apigui;

import org.lantetra.manager.client.MIHandler;

public class MIGrid extends MIGui 
{
	private int nbRows;
	private int nbcolumns;

	private boolean visible = true;

	/**
	 * -1 means nothing is selected.
	 */
	private int selected = -1;
	private MIWidget selectedWidget;
	private boolean drawVertical = true;
	
	public MIGrid(int x, int y, int width, int height, int nbRows, int nbColumns)
	{
		super(MIHandler.screen);
		
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;

		this.nbRows = nbRows;
		this.nbcolumns = nbColumns;
	}
	
	@Override
	public boolean actionPerformed(MIButton button) 
	{
        // The first widget whose actionPerformed returns true becomes selected, and the later ones
        // are not asked.
        for (int i = 0; i < this.widgets.size(); ++i)
        {
        	if(this.widgets.get(i).actionPerformed(button))
        	{
        		this.setSelected(i);
        		return true;
        	}
        }
		
		return false;
	}

	/**
	 * Replaces every existing widget and lays out the new ones with the drawVertical value current
	 * at this call. A call with exactly one widget binds to the inherited single-argument overload
	 * instead, which appends without clearing or layout.
	 */
	public void addWidgets(MIWidget... widgets) 
	{
		this.removeAllWidgets();
		super.addWidgets(widgets);
		
		if(this.drawVertical)
		{
			this.drawVertical(widgets);
		}
		else
		{
			this.drawHorizontal(widgets);
		}
	}

	private void drawVertical(MIWidget[] widgets) 
	{
		int i = 0;
		// Integer division: width 100 over 3 columns gives 33-pixel cells with 1 pixel left over,
		// and neither count may be zero. With 2 rows, widgets 0 and 1 fill column 0 and widget 2
		// starts column 1. Widgets past rows times columns keep their old bounds.
		int wdh = this.width / this.nbcolumns;
		int hgt = this.height / this.nbRows;
		
		for(int column = 0; column < this.nbcolumns; column++)
		{
			for(int row = 0; row < this.nbRows; row++)
			{
				if(i < widgets.length)
				{
					widgets[i].setX(this.x + column * wdh);
					widgets[i].setY(this.y + row * hgt);
					widgets[i].setWidth(wdh);
					widgets[i].setHeight(hgt);
					i++;
				}
			}
		}
	}

	private void drawHorizontal(MIWidget[] widgets) 
	{
		int i = 0;
		int wdh = this.width / this.nbcolumns;
		int hgt = this.height / this.nbRows;

		for(int row = 0; row < this.nbRows; row++)
		{
			for(int column = 0; column < this.nbcolumns; column++)
			{
				if(i < widgets.length)
				{
					widgets[i].setX(this.x + column * wdh);
					widgets[i].setY(this.y + row * hgt);
					widgets[i].setWidth(wdh);
					widgets[i].setHeight(hgt);
					i++;
				}
			}
		}
	}

	public void load() 
	{
		
	}

	public void drawWidget(int x, int y, int mouseX, int mouseY) 
	{
		this.drawGui(x, y, mouseX, mouseY);
	}
	
	public void setSelected(int select)
	{
		// Only the previously selected widget is re-enabled before the new one is disabled. An
		// out-of-range index clears the selection and enables every widget.
		if(select >= 0 && select < this.widgets.size())
		{
			this.selected = select;
			
			if(this.selectedWidget != null)
			{
				this.selectedWidget.setEnabledW(true);
			}
			
			this.selectedWidget = this.widgets.get(select);
			this.selectedWidget.setEnabledW(false);
		}
		else
		{
			this.selected = -1;
			this.selectedWidget = null;
			
			for(MIWidget w : this.widgets)
			{
				w.setEnabledW(true);
			}
		}
	}
	
	public int getSelected()
	{
		return this.selected;
	}
	
	public int getNbRows() 
	{
		return nbRows;
	}

	public void setNbRows(int nbRows) 
	{
		this.nbRows = nbRows;
	}

	public int getNbcolumns() 
	{
		return nbcolumns;
	}

	public void setNbcolumns(int nbcolumns) 
	{
		this.nbcolumns = nbcolumns;
	}
	
	public boolean isDrawVertical()
	{
		return drawVertical;
	}

	public void setDrawVertical(boolean drawVertical)
	{
		this.drawVertical = drawVertical;
	}
}
