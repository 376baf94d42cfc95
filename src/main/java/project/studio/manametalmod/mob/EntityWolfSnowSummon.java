/*
 * Drives a tamed ice wolf that fights for the player who summoned it, scaling nearly every attack
 * from that owner's magic attack, read through the owner's mod NBT data. On each server tick, if
 * an owner with mod data exists, the update method runs a fixed chain: teleport, target upkeep,
 * breath, ice balls, timed skill charges, the big skill, passive slots and owner upkeep. It then
 * runs a periodic check that removes the wolf when its owner is missing, far away, in another
 * dimension, or has a second wolf nearby. Skills are cast through the static tryUseSkill, whose
 * skill method mostly loads counters and levels that later ticks spend. init must run before any
 * wolf ticks or casts, because the five spell tables it fills are read everywhere. The breathing
 * flag reaches clients through data watcher slot 21, so they can play the breath sound and
 * particles.
 */
package project.studio.manametalmod.mob;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ai.DynamicHatred;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.ExplodeSize;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.core.TemporaryHP;
import project.studio.manametalmod.damagesystem.DamageType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtSpecialization;
import project.studio.manametalmod.fx.ExplodeType;
import project.studio.manametalmod.instance_dungeon.IDungeonDoor;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.items.ItemToolMagicBook;
import project.studio.manametalmod.items.ItemToolShortcane;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.cuisine.FoodType;
import project.studio.manametalmod.produce.farming.FarmCore;
import project.studio.manametalmod.rpg.EnumWolfSnowSkill;
import project.studio.manametalmod.spell.EntitySkill2DObjFX;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.ISummoner;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import project.studio.manametalmod.spell.SpellType;

public class EntityWolfSnowSummon extends EntityTameable implements IFriendly, IEntityData, ISummoner, IRangedAttackMob
{
	/**
	 * Counts ticks since the wolf was created or loaded. Every periodic action uses it modulo some
	 * period (5, 20, 80, 200 or a spell speed). It is saved to NBT, and reading falls back to 100
	 * when the key is missing.
	 */
	public int time_life = 0;
	/**
	 * Attack value passed in at summon time. Only ballAttack uses it for damage, and it is saved
	 * under the key "attack".
	 */
	public int old_attack = 1;

	/**
	 * LV, HP and Penetration are set at summon time or restored from NBT and reported through the
	 * IEntityData getters. HP is also added once to max health in onSummon.
	 */
	public int LV = 1;
	public int HP = 100;
	public int Penetration = 0;

	public int time = 0;
	/**
	 * Cycle counter for magic_ball_attack. It climbs 1 to 101 and then wraps to 0, so one cycle is
	 * 101 ticks.
	 */
	public int fireball = 0;
	/**
	 * Saved and restored with the wolf; a missing NBT key reads back as 1.
	 */
	public int PlayerTransfer = 0;
	@Override
	public int getPlayerTransfer()
	{
		return this.PlayerTransfer;
	}
	/**
	 * Breath cycle counter, incremented every tick by ice_breath and reset to 0 once it passes
	 * 260.
	 */
	public int breachattack = 0;

	public static final int bigAttack = 2;
	/**
	 * Chooses between the melee and ranged attack task at priority 4. Only melee wolves teleport
	 * to their target.
	 */
	public boolean isMelee = true;

	/**
	 * One generator shared by all wolves. The unqualified rand and this.rand in this class,
	 * including in isValidLightLevel, refer to this static field.
	 */
	public static final Random rand = new Random();

	/**
	 * Caches the owner on the first server tick where getOwner returns non-null. Once set, it is
	 * not refreshed.
	 */
	public EntityLivingBase owner = null;
	
	/**
	 * Ticks left on the holy sunbeams channel; the HolySunbeams skill sets it to 200 and
	 * holySunbeams counts it down.
	 */
	public int holySunbeams = 0;

	/**
	 * Each skill...Attack field holds how many bursts remain, and its LV field holds the level
	 * those bursts scale with. skill sets both, and the matching tick method spends one charge per
	 * spell-speed period.
	 */
	public int skillFireAttack = 0;
	public int skillFireAttackLV = 0;

	public int skillLightWingAttack = 0;
	public int skillLightWingLV = 0;
	
	public int skillThunderSpellAttack = 0;
	public int skillThunderSpellLV = 0;
	
	public int skillWindAttack = 0;
	public int skillWindAttackLV = 0;


	/**
	 * NBT key on the held shortcane whose int array supplies the three passive slots and six
	 * active skill types in onSummon.
	 */
	public static final String ItemNBTBame = "SummonSkill";
	/**
	 * The spell tables below are null until init runs, and both the tick methods and skill
	 * dereference them.
	 */
	private static Spell spellLV1;
	private static Spell spellLV2;
	private static Spell spellLV3;
	private static Spell spellBig;
	private static Spell spellRide;
	/**
	 * One entry per ball in the big-skill volley. Each value is passed as the last constructor
	 * argument of a ball, so five entries give five balls every 80 ticks.
	 */
	public static int[] data_bigball = { 0, 5, 10, -5, -10 };

	public static void init()
	{
		spellLV1 = SpellData.getData(CareerCore.BeastTrainer, SpellID.A103_RedFlagGuidance);
		spellLV2 = SpellData.getData(CareerCore.BeastTrainer, SpellID.A202_WildLeader);
		spellLV3 = SpellData.getData(CareerCore.BeastTrainer, SpellID.A302_BattleCommands);
		spellBig = SpellData.getData(CareerCore.BeastTrainer, SpellID.A206_BeastPromise);
		spellRide = SpellData.getData(CareerCore.BeastTrainer, SpellID.A200_WorkTogether);
	}

	/**
	 * Level used to scale big-skill damage; skill stores it when skill 6 is cast.
	 */
	public int skillLVBig = 0;
	public int skillHolySunbeamsLV = 0;

	/**
	 * Three passive slot ids. baseSkill acts on 0 (regeneration) and 3 (falling ice). Attacks
	 * check 1 (mana to owner) and 4 (heal owner), and incoming damage checks 2 (half damage). The
	 * same id in two slots counts twice only where baseSkill loops.
	 */
	public int[] skillbass = { 0, 1, 2 };
	/**
	 * Maps a skill slot index, the skillID given to skill, to an EnumWolfSnowSkill ordinal.
	 * onSummon adds 5 to slots 2 and 3 and 10 to slots 4 and 5, so each pair draws from its own
	 * range of the enum.
	 */
	public int[] skilltypes = { 0, 1, 5, 6, 0, 0 };
	/**
	 * isBigSkill stays true while bigtime counts down. It doubles the ball, breath and melee
	 * damage and makes attackEntityFrom refuse all further damage.
	 */
	public boolean isBigSkill = false;
	public int bigtime = 0;

	/**
	 * The two attack tasks are kept as fields so setAI can remove both and add exactly one. The
	 * ranged task uses move speed 1.0, fires every 20 to 40 ticks and has a range of 30.
	 */
	public EntityAIAttackOnCollide baseAttack = new EntityAIAttackOnCollide(this, 1.0D, true);
	public EntityAIArrowAttack longAttack = new EntityAIArrowAttack(this, 1.0D, 20, 40, 30.0F);

