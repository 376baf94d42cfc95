/*
 * Makes an unbreakable block for the water-pipe puzzle, and gives each placed block its own new
 * TileEntityWaterGameCore.
 */
package project.studio.manametalmod.watergame;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

/**
 * The block that holds a puzzle board's state in its TileEntityWaterGameCore.
 */
public class BlockWaterGameCore extends BlockContainer
{
	public BlockWaterGameCore()
	{
		super(Material.field_151576_e);
		this.func_149663_c("watergamecore");
		this.func_149658_d("manametalmod:watergamecore");
		this.func_149647_a(ManaMetalMod.tab_Machine);
		// A hardness of -1 means players cannot break it, and this resistance means explosions
		// cannot either, as with bedrock.
		this.func_149711_c(-1.0F);
		this.func_149752_b(6000000.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		// The metadata is ignored.
		return new TileEntityWaterGameCore();
	}
}
