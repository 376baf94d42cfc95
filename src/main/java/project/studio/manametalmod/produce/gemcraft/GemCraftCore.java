package project.studio.manametalmod.produce.gemcraft;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseSub;

/**
 * Gem crafting content: the armour gems, four kinds by damage value 0 to 3.
 */
public class GemCraftCore
{
	/**
	 * The 4 gives damage values 0 to 3; a fifth kind needs 5 here.
	 */
	public static final Item ItemArmorGems = new ItemBaseSub(4, "ItemArmorGems", ManaMetalMod.tab_create);

	public static void init()
	{
		GameRegistry.registerItem(ItemArmorGems, "ItemArmorGems");
	}
}
