package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

/**
 * Server-to-client effect packet: an effect id, a point (x, y, z) and three more values (a, b, c)
 * that are either an element or metadata, or a second point.
 */
public class MessageFX implements IMessage, IMessageHandler<MessageFX, IMessage>
{
	public int ID;
	public double x;
	public double y;
	public double z;
	public double a;
	public double b;
	public double c;

	public MessageFX()
	{
	}

	public MessageFX(int id, double x, double y, double z, double a, double b, double c)
	{
		this.ID = id;
		this.x = x;
		this.y = y;
		this.z = z;
		this.a = a;
		this.b = b;
		this.c = c;
	}

	/** Ids whose senders give a second point: chess move (13), bite (23), laser (34), spawn point beam (36). */
	public boolean isLine()
	{
		// An id added here makes a, b and c count as the end point of a line instead of plain
		// values.
		return ID == 13 || ID == 23 || ID == 34 || ID == 36;
	}

	@Override
	public IMessage onMessage(MessageFX message, MessageContext ctx)
	{
		World world = Minecraft.func_71410_x().field_71441_e;
		if (world == null)
		{
			return null;
		}
		if (message.isLine())
		{
			// Eleven particles, both ends included: t steps 0.0, 0.1 … 1.0. From (0,0,0) to
			// (10,0,0) this puts one particle on every block.
			for (int s = 0; s <= 10; s++)
			{
				double t = s / 10.0D;
				world.func_72869_a("magicCrit", message.x + (message.a - message.x) * t, message.y + (message.b - message.y) * t,
						message.z + (message.c - message.z) * t, 0.0D, 0.0D, 0.0D);
			}
		}
		else
		{
			// For ids that are not lines, a, b and c take no part in the effect here.
			world.func_72869_a("magicCrit", message.x, message.y, message.z, 0.0D, 0.0D, 0.0D);
		}
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Read order must match toBytes: the int first, then six doubles.
		this.ID = buf.readInt();
		this.x = buf.readDouble();
		this.y = buf.readDouble();
		this.z = buf.readDouble();
		this.a = buf.readDouble();
		this.b = buf.readDouble();
		this.c = buf.readDouble();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.ID);
		buf.writeDouble(this.x);
		buf.writeDouble(this.y);
		buf.writeDouble(this.z);
		buf.writeDouble(this.a);
		buf.writeDouble(this.b);
		buf.writeDouble(this.c);
	}
}