	/**
	 * Sets a 1 by 1.3 hitbox and makes the navigator avoid water. It registers movement tasks
	 * (swim 1, sit 2, follow owner 5, wander 7, look idle 9) and target tasks (owner's attacker 1,
	 * owner's target 2, own attacker 3). Priority 4 is left for the attack task chosen later. The
	 * wolf also takes no fire damage.
	 */
	public EntityWolfSnowSummon(World world)
	{
		super(world);
		this.func_70105_a(1F, 1.3F);
		this.func_70661_as().func_75491_a(true);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, this.field_70911_d);
		this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
		this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
		this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
		this.func_110163_bv();// 不会自然消失
		this.field_70178_ae = true;
	}

	/**
	 * Removing both tasks first keeps the wolf from running both attack tasks or the same one
	 * twice. readFromNBT calls this so that a loaded wolf gets the task that matches its saved
	 * isMelee.
	 */
	public void setAI()
	{
		this.field_70714_bg.func_85156_a(this.baseAttack);
		this.field_70714_bg.func_85156_a(this.longAttack);
		if (this.isMelee) {
			this.field_70714_bg.func_75776_a(4, this.baseAttack);
		}
		else {
			this.field_70714_bg.func_75776_a(4, this.longAttack);
		}
	}

	/**
	 * Must be called on a freshly spawned wolf with the summoning player. The order matters:
	 * taming sets base max health to 10000, the HP modifier (operation 0, additive) is added on
	 * top, and only then is health filled. For example, HP 500 gives 10500 max health and 10500
	 * current health.
	 */
	public void onSummon(int LV, int attack, int HP, EntityPlayer player, boolean isMelee)
	{
		this.func_70903_f(true);
		this.func_70778_a(null);// 清除寻路
		this.func_70624_b(null);// 清除攻击目标
		this.field_70911_d.func_75270_a(false);
		this.func_152115_b(player.func_110124_au().toString());
		this.func_70908_e(true);// 驯服粒子效果
		this.LV = LV;
		this.old_attack = attack;
		this.HP = HP;
		this.isMelee = isMelee;
		if (isMelee) {
			this.field_70714_bg.func_75776_a(4, this.baseAttack);
		}
		else {
			this.field_70714_bg.func_75776_a(4, this.longAttack);
		}
		AttributeModifier kbMod = new AttributeModifier("EntitySummoner", HP, 0);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111121_a(kbMod);// 设定新血量上限
		this.func_70606_j(this.func_110138_aP());
		// 读取驯兽师技能
		ItemStack item = player.func_71045_bC();
		if (item != null)
		{
			if (item.func_77973_b() instanceof ItemToolShortcane)
			{
				if (item.func_77942_o())
				{
					if (item.func_77978_p().func_150297_b(ItemNBTBame, 11))
					{
						int[] data = item.func_77978_p().func_74759_k(ItemNBTBame);
						skillbass[0] = data[0];
						skillbass[1] = data[1];
						skillbass[2] = data[2];

						// Example: data {3,0,2, 0,1, 1,0, 2,3} gives skilltypes {0,1,6,5,12,13}.
						skilltypes[0] = data[3];
						skilltypes[1] = data[4];
						skilltypes[2] = data[5] + 5;
						skilltypes[3] = data[6] + 5;
						skilltypes[4] = data[7] + 10;
						skilltypes[5] = data[8] + 10;
					}
				}
			}
		}
	}

	/**
	 * Runs only once every 20 ticks. It adopts the entity the owner last attacked, then drops the
	 * target if it is friendly, is the owner, or is dead.
	 */
	public void targetAI()
	{
		if (this.time_life % 20 == 0)
		{
			if (this.func_70902_q() != null)
			{
				if (this.func_70902_q() instanceof EntityPlayer)
				{
					EntityPlayer Owner = (EntityPlayer) this.func_70902_q();
					if (Owner.func_110144_aD() != null) {
						this.func_70624_b(Owner.func_110144_aD());
					}
				}
			}
			if (this.func_70638_az() != null)
			{
				if (this.func_70638_az() instanceof IFriendly) {
					this.func_70624_b(null);
				}
				if (this.func_70638_az() == this.func_70902_q()) {
					this.func_70624_b(null);
				}
				// Rechecks null because either earlier branch may already have cleared the target.
				if (this.func_70638_az() != null && this.func_70638_az().field_70128_L) {
					this.func_70624_b(null);
				}
			}
		}
	}

	/**
	 * Fires one light ball at the given target using the stored summon attack. The ball is spawned
	 * only on the server, and then the wolf turns to face the target.
	 */
	public void ballAttack(EntityLivingBase target)
	{
		if (this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer)
		{
			EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, (EntityPlayer) this.func_70902_q(), this.old_attack, ManaElements.Light, 0, target);
			ball.playerSound();
			if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_72838_d(ball);
			}
			this.see_target(target);
		}
	}

	// 基本攻击
	public void magic_ball_attack(int attack)
	{
		// Melee wolves fire three ice balls per 101-tick cycle, on counts 80, 84 and 88, and only
		// when a target exists on those exact ticks.
		if (this.isMelee)
		{
			this.fireball++;
			if ((this.fireball == 80 || this.fireball == 84 || this.fireball == 88) && this.func_70638_az() != null)
			{
				if (this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer)
				{
					// Each ball deals a quarter of the owner's attack, doubled during the big
					// skill: 400 becomes 100, or 200.
					attack = (int) (attack * 0.25F);
					if (this.isBigSkill) {
						attack *= 2;
					}
					EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, (EntityPlayer) this.func_70902_q(), attack, ManaElements.Ice, 0, this.func_70638_az());
					ball.elements = ManaElements.Ice;
					ball.weapon = WeaponType.Magic;
					ball.spelltype = SpellType.IceDamage;
					MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Ice), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0, 1.0, 16);
					this.field_70170_p.func_72838_d(ball);
				}
			}
			if (this.fireball > 100) {
				this.fireball = 0;
			}
		}
		else
		{
			this.fireball++;
			// Ranged wolves fire on counts 80 to 98 in steps of three, which is seven balls. The
			// big skill adds five earlier shots on counts 65 to 77, for twelve in all.
			if ((this.isBigSkill && this.fireball == 65) || (this.isBigSkill && this.fireball == 68) || (this.isBigSkill && this.fireball == 71) || (this.isBigSkill && this.fireball == 74) || (this.isBigSkill && this.fireball == 77) || this.fireball == 80 || this.fireball == 83 || this.fireball == 86 || this.fireball == 89 || this.fireball == 92 || this.fireball == 95 || this.fireball == 98)
			{
				if (this.func_70638_az() != null && this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer)
				{
					// 35 percent of the owner's attack per ball: 400 becomes 140, or 280 during
					// the big skill.
					attack = (int) (attack * 0.35F);
					if (this.isBigSkill) {
						attack *= 2;
					}
					EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, (EntityPlayer) this.func_70902_q(), attack, ManaElements.Ice, 0, this.func_70638_az());
					ball.elements = ManaElements.Ice;
					ball.weapon = WeaponType.Magic;
					ball.spelltype = SpellType.IceDamage;
					MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Ice), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0, 1.0, 16);
					this.field_70170_p.func_72838_d(ball);
				}
			}
			if (this.fireball > 100) {
				this.fireball = 0;
			}
		}
	}

	// 吐息
	public void ice_breath(int attack)
	{
		// The breath recharges for 200 ticks and can then fire from count 201 to 260, but only
		// while the target is within 5 blocks. It hits on even counts, so at most 30 pulses.
		this.breachattack++;
		if (this.func_70638_az() != null && this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer && this.func_70032_d(this.func_70638_az()) < 5F && this.breachattack > 200)
		{
			this.setBreathing(true);
			if (this.breachattack % 2 == 0) {
				// Each pulse deals 20 percent of the owner's attack, doubled during the big skill:
				// 400 gives 80, or 160.
				attack = (int) (attack * 0.2F);
				int dist = 7;
				// Search box is the wolf's hitbox stretched 7 blocks along its look vector and
				// grown by 1 on every side.
				List<Entity> list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72321_a(this.func_70040_Z().field_72450_a * dist, this.func_70040_Z().field_72448_b * dist, this.func_70040_Z().field_72449_c * dist).func_72314_b(1.0D, 1.0D, 1.0D));
				if (this.isBigSkill) {
					attack *= 2;
				}
				for (Entity temp : list)
				{
					if (temp instanceof EntityMob || temp instanceof IMob)
					{
						// Compares the absolute angle to the entity with the absolute wrapped body
						// yaw. Entities 7 degrees or more off are skipped, which narrows the box
						// to a cone in front.
						double rotDiff = Math.abs(MMM.getAngleBetweenEntities(this, temp));
						double rot = rotDiff - Math.abs(MathHelper.func_76138_g(this.field_70177_z));
						rot = Math.abs(rot);
						if (rot >= 7) {
						    continue;
						}
						if (this.func_70685_l(temp))
						{
							MMM.attackEntityNoKnockBack(temp, AttackType.getDamage(this.func_70902_q(), ManaElements.Ice, SpellType.IceDamage, WeaponType.Magic, true, true), attack);
							if (temp instanceof EntityLivingBase)
							{
								EntityLivingBase mob = (EntityLivingBase) temp;
								// Potion id 2 is vanilla slowness, applied for 100 ticks at
								// amplifier 1.
								mob.func_70690_d(new PotionEffect(2, 100, 1));
							}
						}
					}
				}
			}
		}
		// Resets whether or not the breath fired, so the 200-tick recharge restarts every cycle.
		if (this.breachattack > 260)
		{
			this.breachattack = 0;
			this.setBreathing(false);
		}
	}

	@Override
	protected void func_70785_a(Entity target, float rage)
	{
		if (rage > 2 && rage < 6 && rand.nextInt(10) == 0)
		{
			if (this.field_70122_E)
			{
				double dx = target.field_70165_t - this.field_70165_t;
				double dz = target.field_70161_v - this.field_70161_v;
				float distance = MathHelper.func_76133_a(dx * dx + dz * dz);
				this.field_70159_w = dx / (double) distance * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D;
				this.field_70179_y = dz / (double) distance * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D;
				this.field_70181_x = 0.4F;
			}
		}
		else {
			super.func_70785_a(target, rage);
		}
	}

	@Override
	public boolean func_70652_k(Entity target)
	{
		if (this.time_life % 5 == 0 && this.func_70902_q() != null)
		{
			if (this.func_70902_q() instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer) this.func_70902_q();
				ManaMetalModRoot root = MMM.getEntityNBT(this.func_70902_q());
				if (root != null)
				{
					int attack = (int) (EventSpell.getattack(WeaponType.Magic, root.carrer, 0, (EntityPlayer) this.func_70902_q()) * 0.5F);
					if (this.isBigSkill) {
						attack *= 2;
					}
					if (root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.bottomLeft)) {
						attack *= 1.3f;
					}
					// The extra effects below run only if this magic hit landed. Passive 1 returns
					// 2.5 percent of the owner's max mana, and passive 4 heals the owner by 2.5
					// percent of the owner's max health.
					if (target.func_70097_a(AttackType.getDamage(player, ManaElements.Ice, SpellType.Animal, WeaponType.Magic, true, true), attack))
					{
						if (MMM.isIntFromArray(this.skillbass, 1))
						{
							root.mana.addPower((int) (root.mana.getMagicMax() * 0.025F));
						}
						if (MMM.isIntFromArray(this.skillbass, 4))
						{
							player.func_70691_i(this.func_70902_q().func_110138_aP() * 0.025F);
						}
						// A second 1-point hit, sourced as ordinary mob damage from the wolf.
						target.func_70097_a(DamageSource.func_76358_a(this), 1.0F);
						if (!this.field_70170_p.field_72995_K && root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.upperLeft)) {
							// With the upper-left specialization, 5 percent of landed hits drop a
							// wolf-summons item. Its metadata is 0 to 2, replaced by 3 on a
							// further 1-in-100 roll.
							if (field_70170_p.field_73012_v.nextInt(100) < 5) {
								MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":bow2", this, 1f, 1f, 10F);
								int metadata=field_70170_p.field_73012_v.nextInt(3);
								if(field_70170_p.field_73012_v.nextInt(100)==0) {
									metadata=3;
								}
								spawnItemToPlayer(new ItemStack(ItemCraft10.ItemWolfSummons,1,metadata), player, target);
							}
							
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Drops the item at the target's position with no pickup delay. The owner name is set to the
	 * player, which reserves pickup for them for most of the item's life. The age starts at 5600
	 * ticks, so the item despawns sooner than a normal drop.
	 */
	public void spawnItemToPlayer(ItemStack item,EntityPlayer player,Entity target) {
		EntityItem items = new EntityItem(player.field_70170_p,target.field_70165_t,target.field_70163_u,target.field_70161_v, item);
		items.func_70080_a(target.field_70165_t,target.field_70163_u,target.field_70161_v, 0, 0);
		items.func_145797_a(player.func_70005_c_());
		items.field_145804_b=0;
		items.field_70292_b=5600;
		if (!player.field_70170_p.field_72995_K) {
			player.field_70170_p.func_72838_d(items);
		}
	}
	/**
	 * Reads watcher slot 21, which entityInit registers, so both server and client see the same
	 * flag.
	 */
	public boolean isBreathing()
	{
		return func_70096_w().func_75683_a(21) == 1;
	}

	/**
	 * Written on the server by ice_breath; the watcher carries the byte to clients.
	 */
	public void setBreathing(boolean flag)
	{
		func_70096_w().func_75692_b(21, Byte.valueOf((byte) (flag ? 1 : 0)));
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// Slot 21 must be registered here before isBreathing or setBreathing touch it.
		this.field_70180_af.func_75682_a(21, Byte.valueOf((byte) 0));
	}

	public void ice_breath_effect()
	{
		// Particles spawn only on the client; the server call does nothing.
		if (this.field_70170_p.field_72995_K) {
			FXHelp.spawnParticleBreathing(this, this.field_70170_p, Particle.ice, 7, 1.2F);
		}
	}

	public void playBreathSound()
	{
		// Volume and pitch are each random in 0 to 0.5. The sound is replayed every tick while the
		// breath flag is set.
		this.field_70170_p.func_72908_a(this.field_70165_t + 0.5D, this.field_70163_u + 0.5D, this.field_70161_v + 0.5D, "mob.ghast.fireball", rand.nextFloat() * 0.5F, rand.nextFloat() * 0.5F);
	}

	// 时钟
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		this.time_life++;
		if (!this.field_70170_p.field_72995_K)
		{
			/** 初始化 */
			if (this.owner == null) {
				this.owner = this.func_70902_q();
			}
			if (this.owner != null)
			{
				ManaMetalModRoot root = MMM.getEntityNBT(this.owner);
				if (root != null)
				{
					// The owner is cast to EntityPlayer here, so this chain requires a player
					// owner. Every skill method receives this same unscaled owner magic attack and
					// applies its own multiplier.
					int attack = (int) EventSpell.getattack(WeaponType.Magic, root.carrer, 0, (EntityPlayer) this.owner);
					/** 传送 */
					this.tp();
					/** AI */
					this.targetAI();
					this.ice_breath(attack);
					this.magic_ball_attack(attack);
					// G
					this.skillWingAttack(attack);
					this.skillFireAttack(attack);
					this.skillLightWingAttack(attack);
					this.skillThunderSpellAttack(attack);
					// M
					this.holySunbeams(attack);
					// B
					this.bigskill(attack);
					this.baseSkill(attack);
					this.playerTick(root);
				}
			}
			// Runs even when no owner is cached, so an ownerless wolf is still removed on the next
			// 200-tick check.
			this.checkPlayer();
		}
		if (this.isBreathing())
		{
			this.playBreathSound();// 叫声
			this.ice_breath_effect();
		}
	}

	/** 圣光普照 */
	public void holySunbeams(float attack)
	{
		if (this.holySunbeams > 0)
		{
			this.holySunbeams--;
			if (this.func_70638_az() != null)
			{
				// 失败
				if (this.func_70638_az().field_70128_L)
				{
					this.holySunbeams = 0;
					List<Entity> list = MMM.findEntity(this, 32);
					for (Entity element : list)
					{
						if (element instanceof EntityMagicObject)
						{
							EntityMagicObject obj = (EntityMagicObject) element;
							if (obj.type == 143 && obj.player != null && obj.player == this.func_70902_q()) {
								obj.func_70106_y();
							}
						}
					}
				}
				attack *= spellLV3.attack + spellLV3.per_level_attack * this.skillHolySunbeamsLV;
				if (this.holySunbeams % 2 == 0)
				{
					float distance = this.func_70032_d(this.func_70638_az());
					MMM.attackEntityNoKnockBack(this.func_70638_az(), AttackType.getDamage(this.func_70902_q(), ManaElements.Light, SpellType.Pure, WeaponType.Magic, true, true), distance > 8 ? attack * 1.3F : attack);
				}
				if (this.holySunbeams % 5 == 0) {
					// Pitch rises as the channel runs: 0.5 at 200 ticks left, 0.8 at 100, and 1.1
					// at 0.
					this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Light), 1F, 0.5F + (200 - this.holySunbeams) * 0.003F);
				}
			}
			// With no target left, the channel is cancelled the same way. Zeroing the counter here
			// also skips the closing explosion.
			if (this.func_70638_az() == null)
			{
				this.holySunbeams = 0;
				List<Entity> list = MMM.findEntity(this, 32);
				for (Entity element : list)
				{
					if (element instanceof EntityMagicObject)
					{
						EntityMagicObject obj = (EntityMagicObject) element;
						if (obj.type == 143 && obj.player != null && obj.player == this.func_70902_q()) {
							obj.func_70106_y();
						}
					}
				}
			}
			// On the last tick, an explosion of radius 4 hits the target for four times the scaled
			// attack.
			if (this.holySunbeams == 1)
			{
				MMM.fakeExplosionAttack(field_70170_p, this.func_70638_az().field_70165_t, this.func_70638_az().field_70163_u, this.func_70638_az().field_70161_v, 4, attack * 4F, false, this.func_70902_q(), ManaElements.Fire, SpellType.Explosion, WeaponType.Magic, ExplodeType.magic2, 16, ExplodeSize.Middle, null, 0, 0, "random.explode");
			}
		}
	}

	/**
	 * Spends one thunder charge every spellLV2.speed ticks. Visible mobs in the area take scaled
	 * shock damage, then slowness for time*20 ticks and the mod's thunder potion for the raw
	 * duration.
	 */
	public void skillThunderSpellAttack(int attacktemp)
	{
		if (this.time_life % spellLV2.speed == 0) {
			if (this.skillThunderSpellAttack > 0 && this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer)
			{
				this.skillThunderSpellAttack--;
				MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Thunder), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.1F, 1.1F, 7F);
				/** 攻击 */
				attacktemp = (int) (attacktemp * (spellLV2.attack + spellLV2.per_level_attack * this.skillThunderSpellLV));
				int time = spellLV2.time + this.skillThunderSpellLV * spellLV2.getPer_level_time();
				List<EntityLivingBase> entitys = MMM.findMobs(this, spellLV2.aoe_range);
				for (int s = 0; s < entitys.size(); s++)
				{
					EntityLivingBase mob = entitys.get(s);
					// The mob must have line of sight to the wolf.
					if (mob.func_70685_l(this))
					{
						MMM.attackEntityNoKnockBack(mob, AttackType.getDamage(this.func_70902_q(), ManaElements.Thunder, SpellType.Shock, WeaponType.Magic, true, true), attacktemp);
						PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(22, mob.field_70165_t, mob.field_70163_u + 1, mob.field_70161_v, 0, 0, 0), new NetworkRegistry.TargetPoint(MMM.getDimensionID(mob.field_70170_p), mob.field_70165_t, mob.field_70163_u, mob.field_70161_v, 16));
						try
						{
							mob.func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), time * 20, 1));
							PotionEffectM3.addPotion(mob, PotionM3.potionThunder, time, 0);
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
					// Stops after index 5, so at most six mobs are examined per burst, whether or
					// not they were hit.
					if (s >= 5) {
						break;
					}
				}
			}
		}
	}

	/** 大招 */
	public void bigskill(int attacktemp)
	{
		if (this.bigtime > 0) {
			if (this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer)
			{
				this.bigtime--;
				if (bigtime <= 0)
				{
					isBigSkill = false;
					// 消息同步
					if (!this.field_70170_p.field_72995_K) {
						MMM.sendBossMessage(this, 0, 0, 0, 32);
					}
				}
				if (this.time_life % spellBig.speed == 0) {

					List<EntityLivingBase> list = MMM.findMobs(this, spellBig.aoe_range);
					if (!list.isEmpty())
					{
						// Each pulse picks one mode at random for all mobs. Either a line effect
						// plus direct damage scaled by the big-skill level, or balls dropped from
						// 7 blocks above each mob at the unscaled attack. Both modes apply the
						// shocked potion for 20.
						boolean isLine = this.field_70170_p.field_73012_v.nextBoolean();
						MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Ice), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.1F, 1.1F, 7F);
						int attack = (int) (attacktemp * (spellBig.attack + spellBig.per_level_attack * this.skillLVBig));
						for (EntityLivingBase target : list)
						{
							if (isLine)
							{
								PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(23, target.field_70165_t, target.field_70163_u, target.field_70161_v, (int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v), MMM.getTargetPoint(this, spellBig.aoe_range));
								MMM.attackEntityNoKnockBack(target, AttackType.getDamage(this.func_70902_q(), spellBig.elements,
										spellBig.spelltype, spellBig.weapon, true, true), attack);
							}
							else
							{
								EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, (EntityPlayer) this.func_70902_q(), attacktemp, ManaElements.Ice, 2, target, 0);
								ball.field_70165_t = target.field_70165_t;
								ball.field_70163_u = target.field_70163_u + 7;
								ball.field_70161_v = target.field_70161_v;
								ball.field_70159_w = 0f;
								ball.field_70181_x = -0.33F;
								ball.field_70179_y = 0f;
								// 元素
								ball.elements = spellBig.elements;
								ball.spelltype = spellBig.spelltype;
								ball.weapon = spellBig.weapon;
								// 方块
								ball.penetrateY = (int) (target.field_70163_u - 1);
								ball.penetrateBlockYPos = true;
								this.field_70170_p.func_72838_d(ball);
							}
							PotionEffectM3.addPotion(target, PotionM3.potionShocked, 20, 0);
						}
					}
				}
				if (this.time_life % 80 == 0) {
					if (this.func_70638_az() != null)
					{
						MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Ice), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.1F, 1.1F, 7F);
						for (int element : data_bigball)
						{
							EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, (EntityPlayer) this.func_70902_q(), attacktemp, ManaElements.Ice, 2, null, element);
							ball.redoubleMotion(0.33F);
							// 元素
							ball.elements = spellBig.elements;
							ball.spelltype = spellBig.spelltype;
							ball.weapon = spellBig.weapon;
							this.field_70170_p.func_72838_d(ball);
						}
					}
				}
			}
		}
	}

	/** 皮肤技能 */
	public void baseSkill(int attack)
	{
		for (int s = 0; s < 3; s++) {
			switch (this.skillbass[s]) {
				// 治愈技能
				case 0:
					// 回血
					if (this.time_life % 20 == 0) {
						// Heals 3 percent of max health each second, per slot holding 0. For
						// example, 10500 max health gives 315, or 630 if two slots hold 0.
						this.func_70691_i(this.func_110138_aP() * 0.03F);
					}
					break;
				case 1:
				break;
				case 2:
				break;
				case 3:
				// Once a second, picks a random mob within 10 blocks. If the wolf can see it, an
				// absorb-type ice ball falls on it from 7 blocks up at speed 1.2, with one of four
				// textures chosen at random.
				if (this.time_life % 20 == 0 && this.func_70902_q() != null)
				{
					if (this.func_70902_q() instanceof EntityPlayer)
					{
						List<EntityLivingBase> list = MMM.findMobs(this, 10D);
						if (!list.isEmpty())
						{
							EntityLivingBase target = MMM.getRandomItemFromList(list);
							if (this.func_70685_l(target))
							{
								EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, (EntityPlayer) this.func_70902_q(), attack, ManaElements.Ice, 0, null);
								ball.field_70165_t = target.field_70165_t;
								ball.field_70163_u = target.field_70163_u + 7;
								ball.field_70161_v = target.field_70161_v;
								ball.field_70159_w = 0f;
								ball.field_70181_x = -1.2F;
								ball.field_70179_y = 0f;
								ball.particle = null;
								ball.setSize(1.5F);
								ball.sound = true;
								ball.penetrateBlockYPos = true;
								ball.penetrateY = (int) (target.field_70163_u - 1);
								// 元素
								ball.elements = ManaElements.Ice;
								ball.spelltype = SpellType.Absorb;
								ball.weapon = WeaponType.Magic;
								switch (this.field_70170_p.field_73012_v.nextInt(4)) {
									case 0:
									ball.setSpaceTextureID(8);
									break;
									case 1:
									ball.setSpaceTextureID(9);
									break;
									case 2:
									ball.setSpaceTextureID(12);
									break;
									case 3:
									ball.setSpaceTextureID(13);
									break;
								}

								this.field_70170_p.func_72838_d(ball);
							}
						}
					}
				}
				break;
			}

		}
	}

	/**
	 * Spends the wind charges loaded by the WindAttack skill every spellLV1.speed ticks. For each
	 * of up to five mobs that can see the wolf, it launches a wind ball that rises from the wolf
	 * at 0.6 per tick.
	 */
	public void skillWingAttack(int attacktemp)
	{
		if (this.time_life % spellLV1.speed == 0) {
			if (this.skillWindAttack > 0 && this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer)
			{
				this.skillWindAttack--;
				MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Wind), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.1F, 1.1F, 7F);
				/** 攻击 */
				attacktemp = (int) (attacktemp * (spellLV1.attack + spellLV1.per_level_attack * this.skillWindAttackLV));
				List<EntityLivingBase> entitys = MMM.findMobs(this, spellLV1.aoe_range);
				for (int s = 0; s < entitys.size(); s++)
				{
					EntityLivingBase target = entitys.get(s);
					if (target.func_70685_l(this))
					{
						EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, (EntityPlayer) this.func_70902_q(), attacktemp, ManaElements.Wind, 0, target);
						// The ball's y keeps the constructor's value plus 0.5, while x and z are
						// reset to the wolf's.
						ball.field_70163_u += 0.5D;
						ball.field_70165_t = this.field_70165_t;
						ball.field_70161_v = this.field_70161_v;
						ball.field_70159_w = 0f;
						ball.field_70181_x = 0.6F;
						ball.field_70179_y = 0f;
						// 方块
						ball.penetrateBlockYPos = true;
						ball.penetrateY = (int) (target.field_70163_u - 1);
						// 元素
						ball.elements = ManaElements.Wind;
						ball.spelltype = SpellType.Energy;
						ball.weapon = WeaponType.Magic;

						this.field_70170_p.func_72838_d(ball);
					}
					if (s >= 4) {
						break;
					}
				}
			}
		}
	}

	/**
	 * Spends one fire charge on the same spellLV1.speed cadence as wind. It deals scaled fire
	 * damage directly to up to five visible mobs and shows effect 21 at each.
	 */
	public void skillFireAttack(int attacktemp)
	{
		if (this.time_life % spellLV1.speed == 0) {
			if (this.skillFireAttack > 0 && this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer)
			{
				this.skillFireAttack--;
				MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Fire), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.1F, 1.1F, 7F);
				/** 攻击 */
				attacktemp = (int) (attacktemp * (spellLV1.attack + spellLV1.per_level_attack * this.skillFireAttackLV));
				List<EntityLivingBase> entitys = MMM.findMobs(this, spellLV1.aoe_range);
				for (int s = 0; s < entitys.size(); s++)
				{
					EntityLivingBase mob = entitys.get(s);
					if (mob.func_70685_l(this))
					{
						MMM.attackEntityNoKnockBack(mob, AttackType.getDamage(this.func_70902_q(), ManaElements.Fire, SpellType.FireDamage, WeaponType.Magic, true, true), attacktemp);
						PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(21, mob.field_70165_t, mob.field_70163_u + 1, mob.field_70161_v, 0, 0, 0), new NetworkRegistry.TargetPoint(MMM.getDimensionID(mob.field_70170_p), mob.field_70165_t, mob.field_70163_u, mob.field_70161_v, 16));
					}
					if (s >= 4) {
						break;
					}
				}
			}
		}
	}

	/**
	 * Spends one light charge every spellLV2.speed ticks. It hits up to six visible mobs with pure
	 * light damage and an effect, then heals the wolf by 1 percent of max health per mob hit. For
	 * example, three hits at 10500 max health heal 315.
	 */
	public void skillLightWingAttack(int attacktemp)
	{
		if (this.time_life % spellLV2.speed == 0) {
			if (this.skillLightWingAttack > 0 && this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer)
			{
				int count = 0;
				this.skillLightWingAttack--;
				MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Light), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.1F, 1.1F, 7F);
				/** 攻击 */
				attacktemp = (int) (attacktemp * (spellLV2.attack + spellLV2.per_level_attack * this.skillLightWingLV));
				List<EntityLivingBase> entitys = MMM.findMobs(this, spellLV2.aoe_range);
				for (int s = 0; s < entitys.size(); s++)
				{
					EntityLivingBase mob = entitys.get(s);
					if (mob.func_70685_l(this))
					{
						MMM.attackEntityNoKnockBack(mob, AttackType.getDamage(this.func_70902_q(), ManaElements.Light, SpellType.Pure, WeaponType.Magic, true, true), attacktemp);
						PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(16, mob.field_70165_t, mob.field_70163_u + 1, mob.field_70161_v, 0, 0, 0), new NetworkRegistry.TargetPoint(MMM.getDimensionID(mob.field_70170_p), mob.field_70165_t, mob.field_70163_u, mob.field_70161_v, 16));
						EntitySkill2DObjFX data = new EntitySkill2DObjFX(this.field_70170_p, 5, 10, 3);
						data.func_70080_a(mob.field_70165_t, mob.field_70163_u + 1D, mob.field_70161_v, 0F, 0F);
						data.size = 3F;
						data.sizeY = 3F;
						this.field_70170_p.func_72838_d(data);
						count++;
					}
					if (s >= 5) {
						break;
					}
				}
				if (count > 0)
				{
					/** 回血 */
					float heal = this.func_110138_aP() * 0.01F * count;
					this.func_70691_i(heal);
				}
			}
		}
	}

	/**
	 * Finds the caller's wolf inside a 48-block cube centred on the player's integer position. The
	 * first wolf whose owner is this same player object handles the cast. The result is that
	 * wolf's skill return, or -1 when there is none.
	 */
	public static final int tryUseSkill(EntityPlayer player, int skillID, int skillLV, ManaMetalModRoot obj)
	{
		int distance = 24;
		int x = (int) player.field_70165_t;
		int y = (int) player.field_70163_u;
		int z = (int) player.field_70161_v;
		List<EntityWolfSnowSummon> list = player.field_70170_p.func_72872_a(EntityWolfSnowSummon.class, AxisAlignedBB.func_72330_a(x - distance, y - distance, z - distance, x + distance, y + distance, z + distance));
		for (EntityWolfSnowSummon wolf : list)
		{
			if (wolf.func_70902_q() == player) {
				return wolf.skill(skillID, skillLV, obj, player);
			}
		}
		return -1;
	}

	public int skill(int skillID, int skillLV, ManaMetalModRoot root, EntityPlayer playerbase)
	{
		// Skill 6 is the big skill and does not use skilltypes. On the server it lasts 3600 ticks
		// at the given level, plays an effect and notifies clients. It returns 6 on either side.
		if (skillID == 6)
		{
			if (!this.field_70170_p.field_72995_K) {
				this.isBigSkill = true;
				this.bigtime = 3600;
				this.skillLVBig = skillLV;
				PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(9, 0.0F, 0.0F, 0.0F, 0, 0, 0), new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t, this.field_70163_u, this.field_70161_v, 32));
				/** 消息同步 */
				MMM.sendBossMessage(this, 1, 0, 0, 32);
			}
			return 6;
		}
		// While the wolf is fed (owner career resource 1 above 0), every other skill is cast two
		// levels higher.
		if (root.carrer.career_resource[1] > 0) {
			skillLV += 2;
		}
		// skillID must index skilltypes, and the stored value must be a valid ordinal. With the
		// default {0,1,5,6,0,0}, skillID 2 selects ordinal 5.
		EnumWolfSnowSkill skill = EnumWolfSnowSkill.values()[this.skilltypes[skillID]];
		switch (skill) {
			case Heal:
			if (!this.field_70170_p.field_72995_K)
			{
				MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":heal", this, 1f, 1f, 16);
				MMM.spawnRuneFX(this, ManaElements.Light, 100, 1.0F, false);
				// Heals every player and friendly entity within spellLV1.range by healPower plus
				// skillLV times pre_heal_power.
				int heal = spellLV1.healPower + skillLV * spellLV1.pre_heal_power;
				List<EntityLivingBase> list = MMM.findEntityLivingBase(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, spellLV1.range);
				for (EntityLivingBase entity : list)
				{
					if (entity instanceof EntityPlayer || entity instanceof IFriendly)
					{
						entity.func_70691_i(heal);
						ItemToolMagicBook.spwnHeart(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
					}
				}
			}
			break;
			case Ridicule:

			if (!this.field_70170_p.field_72995_K)
			{
				// 视觉效果
				MMM.spawnRuneFXServerSound(this, ManaElements.Fire, 100, 1.0F, true, 16);
				// Taunts mobs in range. Dynamic-hatred mobs are forced onto the wolf for
				// ridicule_time seconds plus one second per level, and ordinary mobs that can see
				// it retarget it.
				List<EntityLivingBase> list = MMM.findMobs(this, spellLV1.aoe_range);
				for (EntityLivingBase target : list)
				{
					if (target instanceof DynamicHatred)
					{
						DynamicHatred mob = (DynamicHatred) target;
						mob.onRidicule(this, spellLV1.ridicule_time * 20 + skillLV * 20);
					}
					if (target instanceof EntityMob)
					{
						EntityMob mob = (EntityMob) target;
						if (mob.func_70685_l(this)) {
							mob.func_70624_b(this);
						}
					}
				}
			}
			break;
			case BlackFog:

			if (!this.field_70170_p.field_72995_K)
			{
				if (this.func_70902_q() != null)
				{
					if (this.func_70902_q() instanceof EntityPlayer)
					{
						MMM.spawnRuneFX(this, ManaElements.Dark, 100, 1.0F, false);
						// Damage combines the owner's attack for the spell's weapon with the spell
						// multiplier from the owner's career. The area object then carries the
						// spell's speed, range and duration.
						int attack = (int) (EventSpell.getattack(spellLV1.weapon, root.carrer, 0, (EntityPlayer) this.func_70902_q()) * (spellLV1.attack + EventSpell.getSpellLV1ToFloat(root.carrer, spellLV1.index, spellLV1.per_level_attack, 0)));
						int time = spellLV1.time + skillLV * spellLV1.getPer_level_time();
						EntityMagicObject obj1 = new EntityMagicObject(this.field_70170_p, 87, 43, attack, this.func_70902_q());
						obj1.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0F, 0F);
						obj1.elements = ManaElements.Dark;
						obj1.weapon = WeaponType.Magic;
						obj1.spelltype = SpellType.Destroy;
						obj1.data1 = spellLV1.speed;
						obj1.data2 = spellLV1.aoe_range;
						obj1.data3 = time;
						this.field_70170_p.func_72838_d(obj1);
						MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":heal", this, 1f, 1f, 16);
					}
				}
			}
			break;
			case WindAttack:

			if (!this.field_70170_p.field_72995_K)
			{
				// Loads charges for skillWingAttack and gives the owner speed for time seconds
				// (time*20 ticks).
				this.skillWindAttack = spellLV1.count;
				this.skillWindAttackLV = skillLV;
				MMM.spawnRuneFXServerSound(this, ManaElements.Wind, 100, 1.0F, true, 16);
				int time = spellLV1.time + skillLV * spellLV1.getPer_level_time();
				if (this.func_70902_q() != null)
				{
					if (this.func_70902_q() instanceof EntityPlayer)
					{
						this.func_70902_q().func_70690_d(new PotionEffect(Potion.field_76424_c.func_76396_c(), time * 20, 0));
					}
				}
			}
			break;
			case FireAttack:

			if (!this.field_70170_p.field_72995_K)
			{
				// Loads charges for skillFireAttack and gives the owner fire resistance for the
				// same kind of duration.
				this.skillFireAttack = spellLV1.count;
				this.skillFireAttackLV = skillLV;
				MMM.spawnRuneFXServerSound(this, ManaElements.Fire, 100, 1.0F, true, 16);
				int time = spellLV1.time + skillLV * spellLV1.getPer_level_time();
				if (this.func_70902_q() != null)
				{
					if (this.func_70902_q() instanceof EntityPlayer)
					{
						this.func_70902_q().func_70690_d(new PotionEffect(Potion.field_76426_n.func_76396_c(), time * 20, 0));
					}
				}
			}
			break;
			case ThunderSpell:

			if (!this.field_70170_p.field_72995_K)
			{
				this.skillThunderSpellAttack = spellLV2.count;
				this.skillThunderSpellLV = skillLV;
				MMM.spawnRuneFXServerSound(this, ManaElements.Thunder, 100, 1.0F, true, 16);
			}
			break;
			case LightWing:

			if (!field_70170_p.field_72995_K)
			{
				this.skillLightWingAttack = spellLV2.count;
				this.skillLightWingLV = skillLV;
				MMM.spawnRuneFXServerSound(this, ManaElements.Light, 100, 1.0F, true, 16);
			}
			break;
			case AntiMagic:

			if (!this.field_70170_p.field_72995_K)
			{
				MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":heal", this, 1f, 1f, 16);
				MMM.spawnRuneFX(this, ManaElements.Light, 100, 1.0F, false);
				List<EntityPlayer> list = MMM.findPlayers(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 9);
				for (EntityPlayer player : list)
				{
					ManaMetalModRoot roottemp = MMM.getEntityNBT(player);
					if (roottemp != null)
					{
						// Players within 9 blocks regain a fraction of max health as career blood
						// data, 0.4 plus 0.05 per level and capped at 1. Level 4 gives 0.6, and
						// level 12 or higher gives the full amount. Their mana is also refilled to
						// its maximum.
						float add = 0.4F + 0.05F * skillLV;
						if (add > 1F) {
							add = 1F;
						}
						int bloodheal = (int) (player.func_110138_aP() * add);
						roottemp.carrer.addBloodData(bloodheal);
						roottemp.mana.addPower(roottemp.mana.getMagicMax());
					}
				}
			}
			break;
			case PowerDecay:
			if (!field_70170_p.field_72995_K)
			{
				MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":heal", this, 1f, 1f, 16);
				MMM.spawnRuneFX(this, ManaElements.Dark, 100, 1.0F, false);
				int time = (spellLV2.time + skillLV * spellLV2.getPer_level_time());
				List<EntityLivingBase> list = MMM.findMobs(this, spellLV2.aoe_range);
				for (EntityLivingBase element : list)
				{
					PotionEffectM3.addPotion(element, PotionM3.potionBT6, time, 0);
				}
			}
			break;
			// Clears the owner's debuffs according to level, heals nearby players and friendly
			// entities, and then costs the wolf a quarter of its current health.
			case SharePain:
			if (!field_70170_p.field_72995_K)
			{
				MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":heal", this, 1f, 1f, 16);
				MMM.spawnRuneFX(this, ManaElements.Dark, 100, 1.0F, false);
				if (this.func_70902_q() != null)
				{
					if (this.func_70902_q() instanceof EntityPlayer)
					{
						EntityPlayer player = (EntityPlayer) this.func_70902_q();
						clearDeBuff(skillLV, root, player);
						int heal = spellLV2.healPower + skillLV * spellLV2.pre_heal_power;
						List<EntityLivingBase> list = MMM.findEntityLivingBase(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, spellLV2.range);
						for (EntityLivingBase entity : list)
						{
							if (entity instanceof EntityPlayer || entity instanceof IFriendly)
							{
								entity.func_70691_i(heal);
								ItemToolMagicBook.spwnHeart(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
							}
						}
						func_70606_j(func_110143_aJ() * 0.75F);
					}
				}
			}
			break;
			case HolySunbeams:
			if (!this.field_70170_p.field_72995_K && this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer) this.func_70902_q();
				// The target is read before the owner's last attacked entity is adopted, so the
				// null check and the beam object use the target the wolf had before this cast.
				EntityLivingBase target = this.func_70638_az();
				if (player.func_110144_aD() != null && !player.func_110144_aD().field_70128_L) {
					this.func_70624_b(player.func_110144_aD());
				}
				if (target != null)
				{
					this.skillHolySunbeamsLV = skillLV;
					// Starts the 200-tick channel that holySunbeams drives and slows the wolf for
					// that time. A type-143 beam object follows the wolf toward the target and is
					// removed if the channel is cancelled early.
					this.holySunbeams = 200;
					this.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, holySunbeams, 1));
					EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, holySunbeams, 143, 100F, this.func_70902_q());
					obj.deadSmoke = false;
					obj.func_70107_b(this.field_70165_t, this.field_70163_u + 1.25D, this.field_70161_v);
					obj.targettemp = target;
					obj.move_target_entity = this;
					this.field_70170_p.func_72838_d(obj);
				}
			}
			break;
			case Earthquake:
			if (!this.field_70170_p.field_72995_K)
			{
				int attack = (int) EventSpell.getattack(spellLV3.weapon, root.carrer, 0, playerbase);
				attack = (int) (attack * (spellLV3.attack + spellLV3.per_level_attack * skillLV));
				EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 120, 145, attack, playerbase);
				obj.deadSmoke = false;
				obj.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				obj.spelltype = SpellType.Shock;
				obj.weapon = spellLV3.weapon;
				obj.elements = ManaElements.Earthm;
				obj.data1 = spellLV3.speed;
				this.field_70170_p.func_72838_d(obj);
				// The wolf is heavily slowed (amplifier 5) for 120 ticks while the earthquake
				// object acts.
				this.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 120, 5));
			}
			break;
			case RainbowLightBridge:
				if (!this.field_70170_p.field_72995_K) {
					int attack = (int) EventSpell.getattack(spellLV3.weapon, root.carrer, 0, playerbase);
					attack = (int) (attack * (spellLV3.attack + spellLV3.per_level_attack * skillLV));
					EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 250, 139, attack, playerbase);
					obj.deadSmoke = false;
					obj.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					float dx = 0, dy = 0, dz = 0;
					// The bridge end is chosen in order. First the owner, if sneaking within 20
					// blocks. Then a live target within 20. Otherwise, a point 20 blocks ahead on
					// the wolf's horizontal look.
					if (playerbase.func_70093_af() && this.func_70032_d(playerbase) < 20)
					{
						dx = (float) playerbase.field_70165_t;
						dy = (float) playerbase.field_70163_u + 0.1F;
						dz = (float) playerbase.field_70161_v;
					}
					else if (this.func_70638_az() != null && !this.func_70638_az().field_70128_L && this.func_70032_d(this.func_70638_az()) < 20)
					{
						dx = (float) this.func_70638_az().field_70165_t;
						dy = (float) this.func_70638_az().field_70163_u + 0.1F;
						dz = (float) this.func_70638_az().field_70161_v;
					}
					else
					{
						Vec3 vec = MMM.getLookTargetNoY(this, 20D);
						dx = (float) vec.field_72450_a;
						dy = (float) vec.field_72448_b;
						dz = (float) vec.field_72449_c;
					}
					obj.setOffset(dx, dy, dz);
					obj.spelltype = SpellType.Rainbow;
					obj.weapon = spellLV3.weapon;
					obj.elements = ManaElements.Light;
					obj.data1 = spellLV3.speed;
					this.field_70170_p.func_72838_d(obj);
				}
			break;
			case FrostShield:
			if (!this.field_70170_p.field_72995_K) {
				MMM.spawnRuneFX(this, ManaElements.Ice, 100, 2.0F, true);
				MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Ice), this, 1.0F, 1.0F, 5);
				// The duration in seconds is 60 plus the spell time plus the per-level bonus. Each
				// player within 16 gets the ice shield potion at amplifier skillLV, plus a visual
				// object that lasts that duration in ticks.
				int time = 60 + spellLV3.time + skillLV * spellLV3.getPer_level_time();
				List<EntityPlayer> list = MMM.findPlayers(this, 16);
				PotionEffectM3.addPotionList(list, PotionM3.potionIceShield, time, skillLV);
				for (EntityPlayer element : list)
				{
					EntityMagicObject objtemp = new EntityMagicObject(this.field_70170_p, time * 20, 146, 0, playerbase);
					objtemp.func_70080_a(element.field_70165_t, element.field_70163_u, element.field_70161_v, 0, 0);
					objtemp.data5 = (skillLV + 1);
					this.field_70170_p.func_72838_d(objtemp);
				}

			}
			break;
			case PrayerNature:
			if (!this.field_70170_p.field_72995_K) {
				MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":book2", this.field_70165_t, this.field_70163_u, this.field_70161_v, 1f, 1f, 16);
				EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 100, 147, 0, playerbase);
				obj.deadSmoke = false;
				obj.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				this.field_70170_p.func_72838_d(obj);
				// Fully heals the wolf. Each player within 16 is healed, refilled with blood data
				// equal to their max health, and given 2000 temporary HP per level for 120. For
				// example, level 3 gives 6000.
				this.func_70691_i(this.func_110138_aP());
				int heal = spellLV3.healPower + skillLV * spellLV3.pre_heal_power;
				List<EntityPlayer> list = MMM.findPlayers(this, 16);
				int tempHP = 2000 * skillLV;
				for (EntityPlayer playertemp : list)
				{
					playertemp.func_70691_i(heal);
					ManaMetalModRoot roottemp = MMM.getEntityNBT(playertemp);
					if (roottemp != null) {
						roottemp.carrer.addBloodData((int) playertemp.func_110138_aP());
						roottemp.carrer.addTemporaryHP(TemporaryHP.Skill_Priest_A302_Command, tempHP, 120);
					}
				}
			}
			break;
		}
		return skillID;
	}

	/**
	 * The cases fall through on purpose, so a higher level also removes everything listed for the
	 * lower levels. Levels 7 to 12 clear the full list, level 1 clears only the last group, and 0
	 * or above 12 clears nothing.
	 */
	public void clearDeBuff(int skillLV, ManaMetalModRoot root, EntityPlayer player)
	{
		switch (skillLV) {
			case 12:
			case 11:
			case 10:
			case 9:
			case 8:
			case 7:
			root.carrer.removeDamageType(DamageType.Fracture);
			case 6:
			root.carrer.removeDamageType(DamageType.Concussion);
			case 5:
			root.carrer.removeDamageType(DamageType.Strain);
			root.carrer.removeDamageType(DamageType.Bruise);
			case 4:
			PotionEffectM3.removePotion(root, PotionM3.potionFireTwitch);
			PotionEffectM3.removePotion(root, PotionM3.potionFireDisabled);
			PotionEffectM3.removePotion(root, PotionM3.potionParalysis);
			case 3:
			PotionEffectM3.removePotion(root, PotionM3.potionStone);
			PotionEffectM3.removePotion(root, PotionM3.potionFreeze);
			PotionEffectM3.removePotion(root, PotionM3.potionSilence);
			case 2:

			PotionEffectM3.removePotion(root, PotionM3.potionLavaDead);
			PotionEffectM3.removePotion(root, PotionM3.potionHuangQuan);
			PotionEffectM3.removePotion(root, PotionM3.potionPoison);
			case 1:
			// The vanilla debuffs removed are mining fatigue, poison, wither, hunger and
			// blindness.
			player.func_82170_o(Potion.field_76419_f.field_76415_H);
			player.func_82170_o(Potion.field_76436_u.field_76415_H);
			player.func_82170_o(Potion.field_82731_v.field_76415_H);
			player.func_82170_o(Potion.field_76438_s.field_76415_H);
			player.func_82170_o(Potion.field_76440_q.field_76415_H);
			PotionEffectM3.removePotion(root, PotionM3.potionIceCold);
			PotionEffectM3.removePotion(root, PotionM3.potionDisease);
			PotionEffectM3.removePotion(root, PotionM3.potionDarkPrayer);

			root.carrer.removeDamageType(DamageType.Skin);
			root.carrer.removeDamageType(DamageType.Sprain);
			break;
		}
	}

	/**
	 * 骑乘时由骑手控制移动
	 * strafes 侧移 keyboard
	 * forwards 前移 keyboard
	 */
	@Override
	public void func_70612_e(float strafes, float forwards)
	{
		// While a living rider is present, the wolf copies the rider's yaw and half its pitch. It
		// takes the rider's strafe input at half strength and the forward input at full strength.
		if (this.field_70153_n != null && this.field_70153_n instanceof EntityLivingBase)
		{
			this.field_70126_B = this.field_70177_z = this.field_70153_n.field_70177_z;
			this.field_70125_A = this.field_70153_n.field_70125_A * 0.5F;
			this.func_70101_b(this.field_70177_z, this.field_70125_A);
			this.field_70761_aq = this.field_70177_z;
			this.field_70759_as = this.field_70761_aq;
			strafes = ((EntityLivingBase) this.field_70153_n).field_70702_br * 0.5F;
			forwards = ((EntityLivingBase) this.field_70153_n).field_70701_bs;

			// Backward input is cut to a quarter: -0.98 becomes -0.245.
			if (forwards <= 0.0F) {
				forwards *= 0.25F;
			}

			// The wolf can step up full blocks while ridden; the unridden branch restores a
			// half-block step.
			this.field_70138_W = 1.0F;
			this.field_70747_aH = this.func_70689_ay() * 0.1F;

			// Only the server moves the ridden wolf, at its movement-speed attribute.
			if (!this.field_70170_p.field_72995_K)
			{
				this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
				super.func_70612_e(strafes, forwards);
			}

			this.field_70722_aY = this.field_70721_aZ;

			double dx = field_70165_t - field_70169_q;
			double dz = field_70161_v - field_70166_s;
			// Limb swing follows the horizontal distance moved times 4, capped at 1 and eased 40
			// percent toward the new value each tick.
			float swing = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;

			if (swing > 1.0F) {
				swing = 1.0F;
			}

			this.field_70721_aZ += (swing - this.field_70721_aZ) * 0.4F;
			this.field_70754_ba += this.field_70721_aZ;
		}
		else
		{
			this.field_70138_W = 0.5F;
			this.field_70747_aH = 0.02F;
			super.func_70612_e(strafes, forwards);
		}
	}

	@Override
	public double func_70042_X()
	{
		// Rider seat height above the wolf's position.
		return 1.65D;// 高度
	}

	// 玩家tick
	public void playerTick(ManaMetalModRoot root)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (this.time_life % 20 == 0)
			{
				if (this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer)
				{
					EntityPlayer player = (EntityPlayer) this.func_70902_q();
					if (CareerCore.getPlayerCarrer(root) == CareerCore.BeastTrainer)
					{
						if (this.field_70153_n != null) {
							if (this.field_70153_n == player)
							{
								// During the big skill, riding never drains resource 0 below 1,
								// and a negative value is reset to 1, so the ride buff and heal
								// continue every second. Otherwise, each second of riding spends
								// one point and stops granting the buff at 0.
								if (this.bigtime > 0)
								{
									if (root.carrer.career_resource[0] > 1) {
										root.carrer.career_resource[0]--;
									}
									if (root.carrer.career_resource[0] < 0) {
										root.carrer.career_resource[0] = 1;
									}
									PotionEffectM3.addPotion(root, PotionM3.potionBT4, spellRide.time, 0);
									player.func_70691_i(spellRide.healPower);
								}
								else if (root.carrer.career_resource[0] > 0)
								{
									root.carrer.career_resource[0]--;
									PotionEffectM3.addPotion(root, PotionM3.potionBT4, spellRide.time, 0);
									player.func_70691_i(spellRide.healPower);
								}
							}
						}
						// Resource 1 is the feeding timer set on feeding. It drops by one each
						// second and renews the wolf-thanks buff meanwhile, so 96 points last 96
						// seconds.
						if (root.carrer.career_resource[1] > 0)
						{
							root.carrer.career_resource[1]--;
							PotionEffectM3.addPotion(root, PotionM3.potionWolfThanks, 4, 0);
						}
						// 一直同步
						root.carrer.send2();
					}
				}
			}
		}
	}

	/** 判断是否为可喂食的食物 */
	public boolean isFood(ItemStack item, ItemFood food)
	{
		// Accepts raw meat or fish by ore dictionary, pineapple, the five mod ice items, or any
		// food the vanilla wolf-favourite flag marks.
		String[] ore = MMM.getItemOreDictionaryName(item);
		if (ore != null)
		{
			if (MMM.isStringFromArray(ore, FoodType.meatraw.getName(), FoodType.fishraw.getName())) {
				return true;
			}
		}
		if (item.func_77973_b() == FarmCore.Pineapple) {
			return true;
		}
		if (item.func_77973_b() == ItemCraft3.ice1 || item.func_77973_b() == ItemCraft3.ice2 || item.func_77973_b() == ItemCraft3.ice3 || item.func_77973_b() == ItemCraft3.ice4 || item.func_77973_b() == ItemCraft3.ice5) {
			return true;
		}
		return food.func_77845_h();
	}

	/**
	 * Refuses mounting when a dungeon door block sits directly beside the wolf at eye height on
	 * any of the four horizontal sides. The refusal message is sent only from the server.
	 */
	public boolean canMountEntity(EntityPlayer player)
	{
		double eyeY = this.field_70163_u + this.func_70047_e();
		int x = MathHelper.func_76128_c(this.field_70165_t);
		int y = MathHelper.func_76141_d((float) MathHelper.func_76128_c(eyeY));
		int z = MathHelper.func_76128_c(this.field_70161_v);
		if ((this.field_70170_p.func_147439_a(x + 1, y, z) instanceof IDungeonDoor) || (this.field_70170_p.func_147439_a(x - 1, y, z) instanceof IDungeonDoor) || (this.field_70170_p.func_147439_a(x, y, z + 1) instanceof IDungeonDoor) || (this.field_70170_p.func_147439_a(x, y, z - 1) instanceof IDungeonDoor)) {

			if (!this.field_70170_p.field_72995_K) {
				MMM.addMessage(player, "MMM.info.canMountEntityWolf");
			}
			return false;
		}
		return true;
	}

	// 乘坐/喂食
	@Override
	public boolean func_70085_c(EntityPlayer player)
	{
		// Only the owner, with a Beast Trainer career, can feed or ride. Any other case falls back
		// to the parent interaction.
		if (this.func_70902_q() == player)
		{
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if (root != null)
			{
				if (CareerCore.getPlayerCarrer(root) == CareerCore.BeastTrainer)
				{
					ItemStack item = player.func_71045_bC();
					if (item != null && EventSpell.getPassiveSpillLV1(root) > 0)
					{
						if ((item.func_77973_b() instanceof ItemFood))
						{
							ItemFood food = (ItemFood) item.func_77973_b();
							// Feeding needs a passive spell level above 0 and an empty feeding
							// timer, so a fed wolf cannot be fed again until the timer runs out.
							if (this.isFood(item, food) && root.carrer.career_resource[1] == 0)
							{
								// 客户端
								if (this.field_70170_p.field_72995_K)
								{
									for (int s = 0; s < 24; s++)
									{
										float fx = (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 1.3F;
										float fy = (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 1.1F;
										float fz = (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 1.3F;
										FXHelp.spawnParticle(this.field_70170_p, Particle.heart, this.field_70165_t + fx, this.field_70163_u + fy + this.field_70131_O * 0.5F, this.field_70161_v + fz);
									}
								}
								// Timer seconds are the food's hunger value times 9 plus its
								// saturation times 30. For example, 8 and 0.8 give 72 + 24 = 96,
								// or 192 with the bottom-right specialization.
								int foodpower = (int) (food.func_150905_g(item) * 9 + food.func_150906_h(item) * 30);
								if (root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.bottomRight)) {
									foodpower *= 2;
								}
								root.carrer.career_resource[1] = foodpower;
								if (!this.field_70170_p.field_72995_K)
								{
									MMM.playSoundFromServer(this.field_70170_p, "random.burp", this, 1F, 1F, 5);
									// 打印
									if (item.func_77973_b() == Items.field_151078_bh) {
										MMM.addMessage(player, "MMM.info.EntityWolfSnowSummon.feedjunkfood", item.func_82833_r(), foodpower);
									}
									else {
										MMM.addMessage(player, "MMM.info.EntityWolfSnowSummon.feed", item.func_82833_r(), foodpower);
									}
								}
								// Consumes the held item on both sides and reports the interaction
								// as handled.
								MMM.removePlayerCurrentItem(player);
								return true;
							}
						}
					}
					// Mounting needs the second career transfer, a clear spot, and a first
					// second-tier spell level above 0. It happens only on the server and only when
					// the wolf is empty or already carries this player.
					if (root.carrer.isTransfer2())
					{
						if (canMountEntity(player))
						{
							if (root.carrer.getSpellLV_2()[0] > 0)
							{
								if (!this.field_70170_p.field_72995_K)
								{
									if (field_70153_n == null || field_70153_n == player)
									{
										player.field_70177_z = this.field_70177_z;
										player.field_70125_A = this.field_70125_A;
										player.func_70078_a(this);
										return true;
									}
								}
							}
						}
					}
				}
			}
		}
		return super.func_70085_c(player);
	}

	// 传送
	public void tp()
	{
		// Every 80 ticks, an unridden melee wolf teleports to its target, unless the target is
		// more than 2 blocks above the wolf.
		if (this.isMelee && this.time_life % 80 == 0 && this.field_70153_n == null && this.func_70638_az() != null && this.func_70638_az().field_70163_u - 2 <= this.field_70163_u)
		{
			MMM.playSoundFromServer(this.field_70170_p, "mob.endermen.portal", this.field_70165_t, this.field_70163_u, this.field_70161_v, 1F, 1F, 24);
			MMM.teleport(this, this.func_70638_az());
		}
	}

	// 验证玩家
	public void checkPlayer()
	{
		// Every 200 ticks, the wolf removes itself if it has no owner, is over 64 blocks from the
		// owner or in another dimension, or if has reports a second wolf of the same owner within
		// 32 blocks.
		if (this.time_life % 200 == 0)
		{
			boolean isdead = false;
			if (this.func_70902_q() == null) {
				isdead = true;
			}
			else
			{
				if (this.func_70032_d(this.func_70902_q()) > 64) {
					isdead = true;
				}
				if (MMM.getDimensionID(this.field_70170_p) != MMM.getDimensionID(this.func_70902_q().field_70170_p)) {
					isdead = true;
				}
			}
			if (this.has(this.field_70170_p, (int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v, 32)) {
				isdead = true;
			}
			if (isdead) {
				this.func_70106_y();
			}
			this.legal_check(CareerCore.BeastTrainer);
		}
	}

	/**
	 * The wolf counts itself, because it lies inside its own box, so a count above 1 means another
	 * wolf with the same owner is present.
	 */
	public boolean has(World world, int x, int y, int z, int distance)
	{
		List<EntityWolfSnowSummon> list = world.func_72872_a(EntityWolfSnowSummon.class, AxisAlignedBB.func_72330_a(x - distance, y - distance, z - distance, x + distance, y + distance, z + distance));
		int count = 0;
		for (EntityWolfSnowSummon element : list)
		{
			if (element.func_70902_q() == this.func_70902_q()) {
				count++;
			}
		}
		return count > 1;
	}

	/**
	 * Empty hook, called when the owner hits the wolf.
	 */
	public void playerChick(EntityPlayer player)
	{}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// Damage caused by any player is refused. A hit from the owner also calls the playerChick
		// hook.
		if (source.func_76346_g() != null)
		{
			if (source.func_76346_g() instanceof EntityPlayer)
			{
				if (source.func_76346_g() == this.func_70902_q()) {
					this.playerChick(this.field_70717_bb);
				}
				return false;
			}
		}
		// Gravity damage is matched by identity or by damage type name. Four vanilla environmental
		// sources are also ignored.
		if (source == AttackType.GravityDamage || source.field_76373_n.equals(AttackType.GravityDamage.field_76373_n)) {
			return false;
		}
		else if (source == DamageSource.field_76368_d || source == DamageSource.field_76367_g || source == DamageSource.field_76379_h || source == DamageSource.field_76369_e) {
			return false;
		}
		// Passive 2 halves incoming damage. During the big skill, all remaining damage is refused.
		if (MMM.isIntFromArray(this.skillbass, 2)) {
			damage *= 0.5F;
		}
		if (this.isBigSkill) {
			return false;
		}
		return super.func_70097_a(source, damage);
	}

	// 锁定目标
	public void see_target(Entity targetedEntity)
	{
		if (targetedEntity != null) {
			// Points the look helper at the target's eyes and sets the body yaw from getAngle plus
			// 90. The pitch argument is the raw height difference to the target's eyes.
			this.func_70671_ap().func_75650_a(targetedEntity.field_70165_t, targetedEntity.field_70163_u + targetedEntity.func_70047_e(), targetedEntity.field_70161_v, 10.0F, this.func_70646_bf());
			this.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.getAngle(targetedEntity.field_70165_t, targetedEntity.field_70161_v, this.field_70165_t, this.field_70161_v) + 90.0F, (float) (targetedEntity.field_70163_u - this.field_70163_u + targetedEntity.func_70047_e()));
			this.func_70671_ap().func_75649_a();
		}
	}

	/**
	 * Returns the direction of the vector from point 1 to point 2 in degrees, in the range -180 to
	 * 180, with the sign taken from its second component. For example, x 0 and y 1 give 90, and x
	 * -1 and y 0 give 180.
	 */
	public float getAngle(double px1, double py1, double px2, double py2)
	{
		double x = px2 - px1;
		double y = py2 - py1;
		double hypotenuse = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
		double cos = x / hypotenuse;
		double radian = Math.acos(cos);
		// Equivalent to radian * 180 / PI.
		double angle = 180 / (Math.PI / radian);
		if (y < 0) {
			angle = -angle;
		}
		else if (y == 0 && x < 0) {
			angle = 180;
		}
		return (float) angle;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		// The HP modifier itself is not written here; only the stats, skill slots and attack mode
		// are.
		super.func_70014_b(tag);
		tag.func_74768_a("LV", this.LV);
		tag.func_74768_a("time_life", this.time_life);
		tag.func_74768_a("attack", this.old_attack);
		tag.func_74768_a("HP", this.HP);
		tag.func_74768_a("Penetration", this.Penetration);
		tag.func_74768_a("PlayerTransfer", this.PlayerTransfer);
		tag.func_74783_a("skillbass", this.skillbass);
		tag.func_74783_a("skilltypes", this.skilltypes);
		tag.func_74757_a("isMelee", this.isMelee);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		// Missing keys fall back to defaults: LV 1, time_life 100, attack 1, HP 1, PlayerTransfer
		// 1, and the listed slot arrays.
		this.LV = NBTHelp.getIntSafe("LV", tag, 1);
		this.time_life = NBTHelp.getIntSafe("time_life", tag, 100);
		this.old_attack = NBTHelp.getIntSafe("attack", tag, 1);
		this.HP = NBTHelp.getIntSafe("HP", tag, 1);
		this.Penetration = NBTHelp.getIntSafe("Penetration", tag, 0);
		this.PlayerTransfer = NBTHelp.getIntSafe("PlayerTransfer", tag, 1);
		this.skillbass = NBTHelp.getIntArraySafe("skillbass", tag, new int[] { 0, 1, 2 });
		this.skilltypes = NBTHelp.getIntArraySafe("skilltypes", tag, new int[] { 0, 1, 5, 6 });
		// A missing isMelee key means melee. setAI must run after this so the matching attack task
		// is registered.
		this.isMelee = !tag.func_74764_b("isMelee") || tag.func_74767_n("isMelee");
		this.setAI();
	}

	/** 护甲值 */
	@Override
	public int func_70658_aO()
	{
		// Fixed armor value of 20, regardless of equipment.
		return 20;
	}

	/** 是否可以自然消失 */
	protected boolean func_70692_ba()
	{
		return false;
	}

	/** 启用新AI */
	protected boolean func_70650_aV()
	{
		// Enables the task-based AI, so the tasks registered in the constructor and setAI drive
		// the wolf.
		return true;
	}

	@Override
	protected String func_70639_aQ()
	{
		// A 1-in-100 roll makes the wolf bleat like a sheep instead of barking.
		return rand.nextInt(100) == 0 ? "mob.sheep.say" : "mob.wolf.bark";
	}

	@Override
	protected String func_70621_aR()
	{
		return "mob.wolf.hurt";
	}

	@Override
	protected String func_70673_aS()
	{
		return "mob.wolf.death";
	}

	@Override
	public void func_70903_f(boolean tamed)
	{
		super.func_70903_f(tamed);
		// Taming resets base max health to 10000. The additive HP modifier from onSummon sits on
		// top of this base.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10000.0D);
	}

	
	
	
	@Override
	protected Item func_146068_u()
	{
		return FarmCore.Pineapple;
	}

	/** 怪物分类 */
	@Override
	public EnumCreatureAttribute func_70668_bt()
	{
		return EnumCreatureAttribute.UNDEFINED;// 未定义
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Base attributes: 10000 max health, 0.33 move speed, 30 knockback resistance and a
		// 32-block follow range.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10000.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.33D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(30.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
	}

	/** 死亡时 */
	@Override
	public void func_70645_a(DamageSource source)
	{
		super.func_70645_a(source);
	}

	// 生成可能性
	/**
	 * Checks if the entity's current position is a valid location to spawn this entity.
	 */
	public boolean func_70601_bi()
	{
		// Spawn test: valid light, no entity collisions, no block collisions and no liquid in the
		// hitbox.
		return this.isValidLightLevel() && this.field_70170_p.func_72855_b(this.field_70121_D) && this.field_70170_p.func_72945_a(this, this.field_70121_D).size() == 0 && !this.field_70170_p.func_72953_d(this.field_70121_D);
	}

	/**
	 * Checks if the light level is too high or low to spawn.
	 */
	protected boolean isValidLightLevel()
	{
		int x = MathHelper.func_76128_c(this.field_70165_t);
		int y = MathHelper.func_76128_c(this.field_70121_D.field_72338_b);
		int z = MathHelper.func_76128_c(this.field_70161_v);
		// Fails when sky light exceeds a random 0 to 31. During thunder, sky darkening is forced
		// to 10 for the light read and then restored. The final light level must be at most a
		// random 0 to 7.
		if (this.field_70170_p.func_72972_b(EnumSkyBlock.Sky, x, y, z) > this.rand.nextInt(32)) {
			return false;
		}
		else
		{
			int light = this.field_70170_p.func_72957_l(x, y, z);
			if (this.field_70170_p.func_72911_I())
			{
				int skylightSubtracted = this.field_70170_p.field_73008_k;
				this.field_70170_p.field_73008_k = 10;
				light = this.field_70170_p.func_72957_l(x, y, z);
				this.field_70170_p.field_73008_k = skylightSubtracted;
			}
			return light <= this.rand.nextInt(8);
		}
	}

	// 能否交配
	/**
	 * Checks if the item is a breeding item for this entity.
	 */
	@Override
	public boolean func_70877_b(ItemStack stack)
	{
		// No item breeds this wolf, and createChild returns no offspring.
		return false;
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate)
	{
		return null;
	}

	@Override
	public ManaElements getEntityElements()
	{
		// The IEntityData values below are fixed, except LV and Penetration, which come from the
		// saved fields.
		return ManaElements.Ice;
	}

	@Override
	public float getDefense()
	{
		return 0;
	}

	@Override
	public int getLV()
	{
		return this.LV;
	}

	@Override
	public float getExtraAttack()
	{
		return 0;
	}

	@Override
	public int getFightPower()
	{
		return 0;
	}

	@Override
	public int getPenetrationDefense()
	{
		return 100;
	}

	@Override
	public int getPenetration()
	{
		return this.Penetration;
	}

	@Override
	public EntityLivingBase getEntity()
	{
		return this;
	}

	@Override
	public EntityLivingBase getOwnerPlayer()
	{
		return this.func_70902_q();
	}

	/**
	 * 在目标召唤魔法弹幕
	 */
	public void func_82196_d(EntityLivingBase target, float data)
	{
		if (this.func_70902_q() != null) {
			if (this.func_70902_q() instanceof EntityPlayer)
			{
				ManaMetalModRoot root = MMM.getEntityNBT(this.func_70902_q());
				if (root != null)
				{
					int attack = (int) EventSpell.getattack(WeaponType.Magic, root.carrer, 0, (EntityPlayer) this.func_70902_q());
					attack = (int) (attack * 0.35F);
					if (this.isBigSkill) {
						attack *= 2;
					}
					EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, (EntityPlayer) this.func_70902_q(), attack, ManaElements.Ice, 0, target);
					ball.elements = ManaElements.Ice;
					ball.weapon = WeaponType.Magic;
					ball.spelltype = SpellType.IceDamage;
					MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Ice), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0, 1.0, 16);
					this.field_70170_p.func_72838_d(ball);
				}
			}
		}
	}
}
