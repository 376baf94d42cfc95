// Stand-in for the host's net.minecraft.enchantment.EnchantmentHelper: only what this mod calls, doing its plain work.
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** Enchantments live on a stack's tag as a list "ench" of compounds {id, lvl}. */
public class EnchantmentHelper
{
	/** the level of an enchantment on a stack, 0 when it has none. */
	public static int func_77506_a(int id, ItemStack stack)
	{
		if (stack == null || !stack.func_77942_o())
		{
			return 0;
		}
		NBTTagList list = stack.func_77978_p().func_150295_c("ench", 10);
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound entry = list.func_150305_b(i);
			if (entry.func_74765_d("id") == id)
			{
				return entry.func_74765_d("lvl");
			}
		}
		return 0;
	}

	/**
	 * lets the armour enchantments of someone hit strike back at the attacker; none of the
	 * stand-in's enchantments does anything when its wearer is hurt.
	 */
	public static void func_151384_a(EntityLivingBase user, Entity attacker)
	{
	}
}
