// Stand-in for the host's net.minecraft.client.gui.inventory.GuiInventory: only what this mod calls, doing its plain work.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.player.EntityPlayer;

/** The player's own inventory screen, over the player's inventory container. */
public class GuiInventory extends GuiContainer
{
	public GuiInventory(EntityPlayer player)
	{
		super(player.field_71069_bz);
	}
}
