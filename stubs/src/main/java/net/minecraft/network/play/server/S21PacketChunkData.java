// Stand-in for the host's net.minecraft.network.play.server.S21PacketChunkData: only what this mod calls, doing its plain work.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.world.chunk.Chunk;

/** The blocks of a chunk (the sections named by a bit mask) for a client. */
public class S21PacketChunkData extends Packet
{
	private final Chunk chunk;
	private final boolean fullChunk;
	private final int sectionMask;

	public S21PacketChunkData(Chunk chunk, boolean fullChunk, int sectionMask)
	{
		this.chunk = chunk;
		this.fullChunk = fullChunk;
		this.sectionMask = sectionMask;
	}
}
