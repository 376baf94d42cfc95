/*
 * Registers crafting recipes after turning the result into an ItemStack; shaped and shapeless
 * calls both build Forge ore recipes, so ingredients may be ore dictionary names.
 */
package project.studio.manametalmod.core;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

/**
 * Recipe helpers: the result may be an ItemStack, an Item or a Block.
 */
public class Craft
{
	public static void addShapedOreRecipe(Object result, Object... recipe)
	{
		GameRegistry.addRecipe(new ShapedOreRecipe(toStack(result), recipe));
	}

	public static void addShapedRecipe(Object result, Object... recipe)
	{
		// Plain shaped recipes go through the ore version too, so both forms accept the same
		// ingredients.
		addShapedOreRecipe(result, recipe);
	}

	public static void addShapelessRecipe(Object result, Object... recipe)
	{
		GameRegistry.addRecipe(new ShapelessOreRecipe(toStack(result), recipe));
	}

	/**
	 * A Block or Item becomes a stack of one; anything else is cast, so a result of another type
	 * throws ClassCastException.
	 */
	private static ItemStack toStack(Object result)
	{
		if (result instanceof Block)
			return new ItemStack((Block) result);
		if (result instanceof Item)
			return new ItemStack((Item) result);
		return (ItemStack) result;
	}
}
