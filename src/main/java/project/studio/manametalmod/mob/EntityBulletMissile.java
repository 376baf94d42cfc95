/*
 * Implements a throwable missile that sinks by a fixed amount each tick and shows smoke and flame
 * particles on the client. It is removed after 500 ticks. With track on, it scans for a living
 * target and pulls its motion toward that target, and a target can also be passed in directly. On
 * a server-side impact it calls MMM.fakeExplosion with radius 2 and ATK, credits the thrower, then
 * removes itself. Golem missiles pass through players and their own thrower. ATK and the tick
 * count go to NBT.
 */
package project.studio.manametalmod.mob;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.Particle;

public class EntityBulletMissile extends EntityThrowable {

	/**
	 * ATK is passed to fakeExplosion on impact and is saved as "ElementsATK".
	 */
	protected int ATK = 0;
	protected int time = 0;
	public int decline = 100;
	/**
	 * The sink is applied straight to the Y position on every tick, separate from motion. For
	 * example, 0.05 lowers the missile by 5 blocks over 100 ticks.
	 */
	public float down = 0;
	public float speed = 4.5F;
	int x;
	int y;
	int z;
	boolean track = false;
	/**
	 * The target is set by the eight-argument constructor or by the tracking scan. It is cleared
	 * as soon as it is no longer alive.
	 */
	protected Entity aimedTo;
	public boolean isGolem=false;

	@Override
	protected float func_70182_d() {
		return 1.5F;
	}

	public EntityBulletMissile(World world) {
		super(world);
	}

	public EntityBulletMissile(World world, double posX, double posY, double posZ) {
		super(world, posX, posY, posZ);
	}

	public EntityBulletMissile(World world, EntityLivingBase ELB, int atk, int decline, float d, float speed,
			boolean track) {
		super(world, ELB);
		this.ATK = atk;
		this.decline = decline;
		this.down = d;
		this.speed = speed;
		this.x = (int) this.field_70165_t;
		this.y = (int) this.field_70163_u;
		this.z = (int) field_70161_v;
		this.track = track;

	}

	public EntityBulletMissile(World world, EntityLivingBase ELB, int atk, int decline, float d, float speed,
			boolean track, Entity aimedTo) {
		super(world, ELB);
		this.ATK = atk;
		this.decline = decline;
		this.down = d;
		this.speed = speed;
		this.x = (int) this.field_70165_t;
		this.y = (int) this.field_70163_u;
		this.z = (int) field_70161_v;
		this.track = track;
		this.aimedTo = aimedTo;

	}

	/**
	 * lif counts the ticks since the last scan and only advances while track is true. A held
	 * target therefore stops the scans but keeps the count rising.
	 */
	int lif = 0;

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		List list;
		if (this.track) {
			this.lif++;
			// While no target is held, a scan runs every 11 ticks. It takes the first living entity in
			// the 16-block cube around the missile that is not the thrower.
			if (this.aimedTo == null && this.lif > 10) {
				this.lif = 0;
				list = field_70170_p.func_72839_b(this, AxisAlignedBB.func_72330_a(field_70165_t - 8, field_70163_u - 8,
						field_70161_v - 8, field_70165_t + 8, field_70163_u + 8, field_70161_v + 8));
				// The scan ignores the missile's own thrower, so a tracking missile never turns
				// back on the entity that fired it.
				if (list != null) {
					for (int b = 0; b < list.size(); b++) {
						if (list.get(b) != this.func_85052_h() && list.get(b) instanceof EntityLivingBase
								&& ((Entity) list.get(b)).func_70089_S()) {
							this.aimedTo = (Entity) list.get(b);
							break;
						}
					}
				}
			}
		}

		this.time++;
		this.field_70163_u -= this.down;

		if (field_70170_p.field_72995_K) {
			FXHelp.spawnParticle(field_70170_p, Particle.smoke2, field_70165_t, field_70163_u, field_70161_v);
			FXHelp.spawnParticle(field_70170_p, Particle.flame, field_70165_t, field_70163_u, field_70161_v);
		}

		// The lifetime check runs after the Y shift, so a missile still sinks on its final tick.
		// At 500 it is removed before any steering happens.
		if (this.time >= 500) {
			this.func_70106_y();
			return;
		}

		if (this.aimedTo != null && !this.aimedTo.func_70089_S()) {
			this.aimedTo = null;
		}

		if (this.aimedTo != null) {
			double x = this.aimedTo.field_70165_t - this.field_70165_t;
			// The missile aims at the target's Y plus field_70131_O minus 0.4, not at the target's
			// feet.
			double y = this.aimedTo.field_70163_u + this.aimedTo.field_70131_O - 0.4D - this.field_70163_u;
			double z = this.aimedTo.field_70161_v - this.field_70161_v;
			Vec3 v = Vec3.func_72443_a(x, y, z);
			// The offset is normalised to length 1, so steering strength does not depend on
			// distance.
			v = v.func_72432_b();
			double xM = v.field_72450_a;
			double yM = v.field_72448_b;
			double zM = v.field_72449_c;

			// Each tick adds 0.1 times the unit direction to motion. Each component is then capped
			// at 2 times its unit share, but only on the side facing the target. Example: with the
			// target straight along +X, motion X rises by 0.1 per tick until it reaches 2.0.
			// Motion already flowing away from the target is not limited by this cap.
			float desp = 0.1F;

			this.field_70159_w += desp * xM;
			this.field_70181_x += desp * yM;
			this.field_70179_y += desp * zM;

			desp *= 20F;
			// When a direction component is exactly 0, the else branch applies max(motion, 0).
			// This zeroes negative motion on that axis but keeps positive motion.
			if (yM > 0) {
				this.field_70181_x = Math.min(this.field_70181_x, desp * yM);
			} else {
				this.field_70181_x = Math.max(this.field_70181_x, desp * yM);
			}

			if (xM > 0) {
				this.field_70159_w = Math.min(this.field_70159_w, desp * xM);
			} else {
				this.field_70159_w = Math.max(this.field_70159_w, desp * xM);
			}

			if (zM > 0) {
				this.field_70179_y = Math.min(this.field_70179_y, desp * zM);
			} else {
				this.field_70179_y = Math.max(this.field_70179_y, desp * zM);
			}
		}

		if (this.aimedTo == null) {

		}
	}

	@Override
	public float func_70185_h() {
		return 0F;
	}

	@Override
	public void func_70184_a(MovingObjectPosition mop) {

		if (!this.field_70170_p.field_72995_K) {
			// The early return skips both the explosion and the removal, so a golem missile
			// hitting a player or its thrower keeps flying.
			if(isGolem) {
			if(mop.field_72308_g!=null&&mop.field_72308_g instanceof EntityLivingBase) {
				if(mop.field_72308_g instanceof EntityPlayer||mop.field_72308_g==this.func_85052_h()) return;
			}
			}

			// Block hits, where no entity is set, also reach this explosion.
			MMM.fakeExplosion(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2,
					this.ATK, true, this.func_85052_h());
		}

		if (!this.field_70170_p.field_72995_K) {
			this.func_70106_y();
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound nbttagcompound) {

		nbttagcompound.func_74768_a("ElementsATK", this.ATK);
		nbttagcompound.func_74776_a("BallTime", this.time);
		super.func_70014_b(nbttagcompound);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbttagcompound) {
		this.ATK = nbttagcompound.func_74762_e("ElementsATK");
		this.time = nbttagcompound.func_74762_e("BallTime");
		super.func_70037_a(nbttagcompound);
	}
}
