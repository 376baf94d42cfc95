package project.studio.manametalmod.specialization;

import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.client.GuiScreenTitle;

/**
 * The specialization screen of the menu: shows its title.
 */
public class GuiSpecialization extends GuiScreenTitle
{
	public final EntityPlayer player;

	public GuiSpecialization(EntityPlayer player)
	{
		// Title from the translation key gui.menu.other.0.
		super("gui.menu.other.0");
		this.player = player;
	}
}
