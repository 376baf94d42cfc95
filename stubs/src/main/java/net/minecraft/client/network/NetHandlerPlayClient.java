// Stand-in for the host's net.minecraft.client.network.NetHandlerPlayClient: only what this mod calls, doing its plain work.
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.Packet;

/** The client's connection: the packets sent to the server are kept in order. */
public class NetHandlerPlayClient
{
	/** Stand-in internal: the packets sent, oldest first. */
	public final List<Packet> sentPackets = new ArrayList<Packet>();

	/** Sends the packet to the server. */
	public void func_147297_a(Packet packet)
	{
		sentPackets.add(packet);
	}
}
