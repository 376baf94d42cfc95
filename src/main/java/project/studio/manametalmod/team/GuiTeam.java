package project.studio.manametalmod.team;

import project.studio.manametalmod.client.GuiScreenTitle;

/**
 * The team screen of the menu: shows its title.
 */
public class GuiTeam extends GuiScreenTitle
{
	public GuiTeam()
	{
		super("gui.menu.other.9");
	}
}
