package project.studio.manametalmod.items.armor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.items.ItemToolArmorBase;

/**
 * A piece of a special armour set: each stack carries its own level ("LV") and kind ("type") in
 * its NBT; the set's effects grow with the level of the whole set.
 */
public class ItemToolArmorSpecial extends ItemToolArmorBase
{
	public ItemToolArmorSpecial(ItemArmor.ArmorMaterial material, int type, String name, int needLV)
	{
		super(material, type, name, needLV);
	}

	/** The level of the stack; 0 without one. */
	public static int getLV(ItemStack item)
	{
		return item != null && item.func_77942_o() ? NBTHelp.getIntSafe("LV", item.func_77978_p(), 0) : 0;
	}

	/** The kind of the stack; 0 without one. */
	public static int getType(ItemStack item)
	{
		return item != null && item.func_77942_o() ? NBTHelp.getIntSafe("type", item.func_77978_p(), 0) : 0;
	}

	/** The level of the full set the player wears: the lowest of its four pieces, 0 unless all four are special. */
	public static int isArmorFullLV(EntityPlayer player)
	{
		// Starts at the top so the first piece's level always wins the min.
		int LV = Integer.MAX_VALUE;
		for (ItemStack item : player.field_71071_by.field_70460_b)
		{
			// An empty or non-special slot ends the check with 0 at once.
			if (item == null || !(item.func_77973_b() instanceof ItemToolArmorSpecial))
				return 0;
			// A piece without LV counts as 0 and drops the whole set to 0; levels 3, 5, 4 and 6
			// give 3.
			LV = Math.min(LV, getLV(item));
		}
		return LV;
	}
}
