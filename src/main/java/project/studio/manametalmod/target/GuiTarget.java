package project.studio.manametalmod.target;

import project.studio.manametalmod.client.GuiScreenTitle;

/**
 * The targets screen of the menu, of a kind of target: shows its title.
 */
public class GuiTarget extends GuiScreenTitle
{
	public final int type;

	public GuiTarget(int type)
	{
		super("gui.menu.other.12");
		// type is kept, but every type shows the same title.
		this.type = type;
	}
}
