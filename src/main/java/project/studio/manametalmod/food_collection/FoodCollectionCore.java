package project.studio.manametalmod.food_collection;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.world.WorldEvent;

import project.studio.manametalmod.core.WorldPlayerData;

/**
 * Each player's food collection: how many times each food ("itemId:damage") was eaten, kept with
 * the world.
 */
public class FoodCollectionCore
{
	public static final WorldPlayerData data = new WorldPlayerData("FoodCollection");

	/** Counts the eaten item into the player's collection when it is a food. */
	public static void add(ItemStack item, EntityPlayer player)
	{
		// Null items, non-food items and client-side calls count nothing.
		if (item == null || !(item.func_77973_b() instanceof ItemFood) || player.field_70170_p.field_72995_K)
		{
			return;
		}
		NBTTagCompound tag = data.get(player.func_70005_c_());
		// The key is the item id and the damage: id 297 with damage 0 gives "297:0".
		String food = Item.func_150891_b(item.func_77973_b()) + ":" + item.func_77960_j();
		// An absent key reads as 0, so the first meal of a food stores 1.
		tag.func_74768_a(food, tag.func_74762_e(food) + 1);
	}

	public static void load(WorldEvent.Load event)
	{
		data.load(event);
	}

	public static void save(WorldEvent.Save event)
	{
		data.save(event);
	}
}
