/*
 * Handles a request from the mail screen on the server. It reads the sending player's mod data and
 * current mail list and picks the mail at the given index. By ID it then either adds that mail's
 * money to the player's money or gives its items to the player; any other ID changes nothing.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.MoneySourceType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.mail.Mail;
import project.studio.manametalmod.mail.MailCore;

/**
 * Client-to-server request from the mail reading screen: 1 takes the money of the player's mail
 * with the given index (in MailCore's order), 2 takes its items, once.
 */
public class MessageMail implements IMessage, IMessageHandler<MessageMail, IMessage>
{
	public int ID;
	public int mail;

	public MessageMail()
	{
	}

	public MessageMail(int id, int mail)
	{
		this.ID = id;
		this.mail = mail;
	}

	@Override
	public IMessage onMessage(MessageMail message, MessageContext ctx)
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		List<Mail> mails = MailCore.getMail(player, player.field_70170_p);
		// A missing mod record or an index outside 0 to size-1 ends the request with no change.
		if (root == null || message.mail < 0 || message.mail >= mails.size())
		{
			return null;
		}
		Mail mail = mails.get(message.mail);
		if (message.ID == 1 && mail.hasMoney())
		{
			root.money.addMoney(mail.money, MoneySourceType.Mail);
			mail.money = 0;
		}
		if (message.ID == 2 && mail.hasItem() && !mail.isPick)
		{
			// isPick is set before the items are handed out and is checked in the condition, so a
			// repeated request for the same mail gives nothing the second time.
			mail.isPick = true;
			for (ItemStack item : mail.items)
			{
				MMM.addItemToPlayer(item, player);
			}
		}
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.ID = buf.readInt();
		this.mail = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.ID);
		buf.writeInt(this.mail);
	}
}
