package project.studio.manametalmod.target;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The player actions that count towards targets; each is counted in Target by action and by the
 * block ("blockId:meta") or item ("itemId:damage", by the stack's size).
 */
public class TargetTrigger
{
	public static void onBreakBlock(EntityPlayer player, Block block, int meta)
	{
		// For example, block id 1 with meta 0 counts under "breakBlock:1:0".
		Target.add(player, "breakBlock:" + Block.func_149682_b(block) + ":" + meta, 1);
	}

	public static void onUseBlock(EntityPlayer player, Block block, int meta)
	{
		Target.add(player, "useBlock:" + Block.func_149682_b(block) + ":" + meta, 1);
	}

	public static void onPickItem(EntityPlayer player, ItemStack item)
	{
		add(player, "pickItem:", item);
	}

	public static void onCraftTable(EntityPlayer player, ItemStack item)
	{
		add(player, "craftTable:", item);
	}

	public static void onFurnace(EntityPlayer player, ItemStack item)
	{
		add(player, "furnace:", item);
	}

	public static void onUseItemOver(EntityPlayer player, ItemStack item)
	{
		add(player, "useItemOver:", item);
	}

	private static void add(EntityPlayer player, String action, ItemStack item)
	{
		// A null stack counts nothing.
		if (item != null)
		{
			// This adds the stack's size. For example, 16 of item 264 with damage 0 add 16 to
			// "pickItem:264:0", and an empty stack adds 0.
			Target.add(player, action + Item.func_150891_b(item.func_77973_b()) + ":" + item.func_77960_j(), item.field_77994_a);
		}
	}
}
