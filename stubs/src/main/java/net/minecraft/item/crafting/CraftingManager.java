// Stand-in for the host's net.minecraft.item.crafting.CraftingManager: only what this mod calls, doing its plain work.
package net.minecraft.item.crafting;

import java.util.List;

import cpw.mods.fml.common.registry.GameRegistry;

/** The crafting recipes of the game: those added through GameRegistry. */
public class CraftingManager
{
	private static final CraftingManager INSTANCE = new CraftingManager();

	public static CraftingManager func_77594_a()
	{
		return INSTANCE;
	}

	/** the recipes, in the order they were added. */
	public List func_77592_b()
	{
		// Holds no vanilla recipes, unlike the game's CraftingManager.
		return GameRegistry.getRecipes();
	}
}
