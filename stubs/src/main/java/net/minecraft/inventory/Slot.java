// Stand-in for the host's net.minecraft.inventory.Slot: only what this mod calls, doing its plain work.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot
{
	// Stand-in internals: the inventory, its slot, the index in the container and the place on screen.
	public final IInventory inventory;
	public final int slotIndex;
	public int slotNumber;
	public int xDisplayPosition;
	public int yDisplayPosition;

	public Slot(IInventory inventory, int slotIndex, int x, int y)
	{
		this.inventory = inventory;
		this.slotIndex = slotIndex;
		this.xDisplayPosition = x;
		this.yDisplayPosition = y;
	}

	public ItemStack func_75211_c()
	{
		return this.inventory.func_70301_a(this.slotIndex);
	}

	public boolean func_75216_d()
	{
		return func_75211_c() != null;
	}

	public void func_75215_d(ItemStack stack)
	{
		this.inventory.func_70299_a(this.slotIndex, stack);
		func_75218_e();
	}

	public void func_75218_e()
	{
		this.inventory.func_70296_d();
	}

	public boolean func_75214_a(ItemStack stack)
	{
		return true;
	}

	public int func_75219_a()
	{
		return this.inventory.func_70297_j_();
	}
}
