/*
 * An item whose damage value selects a FashionBlockType. On use it adds that type, switched on, to
 * the player's root.fashion.listBlock, calls send2 and takes one from the stack. If the type is
 * already listed, the player gets the "has" message and nothing is spent. getType clamps the
 * damage, so learning and the unlocalized name stay within the enum.
 */
package project.studio.manametalmod.fashion.block;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * A block fashion to learn: the damage value is the FashionBlockType. Used, the player owns that
 * block fashion (switched on) and the item is spent; one already owned is not learnt again.
 */
public class ItemFashionBlockType extends Item
{
	public ItemFashionBlockType()
	{
		this.func_77655_b("ItemFashionBlockType");
		this.func_111206_d(MMM.getIconTextureName("ItemFashionBlockType"));
		this.func_77637_a(ManaMetalMod.tab_Fashion);
		this.func_77627_a(true);
	}

	public static FashionBlockType getType(ItemStack item)
	{
		FashionBlockType[] values = FashionBlockType.values();
		// Damage is clamped to 0..length-1. With five types, damage 9 maps to the fourth index and
		// -1 maps to index 0.
		return values[Math.max(0, Math.min(item.func_77960_j(), values.length - 1))];
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		// Returns early when field_72995_K is true or the player has no ManaMetalModRoot, so the
		// list and stack change only when both checks pass.
		if (world.field_72995_K || root == null)
			return item;
		FashionBlockType type = getType(item);
		// A linear scan by reference equality on the enum keeps one entry per type.
		for (FashionBlockTypeNBT owned : root.fashion.listBlock)
		{
			if (owned.type == type)
			{
				MMM.addMessage(player, "MMM.info.ItemFashionBlockType.has");
				return item;
			}
		}
		root.fashion.listBlock.add(new FashionBlockTypeNBT(type, true));
		root.fashion.send2();
		item.field_77994_a--;
		return item;
	}

	@Override
	public int func_77647_b(int damage)
	{
		return damage;
	}

	@Override
	public String func_77667_c(ItemStack item)
	{
		return "item.ItemFashionBlockType." + getType(item);
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		// One stack for each enum constant, with damage equal to its ordinal.
		for (int s = 0; s < FashionBlockType.values().length; s++)
			list.add(new ItemStack(item, 1, s));
	}
}
