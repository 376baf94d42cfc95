/*
 * Implements a tamed summoned creature that follows a player owner, fires light-element magic
 * balls at targets and heals that owner while it lives. onSummon must be called after construction
 * to set the owner, damage, extra health, level and heal amount. Each living update runs the
 * shared summoner target AI and calls legal_check every 200 ticks. On the server it counts down
 * life and heals the owner every 20 ticks, removing the entity when life runs out or the owner is
 * gone; on the client it only animates the wing values. NBT saving depends on
 * M3Config.SaveSummonedData.
 */
package project.studio.manametalmod.mob;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.pet.EntitySummoner;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.ISummoner;
import project.studio.manametalmod.spell.SpellType;

public class MobSummonFlyingSnake extends EntityTameable implements IFriendly, IRangedAttackMob, ISummoner, IEntityData {
	/**
	 * Ranged task with move speed 1.0, an attack interval of 20 to 60 ticks and a range of 15; it
	 * drives func_82196_d.
	 */
	public EntityAIArrowAttack ballAttack = new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F);// 远程攻击

	/**
	 * 召唤生物的寿命
	 */
	public int life = 12000;
	/**
	 * Damage given to each magic ball; onSummon sets it from a float truncated to int, so 12.9
	 * becomes 12.
	 */
	public int attack = 5;
	/**
	 * Ticks counted since creation in this session; it drives the 20- and 200-tick periods and is
	 * not saved to NBT.
	 */
	public int time = 0;
	public int Penetration = 0;
	public int PlayerTransfer = 0;
	public int LV = 1;
	public boolean isUP = false;
	/**
	 * Wing angles for the client animation in func_70636_d; they swing between these start values
	 * and the snap values set there.
	 */
	public float xwing = -0.8651597F, zwing = -2.2310543F;
	public int heal = 100;

	@Override
	public int getPlayerTransfer() {
		return PlayerTransfer;
	}

	// 写入读取NBT
	@Override
	public void func_70014_b(NBTTagCompound tag) {
		// When the config flag is off, not even super is called, so nothing of the entity,
		// inherited owner data included, is written.
		if (M3Config.SaveSummonedData) {
			super.func_70014_b(tag);
			tag.func_74768_a("attack", attack);
			tag.func_74768_a("PlayerTransfer", PlayerTransfer);
			tag.func_74768_a("Penetration", Penetration);
			tag.func_74768_a("life", life);
			tag.func_74768_a("LV", LV);
			tag.func_74768_a("heal", heal);
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		if (M3Config.SaveSummonedData) {
			super.func_70037_a(tag);
			// Missing keys default to 1 for attack and PlayerTransfer, to 0 for Penetration, and
			// to the current field values for life, LV and heal.
			attack = NBTHelp.getIntSafe("attack", tag, 1);
			PlayerTransfer = NBTHelp.getIntSafe("PlayerTransfer", tag, 1);
			Penetration = NBTHelp.getIntSafe("Penetration", tag, 0);
			life = NBTHelp.getIntSafe("life", tag, life);
			LV = NBTHelp.getIntSafe("LV", tag, LV);
			heal = NBTHelp.getIntSafe("heal", tag, heal);
		}
	}

	@Override
	public int getPenetration() {
		return Penetration;
	}

	public MobSummonFlyingSnake(World World) {
		super(World);
		this.func_70105_a(0.7F, 2.0F); // 模型大小
		this.func_70661_as().func_75491_a(true);

		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, this.field_70911_d);
		this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));// 跟随主人
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));

		this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));// 攻击
		this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));// 攻击
		this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));

		// The ranged task shares priority 1 with swimming, ahead of following and wandering.
		this.field_70714_bg.func_75776_a(1, this.ballAttack);
		this.func_110163_bv(); // 防止自然消失
	}

	/**
	 * Must run once after spawning: until it does there is no owner, and the 20-tick check in
	 * func_70636_d removes the entity.
	 */
	public void onSummon(int LV, float attack, float HP, EntityPlayer player, int heal) {
		this.attack = (int) attack;
		this.func_70903_f(true);
		this.func_70778_a((PathEntity) null);// 设置目的地，空值则停留
		this.func_70624_b((EntityLivingBase) null);// 设置目标
		this.field_70911_d.func_75270_a(false);// 取消坐下
		this.func_152115_b(player.func_110124_au().toString());// 设置主人
		this.func_70908_e(true);// 播放驯服效果
		// HP is added to max health with operation 0, so on the base of 200 an HP of 100 gives
		// 300; health is then set to that new maximum.
		AttributeModifier kbMod = new AttributeModifier("EntitySummoner", HP, 0);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111121_a(kbMod);
		this.func_70606_j(this.func_110138_aP());
		this.LV = LV;
		this.heal = heal;
	}

	@Override
	protected String func_70639_aQ() {
		// nextInt(5) == 0 gives a one-in-five chance of the snake sound; otherwise null means
		// silence.
		return field_70170_p.field_73012_v.nextInt(5) == 0 ? MMM.getMODID() + ":snake" : null;
	}

	@Override
	protected String func_70621_aR() {
		return null;
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate) {
		return null;
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		time++;
		EntitySummoner.targetAI(time, this.func_70902_q(), this);

		// Every 200 ticks legal_check runs against the Summoner career.
		if (time % 200 == 0) {
			legal_check(CareerCore.Summoner);
		}
		if (!field_70170_p.field_72995_K) {// 死亡倒计时
			// Starting at 12000, life reaches -1 after 12001 server updates, about ten minutes at
			// 20 ticks per second, and the entity is removed.
			life--;
			if (life < 0) {
				this.func_70106_y();
				return;
			}
			if (time % 20 == 0) {
				if (this.func_70902_q() == null) {
					this.func_70106_y();// 没有主人就死亡
					return;
				}
				// The owner gets heal health points and a 20-tick potionWhiteSnake effect every 20
				// ticks, so the effect is renewed just as it would run out.
				if (this.func_70902_q() != null) {
					this.func_70902_q().func_70691_i(heal);
					PotionEffectM3.addPotion(this.func_70902_q(), PotionM3.potionWhiteSnake, 20, 0);
				}
			}
		}
		// Each client tick xwing moves 0.1 toward its limit, about nine ticks per sweep between
		// -0.8651597 and 0, while zwing moves the opposite way. At each end both are snapped to
		// fixed values and the direction flips.
		if (field_70170_p.field_72995_K) {// 做出飞舞动作
			if (isUP) {
				xwing += 0.1F;
				zwing -= 0.1F;
				if (xwing >= 0.0F) {
					isUP = false;
					xwing = 0.0F;
					zwing = -(float) Math.PI * 2 / 2.0F;
				}
			} else {
				xwing -= 0.1F;
				zwing += 0.1F;
				if (xwing <= -0.8651597F) {
					isUP = true;
					xwing = -0.8651597F;
					zwing = -2.321986F;
				}
			}
		}
	}

	/**
	 * 远程攻击
	 */
	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor) {
		// With no owner nothing is fired; the owner is passed to the ball as its player.
		if (this.func_70902_q() != null) {
			EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, (EntityPlayer) this.func_70902_q(), attack,
					ManaElements.Light, 0, target);
			ball.setSpaceTextureID(10);
			ball.spelltype = SpellType.Energy;
			ball.weapon = WeaponType.Magic;
			ball.elements = ManaElements.Light;
			// The ball starts 5 blocks above the target instead of at the shooter.
			ball.func_70107_b(target.field_70165_t, target.field_70163_u + 5, target.field_70161_v);
			ball.setPenetrateY(target);
			// 播放
			this.func_85030_a(ManaElements.getElementsSounds(ManaElements.Light), 1.0F, 1.0F);
			// The sound plays on both sides, but the ball is spawned only on the server so that
			// one copy exists.
			if (!this.field_70170_p.field_72995_K)
				this.field_70170_p.func_72838_d(ball);// 召唤实体
			see_target(target);
		}
	}

	/**
	 * 追踪目标
	 */
	public void see_target(Entity targetedEntity) {
		if (targetedEntity != null) {
			// The head looks at the target's eye height. The body keeps its position, takes
			// getAngle (with the target as the first point) plus 90 as yaw, and gets the vertical
			// offset to the target's eyes as the last argument.
			this.func_70671_ap().func_75650_a(targetedEntity.field_70165_t,
					targetedEntity.field_70163_u + targetedEntity.func_70047_e(), targetedEntity.field_70161_v, 10.0F, this.func_70646_bf());
			this.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
					getAngle(targetedEntity.field_70165_t, targetedEntity.field_70161_v, this.field_70165_t, this.field_70161_v) + 90F,
					(float) (targetedEntity.field_70163_u - this.field_70163_u + targetedEntity.func_70047_e()));
			this.func_70671_ap().func_75649_a();
		}
	}

	/**
	 * Returns the direction in degrees from (px1, py1) to (px2, py2): acos gives 0 to 180, and a
	 * negative y mirrors it. For example, from (0, 0) to (0, 1): x = 0, cos = 0, radian = PI/2,
	 * angle = 180 / 2 = 90.
	 */
	public float getAngle(double px1, double py1, double px2, double py2) {
		double x = px2 - px1;
		double y = py2 - py1;
		double hypotenuse = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
		double cos = x / hypotenuse;
		double radian = Math.acos(cos);
		double angle = 180 / (Math.PI / radian);
		if (y < 0) {
			angle = -angle;
		} else if ((y == 0) && (x < 0)) {
			angle = 180;
		}
		return (float) angle;
	}

	@Override
	public boolean func_70085_c(EntityPlayer player) {
		return false;
	}

	@Override
	protected boolean func_70650_aV() {
		// true makes the entity run the task lists filled in the constructor.
		return true;
	}

	// 不受玩家伤害
	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		// Any hit whose source entity is a player, the owner included, is refused; damage from
		// other mobs or with no source entity goes to the inherited handler.
		if (source.func_76346_g() != null) {
			if (source.func_76346_g() instanceof EntityPlayer) {
				return false;
			}
		}
		return super.func_70097_a(source, damage);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		// Base health of 200; onSummon's HP is added on top of it.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
	}

	@Override
	public void func_70903_f(boolean Tamed) {
		super.func_70903_f(Tamed);
	}

	@Override
	public void func_70628_a(boolean recentlyHit, int looting) {

	}

	@Override
	public Item func_146068_u() {
		return Item.func_150898_a(Blocks.field_150350_a);
	}

	public String getEntityName() {
		return "EntitySummoner";
	}

	@Override
	public EntityLivingBase getEntity() {
		return this;
	}

	@Override
	public EntityLivingBase getOwnerPlayer() {
		return this.func_70902_q();
	}

	@Override
	public ManaElements getEntityElements() {
		// Light matches the element of the balls it fires; defense, extra attack, fight power and
		// penetration defense below are all fixed at 0.
		return ManaElements.Light;
	}

	@Override
	public float getDefense() {
		return 0;
	}

	@Override
	public int getLV() {
		return this.LV;
	}

	@Override
	public float getExtraAttack() {
		return 0;
	}

	@Override
	public int getFightPower() {
		return 0;
	}

	@Override
	public int getPenetrationDefense() {
		return 0;
	}

}
