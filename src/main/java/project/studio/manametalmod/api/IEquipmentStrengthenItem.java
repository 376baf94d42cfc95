package project.studio.manametalmod.api;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.tileentity.TileEntityItemUseTable;

/**
 * An item applied to a piece of equipment at the item-use table.
 */
public interface IEquipmentStrengthenItem
{
	/** Applies the item to the equipment; true when it took effect. */
	boolean effect(ItemStack item, ItemStack weapon, EntityPlayer player, TileEntityItemUseTable tile);

	/** Whether the item may be applied to the equipment. */
	boolean canUse(ItemStack item, ItemStack weapon, EntityPlayer player, TileEntityItemUseTable tile);
}
