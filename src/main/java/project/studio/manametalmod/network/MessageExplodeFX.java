/*
 * Carries an explosion effect from the server to clients: a point, an ExplodeType, an ExplodeSize
 * and a particle count. The sender fills the fields through the full constructor and toBytes
 * writes them. On the client the empty constructor makes an instance, fromBytes fills it, and then
 * onMessage runs. onMessage scatters count large explosion particles in a cube around the point,
 * and the cube's edge grows with the size's ordinal.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

import project.studio.manametalmod.core.ExplodeSize;
import project.studio.manametalmod.fx.ExplodeType;

/**
 * Server-to-client explosion effect: where, its kind, its size and how many particles it shows.
 */
public class MessageExplodeFX implements IMessage, IMessageHandler<MessageExplodeFX, IMessage>
{
	public double x;
	public double y;
	public double z;
	public ExplodeType type;
	public ExplodeSize size;
	public int count;

	public MessageExplodeFX()
	{
	}

	public MessageExplodeFX(double x, double y, double z, ExplodeType type, ExplodeSize size, int count)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.type = type;
		this.size = size;
		this.count = count;
	}

	@Override
	public IMessage onMessage(MessageExplodeFX message, MessageContext ctx)
	{
		World world = Minecraft.func_71410_x().field_71441_e;
		if (world == null)
		{
			return null;
		}
		// The particles spread further the bigger the explosion.
		double spread = message.size.ordinal() + 1;
		// Each axis gets an offset of (nextDouble - 0.5) * spread, so size ordinal 2 gives spread
		// 3 and particles up to 1.5 blocks from the point; a count of 0 or less draws none.
		for (int s = 0; s < message.count; s++)
		{
			world.func_72869_a("largeexplode", message.x + (world.field_73012_v.nextDouble() - 0.5D) * spread,
					message.y + (world.field_73012_v.nextDouble() - 0.5D) * spread,
					message.z + (world.field_73012_v.nextDouble() - 0.5D) * spread, 0.0D, 0.0D, 0.0D);
		}
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.x = buf.readDouble();
		this.y = buf.readDouble();
		this.z = buf.readDouble();
		// Both enums travel as ordinals, so both sides need the same enum order, and a received
		// int outside the enum makes values()[] throw.
		this.type = ExplodeType.values()[buf.readInt()];
		this.size = ExplodeSize.values()[buf.readInt()];
		this.count = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeDouble(this.x);
		buf.writeDouble(this.y);
		buf.writeDouble(this.z);
		buf.writeInt(this.type.ordinal());
		buf.writeInt(this.size.ordinal());
		buf.writeInt(this.count);
	}
}
