// Stand-in for the host's net.minecraft.client.particle.EntityFX: only what this mod calls, doing its plain work.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A particle: an entity with a colour, a scale, a place on the particle sheet and a lifetime. Each
 * update it ages, falls by its gravity and slows down; it dies when its age reaches its lifetime.
 */
public class EntityFX extends Entity
{
	/** Column and row of the particle's picture on the sheet. */
	protected int field_94054_b;
	protected int field_94055_c;
	/** Ticks lived and ticks to live. */
	protected int field_70546_d;
	protected int field_70547_e = 20;
	/** Size. */
	protected float field_70544_f = 1.0F;
	/** Pull downwards, as a part of normal gravity. */
	protected float field_70545_g;
	/** Colour, each from 0 to 1. */
	protected float field_70552_h = 1.0F;
	protected float field_70553_i = 1.0F;
	protected float field_70551_j = 1.0F;
	/** The camera's place the particles are drawn relative to. */
	public static double field_70556_an;
	public static double field_70554_ao;
	public static double field_70555_ap;

	public EntityFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		super(world);
		func_70105_a(0.2F, 0.2F);
		func_70107_b(x, y, z);
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		// The motion is kept as given and the lifetime stays 20; Minecraft mixes in random speed
		// and picks a random size and lifetime.
		this.field_70159_w = motionX;
		this.field_70181_x = motionY;
		this.field_70179_y = motionZ;
	}

	/** Multiplies the size (and the box) by the scale. */
	public EntityFX func_70541_f(float scale)
	{
		func_70105_a(0.2F * scale, 0.2F * scale);
		this.field_70544_f *= scale;
		return this;
	}

	/** Picks the picture at this index of the sheet, 16 a row. */
	public void func_70536_a(int index)
	{
		this.field_94054_b = index % 16;
		this.field_94055_c = index / 16;
	}

	/** Sets the colour. */
	public void func_70538_b(float red, float green, float blue)
	{
		this.field_70552_h = red;
		this.field_70553_i = green;
		this.field_70551_j = blue;
	}

	@Override
	public void func_70071_h_()
	{
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		if (this.field_70546_d++ >= this.field_70547_e)
		{
			func_70106_y();
		}
		this.field_70181_x -= 0.04D * this.field_70545_g;
		func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.98D;
		this.field_70181_x *= 0.98D;
		this.field_70179_y *= 0.98D;
		if (this.field_70122_E)
		{
			this.field_70159_w *= 0.7D;
			this.field_70179_y *= 0.7D;
		}
	}

	/** Draws the particle as a quad facing the camera. */
	public void func_70539_a(Tessellator tessellator, float partialTicks, float rotationX, float rotationXZ, float rotationZ, float rotationYZ, float rotationXY)
	{
	}

	@Override
	protected void func_70088_a()
	{
	}

	/** Particles are not saved. */
	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
	}
}
