/*
 * Builds the white-gold furnace block at class load, stone-like with hardness 3.5 in the machine
 * tab, and init() registers it under its unlocalized name.
 */
package project.studio.manametalmod.produce.mine;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/**
 * The mining blocks: the white-gold metal furnace (a golden furnace's fashion block).
 */
public class MineCore
{
	/**
	 * The chained setters each return the block, so the field gets it fully set up.
	 */
	public static final Block MetalFurnace1WhiteGold = new BlockBase(Material.field_151576_e, "MetalFurnace1WhiteGold").func_149711_c(3.5F)
			.func_149647_a(ManaMetalMod.tab_Machine);

	public static void init()
	{
		GameRegistry.registerBlock(MetalFurnace1WhiteGold, "MetalFurnace1WhiteGold");
	}
}
