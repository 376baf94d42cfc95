// Stand-in for the host's net.minecraft.entity.projectile.EntityLargeFireball: only what this mod calls, doing its plain work.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/** A big fireball: what it hits directly takes 6 fire damage, counted for its shooter. */
public class EntityLargeFireball extends EntityFireball
{
	/** The strength of its explosion. */
	public int field_92057_e = 1;

	public EntityLargeFireball(World world)
	{
		super(world);
	}

	public EntityLargeFireball(World world, EntityLivingBase shooter, double x, double y, double z)
	{
		super(world, shooter, x, y, z);
	}

	/** Hurts the entity hit and is gone; its explosion breaks no blocks in the stand-in. */
	protected void onImpact(MovingObjectPosition hit)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (hit.field_72308_g != null)
			{
				hit.field_72308_g.func_70097_a(DamageSource.causeFireballDamage(this, this.shootingEntity), 6.0F);
			}
			// The game explodes with field_92057_e's strength here; this stub makes no explosion.
			this.func_70106_y();
		}
	}

	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74768_a("ExplosionPower", this.field_92057_e);
	}

	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		if (tag.func_74764_b("ExplosionPower"))
		{
			this.field_92057_e = tag.func_74762_e("ExplosionPower");
		}
	}
}
