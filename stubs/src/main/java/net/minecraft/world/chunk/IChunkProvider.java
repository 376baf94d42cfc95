// Stand-in for the host's net.minecraft.world.chunk.IChunkProvider: only what this mod calls, doing its plain work.
package net.minecraft.world.chunk;

public interface IChunkProvider
{
}
