// Stand-in for the host's net.minecraft.inventory.Container: only what this mod calls, doing its plain work.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public abstract class Container
{
	/** the slots, in order. */
	public List field_75151_b = new ArrayList();
	// Stand-in internal: what each slot held when last compared (func_75142_b).
	public List<ItemStack> lastStacks = new ArrayList<ItemStack>();
	// Stand-in internal: bumped each time func_75142_b finds a slot changed.
	public int changeCount;

	protected Slot func_75146_a(Slot slot)
	{
		slot.slotNumber = this.field_75151_b.size();
		this.field_75151_b.add(slot);
		this.lastStacks.add(null);
		return slot;
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	/** shift-click: the base moves nothing. */
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		return null;
	}

	/** compares every slot with what it held last time and remembers the changes. */
	public void func_75142_b()
	{
		for (int i = 0; i < this.field_75151_b.size(); i++)
		{
			ItemStack now = ((Slot)this.field_75151_b.get(i)).func_75211_c();
			ItemStack last = this.lastStacks.get(i);
			if (!same(now, last))
			{
				this.lastStacks.set(i, now == null ? null : now.func_77946_l());
				// The game sends each changed slot to the players watching; here the change is
				// only counted.
				this.changeCount++;
			}
		}
	}

	private static boolean same(ItemStack a, ItemStack b)
	{
		if (a == null || b == null)
		{
			return a == b;
		}
		return a.field_77994_a == b.field_77994_a && canStack(a, b);
	}

	private static boolean canStack(ItemStack a, ItemStack b)
	{
		if (a.func_77973_b() != b.func_77973_b() || a.func_77960_j() != b.func_77960_j())
		{
			return false;
		}
		NBTTagCompound ta = a.func_77978_p();
		NBTTagCompound tb = b.func_77978_p();
		return ta == null ? tb == null : ta.equals(tb);
	}

	/**
	 * moves a stack into the slots from start (inclusive) to end (exclusive), backwards if
	 * reverse: first onto equal stacks, then into empty slots that accept it. Returns whether
	 * anything moved; the stack's size is lowered by what moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse)
	{
		boolean moved = false;
		if (stack.func_77976_d() > 1)
		{
			for (int n = 0; n < end - start && stack.field_77994_a > 0; n++)
			{
				Slot slot = (Slot)this.field_75151_b.get(reverse ? end - 1 - n : start + n);
				ItemStack there = slot.func_75211_c();
				if (there != null && canStack(there, stack))
				{
					int limit = Math.min(stack.func_77976_d(), slot.func_75219_a());
					int room = limit - there.field_77994_a;
					if (room > 0)
					{
						int amount = Math.min(room, stack.field_77994_a);
						there.field_77994_a += amount;
						stack.field_77994_a -= amount;
						slot.func_75218_e();
						moved = true;
					}
				}
			}
		}
		for (int n = 0; n < end - start && stack.field_77994_a > 0; n++)
		{
			Slot slot = (Slot)this.field_75151_b.get(reverse ? end - 1 - n : start + n);
			// The game puts the whole stack into the first empty slot without asking the slot;
			// this stub asks the slot and keeps to its limit.
			if (slot.func_75211_c() == null && slot.func_75214_a(stack))
			{
				int amount = Math.min(stack.field_77994_a, Math.min(stack.func_77976_d(), slot.func_75219_a()));
				slot.func_75215_d(stack.func_77979_a(amount));
				moved = true;
			}
		}
		return moved;
	}
}
