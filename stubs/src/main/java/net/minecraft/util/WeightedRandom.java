// Stand-in for the host's net.minecraft.util.WeightedRandom: only what this mod calls, doing its plain work.
package net.minecraft.util;

import java.util.Collection;
import java.util.Random;

/** Picks an entry from a collection with a chance in proportion to its weight. */
public class WeightedRandom
{
	/** An entry with a weight. */
	public static class Item
	{
		public int field_76292_a;

		public Item(int weight)
		{
			this.field_76292_a = weight;
		}
	}

	public static int func_76272_a(Collection items)
	{
		int total = 0;
		for (Object item : items)
		{
			total += ((Item) item).field_76292_a;
		}
		return total;
	}

	/** A weighted pick, null when the collection is empty or weighs nothing. */
	public static Item func_76271_a(Random random, Collection items)
	{
		int total = func_76272_a(items);
		// Minecraft throws IllegalArgumentException for a total of zero or less; this stub gives
		// null.
		if (total <= 0)
		{
			return null;
		}
		int pick = random.nextInt(total);
		for (Object obj : items)
		{
			Item item = (Item) obj;
			pick -= item.field_76292_a;
			if (pick < 0)
			{
				return item;
			}
		}
		return null;
	}
}
