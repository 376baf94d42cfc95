// Stand-in for the host's net.minecraft.block.IGrowable: only what this mod calls, doing its plain work.
package net.minecraft.block;

public interface IGrowable
{
}
