// Stand-in for the host's net.minecraft.world.chunk.IChunkProvider: only what this mod calls, doing its plain work.
package net.minecraft.world.chunk;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;

/** Makes (or keeps) the chunks of a world and decorates them; a terrain maker implements all of it. */
public interface IChunkProvider
{
	/** Whether the chunk at these chunk coordinates exists. */
	boolean func_73149_a(int chunkX, int chunkZ);

	/** The newly made chunk at these chunk coordinates; null leaves the chunk empty. */
	Chunk func_73154_d(int chunkX, int chunkZ);

	/** Loads the chunk at these chunk coordinates, making it when it is new. */
	Chunk func_73158_c(int chunkX, int chunkZ);

	/**
	 * Decorates the chunk at these chunk coordinates once it and its neighbours to the east, south and
	 * south-east exist.
	 */
	void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ);

	/** Saves the chunks; false when it stopped before all were saved. */
	boolean func_73151_a(boolean saveAll, IProgressUpdate progress);

	/** Unloads the chunks queued for it; true only when the provider itself asks to stop. */
	boolean func_73156_b();

	/** Whether the chunks may be saved. */
	boolean func_73157_c();

	/** A short description for the debug screen. */
	String func_73148_d();

	/** The creatures of this kind that may spawn at this block. */
	List func_73155_a(EnumCreatureType type, int x, int y, int z);

	/** The nearest structure of this name, or null. */
	ChunkPosition func_147416_a(World world, String structure, int x, int y, int z);

	/** How many chunks are loaded. */
	int func_73152_e();

	/** Makes the structures of a chunk read from disk again. */
	void func_82695_e(int chunkX, int chunkZ);

	/** Saves what the provider keeps beside the chunks. */
	void func_104112_b();
}
