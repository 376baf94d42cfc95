package project.studio.manametalmod.client;

/**
 * The game settings screen of the menu: shows its title.
 */
public class GuiSetdata extends GuiScreenTitle
{
	public GuiSetdata()
	{
		// Translation key of the title, looked up through MMM.getTranslateText.
		super("gui.menu.other.15");
	}
}
