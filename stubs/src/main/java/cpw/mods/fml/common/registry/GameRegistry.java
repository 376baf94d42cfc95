// Stand-in for the host's cpw.mods.fml.common.registry.GameRegistry: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;

/**
 * Registers a mod's blocks, items, tile entities and recipes under "modid:name" and keeps what was
 * registered through it, in order, so it can be listed.
 */
public class GameRegistry
{
	private static final Map<String, Block> BLOCKS = new LinkedHashMap<String, Block>();
	private static final Map<String, Item> ITEMS = new LinkedHashMap<String, Item>();
	private static final Map<String, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<String, Class<? extends TileEntity>>();
	private static final List<IRecipe> RECIPES = new ArrayList<IRecipe>();

	/** Registers the block and a plain ItemBlock for it. */
	public static Block registerBlock(Block block, String name)
	{
		return registerBlock(block, ItemBlock.class, name);
	}

	/** Registers the block and an item of the given class, made with its (Block) constructor. */
	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name)
	{
		String fullName = prefixed(name);
		if (BLOCKS.containsKey(fullName))
		{
			throw new IllegalArgumentException("The block name " + fullName + " is already registered");
		}
		Block.register(fullName, block);
		BLOCKS.put(fullName, block);
		if (itemClass != null)
		{
			Item item = makeItemBlock(itemClass, block);
			Item.register(fullName, item);
			ITEMS.put(fullName, item);
		}
		return block;
	}

	public static Item registerItem(Item item, String name)
	{
		String fullName = prefixed(name);
		if (ITEMS.containsKey(fullName))
		{
			throw new IllegalArgumentException("The item name " + fullName + " is already registered");
		}
		Item.register(fullName, item);
		ITEMS.put(fullName, item);
		return item;
	}

	/** Maps the tile entity class to its id for saving and loading. */
	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
	{
		TileEntity.func_145826_a(tileEntityClass, id);
		TILE_ENTITIES.put(id, tileEntityClass);
	}

	public static void addRecipe(IRecipe recipe)
	{
		// Unlike FML, which adds the recipe to the crafting manager's recipe list, this stub only
		// keeps it in this list.
		RECIPES.add(recipe);
	}

	/** The block registered by a mod under the name, null if none. */
	public static Block findBlock(String modId, String name)
	{
		return BLOCKS.get(modId + ":" + name);
	}

	/** Stand-in internal: the blocks registered here, by full name. */
	public static Map<String, Block> getBlocks()
	{
		return Collections.unmodifiableMap(BLOCKS);
	}

	/** Stand-in internal: the items registered here (ItemBlocks included), by full name. */
	public static Map<String, Item> getItems()
	{
		return Collections.unmodifiableMap(ITEMS);
	}

	/** Stand-in internal: the tile entity classes registered here, by id. */
	public static Map<String, Class<? extends TileEntity>> getTileEntities()
	{
		return Collections.unmodifiableMap(TILE_ENTITIES);
	}

	/** Stand-in internal: the recipes added here. */
	public static List<IRecipe> getRecipes()
	{
		return Collections.unmodifiableList(RECIPES);
	}

	private static String prefixed(String name)
	{
		if (name.indexOf(':') >= 0)
		{
			return name;
		}
		String modId = Loader.instance().getActiveModId();
		return (modId == null ? "minecraft" : modId) + ":" + name;
	}

	private static Item makeItemBlock(Class<? extends ItemBlock> itemClass, Block block)
	{
		for (Constructor<?> constructor : itemClass.getDeclaredConstructors())
		{
			Class<?>[] params = constructor.getParameterTypes();
			if (params.length == 1 && params[0].isInstance(block))
			{
				try
				{
					constructor.setAccessible(true);
					return (Item) constructor.newInstance(block);
				}
				catch (ReflectiveOperationException e)
				{
					throw new RuntimeException("Unable to create " + itemClass.getName() + " for the block", e);
				}
			}
		}
		throw new IllegalArgumentException(itemClass.getName() + " has no constructor taking the block");
	}
}
