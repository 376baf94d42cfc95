// Stand-in for the host's net.minecraft.network.play.client.C16PacketClientStatus: only what this mod calls, doing its plain work.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

public class C16PacketClientStatus extends Packet
{
}
