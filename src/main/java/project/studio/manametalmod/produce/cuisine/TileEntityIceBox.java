package project.studio.manametalmod.produce.cuisine;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.tileentity.TileEntityInventoryBase;

/**
 * An ice box: ice put into slot 0 melts into cold, one block keeping the box cold for 2400 ticks;
 * slots 1 to 8 hold the food kept in it.
 */
public class TileEntityIceBox extends TileEntityInventoryBase
{
	public static final int coldPerIce = 2400;

	/** Ticks of cold left; the box is cold while this is above 0. */
	public int cold = 0;

	public TileEntityIceBox()
	{
		super(9, "container.IceBox");
	}

	@Override
	public void func_145845_h()
	{
		// Only the server counts cold down and melts ice.
		if (this.field_145850_b.field_72995_K)
		{
			return;
		}
		// New ice is taken only once cold reaches 0, so one block lasts 2400 ticks, two minutes at
		// 20 ticks a second.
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
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		// Only ice may go into slot 0; any item fits slots 1 to 8.
		return slot != 0 || stack.func_77973_b() == Item.func_150898_a(Blocks.field_150432_aD);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// A save without "cold" reads as 0.
		this.cold = nbt.func_74762_e("cold");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("cold", this.cold);
	}
}
