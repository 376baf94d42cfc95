package project.studio.manametalmod.client;

/**
 * The HUD settings screen of the menu: shows its title.
 */
public class GuiHUDset extends GuiScreenTitle
{
	public GuiHUDset()
	{
		// A lang key, not the title text itself.
		super("gui.menu.other.20");
	}
}
