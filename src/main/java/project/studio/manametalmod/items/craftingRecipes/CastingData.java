package project.studio.manametalmod.items.craftingRecipes;

import java.util.ArrayList;
import java.util.List;

/**
 * The forge's casting recipes: each entry is { money (Integer), result (ItemStack), ingredients
 * (ItemStack...) }.
 */
public class CastingData
{
	/**
	 * Entries are untyped, so readers cast by position: index 0 is the money, 1 the result, 2
	 * onwards the ingredients.
	 */
	public static final List<Object[]> getRecipes = new ArrayList<Object[]>();
}
