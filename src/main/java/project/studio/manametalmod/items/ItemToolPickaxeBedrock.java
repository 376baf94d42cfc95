package project.studio.manametalmod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * A pickaxe that breaks bedrock (with M3Config.BreakBedrock, EventMana calls onBlockStartBreak
 * when it hits bedrock): the bedrock drops and the pickaxe wears by one use.
 */
public class ItemToolPickaxeBedrock extends Item
{
	public ItemToolPickaxeBedrock(String name, int maxUses)
	{
		this.func_77655_b(name);
		this.func_111206_d(MMM.getIconTextureName(name));
		this.func_77637_a(ManaMetalMod.tab_Weapon);
		this.func_77625_d(1);
		this.func_77656_e(maxUses);
	}

	@Override
	public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player)
	{
		// Acts only on the server and only on bedrock; any other block gets false and breaks the
		// usual way.
		if (!player.field_70170_p.field_72995_K && player.field_70170_p.func_147439_a(x, y, z) == Blocks.field_150357_h)
		{
			// The block goes to air first, then the bedrock item goes to the player and one use
			// wears off. True stops the usual break.
			player.field_70170_p.func_147468_f(x, y, z);
			MMM.spawnItemToPlayer(new ItemStack(Blocks.field_150357_h), player);
			stack.func_77972_a(1, player);
			return true;
		}
		return false;
	}
}
