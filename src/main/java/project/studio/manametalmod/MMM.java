package project.studio.manametalmod;

import java.util.Arrays;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * The mod's shared static helpers.
 */
public class MMM
{
	public static final String MODID = "manametalmod";

	public static String getMODID()
	{
		return MODID;
	}

	public static String getTranslateText(String key)
	{
		return StatCollector.func_74838_a(key);
	}

	public static String getIconTextureName(String name)
	{
		return MODID + ":" + name;
	}

	public static void Error(String text)
	{
		System.err.println("[" + MODID + "] " + text);
	}

	public static void fill(Object[] array, Object value)
	{
		Arrays.fill(array, value);
	}

	public static int getDimensionID(World world)
	{
		return world.field_73011_w.field_76574_g;
	}

	/**
	 * Spawns a copy of every stack of the inventory at x, y, z into the world and empties it.
	 */
	public static void dropTileEntityItems(World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (!(tile instanceof IInventory))
			return;
		IInventory inventory = (IInventory) tile;
		for (int i = 0; i < inventory.func_70302_i_(); ++i)
		{
			ItemStack stack = inventory.func_70301_a(i);
			if (stack != null)
			{
				spawnItemInWorld(world, stack.func_77946_l(), x + 0.5D, y + 0.5D, z + 0.5D);
				inventory.func_70299_a(i, null);
			}
		}
	}

	public static void spawnItemInWorld(World world, ItemStack stack, double x, double y, double z)
	{
		if (world.field_72995_K || stack == null)
			return;
		world.func_72838_d(new EntityItem(world, x, y, z, stack));
	}
}
