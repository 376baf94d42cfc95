package project.studio.manametalmod.core;

import net.minecraft.block.Block;

/**
 * A block with its metadata and where it stands.
 */
public class BlockDataPos extends BlockData
{
	/**
	 * Block coordinates, set in the constructor but public and writable.
	 */
	public int X;
	public int Y;
	public int Z;

	public BlockDataPos(Block block, int blockMetadata, int x, int y, int z)
	{
		super(block, blockMetadata);
		this.X = x;
		this.Y = y;
		this.Z = z;
	}
}
