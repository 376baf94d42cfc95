package project.studio.manametalmod.produce.cuisine;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

/**
 * An ice box: ice put into slot 0 melts into cold, one block keeping the box cold for 2400 ticks;
 * slots 1 to 8 hold the food kept in it.
 */
public class TileEntityIceBox extends TileEntity implements IInventory
{
	public static final int coldPerIce = 2400;

	public ItemStack[] items = new ItemStack[9];
	/** Ticks of cold left; the box is cold while this is above 0. */
	public int cold = 0;

	@Override
	public void func_145845_h()
	{
		if (this.field_145850_b.field_72995_K)
		{
			return;
		}
		if (this.cold > 0)
		{
			this.cold--;
		}
		else if (this.items[0] != null && this.items[0].func_77973_b() == Item.func_150898_a(Blocks.field_150432_aD))
		{
			this.func_70298_a(0, 1);
			this.cold = coldPerIce;
		}
	}

	@Override
	public int func_70302_i_()
	{
		return this.items.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return this.items[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int count)
	{
		ItemStack stack = this.items[slot];
		if (stack == null)
		{
			return null;
		}
		ItemStack taken = stack.field_77994_a <= count ? stack : stack.func_77979_a(count);
		if (taken == stack || stack.field_77994_a <= 0)
		{
			this.items[slot] = null;
		}
		this.func_70296_d();
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		return null;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		this.items[slot] = stack;
		this.func_70296_d();
	}

	@Override
	public String func_145825_b()
	{
		return "container.IceBox";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this
				&& player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_()
	{
	}

	@Override
	public void func_70305_f()
	{
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return slot != 0 || stack.func_77973_b() == Item.func_150898_a(Blocks.field_150432_aD);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		this.cold = nbt.func_74762_e("cold");
		this.items = new ItemStack[this.items.length];
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot") & 255;
			if (slot < this.items.length)
			{
				this.items[slot] = ItemStack.func_77949_a(tag);
			}
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("cold", this.cold);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < this.items.length; i++)
		{
			if (this.items[i] != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) i);
				this.items[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		nbt.func_74782_a("Items", list);
	}
}
