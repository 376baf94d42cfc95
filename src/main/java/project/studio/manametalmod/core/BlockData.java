package project.studio.manametalmod.core;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

/**
 * A block with its metadata.
 */
public class BlockData
{
	public Block block;
	public int blockMetadata;

	public BlockData(Block block, int blockMetadata)
	{
		this.block = block;
		this.blockMetadata = blockMetadata;
	}

	/** A stack of count of the block. */
	public ItemStack item(int count)
	{
		// count is not checked: zero or more than a stack holds pass through as given.
		return new ItemStack(this.block, count, this.blockMetadata);
	}
}
