package project.studio.manametalmod.magic.magicItem;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * The magic items: one item whose damage value tells the kinds apart.
 */
public class MagicItemCore
{
	/**
	 * Built when the class loads; init registers it under the same name.
	 */
	public static final Item MagicItem = new Item().func_77627_a(true).func_77655_b("MagicItem").func_111206_d(MMM.getMODID() + ":MagicItem")
			.func_77637_a(ManaMetalMod.tab_create);

	public static final void init()
	{
		// Runs once, while items are registered.
		GameRegistry.registerItem(MagicItem, "MagicItem");
	}
}
