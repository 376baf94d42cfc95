/*
 * Carries an entity id and three ints from server to client. The client looks up the entity in its
 * own world and, by the entity's type, writes data1 into one field: a boss stage, an anger value,
 * a turret's target or a summon's skill flag. Entities of any other type are left unchanged.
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

import project.studio.manametalmod.mob.EntityCeilingTurret;
import project.studio.manametalmod.mob.EntityWolfSnowSummon;
import project.studio.manametalmod.mob.boss.BossDestroyer;
import project.studio.manametalmod.mob.boss.BossRescures;

/**
 * Server-to-client state of a boss or summon, found on the client by its entity id: the stage a
 * boss reached, the entity id a turret aims at (-1 for none), whether a summon's big skill runs.
 */
public class MessageBoss implements IMessage, IMessageHandler<MessageBoss, IMessage>
{
	/**
	 * An entity id as the client knows it, which matches the id the server assigned.
	 */
	public int entityID;
	/**
	 * Its meaning depends on the receiving entity's type; for a snow wolf summon, only 1 means
	 * true.
	 */
	public int data1;
	public int data2;
	public int data3;

	/**
	 * The network layer builds an empty instance and then fills it with fromBytes.
	 */
	public MessageBoss()
	{
	}

	public MessageBoss(int entityID, int data1, int data2, int data3)
	{
		this.entityID = entityID;
		this.data1 = data1;
		this.data2 = data2;
		this.data3 = data3;
	}

	@Override
	public IMessage onMessage(MessageBoss message, MessageContext ctx)
	{
		// This reads the client's world, so the handler only works on the receiving client; with
		// no world loaded the message is dropped.
		World world = Minecraft.func_71410_x().field_71441_e;
		if (world == null)
		{
			return null;
		}
		// An unknown id gives null, which matches no branch below, so nothing changes.
		Entity entity = world.func_73045_a(message.entityID);
		if (entity instanceof BossRescures)
		{
			((BossRescures) entity).stage = message.data1;
		}
		else if (entity instanceof BossDestroyer)
		{
			((BossDestroyer) entity).angry = message.data1;
		}
		else if (entity instanceof EntityCeilingTurret)
		{
			// A negative id clears the target without a lookup; an id that finds nothing or a
			// non-living entity clears it too.
			Entity target = message.data1 >= 0 ? world.func_73045_a(message.data1) : null;
			((EntityCeilingTurret) entity).target = target instanceof EntityLivingBase ? (EntityLivingBase) target : null;
		}
		else if (entity instanceof EntityWolfSnowSummon)
		{
			((EntityWolfSnowSummon) entity).isBigSkill = message.data1 == 1;
		}
		// No reply is sent.
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Four ints (16 bytes), read in the order toBytes writes them.
		this.entityID = buf.readInt();
		this.data1 = buf.readInt();
		this.data2 = buf.readInt();
		this.data3 = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.entityID);
		buf.writeInt(this.data1);
		buf.writeInt(this.data2);
		buf.writeInt(this.data3);
	}
}
