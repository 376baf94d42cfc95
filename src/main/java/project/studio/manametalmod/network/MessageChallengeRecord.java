/*
 * Carries one NBT compound from server to client and stores it on the client's packet handler. The
 * client reads the challenge records from there.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.client.ClientPacketHandle;

/**
 * Server-to-client: the player's challenge records (kill counts) as the server keeps them.
 */
public class MessageChallengeRecord implements IMessage, IMessageHandler<MessageChallengeRecord, IMessage>
{
	public NBTTagCompound tag;

	public MessageChallengeRecord()
	{
	}

	public MessageChallengeRecord(NBTTagCompound tag)
	{
		// The tag is held by reference, not copied.
		this.tag = tag;
	}

	@Override
	public IMessage onMessage(MessageChallengeRecord message, MessageContext ctx)
	{
		// The whole stored tag is replaced by the new one, not merged with it.
		ClientPacketHandle.instance.challengeRecord = message.tag;
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// The compound is read with the same helper that wrote it in toBytes.
		this.tag = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeTag(buf, this.tag);
	}
}
