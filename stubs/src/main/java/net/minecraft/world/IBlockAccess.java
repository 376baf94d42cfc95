// Stand-in for the host's net.minecraft.world.IBlockAccess: only what this mod calls, doing its plain work.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

/** Read access to the blocks, metadata and tile entities of a world. */
public interface IBlockAccess
{
	Block func_147439_a(int x, int y, int z);

	int func_72805_g(int x, int y, int z);

	TileEntity func_147438_o(int x, int y, int z);

	boolean func_147437_c(int x, int y, int z);
}
