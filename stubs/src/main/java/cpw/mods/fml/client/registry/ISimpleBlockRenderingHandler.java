// Stand-in for the host's cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler: only what this mod calls, doing its plain work.
package cpw.mods.fml.client.registry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

/** Draws the blocks whose render type is its id. */
public interface ISimpleBlockRenderingHandler
{
	/** Draws the block as an item. */
	void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer);

	/** Draws the block in the world; returns whether it drew anything. */
	boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer);

	/** Whether the item is drawn as a 3D block. */
	boolean shouldRender3DInInventory(int modelId);

	/** The render type this handler draws. */
	int getRenderId();
}
