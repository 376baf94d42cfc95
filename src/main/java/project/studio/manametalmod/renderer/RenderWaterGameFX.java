/*
 * Client block renderer tied to BlockWaterGame.renderID: in the world it draws the block as a
 * half-height bed and, when the tile entity there has hasWater set, a thin water-textured layer on
 * top.
 */
package project.studio.manametalmod.renderer;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;

import project.studio.manametalmod.watergame.BlockWaterGame;
import project.studio.manametalmod.watergame.TileEntityWaterGame;

/**
 * Draws a water-game piece as a low pipe bed, with a water layer on top while it holds water.
 */
public class RenderWaterGameFX implements ISimpleBlockRenderingHandler {

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {

	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		// The flag is switched on only for these draws and switched off before returning, as the
		// renderer is shared with every block drawn after.
		renderer.field_147837_f = true;
		renderer.func_147782_a(0, 0, 0, 1, 0.5F, 1);
		renderer.func_147784_q(block, x, y, z);
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileEntityWaterGame && ((TileEntityWaterGame) tile).hasWater) {
			// Inset by 0.125 on each side and from 0.5 to 0.625 high, a layer one eighth of a
			// block thick resting on the bed.
			renderer.func_147782_a(0.125F, 0.5F, 0.125F, 0.875F, 0.625F, 0.875F);
			renderer.func_147784_q(Blocks.field_150355_j, x, y, z);
		}
		// Back to the full cube so later blocks are not drawn with these bounds.
		renderer.func_147782_a(0, 0, 0, 1, 1, 1);
		renderer.field_147837_f = false;
		return true;
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return true;
	}

	@Override
	public int getRenderId() {
		return BlockWaterGame.renderID;
	}

}
