/*
 * Subclasses give the slot count and the container name, and the array keeps that size. Every
 * change through the slot methods marks the tile dirty. Slots are saved as an "Items" list of
 * compounds, each with a byte "Slot", the same layout TileEntityMetalChest uses.
 */
package project.studio.manametalmod.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.core.TileEntityUpdate;

/**
 * A tile entity holding a row of slots, saved with it and sent to the clients.
 */
public abstract class TileEntityInventoryBase extends TileEntityUpdate implements IInventory
{
	protected final ItemStack[] items;
	private final String name;

	public TileEntityInventoryBase(int size, String name)
	{
		this.items = new ItemStack[size];
		this.name = name;
	}

	@Override
	public int func_70302_i_()
	{
		return this.items.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		// Slots out of range read as empty rather than throwing, and func_70298_a relies on that.
		return slot >= 0 && slot < this.items.length ? this.items[slot] : null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int count)
	{
		ItemStack stack = this.func_70301_a(slot);
		if (stack == null)
		{
			return null;
		}
		// A whole take, count at least the size, returns the stored stack and empties the slot; a
		// part take splits count off and leaves the shrunk stack in the slot.
		ItemStack taken = stack.field_77994_a <= count ? stack : stack.func_77979_a(count);
		if (taken == stack)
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
		if (slot >= 0 && slot < this.items.length)
		{
			// The given stack is stored as it is, not copied, and a slot out of range is ignored.
			this.items[slot] = stack;
			this.func_70296_d();
		}
	}

	@Override
	public String func_145825_b()
	{
		return this.name;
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
		// 64 is the squared distance to the block's centre, so the player must be within 8 blocks.
		return player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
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
		return true;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		NBTTagList list = nbt.func_150295_c("Items", 10);
		// All slots are emptied first, so a slot missing from the list ends empty.
		for (int i = 0; i < this.items.length; i++)
		{
			this.items[i] = null;
		}
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			// The byte reads as signed; & 255 gives 0 to 255, and a slot at or past the array's
			// end is skipped.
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
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < this.items.length; i++)
		{
			// Empty slots are not written.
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
