package project.studio.manametalmod.client;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The production screen of the menu: shows its title.
 */
public class GuiProduce extends GuiScreenTitle
{
	public final EntityPlayer player;

	public GuiProduce(EntityPlayer player)
	{
		super("gui.menu.3");
		// The player the screen was opened for, kept with it.
		this.player = player;
	}
}
