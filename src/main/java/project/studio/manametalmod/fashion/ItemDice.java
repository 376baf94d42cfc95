/*
 * An item that, on use, passes a roll from 1 to 6 and the user's name to a "MMM.info.ItemDice"
 * message at the user's position, with a distance argument of 16.
 */
package project.studio.manametalmod.fashion;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A die: used, it rolls 1 to 6 and tells the players near.
 */
public class ItemDice extends ItemBaseLore
{
	public ItemDice()
	{
		super("ItemDice");
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		if (!world.field_72995_K)
		{
			// nextInt(6) gives 0 to 5, so the +1 yields 1 to 6. Nothing is sent when field_72995_K
			// is true, and the stack always comes back unchanged.
			MMM.addMessageWorldDistance(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, 16, "MMM.info.ItemDice", player.func_70005_c_(),
					1 + world.field_73012_v.nextInt(6));
		}
		return item;
	}
}
