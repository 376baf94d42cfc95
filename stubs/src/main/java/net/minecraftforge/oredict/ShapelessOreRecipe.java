// Stand-in for the host's net.minecraftforge.oredict.ShapelessOreRecipe: only what this mod calls, doing its plain work.
package net.minecraftforge.oredict;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

/**
 * A recipe whose ingredients may lie anywhere in the grid: each a stack, an item, a block or an
 * ore dictionary name. Each input holds an ItemStack or the ore list of a name.
 */
public class ShapelessOreRecipe implements IRecipe
{
	private final ItemStack output;
	private final ArrayList<Object> input = new ArrayList<Object>();

	public ShapelessOreRecipe(ItemStack result, Object... recipe)
	{
		this.output = result.func_77946_l();
		for (Object value : recipe)
		{
			if (value instanceof ItemStack)
			{
				this.input.add(((ItemStack)value).func_77946_l());
			}
			else if (value instanceof Item)
			{
				this.input.add(new ItemStack((Item)value));
			}
			else if (value instanceof Block)
			{
				this.input.add(new ItemStack((Block)value, 1, OreDictionary.WILDCARD_VALUE));
			}
			else if (value instanceof String)
			{
				this.input.add(OreDictionary.getOres((String)value));
			}
			else
			{
				throw new IllegalArgumentException("Invalid shapeless ore recipe: " + value + " for " + result);
			}
		}
	}

	@Override
	public ItemStack getOutput()
	{
		return this.output;
	}

	public ArrayList<Object> getInput()
	{
		return this.input;
	}
}
