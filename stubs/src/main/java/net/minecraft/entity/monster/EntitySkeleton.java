// Stand-in for the host's net.minecraft.entity.monster.EntitySkeleton: only what this mod calls, doing its plain work.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

/** A monster that shoots arrows at players. */
public class EntitySkeleton extends EntityMob implements IRangedAttackMob
{
	public EntitySkeleton(World world)
	{
		super(world);
		// This stub gives no tasks for keeping out of or fleeing sunlight, unlike the game's
		// skeleton, which has both.
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(4, new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	}

	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	protected boolean func_70650_aV()
	{
		return true;
	}

	/** Shoots an arrow at the target. */
	public void func_82196_d(EntityLivingBase target, float strength)
	{
		EntityArrow arrow = new EntityArrow(this.field_70170_p, this, target, 1.6F, 10.0F);
		// The damage bonus is a fixed 0.5 here, while the game's skeleton scales it with
		// difficulty and adds bow enchantment bonuses.
		arrow.func_70239_b((double)(strength * 2.0F) + this.field_70146_Z.nextGaussian() * 0.25D + 0.5D);
		this.field_70170_p.func_72838_d(arrow);
	}
}
