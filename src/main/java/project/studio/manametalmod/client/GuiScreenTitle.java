/*
 * Gives each subclass a 176 by 166 screen that draws nothing but its translated title, centred
 * near the top.
 */
package project.studio.manametalmod.client;

import project.studio.manametalmod.MMM;

/**
 * A screen that shows only its title, centred at its top.
 */
public abstract class GuiScreenTitle extends GuiScreenBase
{
	public final String titleKey;

	public GuiScreenTitle(String titleKey)
	{
		super(176, 166);
		this.titleKey = titleKey;
	}

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
	}

	@Override
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	{
		// The foreground is drawn inside GuiScreenBase's translation, so x 0 is the screen's left
		// edge; a title wider than xSize is cut to fit.
		this.drawStringSuper(MMM.getTranslateText(this.titleKey), 0, 6, this.xSize, 0xFFFFFF);
	}
}
