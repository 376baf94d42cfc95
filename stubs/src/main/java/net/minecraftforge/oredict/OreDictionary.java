// Stand-in for the host's net.minecraftforge.oredict.OreDictionary: only what this mod calls, doing its plain work.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

/** Stacks kept under shared names ("ingotGold"), so a recipe may take any of them. */
public class OreDictionary
{
	/** a damage that matches every damage of an item. */
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;

	private static final Map<String, List<ItemStack>> ORES = new LinkedHashMap<String, List<ItemStack>>();

	// Stand-in internals.

	public static void registerOre(String name, ItemStack stack)
	{
		getOres(name).add(stack.func_77946_l());
	}

	/** the stacks under a name (the live list, empty when none are). */
	public static List<ItemStack> getOres(String name)
	{
		List<ItemStack> ores = ORES.get(name);
		if (ores == null)
		{
			ores = new ArrayList<ItemStack>();
			ORES.put(name, ores);
		}
		return ores;
	}

	/** the ids of the names the stack is listed under (same item, same damage or the wildcard). */
	public static int[] getOreIDs(ItemStack stack)
	{
		List<Integer> ids = new ArrayList<Integer>();
		int id = 0;
		for (List<ItemStack> ores : ORES.values())
		{
			for (ItemStack ore : ores)
			{
				if (stack != null && ore.func_77973_b() == stack.func_77973_b() && (ore.func_77960_j() == WILDCARD_VALUE || ore.func_77960_j() == stack.func_77960_j()))
				{
					ids.add(id);
					break;
				}
			}
			id++;
		}
		int[] result = new int[ids.size()];
		for (int i = 0; i < result.length; i++)
		{
			result[i] = ids.get(i);
		}
		return result;
	}

	/** the name of an id (ids count the names in the order they were first used), "Unknown" if none. */
	public static String getOreName(int id)
	{
		int i = 0;
		for (String name : ORES.keySet())
		{
			if (i++ == id)
			{
				return name;
			}
		}
		return "Unknown";
	}
}
