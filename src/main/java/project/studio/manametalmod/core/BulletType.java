package project.studio.manametalmod.core;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The kinds of bullet, each with its item. A gun keeps how many bullets it holds in its NBT.
 */
public enum BulletType
{
	;

	public static final String key = "Bullet";

	public final Item item;

	BulletType(Item item)
	{
		this.item = item;
	}

	public static BulletType getType(Item item)
	{
		// Null when the item belongs to no bullet type.
		for (BulletType type : values())
			if (type.item == item)
				return type;
		return null;
	}

	/** Reloads the gun: every bullet in the player's inventory goes into it. */
	public static void addBulleGun(EntityPlayer player, ItemStack gun)
	{
		if (gun == null)
			return;
		// A gun without NBT gets an empty tag first, so the count starts from 0.
		if (!gun.func_77942_o())
			gun.func_77982_d(new NBTTagCompound());
		NBTTagCompound tag = gun.func_77978_p();
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
		{
			ItemStack stack = player.field_71071_by.func_70301_a(i);
			if (stack != null && getType(stack.func_77973_b()) != null)
			{
				// Counts add across stacks: stacks of 16 and 8 raise the tag by 24. A missing key
				// reads as 0.
				tag.func_74768_a(key, tag.func_74762_e(key) + stack.field_77994_a);
				player.field_71071_by.func_70299_a(i, null);
			}
		}
	}
}
