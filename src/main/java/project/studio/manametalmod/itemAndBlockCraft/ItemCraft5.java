/*
 * Creates one single-variant ItemBaseSub for the creation tab when the class loads, and registers
 * it in init() under its field name.
 */
package project.studio.manametalmod.itemAndBlockCraft;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseSub;

public class ItemCraft5
{
	public static final Item ingotMysteriousSoul = new ItemBaseSub(1, "ingotMysteriousSoul", ManaMetalMod.tab_create);

	public static final void init()
	{
		GameRegistry.registerItem(ingotMysteriousSoul, "ingotMysteriousSoul");
	}
}
