/*
 * Carries a notice about a player from the server to a client, which shows it as a translated chat
 * line. The type picks the translation key. onMessage builds the key's arguments from the player
 * name, the item's display name and the two texts, and it skips any of these that are null. The
 * strings go through PacketHelp and the item goes as an NBT tag, and both of these can carry null.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentTranslation;

/**
 * Server-to-client news about a player (e.g. 14: a player crafted a magic item), shown in the
 * client's chat under the key MMM.info.PlayerClientMessage.&lt;type&gt; with the player's name,
 * the item's name and the texts that were given.
 */
public class MessagePlayerClientMessage implements IMessage, IMessageHandler<MessagePlayerClientMessage, IMessage>
{
	public int type;
	public String text1;
	public String text2;
	public ItemStack item;
	public String name;

	public MessagePlayerClientMessage()
	{
	}

	public MessagePlayerClientMessage(int type, String text1, String text2, ItemStack item, String name)
	{
		this.type = type;
		this.text1 = text1;
		this.text2 = text2;
		this.item = item;
		this.name = name;
	}

	@Override
	public IMessage onMessage(MessagePlayerClientMessage message, MessageContext ctx)
	{
		// Without a client player there is no chat to print to, so the message is dropped.
		if (Minecraft.func_71410_x().field_71439_g == null)
		{
			return null;
		}
		// Arguments are packed without gaps, so a missing part shifts the later ones. For example,
		// type 14 with a name, no item, text1 and no text2 gives MMM.info.PlayerClientMessage.14
		// two arguments: the name, then text1.
		List<Object> args = new ArrayList<Object>();
		args.add(message.name);
		if (message.item != null)
		{
			args.add(message.item.func_82833_r());
		}
		if (message.text1 != null)
		{
			args.add(message.text1);
		}
		if (message.text2 != null)
		{
			args.add(message.text2);
		}
		Minecraft.func_71410_x().field_71439_g.func_145747_a(new ChatComponentTranslation("MMM.info.PlayerClientMessage." + message.type, args.toArray()));
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.type = buf.readInt();
		this.text1 = PacketHelp.readString(buf);
		this.text2 = PacketHelp.readString(buf);
		// A null tag means the sender had no item; toBytes writes null for that case.
		NBTTagCompound tag = ByteBufUtils.readTag(buf);
		this.item = tag == null ? null : ItemStack.func_77949_a(tag);
		this.name = PacketHelp.readString(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.type);
		PacketHelp.writeString(buf, this.text1);
		PacketHelp.writeString(buf, this.text2);
		ByteBufUtils.writeTag(buf, this.item == null ? null : this.item.func_77955_b(new NBTTagCompound()));
		PacketHelp.writeString(buf, this.name);
	}
}
