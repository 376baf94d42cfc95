package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

/**
 * Client-to-server soul inherit request from the menu: an action and its value (the menu sends
 * 0, 1). The server has no soul inherit action to run yet, so the handler only receives it.
 */
public class MessageSoulInherit implements IMessage, IMessageHandler<MessageSoulInherit, IMessage>
{
	public int ID;
	public int data;

	public MessageSoulInherit()
	{
	}

	public MessageSoulInherit(int id, int data)
	{
		this.ID = id;
		this.data = data;
	}

	@Override
	public IMessage onMessage(MessageSoulInherit message, MessageContext ctx)
	{
		// No reply is sent, and nothing on the server changes.
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Both ints are read in the order toBytes writes them.
		this.ID = buf.readInt();
		this.data = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.ID);
		buf.writeInt(this.data);
	}
}
