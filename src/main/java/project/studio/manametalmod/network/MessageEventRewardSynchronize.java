/*
 * Sends three values from server to client: an array of season levels, a white gold balance and an
 * item string. The client replaces the fields of the same names on its packet handler with them.
 * The array is written with its length first, so it can be any size.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import project.studio.manametalmod.client.ClientPacketHandle;

/**
 * Server-to-client: the player's season levels, sponsor balance and online store items.
 */
public class MessageEventRewardSynchronize implements IMessage, IMessageHandler<MessageEventRewardSynchronize, IMessage>
{
	/**
	 * These defaults let an empty instance still be written: the empty array is sent as a count of
	 * 0.
	 */
	public int[] seasonLV = new int[0];
	public int whitegold;
	public String items = "NULL";

	public MessageEventRewardSynchronize()
	{
	}

	public MessageEventRewardSynchronize(int[] seasonLV, int whitegold, String items)
	{
		this.seasonLV = seasonLV;
		this.whitegold = whitegold;
		this.items = items;
	}

	@Override
	public IMessage onMessage(MessageEventRewardSynchronize message, MessageContext ctx)
	{
		// The arrays are assigned, not copied, so the client holds this message's array.
		ClientPacketHandle.instance.seasonLV = message.seasonLV;
		ClientPacketHandle.instance.whitegold = message.whitegold;
		ClientPacketHandle.instance.onlineItems = message.items;
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// The count comes first, then that many ints: levels {3, 5} arrive as 2, 3, 5.
		this.seasonLV = new int[buf.readInt()];
		for (int s = 0; s < this.seasonLV.length; s++)
		{
			this.seasonLV[s] = buf.readInt();
		}
		// The balance and then the string follow the levels, matching the order in toBytes.
		this.whitegold = buf.readInt();
		this.items = PacketHelp.readString(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		// The length prefix lets fromBytes size the array before it reads the values.
		buf.writeInt(this.seasonLV.length);
		for (int s = 0; s < this.seasonLV.length; s++)
		{
			buf.writeInt(this.seasonLV[s]);
		}
		buf.writeInt(this.whitegold);
		PacketHelp.writeString(buf, this.items);
	}
}
