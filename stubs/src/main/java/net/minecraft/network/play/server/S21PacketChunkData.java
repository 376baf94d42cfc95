// Stand-in for the host's net.minecraft.network.play.server.S21PacketChunkData: only what this mod calls, doing its plain work.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S21PacketChunkData extends Packet
{
}
