package org.lantetra.manager.client.apigui;

/**
 * A gui shown in an MITabPane, with the button of the row that selects it.
 */
public class MITab extends MIGuiContainer
{
	private MIButton button;

	public MITab(MIScreen screen, String title, int width)
	{
		super(screen);
		this.button = new MIButton(title, 0, 0, width, 20);
	}

	public MIButton getButton()
	{
		return this.button;
	}
}
