/*
 * Creates five ice foods from one helper, each differing only in name and texture, and registers
 * them in init() under the same names as their fields.
 */
package project.studio.manametalmod.itemAndBlockCraft;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

public class ItemCraft3
{
	public static final Item ice1 = ice("ice1");
	public static final Item ice2 = ice("ice2");
	public static final Item ice3 = ice("ice3");
	public static final Item ice4 = ice("ice4");
	public static final Item ice5 = ice("ice5");

	/** A cold sweet to eat. */
	private static Item ice(String name)
	{
		// Restores 3 food points with a saturation modifier of 0.3 and is not wolf food; the
		// texture path is MODID:name, and the item goes in the foods tab.
		return new ItemFood(3, 0.3F, false).func_77655_b(name).func_111206_d(MMM.getMODID() + ":" + name).func_77637_a(ManaMetalMod.tab_Foods);
	}

	public static final void init()
	{
		GameRegistry.registerItem(ice1, "ice1");
		GameRegistry.registerItem(ice2, "ice2");
		GameRegistry.registerItem(ice3, "ice3");
		GameRegistry.registerItem(ice4, "ice4");
		GameRegistry.registerItem(ice5, "ice5");
	}
}
