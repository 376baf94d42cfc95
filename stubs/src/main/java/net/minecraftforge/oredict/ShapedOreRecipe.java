// Stand-in for the host's net.minecraftforge.oredict.ShapedOreRecipe: only what this mod calls, doing its plain work.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

/**
 * A shaped recipe: rows of key characters, then each character with what it stands for (a stack,
 * an item, a block, or an ore dictionary name). Each grid cell holds null, an ItemStack or the
 * ore list of a name.
 */
public class ShapedOreRecipe implements IRecipe
{
	private final ItemStack output;
	private final Object[] input;
	private final int width;
	private final int height;

	public ShapedOreRecipe(ItemStack result, Object... recipe)
	{
		this.output = result.func_77946_l();
		int index = 0;
		if (index < recipe.length && recipe[index] instanceof Boolean)
		{
			index++;
		}
		StringBuilder shape = new StringBuilder();
		int rows = 0;
		int columns = 0;
		if (index < recipe.length && recipe[index] instanceof String[])
		{
			for (String row : (String[])recipe[index++])
			{
				columns = row.length();
				shape.append(row);
				rows++;
			}
		}
		else
		{
			while (index < recipe.length && recipe[index] instanceof String)
			{
				String row = (String)recipe[index++];
				columns = row.length();
				shape.append(row);
				rows++;
			}
		}
		if (rows * columns != shape.length())
		{
			throw new IllegalArgumentException("Invalid shaped ore recipe: rows of different lengths for " + result);
		}
		Map<Character, Object> keys = new HashMap<Character, Object>();
		for (; index + 1 < recipe.length; index += 2)
		{
			Character key = (Character)recipe[index];
			Object value = recipe[index + 1];
			if (value instanceof ItemStack)
			{
				keys.put(key, ((ItemStack)value).func_77946_l());
			}
			else if (value instanceof Item)
			{
				// A bare Item matches every damage here; Forge's recipe uses damage 0.
				keys.put(key, new ItemStack((Item)value, 1, OreDictionary.WILDCARD_VALUE));
			}
			else if (value instanceof Block)
			{
				keys.put(key, new ItemStack((Block)value, 1, OreDictionary.WILDCARD_VALUE));
			}
			else if (value instanceof String)
			{
				keys.put(key, OreDictionary.getOres((String)value));
			}
			else
			{
				throw new IllegalArgumentException("Invalid shaped ore recipe: " + value + " for " + result);
			}
		}
		this.width = columns;
		this.height = rows;
		this.input = new Object[columns * rows];
		for (int i = 0; i < this.input.length; i++)
		{
			char c = shape.charAt(i);
			if (c != ' ' && !keys.containsKey(c))
			{
				throw new IllegalArgumentException("Invalid shaped ore recipe: no value for '" + c + "' in " + result);
			}
			this.input[i] = keys.get(c);
		}
	}

	@Override
	public ItemStack getOutput()
	{
		return this.output;
	}

	/** Stand-in internal: the grid, row by row. */
	public Object[] getInput()
	{
		return this.input;
	}

	/** Stand-in internal. */
	public int getWidth()
	{
		return this.width;
	}

	/** Stand-in internal. */
	public int getHeight()
	{
		return this.height;
	}
}
