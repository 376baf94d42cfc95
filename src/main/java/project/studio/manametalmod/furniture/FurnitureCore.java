/*
 * Declares the furniture blocks as static fields, which are built when the class loads, and
 * registers them with the game in init. The drawer box is the only one that carries a tile entity:
 * each placed drawer box gets a new metal chest of its own.
 */
package project.studio.manametalmod.furniture;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.tileentity.TileEntityMetalChest;

public class FurnitureCore
{
	/** Held while sneak-right-clicking a block, it keeps that block's position. */
	public static final Block BlockContainerPlaceholder = new BlockBase(Material.field_151575_d, "BlockContainerPlaceholder").func_149647_a(ManaMetalMod.tab_Furniture);
	/** A drawer box holds a metal chest's inventory (the manor's supply boxes are filled through it). */
	public static final Block BlockdrawerBoxs = new BlockBase(Material.field_151575_d, "BlockdrawerBoxs")
	{
		// This returns true for every metadata value, so the game calls createTileEntity for each
		// drawer box placed. Each call returns a new TileEntityMetalChest, so no two boxes share
		// an inventory.
		@Override
		public boolean hasTileEntity(int metadata)
		{
			return true;
		}

		@Override
		public TileEntity createTileEntity(World world, int metadata)
		{
			return new TileEntityMetalChest();
		}
	}.func_149647_a(ManaMetalMod.tab_Furniture);
	public static final Block birch_sign = new BlockBase(Material.field_151575_d, "birch_sign").func_149647_a(ManaMetalMod.tab_Furniture);
	public static final Block quartz_sign = new BlockBase(Material.field_151576_e, "quartz_sign").func_149647_a(ManaMetalMod.tab_Furniture);

	/**
	 * Call this once while the mod loads. Saved worlds find blocks by these registry names, so
	 * renaming one breaks existing worlds.
	 */
	public static final void init()
	{
		GameRegistry.registerBlock(BlockContainerPlaceholder, "BlockContainerPlaceholder");
		GameRegistry.registerBlock(BlockdrawerBoxs, "BlockdrawerBoxs");
		GameRegistry.registerBlock(birch_sign, "birch_sign");
		GameRegistry.registerBlock(quartz_sign, "quartz_sign");
	}
}
