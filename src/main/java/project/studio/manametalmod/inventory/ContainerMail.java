package project.studio.manametalmod.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.mail.Stationery;

/**
 * The mail being written: the items put in it (up to five) and the paper it is written on.
 */
public class ContainerMail extends Container
{
	public static final int MAX_ITEMS = 5;
	public final ItemStack[] items = new ItemStack[MAX_ITEMS];
	/**
	 * Starts on the first stationery kind.
	 */
	public Stationery stationery = Stationery.values()[0];

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// Stays open for any player at any distance.
		return true;
	}

	public ItemStack[] getItems()
	{
		return this.items;
	}

	public Stationery getStationery()
	{
		return this.stationery;
	}
}
