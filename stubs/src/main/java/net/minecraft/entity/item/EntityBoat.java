// Stand-in for the host's net.minecraft.entity.item.EntityBoat: only what this mod calls, doing its plain work.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A boat an entity can ride. */
public class EntityBoat extends Entity
{
	public EntityBoat(World world)
	{
		super(world);
		this.func_70105_a(1.5F, 0.6F);
		this.field_70129_M = this.field_70131_O / 2.0F;
	}

	protected void func_70088_a()
	{
	}

	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	protected void func_70014_b(NBTTagCompound tag)
	{
	}

	protected void func_70037_a(NBTTagCompound tag)
	{
	}
}
