package project.studio.manametalmod.tree;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.blocks.BlockTreeLeavesSpecial;

/**
 * Makes the mod's trees: each one's log, stripped log, leaves and sapling, registered as
 * treelog_NAME, treelog_break_NAME, treeleaves_NAME and treesapling_NAME.
 */
public class TreeCore
{
	/** Each tree's log and the stripped log an axe turns it into. */
	public static final Map<Block, Block> treeBreakMap = new HashMap<Block, Block>();

	/** A tree without fruit whose sapling grows it from the schematic. */
	public static TreeItems addTree(String name)
	{
		// No fruit, not a big tree: the schematic is placed 2 blocks off and needs 8 free blocks
		// above.
		return addTreeFruitsDrop(name, null, false, 2, 8, null);
	}

	/**
	 * A tree whose leaves drop fruit (null for none); treeFruits is the fruit block that grows on
	 * it (null for none). Its sapling grows a big tree when bigTree is set, else the schematic
	 * placed size blocks off and needing high free blocks above.
	 */
	public static TreeItems addTreeFruitsDrop(String name, Block treeFruits, boolean bigTree, int size, int high, ItemStack fruit)
	{
		Block log = new BlockBase(Material.field_151575_d, "treelog_" + name).func_149647_a(ManaMetalMod.tab_Crop);
		Block logBreak = new BlockBase(Material.field_151575_d, "treelog_break_" + name).func_149647_a(ManaMetalMod.tab_Crop);
		Block leave = new BlockTreeLeavesSpecial("treeleaves_" + name, fruit).func_149647_a(ManaMetalMod.tab_Crop);
		// The sapling gets only the log and leaves made here; fruit and treeFruits never reach it.
		BlockTreeSaplingSpecial sapling = new BlockTreeSaplingSpecial("treesapling_" + name, log, leave, size, high);
		sapling.spawn_big_tree_noSchematic = bigTree;
		// All four registry names come from name, so two trees with the same name would clash.
		GameRegistry.registerBlock(log, "treelog_" + name);
		GameRegistry.registerBlock(logBreak, "treelog_break_" + name);
		GameRegistry.registerBlock(leave, "treeleaves_" + name);
		GameRegistry.registerBlock(sapling, "treesapling_" + name);
		// Only the log is a key here; the stripped log has no entry of its own.
		treeBreakMap.put(log, logBreak);
		// The stripped log and the sapling are not in TreeItems; reach the stripped log through
		// treeBreakMap.
		return new TreeItems(name, log, leave, treeFruits);
	}
}
