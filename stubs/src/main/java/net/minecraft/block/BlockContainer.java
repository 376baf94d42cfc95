// Stand-in for the host's net.minecraft.block.BlockContainer: only what this mod calls, doing its plain work.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** A block with a tile entity; the tile entity goes away with the block. */
public abstract class BlockContainer extends Block implements ITileEntityProvider
{
	protected BlockContainer(Material material)
	{
		super(material);
	}
}
