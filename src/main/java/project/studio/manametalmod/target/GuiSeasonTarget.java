package project.studio.manametalmod.target;

import project.studio.manametalmod.client.GuiScreenTitle;

/**
 * The season targets screen of the menu: shows its title.
 */
public class GuiSeasonTarget extends GuiScreenTitle
{
	public GuiSeasonTarget()
	{
		// This is the title's translation key; the screen shows nothing else.
		super("gui.menu.other.16");
	}
}
