/*
 * Builds the ancient land's grass, dirt and stone blocks when the class loads; init then registers
 * each one under the same name it was built with.
 */
package project.studio.manametalmod.world;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.blocks.BlockBase;

/**
 * The blocks of the ancient biome's ground.
 */
public class WorldAncient
{
	/**
	 * With grass and dirt materials, these two pass WorldGenTreeBase.isSoil, so the mod's trees
	 * can stand on them; the stone does not.
	 */
	public static final Block blockAncientGrass = new BlockBase(Material.field_151577_b, "blockAncientGrass");
	public static final Block blockAncientDirt = new BlockBase(Material.field_151578_c, "blockAncientDirt");
	public static final Block blockAncientStone = new BlockBase(Material.field_151576_e, "blockAncientStone");

	/**
	 * Call once during start-up.
	 */
	public static final void init()
	{
		GameRegistry.registerBlock(blockAncientGrass, "blockAncientGrass");
		GameRegistry.registerBlock(blockAncientDirt, "blockAncientDirt");
		GameRegistry.registerBlock(blockAncientStone, "blockAncientStone");
	}
}
