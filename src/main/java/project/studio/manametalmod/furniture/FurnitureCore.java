package project.studio.manametalmod.furniture;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

public class FurnitureCore
{
	/** Held while sneak-right-clicking a block, it keeps that block's position. */
	public static final Block BlockContainerPlaceholder = new BlockBase(Material.field_151575_d, "BlockContainerPlaceholder").func_149647_a(ManaMetalMod.tab_Furniture);
	public static final Block BlockdrawerBoxs = new BlockBase(Material.field_151575_d, "BlockdrawerBoxs").func_149647_a(ManaMetalMod.tab_Furniture);
	public static final Block birch_sign = new BlockBase(Material.field_151575_d, "birch_sign").func_149647_a(ManaMetalMod.tab_Furniture);
	public static final Block quartz_sign = new BlockBase(Material.field_151576_e, "quartz_sign").func_149647_a(ManaMetalMod.tab_Furniture);

	public static final void init()
	{
		GameRegistry.registerBlock(BlockContainerPlaceholder, "BlockContainerPlaceholder");
		GameRegistry.registerBlock(BlockdrawerBoxs, "BlockdrawerBoxs");
		GameRegistry.registerBlock(birch_sign, "birch_sign");
		GameRegistry.registerBlock(quartz_sign, "quartz_sign");
	}
}
