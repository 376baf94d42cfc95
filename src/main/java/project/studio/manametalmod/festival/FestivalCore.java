package project.studio.manametalmod.festival;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseSub;

/**
 * The festivals' content: the pumpkin banner calls the Halloween boss at the Rose Tall Tower's altar.
 */
public class FestivalCore
{
	public static final Item ItemPumpkinBanner = new ItemBaseSub(1, "ItemPumpkinBanner", ManaMetalMod.tab_create).func_77625_d(1);

	public static void init()
	{
		// This registry name is stored with worlds; changing it loses the item in existing saves.
		GameRegistry.registerItem(ItemPumpkinBanner, "ItemPumpkinBanner");
	}
}
