/*
 * Carries a mode number and three int arrays from client to server so a player's spell key slots
 * or spell wheel can be changed there. The handler runs on the server against the sender's mod
 * data: mode 0 overwrites the three key slots, mode 1 rotates the stored slots and plays a sound,
 * and mode 2 replaces the spell wheel. Every branch finishes with send2 on the career data. The
 * wire form is the mode number, then the three lengths, then each array's elements in order.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/** 客户端按钮设置 */
public class MessageKeySet implements IMessage, IMessageHandler<MessageKeySet, IMessage>
{
	private int ID;

	/**
	 * Must be non-null even for mode 1, which ignores them, because toBytes reads each array's
	 * length.
	 */
	private int[] data1;
	private int[] data2;
	private int[] data3;

	public MessageKeySet(int ID, int[] data1, int[] data2, int[] data3)
	{
		this.ID = ID;
		this.data1 = data1;
		this.data2 = data2;
		this.data3 = data3;
	}

	public MessageKeySet()
	{

	}

	@Override
	public IMessage onMessage(MessageKeySet message, MessageContext ctx)
	{

		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null)
		{
			if (message.ID == 0)
			{
				// Arrays are cloned so the stored slots do not share the message's arrays.
				root.carrer.spellKey_1 = message.data1.clone();
				root.carrer.spellKey_2 = message.data2.clone();
				root.carrer.spellKey_3 = message.data3.clone();
				root.carrer.send2();
			}
			// Rotation shifts each slot up by one: keys [A],[B],[C] become [B],[C],[A].
			if (message.ID == 1)
			{

				int[] old1 = root.carrer.spellKey_1.clone();
				int[] old2 = root.carrer.spellKey_2.clone();
				int[] old3 = root.carrer.spellKey_3.clone();

				root.carrer.spellKey_1 = old2.clone();
				root.carrer.spellKey_2 = old3.clone();
				root.carrer.spellKey_3 = old1.clone();
				root.carrer.send2();

				MMM.playSoundFromServer(player.field_70170_p, "random.successful_hit", player, 1, 1, 4);

			}
			// Only data1 is used here; data2 and data3 are still sent and read.
			if (message.ID == 2)
			{
				root.carrer.spellWheel = message.data1.clone();
				root.carrer.send2();
			}

		}
		return null;
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(ID);
		// All lengths come before any elements so fromBytes can check the total size before
		// reading.
		buf.writeInt(data1.length);
		buf.writeInt(data2.length);
		buf.writeInt(data3.length);

		for (int s = 0; s < data1.length; s++)
		{
			buf.writeInt(data1[s]);
		}

		for (int s = 0; s < data2.length; s++)
		{
			buf.writeInt(data2[s]);
		}

		for (int s = 0; s < data3.length; s++)
		{
			buf.writeInt(data3[s]);
		}

	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.ID = buf.readInt();
		int size1 = buf.readInt();
		int size2 = buf.readInt();
		int size3 = buf.readInt();
		// The sum is taken as a long so large lengths cannot overflow int, and each element takes
		// 4 bytes: lengths 2, 3 and 1 need 24 readable bytes.
		if (size1 < 0 || size2 < 0 || size3 < 0 || ((long) size1 + size2 + size3) * 4L > buf.readableBytes())
		{
			throw new IndexOutOfBoundsException("array length exceeds readable bytes");
		}
		data1 = new int[size1];
		data2 = new int[size2];
		data3 = new int[size3];

		for (int s = 0; s < size1; s++)
		{
			data1[s] = buf.readInt();
		}

		for (int s = 0; s < size2; s++)
		{
			data2[s] = buf.readInt();
		}
		for (int s = 0; s < size3; s++)
		{
			data3[s] = buf.readInt();
		}

	}

}
