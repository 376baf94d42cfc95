/*
 * Mirrors a change to a magic object or a 3D throwable from the server to clients. The server
 * builds the message from the live entity and records its id, position, rotation and, when one is
 * set, its target's id. The client looks both ids up in its own world and applies the action
 * chosen by ID, but only when the entity's class matches that action. fromBytes and toBytes must
 * keep the same field order.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

import project.studio.manametalmod.mob.Entity3DThrowable;
import project.studio.manametalmod.mob.EntityMagicObject;

/**
 * Server-to-client state change of a magic object or projectile, found on the client by its
 * entity id: 0 starts an object's animation, 1 gives an object its target, 2 stops a projectile
 * where it is and fixes its direction.
 */
public class MessageMagicObjectFX implements IMessage, IMessageHandler<MessageMagicObjectFX, IMessage>
{
	public int ID;
	public int entityID;
	/**
	 * -1 stands for no target; the handler looks up only non-negative ids, so a missing target
	 * arrives there as null.
	 */
	public int targetID = -1;
	public double x;
	public double y;
	public double z;
	public float yaw;
	public float pitch;

	public MessageMagicObjectFX()
	{
	}

	/**
	 * The target comes from targettemp for a magic object or aimedTo for a throwable; it stays -1
	 * for any other entity or when neither is set.
	 */
	public MessageMagicObjectFX(int id, Entity entity)
	{
		this.ID = id;
		this.entityID = entity.func_145782_y();
		this.x = entity.field_70165_t;
		this.y = entity.field_70163_u;
		this.z = entity.field_70161_v;
		this.yaw = entity.field_70177_z;
		this.pitch = entity.field_70125_A;
		Entity target = null;
		if (entity instanceof EntityMagicObject)
		{
			target = ((EntityMagicObject) entity).targettemp;
		}
		else if (entity instanceof Entity3DThrowable)
		{
			target = ((Entity3DThrowable) entity).aimedTo;
		}
		if (target != null)
		{
			this.targetID = target.func_145782_y();
		}
	}

	@Override
	public IMessage onMessage(MessageMagicObjectFX message, MessageContext ctx)
	{
		World world = Minecraft.func_71410_x().field_71441_e;
		if (world == null)
		{
			return null;
		}
		// These ids refer to the client's own entity copies; when an entity is not loaded here the
		// lookup gives null and the instanceof checks below skip every change.
		Entity entity = world.func_73045_a(message.entityID);
		Entity target = message.targetID >= 0 ? world.func_73045_a(message.targetID) : null;
		if (entity instanceof EntityMagicObject)
		{
			EntityMagicObject obj = (EntityMagicObject) entity;
			if (message.ID == 0)
			{
				obj.isAnimationStart = true;
			}
			if (message.ID == 1 && target instanceof EntityLivingBase)
			{
				obj.targettemp = (EntityLivingBase) target;
			}
		}
		else if (entity instanceof Entity3DThrowable && message.ID == 2)
		{
			Entity3DThrowable obj = (Entity3DThrowable) entity;
			// ID 2 moves the throwable to the sent position and zeroes its motion. It writes the
			// sent yaw and pitch to both the current and the previous rotation fields, so the two
			// agree. A null target here clears aimedTo.
			obj.func_70107_b(message.x, message.y, message.z);
			obj.field_70159_w = 0.0D;
			obj.field_70181_x = 0.0D;
			obj.field_70179_y = 0.0D;
			obj.fixedVector = false;
			obj.rotationYawTemp = message.yaw;
			obj.rotationPitchTemp = message.pitch;
			obj.prevRotationYawTemp = message.yaw;
			obj.prevRotationPitchTemp = message.pitch;
			obj.fixedDirection = true;
			obj.aimedTo = target;
		}
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.ID = buf.readInt();
		this.entityID = buf.readInt();
		this.targetID = buf.readInt();
		this.x = buf.readDouble();
		this.y = buf.readDouble();
		this.z = buf.readDouble();
		this.yaw = buf.readFloat();
		this.pitch = buf.readFloat();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.ID);
		buf.writeInt(this.entityID);
		buf.writeInt(this.targetID);
		buf.writeDouble(this.x);
		buf.writeDouble(this.y);
		buf.writeDouble(this.z);
		buf.writeFloat(this.yaw);
		buf.writeFloat(this.pitch);
	}
}
