/*
 * Draws the teleport block in the world as two cubes. The first is the block's own cube, skipped
 * when metadata is 2. The second is a smaller cube textured from ItemCraft10.teleportLight, which
 * is inset on the sides and starts 3/16 up. Item rendering is left empty. The id 80105 is the
 * render type that blocks using this handler return.
 */
package project.studio.manametalmod.renderer;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.IBlockAccess;

import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;

public class RenderManaTeleportBlock implements ISimpleBlockRenderingHandler {

	// 渲染 item 模型
	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {

	}

	// 渲染世界方块
	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		return renderCrossedSquaresOld(block, x, y, z, renderer, false);
	}

	public boolean renderCrossedSquaresOld(Block block, int x, int y, int z, RenderBlocks renderer, boolean colourMultiply) {
		Tessellator tessellator = Tessellator.field_78398_a;
		IBlockAccess world = renderer.field_147845_a;
		int metadata = world.func_72805_g(x, y, z);
		// Makes both cubes draw every face, even faces a neighbour would normally hide. The flag
		// is cleared again after the inner cube.
		renderer.field_147837_f = true;

		tessellator.func_78380_c(255);

		if (metadata != 2) {
			renderer.func_147784_q(block, x, y, z);
		}

		float minXZ = 2 / 16f;
		float minY = 3 / 16f;
		float maxXInset = 2 / 16f;
		float maxYInset = 0 / 16f;
		float maxZInset = 2 / 16f;
		// The inner cube's bounds run from 2/16 to 14/16 in x and z, and from 3/16 to the full
		// height in y.
		renderer.func_147782_a(minXZ, minY, minXZ, 1 - maxXInset, 1 - maxYInset, 1 - maxZInset);
		renderer.func_147784_q(ItemCraft10.teleportLight, x, y, z);
		renderer.field_147837_f = false;

		return true;
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return false;
	}

	@Override
	public int getRenderId() {
		return 80105;
	}

}
