package project.studio.manametalmod.client;

/**
 * The spiritual power screen of the menu: shows its title.
 */
public class GuiSpiritualPower extends GuiScreenTitle
{
	public GuiSpiritualPower()
	{
		// Translation key of the title, looked up when drawn.
		super("gui.menu.other.3");
	}
}
