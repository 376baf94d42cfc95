// Stand-in for the host's net.minecraft.network.NetHandlerPlayServer: only what this mod calls, doing its plain work.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

/** The server's end of one player's connection; the packets sent to the player are kept in order. */
public class NetHandlerPlayServer
{
	/** How many sent packets are kept; older ones are dropped. */
	private static final int KEPT_PACKETS = 256;

	public EntityPlayerMP field_147369_b;
	private final List<Packet> sentPackets = new ArrayList<Packet>();

	public NetHandlerPlayServer(EntityPlayerMP player)
	{
		this.field_147369_b = player;
	}

	/** Sends a packet to the player. */
	public void func_147359_a(Packet packet)
	{
		// This stub only stores packets; Minecraft sends them.
		if (this.sentPackets.size() >= KEPT_PACKETS)
		{
			this.sentPackets.remove(0);
		}
		this.sentPackets.add(packet);
	}
}
