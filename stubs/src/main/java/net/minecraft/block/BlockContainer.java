// Stand-in for the host's net.minecraft.block.BlockContainer: only what this mod calls, doing its plain work.
package net.minecraft.block;

public abstract class BlockContainer extends Block implements ITileEntityProvider
{
}
