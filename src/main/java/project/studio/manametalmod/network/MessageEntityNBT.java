/*
 * Copies one named part of a player's mod data from server to client. On the server the
 * constructor saves the part into a fresh compound along with the owner's name and the part's key.
 * On the client the handler finds that player by name, takes the part with the same key and loads
 * the compound into it. If the player, their data or the part is missing, the message is dropped.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.EntityNBTBaseM3;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * Server to client: one part of a player's data (ManaMetalModRoot), by the player's name and the
 * part's key. The client loads it into the same part of its copy of that player.
 */
public class MessageEntityNBT implements IMessage, IMessageHandler<MessageEntityNBT, IMessage>
{
	/**
	 * The owner is found by name, not by entity id.
	 */
	private String player;
	private String part;
	private NBTTagCompound data;

	public MessageEntityNBT()
	{
	}

	/**
	 * Takes a live part and needs its entity to be set, since the name is read from it.
	 */
	public MessageEntityNBT(EntityNBTBaseM3 part)
	{
		this.player = part.entity.func_70005_c_();
		this.part = part.getName();
		this.data = new NBTTagCompound();
		part.SaveNBT(SendType.Client, this.data);
	}

	@Override
	public IMessage onMessage(MessageEntityNBT message, MessageContext ctx)
	{
		// Each step returns null when its input is null, so any missing link leaves nothing to
		// load.
		EntityPlayer player = findPlayer(message.player);
		ManaMetalModRoot root = player == null ? null : MMM.getEntityNBT(player);
		EntityNBTBaseM3 part = root == null ? null : root.getPart(message.part);
		if (part != null)
		{
			part.LoadNBT(message.data);
		}
		return null;
	}

	/** The client's own player, else the player of that name in the client's world. */
	private static EntityPlayer findPlayer(String name)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// The client's own player is checked first, which avoids scanning the entity list for the
		// most common case.
		if (mc.field_71439_g != null && mc.field_71439_g.func_70005_c_().equals(name))
		{
			return mc.field_71439_g;
		}
		if (mc.field_71441_e != null)
		{
			// Scans the world's loaded entities in order; the first player with that name wins.
			for (Object obj : mc.field_71441_e.field_72996_f)
			{
				if (obj instanceof EntityPlayer && ((EntityLivingBase) obj).func_70005_c_().equals(name))
				{
					return (EntityPlayer) obj;
				}
			}
		}
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Reads the name, the key and the tag in the same order that toBytes writes them.
		this.player = ByteBufUtils.readUTF8String(buf);
		this.part = ByteBufUtils.readUTF8String(buf);
		this.data = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, this.player);
		ByteBufUtils.writeUTF8String(buf, this.part);
		ByteBufUtils.writeTag(buf, this.data);
	}
}
