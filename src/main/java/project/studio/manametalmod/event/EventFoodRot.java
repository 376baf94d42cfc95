package project.studio.manametalmod.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * Food rot: each food a player carries keeps its age in its "foodData" compound (foodTime out of
 * foodTimeMax); eating it when it is old may poison (see EventMana).
 */
public class EventFoodRot {

	/** Runs of tickPlayerFood (one every 100 ticks) a fresh food lasts. */
	public static final int foodTimeMax = 1000;

	/** Ages every food in the player's inventory by one run. */
	public static void tickPlayerFood(EntityPlayer player, ManaMetalModRoot root) {
		for (int s = 0; s < player.field_71071_by.func_70302_i_(); s++) {
			ItemStack item = player.field_71071_by.func_70301_a(s);
			if (item == null || !(item.func_77973_b() instanceof ItemFood)) {
				continue;
			}
			if (!item.func_77942_o()) {
				// A food with no tag gets one so foodData can be stored.
				item.func_77982_d(new NBTTagCompound());
			}
			NBTTagCompound tag = item.func_77978_p();
			NBTTagCompound food = tag.func_150297_b("foodData", 10) ? tag.func_74775_l("foodData") : new NBTTagCompound();
			// 3 is the int tag type. An existing max is kept, so an item can carry its own
			// lifetime.
			if (!food.func_150297_b("foodTimeMax", 3)) {
				food.func_74768_a("foodTimeMax", foodTimeMax);
			}
			int time = food.func_74762_e("foodTime");
			// foodTime stops at the max: 1000 runs of 100 ticks is 100000 ticks.
			if (time < food.func_74762_e("foodTimeMax")) {
				food.func_74768_a("foodTime", time + 1);
			}
			// Written back so that a newly made foodData is kept.
			tag.func_74782_a("foodData", food);
		}
	}
}
