/*
 * Implements a stationary turret that only acts on the server, in func_70071_h_. With no target,
 * it picks the first live, visible mob within 16 blocks and reports that mob's id through
 * MMM.sendBossMessage. While the target stays alive and visible, it turns toward it every tick and
 * fires a Fire gun ball every third tick. When the target dies or drops out of sight, the turret
 * clears it and reports -1. Its empty func_70636_d means the parent's version of that method does
 * nothing for this entity.
 */
package project.studio.manametalmod.mob;

import java.util.List;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.core.ProjectileHelp;
import project.studio.manametalmod.magic.ManaElements;

public class EntityCeilingTurret extends EntityCreature implements IFriendly {

	/**
	 * AttackTime counts the ticks spent facing a held target. It fires when the count passes 2 and
	 * then resets to 0, so it fires once every 3 ticks.
	 */
	int AttackTime = 0;
	int time = 0;

	public EntityCeilingTurret(World world) {
		super(world);
		this.func_70105_a(1.0F, 1.0F);
		this.AttackTime = 0;
		this.field_70178_ae = true;
		this.time = 0;
	}

	@Override
	protected boolean func_70650_aV() {
		return true;
	}

	@Override
	protected String func_70639_aQ() {
		return null;
	}

	@Override
	protected String func_70621_aR() {
		return null;
	}

	@Override
	protected String func_70673_aS() {
		return null;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
	}

	@Override
	protected Item func_146068_u() {
		return Items.field_151007_F;
	}

	@Override
	public int func_70658_aO() {
		return 10;
	}

	protected void func_110159_bB() {

		super.func_110159_bB();
	}

	@Override
	public void func_70636_d() {

	}

	protected void func_70619_bc() {
		super.func_70619_bc();
	}

	/**
	 * The target is kept between ticks and is never saved, so it is lost whenever the entity is
	 * reloaded.
	 */
	public EntityLivingBase target = null;

	@Override
	public void func_70071_h_() {

		if (!field_70170_p.field_72995_K) {

			if (this.target == null) {

				// Takes the first live mob within 16 that passes the check. Every path in this
				// branch runs the parent tick before it returns.
				List<EntityLivingBase> lists = MMM.findMobs(this, 16);
				for (int s = 0; s < lists.size(); s++) {
					EntityLivingBase targets = lists.get(s);

					if (!targets.field_70128_L && this.func_70685_l(targets)) {

						this.target = targets;
						// The target's entity id is sent here, and -1 is sent when the target is
						// dropped. Any listener therefore sees every change of target.
						MMM.sendBossMessage(this, target.func_145782_y(), 0, 0, 32);
						super.func_70071_h_();
						return;

					}

				}

				super.func_70071_h_();
				return;

			} else {

				// A target that dies or becomes hidden is dropped at once. No shot is fired on
				// that tick, and the next tick starts a new search.
				if (this.target.field_70128_L || !this.func_70685_l(target)) {
					this.target = null;
					MMM.sendBossMessage(this, -1, 0, 0, 32);
					super.func_70071_h_();
					return;
				}

				if (this.func_70685_l(target)) {
					this.func_70671_ap().func_75650_a(this.target.field_70165_t,
							this.target.field_70163_u + this.target.func_70047_e(), this.target.field_70161_v, 10F,
							this.func_70646_bf());
					// This call keeps the turret's current position. It passes getAngle plus 90
					// and the raw height difference to the target's Y plus func_70047_e.
					this.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
							this.getAngle(this.target.field_70165_t, this.target.field_70161_v, this.field_70165_t,
									this.field_70161_v) + 90F,
							(float) (target.field_70163_u - this.field_70163_u + target.func_70047_e()));
					this.func_70671_ap().func_75649_a();
					this.func_70784_b(target);
					AttackTime++;
					if (AttackTime > 2) {

						this.func_85030_a(MMM.getMODID() + ":machinegun", 10F, 1);
						ProjectileHelp.doBallAttackGun(this, target, 150, ManaElements.Fire, 3F, 2F);
						AttackTime = 0;

					}
				}
			}
		}

		// Both early returns above run the parent tick themselves, so every path, client side
		// included, runs it exactly once per tick.
		super.func_70071_h_();
	}

	/**
	 * Returns the angle of the vector from point 1 to point 2, in degrees from -180 to 180.
	 * Example: (0,0) to (0,5) gives x 0, y 5, hypotenuse 5, cos 0 and radian π/2, so the angle is
	 * 90. If the two points are equal, the hypotenuse is 0 and the result is NaN.
	 */
	public float getAngle(double px1, double py1, double px2, double py2) {
		double x = px2 - px1;
		double y = py2 - py1;
		double hypotenuse = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
		double cos = x / hypotenuse;
		double radian = Math.acos(cos);
		// This equals radian × 180 / π. When radian is 0 (x > 0, y = 0), π / 0 is Infinity, so the
		// angle becomes 0.
		double angle = 180 / (Math.PI / radian);
		if (y < 0) {
			angle = -angle;
		} else if ((y == 0) && (x < 0)) {
			angle = 180;
		}
		return (float) angle;
	}

	@Override
	protected void func_70628_a(boolean recentlyHit, int looting) {
		super.func_70628_a(recentlyHit, looting);
	}

}
