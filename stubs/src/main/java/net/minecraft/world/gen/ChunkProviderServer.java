// Stand-in for the host's net.minecraft.world.gen.ChunkProviderServer: only what this mod calls, doing its plain work.
package net.minecraft.world.gen;

import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;

/** The server world's keeper of its chunks: it loads (or makes) them on request. */
public class ChunkProviderServer
{
	private final WorldServer world;

	public ChunkProviderServer(WorldServer world)
	{
		this.world = world;
	}

	/** Loads the chunk at these chunk coordinates, making it when it is new. */
	public Chunk func_73158_c(int chunkX, int chunkZ)
	{
		return this.world.func_72964_e(chunkX, chunkZ);
	}
}
