// Stand-in for the host's net.minecraft.block.ITileEntityProvider: only what this mod calls, doing its plain work.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** A block that comes with a tile entity. */
public interface ITileEntityProvider
{
	TileEntity func_149915_a(World world, int metadata);
}
