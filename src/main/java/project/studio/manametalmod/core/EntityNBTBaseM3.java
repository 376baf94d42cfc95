package project.studio.manametalmod.core;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.network.MessageEntityNBT;
import project.studio.manametalmod.network.PacketHandlerMana;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * One part of an entity's mod data (see ManaMetalModRoot): attached to its entity, ticked by
 * Update, saved and loaded under its own key, and sent to clients, who load it the same way.
 */
public abstract class EntityNBTBaseM3 {

	/** The entity the part belongs to; set when the root attaches the part. */
	public EntityLivingBase entity;
	/** The key the part is saved and sent under. */
	private String name;

	/** Called once the part is attached to its entity. */
	protected abstract void Init();

	/** The kind of entity the part is attached to. */
	public abstract Class<? extends EntityLivingBase> AddChildCondition();

	public abstract void LoadNBT(NBTTagCompound nbt);

	public abstract void SaveNBT(SendType type, NBTTagCompound nbt);

	/** Runs every tick of the entity, on both sides. */
	public abstract void Update();

	/** Sends the part to the clients that show it. */
	public abstract void synchronous();

	/**
	 * Entity and name are set before Init, so Init may use both. Final so that no subclass skips
	 * this order.
	 */
	public final void attach(EntityLivingBase entity, String name) {
		this.entity = entity;
		this.name = name;
		Init();
	}

	public String getName() {
		return name;
	}

	public Side GetSide() {
		// Side comes from the world's remote flag; a part with no entity or world counts as
		// server.
		return entity != null && entity.field_70170_p != null && entity.field_70170_p.field_72995_K ? Side.CLIENT : Side.SERVER;
	}

	/** Sends the part to every player within 64 blocks of its entity, its own player included. */
	public void Send() {
		// A part not yet attached, or whose entity has no world, sends nothing.
		if (entity == null || entity.field_70170_p == null) {
			return;
		}
		// Radius 64 around the entity in its own dimension.
		PacketHandlerMana.INSTANCE.sendToAllAround(new MessageEntityNBT(this),
				new NetworkRegistry.TargetPoint(MMM.getDimensionID(entity.field_70170_p), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 64));
	}

	/** Sends the part to one player. */
	public void SendTo(EntityPlayerMP player) {
		// Goes to that player alone, whatever the distance.
		PacketHandlerMana.INSTANCE.sendTo(new MessageEntityNBT(this), player);
	}
}
