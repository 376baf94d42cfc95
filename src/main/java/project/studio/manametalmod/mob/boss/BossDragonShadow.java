/*
 * A boss mob driven by tick counters. Each tick advances a wing-flap value and the `time`, `fly`
 * and `music` counters, and buffs nearby players every 50 ticks. Once `fly` passes 2400 it enters
 * an airborne phase that fires fireballs and skips every other attack until `fly` passes 3000 and
 * resets to 0. Otherwise it runs, in order, low-health healing, the rebound counter, magic balls,
 * gravity balls, player clones and the sword hook. The damage handler advances `stage` by health
 * fraction, and reaching stage 2 triggers the one-time invincibility that pulls the next flight
 * phase forward. The counters are saved to NBT and partly sent as spawn data.
 */
package project.studio.manametalmod.mob.boss;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAppleGold;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.feeddragon.MobDragonElements;
import project.studio.manametalmod.items.ItemFoodMetalApple;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallGravity;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.EntityMobAntiMagic;
import project.studio.manametalmod.mob.MobPlayerClone;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class BossDragonShadow extends EntityMobAntiMagic implements IMob, IBossDisplayData, IEntityAdditionalSpawnData {

	/**
	 * Element used by magicBallAttack for both its sound and its balls.
	 */
	public ManaElements Elements = ManaElements.Dark;
	/**
	 * Set on the first doFly call of a flight phase so the upward boost is applied once; cleared
	 * when `fly` wraps to 0.
	 */
	public boolean flytype = false;
	public boolean useBugRune = false;
	/**
	 * Makes doInvincible a one-shot effect; it is persisted so reloading does not re-trigger it.
	 */
	public boolean hasInv = false;
	/**
	 * Counter for the magic ball cycle, running 0..150 while a target exists.
	 */
	public int fireTime = 0;
	public int time = 0;
	public int stage = 1;
	public int gravityAttackTime = 0;

	/**
	 * Countdown to the next clone summon; the first summon comes after 400 ticks.
	 */
	public int summonTime = 400;

	/**
	 * Starting at 1000, the first flight phase begins after 1401 ticks (fly reaches 2401). It
	 * lasts until fly hits 3001, about 600 ticks, and then restarts from 0.
	 */
	public int fly = 1000;
	/**
	 * Counts player-fired fireball hits taken in func_70097_a.
	 */
	public int hitball = 0;
	/** 反弹时间 */
	public int reboundtime = 0;
	public int runetime = 20 * 60;
	public int swordTime = 0;

	/**
	 * Tick counter for the looping boss sound, which replays every 1760 ticks.
	 */
	public int music = 1;
	public int extraHP = 100;
	/**
	 * Animation value swung between -0.5 and 0.8 by the tick method; isUP gives the current
	 * direction.
	 */
	public float wing = 0.8F;
	public boolean isUP = false;

	public BossDragonShadow(World World) {
		super(World);
		field_70178_ae = true;
		func_70661_as().func_75498_b(true);
		// Lower priority numbers run first: swimming, then melee on players, then staying near
		// home, wandering and looking around.
		field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1D, false));
		field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1D));
		field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1D));
		field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));

		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		// Sets a 1.5 by 1.5 hitbox.
		this.func_70105_a(1.5F, 1.5F);
		this.func_110163_bv();
	}

	protected void func_70623_bb() {}

	protected boolean func_70692_ba() {
		return false;// 不要删除
	}

	protected boolean func_70650_aV() {
		return true;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("stage", stage);
		nbt.func_74768_a("time", time);
		nbt.func_74768_a("summonTime", summonTime);
		nbt.func_74768_a("fly", fly);
		nbt.func_74768_a("reboundtime", reboundtime);
		nbt.func_74757_a("hasInv", hasInv);
		nbt.func_74757_a("flytype", flytype);
		nbt.func_74757_a("useBugRune", useBugRune);

	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		// A missing key reads back as 0 or false, so older saves start those counters from zero.
		stage = nbt.func_74762_e("stage");
		time = nbt.func_74762_e("time");
		summonTime = nbt.func_74762_e("summonTime");
		fly = nbt.func_74762_e("fly");
		reboundtime = nbt.func_74762_e("reboundtime");
		hasInv = nbt.func_74767_n("hasInv");
		flytype = nbt.func_74767_n("flytype");
		useBugRune = nbt.func_74767_n("useBugRune");

	}

	@Override
	protected void func_70785_a(Entity target, float distance) {
		if (distance > 2.0F && distance < 6.0F && this.field_70146_Z.nextInt(10) == 0 && MMM.canUpdate(this)) {
			if (this.field_70122_E) {
				double dx = target.field_70165_t - this.field_70165_t;
				double dz = target.field_70161_v - this.field_70161_v;
				float horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);
				this.field_70159_w = dx / horizontalDistance * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D;
				this.field_70179_y = dz / horizontalDistance * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D;
				this.field_70181_x = 0.4000000059604645D;
			}
		} else {
			super.func_70785_a(target, distance);
		}
	}

	@Override
	public int func_70658_aO() {
		return 0;
	}

	/** Returns the sound this mob makes while it's alive. */
	@Override
	protected String func_70639_aQ() {
		return null;
	}

	@Override
	protected String func_70621_aR() {
		return "game.player.hurt";
	}

	@Override
	protected String func_70673_aS() {
		return "game.player.die";
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Base attributes: 100000 health, so the stage thresholds below fall at 70000, 50000,
		// 30000 and 10000 health.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100000.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(600.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100);

	}

	/**
	 * Runs only while there is a target. At count 101 it shows a rune effect and applies potion id
	 * 2 to the boss for 60 ticks. At 161 it plays a sound, fires three gravity balls with last
	 * arguments -10, 0 and 10, and restarts, so the cycle repeats every 161 targeted ticks.
	 */
	public void ballAttackgravity(int time) {
		if (this.func_70638_az() != null) {
			gravityAttackTime++;
			if (gravityAttackTime > 100) {
				see_target();
				if (gravityAttackTime == 101) {
					MMM.spawnRuneFX(this, ManaElements.Magic, 60, 4.0F, true);
					this.func_70690_d(new PotionEffect(2, 60, 5));
				}
				if (gravityAttackTime > 160) {
					gravityAttackTime = 0;
					this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Magic), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
					for (int s = 0; s < 3; s++) {
						final EntityMagicBallGravity ball = new EntityMagicBallGravity(field_70170_p, this, 0.4f, 0, 2f, -10 + s * 10);
						if (!field_70170_p.field_72995_K) {
							field_70170_p.func_72838_d(ball);
						}
					}
				}

			}

		}
	}

	/**
	 * Server-side only, and only with a target in line of sight. A coin flip picks either a homing
	 * fire magic ball or a vanilla large fireball.
	 */
	public void fireBallAttack() {
		if (field_70170_p.field_72995_K)
			return;
		if (func_70638_az() == null)
			return;
		EntityLivingBase target = func_70638_az();
		if (func_70685_l(target)) {
			field_70170_p.func_72889_a((EntityPlayer) null, 1008, (int) field_70165_t, (int) field_70163_u, (int) field_70161_v, 0);

			if (field_70170_p.field_73012_v.nextBoolean()) {
				EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 250, ManaElements.Fire, 0, target);
				field_70170_p.func_72838_d(ball);
			} else {

				// The fireball is aimed from the boss's mid-height at a quarter of the target's
				// height above its feet, then moved 4 blocks ahead along the look vector so it
				// does not start inside the boss.
				double mx = target.field_70165_t - this.field_70165_t;
				double my = target.field_70121_D.field_72338_b + target.field_70131_O / 4.0F - (this.field_70163_u + this.field_70131_O / 2.0F);
				double mz = target.field_70161_v - this.field_70161_v;

				EntityLargeFireball ball = new EntityLargeFireball(field_70170_p, this, mx, my, mz);
				ball.field_92057_e = 1;
				double aheadDistance = 4.0D;
				Vec3 vec3 = this.func_70676_i(1.0F / 4f);
				ball.field_70165_t = this.field_70165_t + vec3.field_72450_a * aheadDistance;
				ball.field_70163_u = this.field_70163_u + (this.field_70131_O / 2.0F) + 0.5D;
				ball.field_70161_v = this.field_70161_v + vec3.field_72449_c * aheadDistance;
				field_70170_p.func_72838_d(ball);
			}
		}
	}

	/**
	 * The first call in a phase adds 6.0 upward motion; later calls zero vertical motion so the
	 * boss hovers.
	 */
	public void doFly() {
		if (!flytype) {
			field_70181_x += 6.0D;
			flytype = true;
		} else {
			field_70181_x = 0D;
		}
	}

	@Override
	protected void func_70069_a(float distance) {
		// Falling is ignored while fly is between 2401 and 2999.
		if (fly > 2400 && fly < 3000) {// 飞行状态不受伤害
			return;
		}
		super.func_70069_a(distance);
	}

	@Override
	protected void func_70064_a(double distanceFallen, boolean onGround) {
		if (fly > 2400 && fly < 3000) {
			return;
		}
		super.func_70064_a(distanceFallen, onGround);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
	}

	/**
	 * Every player within 64 blocks gets both custom effects each time this is called (every 50
	 * ticks).
	 */
	public void addPlayerBuff() {
		List<EntityPlayer> lst = MMM.findPlayers(this, 64);
		if (!lst.isEmpty()) {
			for (int b = 0; b < lst.size(); b++) {
				PotionEffectM3.addPotion(lst.get(b), PotionM3.potionPressure, 5, 3);
				PotionEffectM3.addPotion(lst.get(b), PotionM3.potionFlyInv, 5, 0);
			}
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!isUP) {
			// 0.09 per tick over a 1.3 span gives about 15 ticks per flap direction.
			wing -= 0.09F;
			if (wing < -0.5F) {
				wing = -0.5F;
				isUP = true;
			}
		} else {
			wing += 0.09F;
			if (wing > 0.8F) {
				wing = 0.8F;
				isUP = false;
			}
		}
		time++;
		fly++;
		music++;
		if (music > 44 * 40) {
			music = 0;
			field_70170_p.func_72956_a(this, MMM.getMODID() + ":event.boss", 10.0F, 1.0F);
		}
		if (time % 50 == 0) {
			addPlayerBuff();
		}

		// Flight phase: fires every 8 ticks before stage 2 and every 5 from stage 2 onward. The
		// return skips healing and all ground attacks, and their counters do not advance.
		if (fly > 2400) {
			doFly();
			int speed = stage < 2 ? 8 : 5;
			if (time % speed == 0) {
				fireBallAttack();
			}
			see_target();
			if (fly > 3000) {
				fly = 0;
				flytype = false;
			}
			return;
		}

		if (stage > 2) {
			// From stage 3, below 5000 health, heals once per 20 ticks by 300 plus 40 times
			// maxPlayerCount(5); a result of 3 gives 420.
			if (func_110143_aJ() < 5000F && field_70173_aa % 20 == 0) {
				this.func_70691_i(300F + (maxPlayerCount(5) * 40F));
			}
		}
		setreboundtime();
		magicBallAttack(time);
		ballAttackgravity(time);
		summonClonePlayer();
		fireMagicSword(time);
	}

	/** 魔法剑 */
	public void fireMagicSword(int time) {
	}

	/**
	 * Only counts from stage 2, wrapping to 0 after 3200 ticks.
	 */
	public void setreboundtime() {
		if (stage > 1) {
			reboundtime++;
			if (reboundtime > 20 * 160) {
				reboundtime = 0;
			}
		}
	}

	/** 魔法球攻击 */
	public void magicBallAttack(int time) {
		// After 100 targeted ticks, fires a ball on each tick where time is a multiple of 8, until
		// fireTime passes 150. That gives six or seven balls per 151-tick cycle.
		if (this.func_70638_az() != null) {
			this.fireTime++;
			if (fireTime > 100) {
				if (time % 8 == 0) {
					this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(Elements), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
					final EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 250, Elements, 0, func_70638_az());
					if (!field_70170_p.field_72995_K) {
						field_70170_p.func_72838_d(ball);
					}
				}
				if (fireTime > 150) {
					fireTime = 0;
				}
			}

		}
	}

	/**
	 * Counts down even with no target or players nearby. The next interval is 800 minus 40 times
	 * maxPlayerCount(5), for example 600 when that returns 5. One random player within 32 blocks
	 * is the clone template, and one clone spawns 0.25 above each listed player, all tied to this
	 * boss.
	 */
	public void summonClonePlayer() {
		summonTime--;
		if (summonTime <= 0) {
			summonTime = 800 - (maxPlayerCount(5) * 40);
			List<EntityPlayer> list = MMM.findPlayers(this, 32);
			if (!list.isEmpty()) {
				EntityPlayer target = list.get(field_70170_p.field_73012_v.nextInt(list.size()));
				for (int s = 0; s < list.size(); s++) {
					MobPlayerClone fake = new MobPlayerClone(field_70170_p, target);
					fake.func_70080_a(list.get(s).field_70165_t, list.get(s).field_70163_u + .25D, list.get(s).field_70161_v, 0.0F, 0.0F);
					fake.addBattleAI();
					fake.addAI(this);
					if (!field_70170_p.field_72995_K) {
						field_70170_p.func_72838_d(fake);
					}
				}
			}
		}

	}

	/**
	 * Gives the boss the invincibility effect once. If fly is under 2000 it jumps to 2300, so
	 * flight starts 101 ticks later; values from 2000 to 2400 are left alone.
	 */
	public void doInvincible() {
		if (!hasInv) {
			hasInv = true;
			PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 5, 4);
			if (fly < 2000) {
				fly = 2300;
			}
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Health is checked before this hit is applied. Because the checks run in sequence, one
		// call can step several stages, for example from 1 to 3 when health is already under 30%.
		if (!this.field_70170_p.field_72995_K && this.func_110143_aJ() < this.func_110138_aP() * 0.7F && stage == 0) {
			stage = 1;
		}
		if (!this.field_70170_p.field_72995_K && this.func_110143_aJ() < this.func_110138_aP() * 0.5F && stage == 1) {
			stage = 2;
			doInvincible();
		}
		if (!this.field_70170_p.field_72995_K && this.func_110143_aJ() < this.func_110138_aP() * 0.3F && stage == 2) {
			stage = 3;
		}
		if (!this.field_70170_p.field_72995_K && this.func_110143_aJ() < this.func_110138_aP() * 0.1F && stage == 3) {
			stage = 4;
		}

		if (fly > 2400 && fly < 3000) {// 飞行状态减半伤害
			amount *= 0.5D;
		}

		// Conditions are evaluated left to right, so the teleport is only attempted after the
		// one-in-ten roll, the cooldown and the attacker checks pass. On success the boss fires a
		// dark ball at the attacker, drops its path, sets a 100-tick cooldown and takes no damage.
		if (!field_70170_p.field_72995_K && field_70170_p.field_73012_v.nextInt(10) == 0 && teleportCD == 0 && source instanceof EntityDamageSource && source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase && MMM.canUpdate(this) && teleportNearbyVisible(this, 2.0F, 6, 24)) {
			EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 250, ManaElements.Dark, 0, source.func_76346_g());
			ball.playerSound();
			ball.field_70181_x += 0.25D;
			this.field_70170_p.func_72838_d(ball);
			this.func_70661_as().func_75499_g();
			this.teleportCD = 100;
			return false;
		}

		// A player's "fireball" hit also deals a separate 3000 damage as player damage, on top of
		// the normal hit handled at the end.
		if ("fireball".equals(source.func_76355_l()) && source.func_76346_g() != null && source.func_76346_g() instanceof EntityPlayer) {
			super.func_70097_a(DamageSource.func_76365_a((EntityPlayer) source.func_76346_g()), 3000);
			hitball++;
		}
		// Damage of this type is ignored entirely.
		if (source == AttackType.GravityDamage)
			return false;
		return super.func_70097_a(source, amount);
	}

	public boolean func_70601_bi() {
		// Spawning needs the superclass spawn check, no colliding entities, no colliding blocks
		// and no liquid in the hitbox.
		return func_70814_o() && field_70170_p.func_72855_b(field_70121_D) && field_70170_p.func_72945_a(this, field_70121_D).size() == 0 && !field_70170_p.func_72953_d(field_70121_D);
	}

	/**
	 * Write order must match readSpawnData exactly: fly, stage, time, reboundtime.
	 */
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeInt(fly);
		buffer.writeInt(stage);
		buffer.writeInt(time);
		buffer.writeInt(reboundtime);
	}

	public void readSpawnData(ByteBuf additionalData) {
		fly = additionalData.readInt();
		stage = additionalData.readInt();
		time = additionalData.readInt();
		reboundtime = additionalData.readInt();
	};

	@Override
	protected Item func_146068_u() {
		return Item.func_150899_d(0);
	}

	// 掉落物品
	@Override
	protected void func_70628_a(boolean playerHIT, int luck) {
		super.func_70628_a(playerHIT, luck);
	}

	@Override
	public void func_70645_a(DamageSource source) {
		// On death, every fireball entity within 128 blocks is removed.
		super.func_70645_a(source);
		List<Entity> list = MMM.findEntity(this, 128);
		for (int s = 0; s < list.size(); s++) {
			if (list.get(s) instanceof EntityFireball) {
				list.get(s).func_70106_y();
			}
		}
	}

	@Override
	public boolean func_70085_c(EntityPlayer player) {
		// At or below 30% health, a player holding one of the two apple types with damage value 1
		// consumes one. The boss is replaced by a tamed, sitting dragon that gets the boss's max
		// health and is marked as shadow and owned by that player. The method always returns
		// false.
		if (this.func_110143_aJ() <= this.func_110138_aP() * 0.3F) {
			final ItemStack itemstack = player.field_71071_by.func_70448_g();
			if (itemstack != null && (itemstack.func_77973_b() instanceof ItemFoodMetalApple || itemstack.func_77973_b() instanceof ItemAppleGold) && itemstack.func_77960_j() == 1) {// 这里手持生命果
				MMM.removePlayerCurrentItem(player);// 消耗一个生命果
				this.func_70106_y();
				final MobDragonElements dragon = new MobDragonElements(field_70170_p);
				dragon.func_70080_a(field_70165_t, field_70163_u, field_70161_v, field_70177_z, field_70125_A);
				dragon.func_70903_f(true);
				dragon.func_70778_a((PathEntity) null);
				dragon.func_70624_b((EntityLivingBase) null);
				dragon.func_70907_r().func_75270_a(true);
				dragon.func_70606_j(this.func_110138_aP());
				dragon.func_152115_b(player.func_110124_au().toString());
				dragon.field_70170_p.func_72960_a(this, (byte) 7);
				dragon.owner = player.func_70005_c_();
				dragon.isShadow = true;
				if (!field_70170_p.field_72995_K) {
					field_70170_p.func_72838_d(dragon);
				}
			}
		}
		return false;
	}
}
