package project.studio.manametalmod.client;

/**
 * The fashion screen of the menu: shows its title.
 */
public class GuiFashionSet extends GuiScreenTitle
{
	public GuiFashionSet()
	{
		// A lang key, not the title text itself.
		super("gui.menu.4");
	}
}
