// Stand-in for the host's net.minecraft.world.chunk.IChunkProvider: only what this mod calls, doing its plain work.
package net.minecraft.world.chunk;

/** Makes the terrain of a world's chunks and decorates them. */
public interface IChunkProvider
{
	/** The newly made chunk at these chunk coordinates; null leaves the chunk empty. */
	default Chunk func_73154_d(int chunkX, int chunkZ)
	{
		// A default returning null in this stub, where Minecraft's interface method has no body.
		return null;
	}

	/**
	 * Decorates the chunk at these chunk coordinates once it and its neighbours to the east, south and
	 * south-east exist.
	 */
	default void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ)
	{
	}
}
