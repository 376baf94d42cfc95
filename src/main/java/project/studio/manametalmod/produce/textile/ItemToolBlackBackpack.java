package project.studio.manametalmod.produce.textile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.items.ItemToolBackpackBase;

/**
 * The black backpack: what it holds (its "Items") are the kinds of item its carrier throws away,
 * so a picked-up stack of such a kind is destroyed.
 */
public class ItemToolBlackBackpack extends ItemToolBackpackBase
{
	public ItemToolBlackBackpack(String name)
	{
		super(name);
	}

	/** True when a black backpack the player carries destroys the picked-up stack. */
	public static boolean destroy(EntityItemPickupEvent event, EntityPlayer player)
	{
		ItemStack picked = event.item.func_92059_d();
		// Every inventory slot is checked, and the first bag that lists the kind ends the search.
		for (int s = 0; s < player.field_71071_by.func_70302_i_(); s++)
		{
			ItemStack bag = player.field_71071_by.func_70301_a(s);
			// A bag without a tag holds nothing, so it is skipped before Items is read.
			if (bag != null && bag.func_77973_b() instanceof ItemToolBlackBackpack && bag.func_77942_o())
			{
				NBTTagList list = bag.func_77978_p().func_150295_c("Items", 10);
				for (int i = 0; i < list.func_74745_c(); i++)
				{
					// Compared without tags, so a listed kind destroys picked-up stacks whatever
					// their tag.
					if (MMM.isItemStackEqualNoNBT(ItemStack.func_77949_a(list.func_150305_b(i)), picked))
					{
						// The ground item is killed and the pickup cancelled, so nothing enters
						// the inventory.
						event.item.func_70106_y();
						event.setCanceled(true);
						return true;
					}
				}
			}
		}
		return false;
	}
}
