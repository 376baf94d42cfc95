// Stand-in for the host's net.minecraft.block.BlockGrass: only what this mod calls, doing its plain work.
package net.minecraft.block;

public class BlockGrass extends Block implements IGrowable
{
}
