/*
 * Carries a mail request from client to server, and the server handler sends it only when it
 * passes its checks. A mail is built and sent only when the target is non-null, is not the
 * sender's own name, the amount is above zero, and the sender holds at least that amount. The
 * amount is then taken from the sender with the Mail money source. The sender always gets a
 * confirmation, and the target is told only if they are online. fromBytes and toBytes must keep
 * the same field order.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.MoneySourceType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.mail.Mail;
import project.studio.manametalmod.mail.MailCore;
import project.studio.manametalmod.mail.Stationery;

public class MessageMailSet implements IMessage, IMessageHandler<MessageMailSet, IMessage>
{
	public int ID;
	public String title;
	public String target;
	public String name;
	public String text;
	public long money;
	/**
	 * The constructor does not set this, so it is sent as 0 unless it is assigned directly.
	 */
	public int itemCount;
	public int paper;

	public MessageMailSet()
	{

	}

	public MessageMailSet(int id, String title, String target, String name, String text, long money, int paper)
	{
		ID = id;
		this.title = title;
		this.target = target;
		this.name = name;
		this.text = text;
		this.money = money;

		this.paper = paper;
	}

	@Override
	public IMessage onMessage(MessageMailSet message, MessageContext ctx)
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null)
		{
			if (message.target != null)
			{
				// The amount must be above zero, so a mail that carries no money is never sent.
				if (!message.target.equals(player.func_70005_c_()) && root.money.getMoney() >= message.money && message.money > 0)
				{
					// The stationery is always the first enum constant, whatever paper value was
					// sent.
					Mail mail = new Mail(message.title, message.text, message.target, player.func_70005_c_(), message.money, null, Stationery.values()[0]);
					MailCore.sendMail(mail, player.field_70170_p);
					root.money.addMoney(-message.money, MoneySourceType.Mail);

					MMM.Logg(player.func_70005_c_() + " player send mail to : " + message.target);

					MMM.addMessage(player, "MMM.info.mail.send", message.target);

					// The target is looked up by name among connected players and is null when
					// they are offline.
					EntityPlayerMP playertarget = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(message.target);
					if (playertarget != null)
					{
						MMM.addMessage(playertarget, "MMM.info.mail.takemail");
					}
				}

			}

		}
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{

		// Reads in exactly the order that toBytes writes: int, four strings, long, two ints.
		this.ID = buf.readInt();
		this.title = PacketHelp.readString(buf);
		this.target = PacketHelp.readString(buf);
		this.name = PacketHelp.readString(buf);
		this.text = PacketHelp.readString(buf);
		this.money = buf.readLong();
		this.itemCount = buf.readInt();
		this.paper = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.ID);
		PacketHelp.writeString(buf, this.title);
		PacketHelp.writeString(buf, this.target);
		PacketHelp.writeString(buf, this.name);
		PacketHelp.writeString(buf, this.text);
		buf.writeLong(this.money);
		buf.writeInt(this.itemCount);
		buf.writeInt(this.paper);
	}

}
