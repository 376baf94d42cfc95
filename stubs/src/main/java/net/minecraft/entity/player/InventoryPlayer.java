// Stand-in for the host's net.minecraft.entity.player.InventoryPlayer: only what this mod calls, doing its plain work.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** A player's 36 main slots (0..8 the hotbar) and 4 armour slots (boots first), slots 36..39 as an IInventory. */
public class InventoryPlayer implements IInventory
{
	// Stand-in internal: the main slots.
	public ItemStack[] mainInventory = new ItemStack[36];
	/** the armour slots: boots, leggings, chestplate, helmet. */
	public ItemStack[] field_70460_b = new ItemStack[4];
	/** the selected hotbar slot. */
	public int field_70461_c;
	// Stand-in internal: the owner.
	public final EntityPlayer player;
	// Stand-in internal: bumped by func_70296_d.
	public int changeCount;

	public InventoryPlayer(EntityPlayer player)
	{
		this.player = player;
	}

	/** the stack in the selected hotbar slot. */
	/** Each tick: every stack in the main inventory gets its item's update (the held one knows it is held). */
	public void func_70429_k()
	{
		// Armour stacks get no onArmorTick here, unlike Forge, which ticks them after the main
		// slots.
		for (int i = 0; i < this.mainInventory.length; i++)
		{
			if (this.mainInventory[i] != null)
			{
				this.mainInventory[i].func_77973_b().func_77663_a(this.mainInventory[i], this.player.field_70170_p, this.player, i, this.field_70461_c == i);
			}
		}
	}

	public ItemStack func_70448_g()
	{
		return this.field_70461_c >= 0 && this.field_70461_c < 9 ? this.mainInventory[this.field_70461_c] : null;
	}

	/**
	 * puts a stack into the inventory: onto equal stacks first, then into empty slots. The
	 * stack's size drops by what went in; true when all of it went in.
	 */
	public boolean func_70441_a(ItemStack stack)
	{
		if (stack == null || stack.field_77994_a <= 0)
		{
			return false;
		}
		for (int i = 0; i < this.mainInventory.length && stack.field_77994_a > 0; i++)
		{
			ItemStack there = this.mainInventory[i];
			if (there != null && canStack(there, stack))
			{
				int room = Math.min(there.func_77976_d(), func_70297_j_()) - there.field_77994_a;
				int amount = Math.min(room, stack.field_77994_a);
				if (amount > 0)
				{
					there.field_77994_a += amount;
					stack.field_77994_a -= amount;
				}
			}
		}
		for (int i = 0; i < this.mainInventory.length && stack.field_77994_a > 0; i++)
		{
			if (this.mainInventory[i] == null)
			{
				int amount = Math.min(stack.field_77994_a, Math.min(stack.func_77976_d(), func_70297_j_()));
				this.mainInventory[i] = stack.func_77979_a(amount);
			}
		}
		func_70296_d();
		return stack.field_77994_a <= 0;
	}

	/** whether any main slot holds the item. */
	public boolean func_146028_b(Item item)
	{
		return slotOf(item) >= 0;
	}

	/** takes one of the item out of the first main slot holding it; false when there is none. */
	public boolean func_146026_a(Item item)
	{
		int slot = slotOf(item);
		if (slot < 0)
		{
			return false;
		}
		if (--this.mainInventory[slot].field_77994_a <= 0)
		{
			this.mainInventory[slot] = null;
		}
		func_70296_d();
		return true;
	}

	private int slotOf(Item item)
	{
		for (int i = 0; i < this.mainInventory.length; i++)
		{
			if (this.mainInventory[i] != null && this.mainInventory[i].func_77973_b() == item)
			{
				return i;
			}
		}
		return -1;
	}

	private static boolean canStack(ItemStack a, ItemStack b)
	{
		if (a.func_77973_b() != b.func_77973_b() || a.func_77960_j() != b.func_77960_j() || a.func_77976_d() <= 1)
		{
			return false;
		}
		return a.func_77978_p() == null ? b.func_77978_p() == null : a.func_77978_p().equals(b.func_77978_p());
	}

	private ItemStack[] arrayOf(int slot)
	{
		return slot < this.mainInventory.length ? this.mainInventory : this.field_70460_b;
	}

	private int indexOf(int slot)
	{
		return slot < this.mainInventory.length ? slot : slot - this.mainInventory.length;
	}

	@Override
	public int func_70302_i_()
	{
		return this.mainInventory.length + this.field_70460_b.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		if (slot < 0 || slot >= func_70302_i_())
		{
			return null;
		}
		return arrayOf(slot)[indexOf(slot)];
	}

	@Override
	public ItemStack func_70298_a(int slot, int count)
	{
		ItemStack there = func_70301_a(slot);
		if (there == null)
		{
			return null;
		}
		ItemStack taken;
		if (there.field_77994_a <= count)
		{
			taken = there;
			arrayOf(slot)[indexOf(slot)] = null;
		}
		else
		{
			taken = there.func_77979_a(count);
		}
		func_70296_d();
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack there = func_70301_a(slot);
		if (there != null)
		{
			arrayOf(slot)[indexOf(slot)] = null;
		}
		return there;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		if (slot >= 0 && slot < func_70302_i_())
		{
			arrayOf(slot)[indexOf(slot)] = stack;
			func_70296_d();
		}
	}

	@Override
	public String func_145825_b()
	{
		return "container.inventory";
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
	public void func_70296_d()
	{
		this.changeCount++;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// Only the owner passes here. The game accepts any living player within 8 blocks (distance
		// squared 64).
		return player == this.player;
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

	// Stand-in internals: the save, one compound a stack with its slot number.

	public NBTTagList writeTo(NBTTagList list)
	{
		for (int i = 0; i < func_70302_i_(); i++)
		{
			ItemStack stack = func_70301_a(i);
			if (stack != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				// Armour is saved under slots 36..39 here. The game saves it as 100..103, which
				// readFrom drops as out of range.
				tag.func_74774_a("Slot", (byte)i);
				stack.func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		return list;
	}

	public void readFrom(NBTTagList list)
	{
		this.mainInventory = new ItemStack[36];
		this.field_70460_b = new ItemStack[4];
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot") & 255;
			ItemStack stack = ItemStack.func_77949_a(tag);
			if (stack != null && slot < func_70302_i_())
			{
				arrayOf(slot)[indexOf(slot)] = stack;
			}
		}
	}
}
