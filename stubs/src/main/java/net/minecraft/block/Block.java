// Stand-in for the host's net.minecraft.block.Block: only what this mod calls, doing its plain work.
package net.minecraft.block;

public class Block
{
}
