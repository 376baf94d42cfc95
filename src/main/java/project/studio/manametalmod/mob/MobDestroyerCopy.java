/*
 * Builds a large melee mob that is immune to fire, chases and strikes players, and ranks targets
 * by who hurt it and then by the nearest player. Its attributes give it very high health and
 * damage. Damage whose source entity is the Destroyer boss, an elite skeleton or another copy is
 * refused before the parent class sees it. It drops no item.
 */
package project.studio.manametalmod.mob;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.mob.boss.BossDestroyer;

/**
 * A lesser copy of the Destroyer that the boss calls in pairs: a melee fighter that its own side
 * (the boss, its elite skeletons and other copies) cannot hurt.
 */
public class MobDestroyerCopy extends EntityMob
{
	public MobDestroyerCopy(World world)
	{
		super(world);
		// Hitbox is 1.2 wide and 2.5 tall; setting field_70178_ae to true keeps it from taking
		// fire damage.
		this.func_70105_a(1.2F, 2.5F);
		this.field_70178_ae = true;
		// Lower numbers win when tasks compete, so swimming (0) comes before attacking (2), which
		// comes before wandering (7) and looking around (8).
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		// The true flag makes nearby mobs of its own class join in against whoever hurt it;
		// failing that, it picks the nearest player it can see.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	}

	/**
	 * Returning true makes the task lists set in the constructor drive the mob.
	 */
	@Override
	protected boolean func_70650_aV()
	{
		return true;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// These values are set after the parent's defaults and replace them: 3000 health, 0.35
		// speed, 150 attack damage and a follow range of 32.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3000.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(150.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// func_76346_g is the entity behind the damage, so an arrow or spell sent by one of these
		// allies is refused just as a direct blow is.
		if (source.func_76346_g() instanceof BossDestroyer || source.func_76346_g() instanceof MobEliteSkeleton || source.func_76346_g() instanceof MobDestroyerCopy)
		{
			// The parent method is not reached here, so no health is lost.
			return false;
		}
		return super.func_70097_a(source, damage);
	}

	@Override
	protected Item func_146068_u()
	{
		// Null means nothing drops on death.
		return null;
	}
}
