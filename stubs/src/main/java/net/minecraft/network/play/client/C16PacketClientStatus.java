// Stand-in for the host's net.minecraft.network.play.client.C16PacketClientStatus: only what this mod calls, doing its plain work.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

/** A client telling the server about its state, such as having opened the inventory. */
public class C16PacketClientStatus extends Packet
{
	/**
	 * Minecraft has more states.
	 */
	public enum EnumState
	{
		OPEN_INVENTORY_ACHIEVEMENT
	}

	private final EnumState state;

	public C16PacketClientStatus(EnumState state)
	{
		this.state = state;
	}
}
