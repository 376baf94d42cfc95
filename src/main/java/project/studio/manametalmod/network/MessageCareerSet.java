/*
 * Carries a career choice from the client's screen to the server. The server sets the career only
 * when the player has no career yet. On success it stores the career id in the player's data and
 * calls send2 on that data.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * Client-to-server career choice from the career screen: the career's id and the kind of choice
 * (0, the first career of a player who has none).
 */
public class MessageCareerSet implements IMessage, IMessageHandler<MessageCareerSet, IMessage>
{
	public int career;
	public int type;

	public MessageCareerSet()
	{
	}

	public MessageCareerSet(int career, int type)
	{
		this.career = career;
		this.type = type;
	}

	@Override
	public IMessage onMessage(MessageCareerSet message, MessageContext ctx)
	{
		// The sender is the server-side player who sent the packet, so a client can only change
		// its own data.
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		CareerCore career = CareerCore.getCareerFromID(message.career);
		// Every condition must hold: data exists, the kind is 0, the requested career is known,
		// and the player's current career is Unknown. Any other message does nothing, so a player
		// who has a career cannot change it this way.
		if (root != null && message.type == 0 && !career.unknown && CareerCore.getPlayerCarrer(root) == CareerCore.Unknown)
		{
			root.carrer.CareerID = career.getID();
			root.carrer.send2();
		}
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Two ints, in the same order toBytes writes them.
		this.career = buf.readInt();
		this.type = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.career);
		buf.writeInt(this.type);
	}
}
