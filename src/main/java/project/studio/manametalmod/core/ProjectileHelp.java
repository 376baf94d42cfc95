package project.studio.manametalmod.core;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;

import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;

/**
 * Shots that mobs and summons fire at a target.
 */
public class ProjectileHelp
{
	/** Fires a ball of the element and damage straight at the target, with the speed and spread given. */
	public static void doBallAttackGun(EntityLivingBase shooter, EntityLivingBase target, int damage, ManaElements elements, float speed, float spread)
	{
		// Server side only; a null target fires nothing.
		if (shooter.field_70170_p.field_72995_K || target == null)
			return;
		EntityMagicBallNew shot = new EntityMagicBallNew(shooter.field_70170_p, shooter, damage, elements, 0, target);
		// The ball's own motion is its heading, set to speed with spread added.
		shot.func_70186_c(shot.field_70159_w, shot.field_70181_x, shot.field_70179_y, speed, spread);
		shot.needFixedVector = true;
		shooter.field_70170_p.func_72838_d(shot);
	}

	/** Throws a spear of the damage at the target; a heavy spear flies slower and straighter. */
	public static void doSpearAttack(EntityLivingBase shooter, EntityLivingBase target, float damage, boolean heavy)
	{
		// Heavy spear: speed 1.2, spread 1. Light spear: speed 1.6, spread 4.
		shoot(shooter, target, damage, heavy ? 1.2F : 1.6F, heavy ? 1.0F : 4.0F);
	}

	private static void shoot(EntityLivingBase shooter, EntityLivingBase target, double damage, float speed, float spread)
	{
		// Server side only; a null target throws nothing.
		if (shooter.field_70170_p.field_72995_K || target == null)
			return;
		EntityArrow shot = new EntityArrow(shooter.field_70170_p, shooter, target, speed, spread);
		// Arrow damage is multiplied by the arrow's speed on impact, so dividing by speed here
		// makes a hit land near the damage given: 6 at 1.2 stores 5.
		shot.func_70239_b(damage / speed);
		shooter.field_70170_p.func_72838_d(shot);
	}
}
