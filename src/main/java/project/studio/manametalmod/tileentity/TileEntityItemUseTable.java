package project.studio.manametalmod.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.api.IEquipmentStrengthenItem;

/**
 * The item-use table: slot 0 holds an item that works on equipment (IEquipmentStrengthenItem),
 * slot 1 the equipment. Using the table applies the item when it may be used on that equipment;
 * one of the item is spent when it took effect.
 */
public class TileEntityItemUseTable extends TileEntityInventoryBase
{
	public TileEntityItemUseTable()
	{
		super(2, "TileEntityItemUseTable");
	}

	/** True when the item took effect. */
	public boolean use(EntityPlayer player)
	{
		ItemStack item = this.func_70301_a(0);
		ItemStack weapon = this.func_70301_a(1);
		// Both slots must hold a stack, and slot 0 must hold an IEquipmentStrengthenItem.
		if (item == null || weapon == null || !(item.func_77973_b() instanceof IEquipmentStrengthenItem))
		{
			return false;
		}
		IEquipmentStrengthenItem strengthen = (IEquipmentStrengthenItem) item.func_77973_b();
		// effect runs only when canUse allows it. When effect returns false, nothing is spent.
		if (!strengthen.canUse(item, weapon, player, this) || !strengthen.effect(item, weapon, player, this))
		{
			return false;
		}
		// One item comes off slot 0, and the slot is emptied when it was the last.
		this.func_70298_a(0, 1);
		return true;
	}
}
