// Stand-in for the host's net.minecraft.item.ItemBlock: only what this mod calls, doing its plain work.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item
{
	private final Block block;

	public ItemBlock(Block block)
	{
		this.block = block;
	}

	/** Stand-in internal: the block this item places. */
	public Block getBlock()
	{
		return this.block;
	}
}
