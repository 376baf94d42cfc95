/*
 * The shown item is the only slot: setting it stores a copy, taking from it splits or clears it,
 * and each change marks the tile dirty. update_data adds a block update so clients see the change.
 * The item is saved as an "item" compound, left out when the slot is empty.
 */
package project.studio.manametalmod.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.core.TileEntityUpdate;

/**
 * A pillar showing one item (slot 0); the blocks built on it hand out copies of that item.
 */
public class TileEntityCrystalPillars extends TileEntityUpdate implements IInventory
{
	public ItemStack item;

	/** Sends the shown item to the clients. */
	public void update_data()
	{
		this.func_70296_d();
		// Marks the block for an update, which sends the tile's data to the clients.
		this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	@Override
	public int func_70302_i_()
	{
		return 1;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return slot == 0 ? this.item : null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int count)
	{
		if (slot != 0 || this.item == null)
		{
			return null;
		}
		// Taking at least the whole size, e.g. 5 from a stack of 3, returns the stack itself;
		// fewer, e.g. 2 from 5, splits off 2 and leaves 3 shown.
		ItemStack taken = this.item.field_77994_a <= count ? this.item : this.item.func_77979_a(count);
		// Also clears a stack left at 0 or less after the split.
		if (taken == this.item || this.item.field_77994_a <= 0)
		{
			this.item = null;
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
		if (slot == 0)
		{
			// A copy, so the stack the player goes on holding is not the one shown.
			this.item = stack == null ? null : stack.func_77946_l();
			this.func_70296_d();
		}
	}

	@Override
	public String func_145825_b()
	{
		return "container.CrystalPillars";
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
		// No player counts as able to use it as an open inventory.
		return false;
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
		// Only slot 0 takes items, of any kind.
		return slot == 0;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// Type 10 checks for a compound; without one, as after saving an empty pillar, the item
		// reads back as null.
		this.item = nbt.func_150297_b("item", 10) ? ItemStack.func_77949_a(nbt.func_74775_l("item")) : null;
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		if (this.item != null)
		{
			NBTTagCompound tag = new NBTTagCompound();
			this.item.func_77955_b(tag);
			nbt.func_74782_a("item", tag);
		}
	}
}
