package project.studio.manametalmod.produce.fishing;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

import project.studio.manametalmod.blocks.BlockBase;

/**
 * Fishing: the fish box (its breaking is never guarded, see EventMana) and the rod that keeps its
 * catch.
 */
public class FishingCore
{
	public static final Block BlockTileEntityFishBoxs = new BlockBase(Material.field_151575_d, "BlockTileEntityFishBoxs");
	/**
	 * One shared item; each rod's catch lives in its own stack's tag.
	 */
	public static final Item ItemToolFistIngRod = new ItemToolFistIngRod("ItemToolFistIngRod");

	/**
	 * The registry names are saved with worlds, so changing them loses these blocks and items.
	 */
	public static void init()
	{
		GameRegistry.registerBlock(BlockTileEntityFishBoxs, "BlockTileEntityFishBoxs");
		GameRegistry.registerItem(ItemToolFistIngRod, "ItemToolFistIngRod");
	}
}
