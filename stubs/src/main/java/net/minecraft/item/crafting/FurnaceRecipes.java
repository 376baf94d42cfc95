// Stand-in for the host's net.minecraft.item.crafting.FurnaceRecipes: only what this mod calls, doing its plain work.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

/** What each input smelts into; nothing the mod calls adds to it, so it stays empty. */
public class FurnaceRecipes
{
	private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();

	/**
	 * The game fills this with vanilla smelting recipes.
	 */
	private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<ItemStack, ItemStack>();

	public static FurnaceRecipes func_77602_a()
	{
		return INSTANCE;
	}

	/** what the stack smelts into (same item, and same damage unless the input's is the wildcard), null if nothing. */
	public ItemStack func_151395_a(ItemStack stack)
	{
		for (Map.Entry<ItemStack, ItemStack> entry : this.smeltingList.entrySet())
		{
			ItemStack input = entry.getKey();
			if (stack != null && input.func_77973_b() == stack.func_77973_b() && (input.func_77960_j() == Short.MAX_VALUE || input.func_77960_j() == stack.func_77960_j()))
			{
				return entry.getValue();
			}
		}
		return null;
	}
}
