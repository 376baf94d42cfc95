// Stand-in for the host's net.minecraft.item.crafting.IRecipe: only what this mod calls, doing its plain work.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public interface IRecipe
{
	/** Stand-in internal: what the recipe makes. */
	ItemStack getOutput();

	/** what the recipe makes. */
	default ItemStack func_77571_b()
	{
		return this.getOutput();
	}
}
