/*
 * A short-lived effect entity that follows its reader, grows its count each tick and removes
 * itself when its lifetime runs out or the reader dies. The server passes the reader's entity ID
 * and element to clients through spawn data; nothing is saved with the world.
 */
package project.studio.manametalmod.magic.book;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.magic.ManaElements;

/**
 * The scroll that unrolls around a player reading a magic book (drawn by RenderEntityMagicScroll):
 * it follows the player, grows by 4 degrees a tick up to maxCount and is gone after maxLife ticks.
 */
public class EntityMagicScrollFX extends Entity implements IEntityAdditionalSpawnData
{
	public static final int maxCount = 114;
	public static final int maxLife = 40;

	public EntityPlayer player;
	public int playerEntityID;
	public ManaElements manaElements = ManaElements.Magic;
	public int count = 0;
	private int life = 0;

	public EntityMagicScrollFX(World world)
	{
		super(world);
	}

	public EntityMagicScrollFX(World world, EntityPlayer player, ManaElements manaElements)
	{
		super(world);
		this.player = player;
		this.playerEntityID = player.func_145782_y();
		this.manaElements = manaElements;
		this.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	public void func_70071_h_()
	{
		this.func_70030_z();
		// life is raised before the test, so the scroll is removed on its 41st tick. Growing by 4
		// a tick, count reaches 112 at tick 28 and the cap of 114 at tick 29.
		if (++this.life > maxLife || (this.player != null && this.player.field_70128_L))
		{
			this.func_70106_y();
			return;
		}
		this.count = Math.min(maxCount, this.count + 4);
		// With no player set, the scroll keeps its position and only the lifetime ends it.
		if (this.player != null)
		{
			this.func_70107_b(this.player.field_70165_t, this.player.field_70163_u, this.player.field_70161_v);
		}
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		buffer.writeInt(this.playerEntityID);
		buffer.writeInt(this.manaElements.ordinal());
	}

	@Override
	public void readSpawnData(ByteBuf buffer)
	{
		this.playerEntityID = buffer.readInt();
		// Reads the ordinal that writeSpawnData wrote, so both sides need the same element order.
		this.manaElements = ManaElements.values()[buffer.readInt()];
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
	}
}
