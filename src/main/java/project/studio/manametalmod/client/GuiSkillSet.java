package project.studio.manametalmod.client;

/**
 * The skill settings screen of the menu, for a player of level LV: shows its title.
 */
public class GuiSkillSet extends GuiScreenTitle
{
	public final int LV;

	public GuiSkillSet(int LV)
	{
		// Title key only; LV does not change what is drawn.
		super("gui.menu.2");
		this.LV = LV;
	}
}
