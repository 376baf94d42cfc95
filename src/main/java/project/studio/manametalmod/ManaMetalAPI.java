package project.studio.manametalmod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import project.studio.manametalmod.core.Icommodity;
import project.studio.manametalmod.produce.cuisine.FoodType;

/**
 * The lists and tables that the mod's parts (and other mods) fill and read.
 */
public class ManaMetalAPI
{
	/** The recipes of the mana metal injection: the inputs, then the result last. */
	public static final List<ItemStack[]> ManaMetalInjectionRecipeList = new ArrayList<ItemStack[]>();
	/** What the farm store sells. */
	public static final List<Icommodity> Farm_Store = new ArrayList<Icommodity>();
	/** Water a drink gives, by item. */
	public static final Map<Item, Integer> ItemMoistureList = new HashMap<Item, Integer>();
	/** Health taken by food that is bad for you, by item. */
	public static final Map<Item, Integer> ItemFatigueBadList = new HashMap<Item, Integer>();
	/** Warmth a block gives off, by block. */
	public static final Map<Block, Float> TemperatureBlock = new HashMap<Block, Float>();
	/** Items that may not be put into a backpack. */
	public static final List<Item> backpackAntiCheatingList = new ArrayList<Item>();
	/** Flowers that may be planted. */
	public static final List<ItemStack> flowerList = new ArrayList<ItemStack>();
	/** The food items, by kind. */
	public static final Map<FoodType, List<Item>> foodList = new HashMap<FoodType, List<Item>>();

	/** Lists the food under its kind, here and in the ore dictionary. */
	public static void addItemFood(Item item, FoodType type)
	{
		// The list for a kind is made on its first use; without it the get below would give null.
		if (!foodList.containsKey(type))
			foodList.put(type, new ArrayList<Item>());
		// Nothing checks for repeats, so adding an item twice lists it twice.
		foodList.get(type).add(item);
		// The wildcard damage value lets any metadata of the item match the ore name taken from
		// the kind, so one entry covers all its variants.
		OreDictionary.registerOre(type.getName(), new ItemStack(item, 1, OreDictionary.WILDCARD_VALUE));
	}
}
