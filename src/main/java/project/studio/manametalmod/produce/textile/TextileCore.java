/*
 * Builds the textile items and the rawhide block at class load; init() registers each under the
 * same name it was built with.
 */
package project.studio.manametalmod.produce.textile;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.items.ItemBaseSub;

/**
 * Textiles: the wool shears (a right-click on wool gives textile 9), the textiles, the rawhides a
 * sneaking player lays from leather, the patch, and the black backpack.
 */
public class TextileCore
{
	/**
	 * A plain Item with no behaviour of its own here, limited to one per stack by the
	 * returned-this setters.
	 */
	public static final Item shears_wool = new Item().func_77655_b("shears_wool").func_111206_d(MMM.getIconTextureName("shears_wool"))
			.func_77625_d(1).func_77637_a(ManaMetalMod.tab_create);
	public static final Item ItemTextiles = new ItemBaseSub(10, "ItemTextiles", ManaMetalMod.tab_create);
	public static final Item Itempatch = new ItemBaseSub(1, "Itempatch", ManaMetalMod.tab_create);
	public static final Block BlockRawhides = new BlockBase(Material.field_151580_n, "BlockRawhides");
	/**
	 * Typed Item but built as ItemToolBlackBackpack, which matters because
	 * ItemToolBlackBackpack.destroy looks for stacks whose item is an instance of that class.
	 */
	public static final Item ItemToolBlackBackpack = new ItemToolBlackBackpack("ItemToolBlackBackpack");

	public static void init()
	{
		GameRegistry.registerItem(shears_wool, "shears_wool");
		GameRegistry.registerItem(ItemTextiles, "ItemTextiles");
		GameRegistry.registerItem(Itempatch, "Itempatch");
		GameRegistry.registerBlock(BlockRawhides, "BlockRawhides");
		GameRegistry.registerItem(ItemToolBlackBackpack, "ItemToolBlackBackpack");
	}
}
