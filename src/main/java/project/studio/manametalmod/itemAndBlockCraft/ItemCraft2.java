/*
 * Creates two items from ItemBaseSub, each with a single variant in the creation tab, and
 * registers both in init() under their field names.
 */
package project.studio.manametalmod.itemAndBlockCraft;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseSub;

public class ItemCraft2
{
	/**
	 * func_77625_d(1) limits the book to one per stack.
	 */
	public static final Item DungeonPlayerStatisticsBook = new ItemBaseSub(1, "DungeonPlayerStatisticsBook", ManaMetalMod.tab_create).func_77625_d(1);
	public static final Item ItemSPCs = new ItemBaseSub(1, "ItemSPCs", ManaMetalMod.tab_create);

	public static final void init()
	{
		GameRegistry.registerItem(DungeonPlayerStatisticsBook, "DungeonPlayerStatisticsBook");
		GameRegistry.registerItem(ItemSPCs, "ItemSPCs");
	}
}
