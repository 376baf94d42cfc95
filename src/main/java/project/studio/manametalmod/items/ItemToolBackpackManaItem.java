package project.studio.manametalmod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;

/**
 * The backpack for mana items; the skill key (MessageKey 2) switches its "complete" mode on and
 * off.
 */
public class ItemToolBackpackManaItem extends ItemToolBackpackBase
{
	public ItemToolBackpackManaItem(String name)
	{
		super(name);
	}

	public static void changeComplete(ItemStack item, EntityPlayer player)
	{
		// Gives the stack a tag first, so the reads below always find one.
		if (!item.func_77942_o())
		{
			item.func_77982_d(new NBTTagCompound());
		}
		// A missing key reads false, so the first press turns complete mode on.
		boolean complete = !item.func_77978_p().func_74767_n("complete");
		item.func_77978_p().func_74757_a("complete", complete);
		MMM.addMessage(player, complete ? "MMM.info.backpack.complete.open" : "MMM.info.backpack.complete.close");
	}
}
