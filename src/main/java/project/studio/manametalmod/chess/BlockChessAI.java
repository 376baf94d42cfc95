/*
 * A stone controller block that owns a TileEntityChessAI. On the server it passes each right-click
 * to that tile and lets the tile do all the chess work.
 */
package project.studio.manametalmod.chess;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

/**
 * The chess controller. The first right-click lays out the board beside it and gives the player
 * the chess stick (see TileEntityChessAI.rightClick).
 */
public class BlockChessAI extends BlockContainer {
	public BlockChessAI() {
		super(Material.field_151576_e);
		this.func_149663_c("BlockChessAI");
		this.func_149658_d("manametalmod:BlockChessAI");
		this.func_149647_a(ManaMetalMod.tab_Furniture);
		// This is 2.0, double the 1.0 that the piece and square blocks pass.
		this.func_149711_c(2.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityChessAI();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// The click runs only on the server, so the board work happens once and not on both sides.
		// The instanceof check skips a missing tile or another kind of tile.
		if (!world.field_72995_K && tile instanceof TileEntityChessAI) {
			((TileEntityChessAI) tile).rightClick(player);
		}
		// Returning true on both sides marks the click as handled, even when nothing ran.
		return true;
	}
}
