/*
 * Sends the mall's JSON text from the server to a client, where onMessage stores it in
 * ClientPacketHandle.instance.mallJson.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import project.studio.manametalmod.client.ClientPacketHandle;

/**
 * Server-to-client: the online mall's JSON, or "NULL" when the server has no store to show.
 */
public class MessageMallSynchronous implements IMessage, IMessageHandler<MessageMallSynchronous, IMessage>
{
	/**
	 * Default for an empty-constructed message; PacketHelp writes null as length -1, so a json set
	 * to null arrives as null, not as this text.
	 */
	public String json = "NULL";

	public MessageMallSynchronous()
	{
	}

	public MessageMallSynchronous(String json)
	{
		this.json = json;
	}

	@Override
	public IMessage onMessage(MessageMallSynchronous message, MessageContext ctx)
	{
		ClientPacketHandle.instance.mallJson = message.json;
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.json = PacketHelp.readString(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		PacketHelp.writeString(buf, this.json);
	}
}
