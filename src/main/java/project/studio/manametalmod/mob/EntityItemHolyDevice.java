package project.studio.manametalmod.mob;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.loot.HolyDeviceSkin;

/**
 * A holy device shown standing in the world: its grade (the metal it is drawn in), its skin and
 * the ticks it has stood (its stars turn with them).
 */
public class EntityItemHolyDevice extends Entity implements IEntityAdditionalSpawnData
{
	/** The grade of a holy device, drawn in its metal. */
	public static enum HolyDeviceType
	{
		/**
		 * Saved and sent by ordinal: add new grades at the end.
		 */
		Silver, Gold, Platinum;
	}

	public HolyDeviceType type = HolyDeviceType.Silver;
	public HolyDeviceSkin skintype = HolyDeviceSkin.Base;
	public int times = 0;

	public EntityItemHolyDevice(World world)
	{
		super(world);
		this.func_70105_a(1.0F, 1.5F);
	}

	public EntityItemHolyDevice(World world, HolyDeviceType type, HolyDeviceSkin skintype)
	{
		this(world);
		this.type = type;
		this.skintype = skintype;
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Counts on both sides. It is saved and sent at spawn, so the client's stars start in step
		// with the server.
		this.times++;
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt)
	{
		// Clamped into range, so a save with an unknown ordinal loads as the nearest grade or skin
		// instead of failing.
		this.type = HolyDeviceType.values()[Math.max(0, Math.min(nbt.func_74762_e("type"), HolyDeviceType.values().length - 1))];
		this.skintype = HolyDeviceSkin.values()[Math.max(0, Math.min(nbt.func_74762_e("skin"), HolyDeviceSkin.values().length - 1))];
		this.times = nbt.func_74762_e("times");
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt)
	{
		nbt.func_74768_a("type", this.type.ordinal());
		nbt.func_74768_a("skin", this.skintype.ordinal());
		nbt.func_74768_a("times", this.times);
	}

	@Override
	public void writeSpawnData(ByteBuf data)
	{
		data.writeInt(this.type.ordinal());
		data.writeInt(this.skintype.ordinal());
		data.writeInt(this.times);
	}

	@Override
	public void readSpawnData(ByteBuf data)
	{
		// Must read in the order writeSpawnData writes: type, skin, times.
		this.type = HolyDeviceType.values()[data.readInt()];
		this.skintype = HolyDeviceSkin.values()[data.readInt()];
		this.times = data.readInt();
	}
}
