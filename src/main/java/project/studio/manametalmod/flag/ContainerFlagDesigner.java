/*
 * The inventory container for the flag designer. Slot 0 is the designer's flag slot, followed by
 * the player's 27 main slots and 9 hotbar slots. Shift-clicking moves stacks between the flag slot
 * and the player slots, and only flag items may enter the flag slot.
 */
package project.studio.manametalmod.flag;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerFlagDesigner extends Container
{
	public final TileEntityFlagDesigner tile;

	public ContainerFlagDesigner(InventoryPlayer inventory, TileEntityFlagDesigner tile)
	{
		this.tile = tile;
		this.func_75146_a(new SlotFlag(tile, 0, 31, 72));

		for (int i = 0; i < 3; ++i)
			for (int j = 0; j < 9; ++j)
				this.func_75146_a(new Slot(inventory, j + i * 9 + 9, 49 + j * 18, 177 + i * 18));

		for (int i = 0; i < 9; ++i)
			this.func_75146_a(new Slot(inventory, i, 49 + i * 18, 231));
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return this.tile != null && this.tile.func_70300_a(player);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		Slot slot = (Slot) this.field_75151_b.get(index);
		// An empty or missing slot returns null, which ends the shift-click.
		if (slot == null || !slot.func_75216_d())
			return null;

		ItemStack original = slot.func_75211_c();
		ItemStack result = original.func_77946_l();
		if (index == 0)
		{
			// The range 1 to 37 (end exclusive) covers all 36 player slots. The true flag fills
			// from the end, so the hotbar is tried first.
			if (!this.func_75135_a(original, 1, 37, true))
				return null;
		}
		else if (original.func_77973_b() != FlagCore.flagItem || !this.func_75135_a(original, 0, 1, false))
		{
			return null;
		}

		// A stack used up by the merge clears its slot; otherwise the slot is marked changed.
		if (original.field_77994_a <= 0)
			slot.func_75215_d((ItemStack) null);
		else
			slot.func_75218_e();

		// Returns the copy taken before the move, so the caller can see what was moved.
		return result;
	}

	private static final class SlotFlag extends Slot
	{
		private SlotFlag(TileEntityFlagDesigner inventory, int index, int x, int y)
		{
			super(inventory, index, x, y);
		}

		@Override
		public boolean func_75214_a(ItemStack stack)
		{
			return stack != null && stack.func_77973_b() == FlagCore.flagItem;
		}

		@Override
		public int func_75219_a()
		{
			// The flag slot accepts full stacks of 64.
			return 64;
		}
	}
}
