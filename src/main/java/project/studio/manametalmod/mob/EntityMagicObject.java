/*
 * Runs many short-lived magic effects (auras, pools, orbiting shields, falling meteors, boss
 * cores, beams) as a single entity whose integer type picks its behaviour. Each tick the entity
 * ages and may die, may follow its owner, and then runs exactly one branch of a long if-else
 * chain; types 126 and up are handed to update2. The spawner fills damage, data1 to data5, the
 * offsets, the owner, and the element, weapon and spell type, and each branch reads them in its
 * own way. Branches often spawn further instances with a new type, or projectiles, so one effect
 * can chain into the next. Spawn data and NBT carry the numeric fields, and charm_power is a
 * second entry point for the charm types.
 */
package project.studio.manametalmod.mob;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.Lapuda.BossAstrid;
import project.studio.manametalmod.Lapuda.BossMasadabahHard;
import project.studio.manametalmod.Lapuda.BossTimeHard;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.animation.AnimationLoader;
import project.studio.manametalmod.animation.AnimationState;
import project.studio.manametalmod.animation.IAnimationObject;
import project.studio.manametalmod.api.EntityTag;
import project.studio.manametalmod.api.IEntityTag;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.atlantis.EntityBossOmicronTower;
import project.studio.manametalmod.atlantis.OmicronTowerType;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.EntityDamageSourceElement;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.BallSummonType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.ExplodeSize;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.TemporaryHP;
import project.studio.manametalmod.core.Vector3;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtSpecialization;
import project.studio.manametalmod.event.EventFx;
import project.studio.manametalmod.fx.ExplodeType;
import project.studio.manametalmod.fx.thunder.FXThunderEffect;
import project.studio.manametalmod.hudgui.HUDFXScriptType;
import project.studio.manametalmod.instance_dungeon.MobDunageonHeroTemple;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.items.ItemToolBlowingArrows;
import project.studio.manametalmod.items.ItemToolFan;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.network.MessageExplodeFX;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.MessageHUDFXScript;
import project.studio.manametalmod.network.MessageMagicObjectFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.EntitySkill2DObjFX;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import project.studio.manametalmod.spell.SpellType;

/**
 * One field layout is shared by every type, so most fields mean something only to the branches
 * that read them. IEntityAdditionalSpawnData lets the spawn packet carry type, Life, the data
 * fields and the offsets, so a client ticks the same branch as the server. IAnimationObject
 * exposes animationState, which only the client-side part of type 126 creates.
 */
public class EntityMagicObject extends Entity implements IEntityAdditionalSpawnData, IAnimationObject
{
    /**
     * Age in ticks. It goes up by one at the start of each tick and is compared with Life. Types
     * 35, 36 and 37 reset it to 0, and types 45 and 80 add a second increment inside their own
     * branch, so for those types it is not a plain age and the expiry moment moves with it.
     */
    public int time = 0;
    
    /**
     * Lifetime in ticks; the world-only constructor uses 125. The age check removes the object
     * only once time exceeds Life, so a branch that tests time == Life still runs on that last
     * tick. With Life 100, the branch runs at time 100 and the object is removed at time 101.
     */
    public int Life = 0;
    /**
     * Base amount for the branch. Most branches pass it as attack damage, but types 6, 11, 12, 46
     * and 121 use it as a heal or potion value. Type 61 compares player heights against it, and
     * several branches scale it (1.3x against non-bosses, 1.5x in type 99, 2x in types 129 and
     * 154).
     */
    public float damage = 0F;
    
    /**
     * Chooses the branch in the tick, in update2 and in charm_power. writeSpawnData writes it
     * first, so the client entity runs the same branch as the server one.
     */
    public int type = 0; // 用于特殊要求的
    /**
     * Owner whose stats AttackType.getDamage uses. Many branches skip their attacks, or remove the
     * object, while it is null. The field can hold any living entity: type 37 adopts a
     * MobDunageonHeroTemple, and types 63 and 68 check for boss classes. Several branches cast it
     * to EntityPlayer, so for those types the owner must be a player.
     */
    public EntityLivingBase player = null;
    /**
     * When true, the server moves this object to 2 + moveYHight blocks above the owner every tick.
     * It removes the object as soon as the owner is null or dead. Type 40 sets this for the type
     * 132 object it spawns.
     */
    public boolean moveToPlayer = false;
    /** 声音效果 */
    public boolean sound = false;
    public float[] mxfloat;
    
    /**
     * Element, weapon and spell type handed to AttackType.getDamage by most branches. Spawning
     * branches copy them onto child objects and projectiles, so a chain keeps the first caster's
     * values.
     */
    public ManaElements elements = ManaElements.Magic;
    public WeaponType weapon = WeaponType.Magic;
    public SpellType spelltype = SpellType.Base;
    /**
     * Per-type integer parameters: often an interval in ticks, a search radius, a potion duration
     * or a counter. A branch that computes time % dataN first checks dataN > 0, because a modulo
     * by zero would throw, so 0 effectively switches that part off. All five travel in spawn data
     * and NBT.
     */
    public int data1 = 0;// 数据1
    public int data2 = 0;// 数据2
    public int data3 = 0;// 数据3
    public int data4 = 0;// 数据4
    public int data5 = 0;// 数据5
    
    /**
     * Extra integers sent to clients. Types 107 and 145 put a block id and metadata into the first
     * two for the type 106 objects they spawn. Type 106 steps its render_data values toward these
     * numbers, type 134 widens its particle area when client_data_1 is 1, and type 154 gives its
     * type 153 slashes random angles here.
     */
    public int client_data_1 = 0;
    public int client_data_2 = 0;
    public int client_data_3 = 0;
    /**
     * 是否发射地
     */
    public boolean ground = false;
    /** 目标锁定 */
    public EntityLivingBase move_target_entity = null;
    /**
     * Remaining projectile count for type 39. Each shot decrements it, and shooting stops at 0. It
     * is set only by the spawner and is not in spawn data or NBT.
     */
    public int fire0;
    /**
     * Extra height above the owner used by the moveToPlayer follow step. Type 75 sets it to 2 each
     * tick, and it only matters when moveToPlayer is also on.
     */
    public float moveYHight = 0F;
    /**
     * Orbit angle in radians for types 82, 84, 86, 92, 110 and 125. Most of those branches
     * subtract 2π once it passes 2π, which keeps it small. It is saved and sent in spawn data, so
     * the client starts at the server's phase.
     */
    public float angleBall = 0F;
    /**
     * Owner entity id taken in the owner constructor. hasClientID says whether it is valid, and
     * both are sent in spawn data so the client side can learn which entity owns this object.
     */
    public int clientPlayerEntityID = -1;
    public boolean hasClientID = false;
    /** 偏移 */
    public float offsetX = 0F;
    /**
     * offsetX, offsetY and offsetZ mean different things per type: a local offset rotated by the
     * owner's yaw (getRelativeWorldPos in 83, 98, 101, 124, 130), an orbit centre (84), a world
     * target point (99, 102, 139) or a computed output point (86, 92). setOffset writes all three
     * at once.
     */
    public float offsetY = 0F;
    public float offsetZ = 0F;
    /**
     * Countdown or cooldown counter. Types 83, 98, 101 and 124 count it down to the next shot and
     * refill it with a random delay. In type 82 it grows by 2 on each contact tick and falls by 1
     * every tick, which spaces out the hit sound.
     */
    public int attacktime = 0;
    /**
     * Type 101 spawns a type 102 beam every fifth shot and resets it to 0. Types 107 and 145 use
     * it as the ring step, wrapping from 9 back to 0, and type 137 counts up to 13 before a
     * lightning strike.
     */
    public int attackcount = 0;// 攻击次数
    /**
     * Client-only counter for type 88's ice ring. It returns to 0 after passing 140, so the ring
     * radius timeParticles / 10 cycles from 0 up to 14 blocks.
     */
    public int timeParticles = 0;
    /**
     * When true, the age-based death sends MessageFX 18 to clients within 32 blocks. Spawners set
     * it false for children that should disappear without that burst.
     */
    public boolean deadSmoke = true;
    /**
     * Entity focused by types 102, 127, 137 and 148; types 101 and 137 set it on the beams they
     * spawn. writeEntityToNBTPlayer stores it by entity id.
     */
    public EntityLivingBase targettemp = null;
    
    /**
     * 旋转BA 轨道长轴
     */
    public double orbitRadius;
    /**
     * 旋转BA 轨道基础相位 (弧度)
     */
    public double orbitBaseAngle;
    /** 用于显示图标方块的数据 */
    public Block tempBlock = null;
    /** true_physical_attack 真实物理攻击 */
    public int true_physical_attack = 0;
    /** true_magic_attack 真实魔法攻击 */
    public int true_magic_attack = 0;
    /** UUIDFloat 随机数,用于唯一判断 */
    public float UUIDFloat;
    /** 动作 */
    public AnimationState animationState = null;
    /**
     * Set on the server by sendToWorldStartAnimation and carried to clients in spawn data and NBT.
     * On the client it gates timeAnimation and animationState.tick().
     */
    public boolean isAnimationStart = false;
    public int timeAnimation = 0;
    
    /**
     * Client-side values that type 106 starts at -180, 0 and -180 on its first tick and then
     * raises by 12 per tick until each reaches its client_data counterpart.
     */
    public double render_data_1 = 0D;// 渲染数据1
    public double render_data_2 = 0D;// 渲染数据2
    public double render_data_3 = 0D;// 渲染数据3
    
    public double renderX = 0D;
    public double renderY = 0D;
    public double renderZ = 0D;
    
    @SideOnly(Side.CLIENT)
    public Vec3 renderForwardLook;
    @SideOnly(Side.CLIENT)
    public Vec3 renderForwardLookPlayer;
    @SideOnly(Side.CLIENT)
    public boolean renderPosTemp;
    /**
     * Client-only entity that type 100 draws its shining particles around; the branch draws
     * nothing while it is null.
     */
    @SideOnly(Side.CLIENT)
    public EntityLivingBase playerClient;
    @SideOnly(Side.CLIENT)
    public Random clientRand;
    
    // Curseman TEMP SPELL
    public static Spell tempspell_A100_CharmCharge = null;
    public static Spell tempspell_A201_Magician = null;
    
    /**
     * Fills the two cached Curseman spells from SpellData. It must run before any charm_power call
     * and before any type 74 tick, since both read these fields without a null check.
     */
    public static final void init()
    {
        tempspell_A100_CharmCharge = SpellData.getData(CareerCore.Curseman, SpellID.A100_CharmCharge);
        tempspell_A201_Magician = SpellData.getData(CareerCore.Curseman, SpellID.A201_Magician);
    }
    
    /**
     * World-only constructor: life 125, type 0, damage 0 and no owner. It draws UUIDFloat again
     * after the delegated constructor has already drawn one.
     */
    public EntityMagicObject(World world)
    {
        this(world, 125, 0, 0F);
        if (world != null) UUIDFloat = MathHelper.func_151240_a(world.field_73012_v, Float.MIN_VALUE, Float.MAX_VALUE);
    }
    
    /**
     * Sets a 0.5 by 0.5 box, zero step height, block collision and fire immunity, then stores
     * life, type and damage. UUIDFloat is a random float between Float.MIN_VALUE and
     * Float.MAX_VALUE, so two objects almost never share a value.
     */
    public EntityMagicObject(World world, int life, int type, float damage)
    {
        super(world);
        // The 0.5-block box is what the many findMobs, findPlayers and block checks in the
        // branches measure from.
        func_70105_a(0.5F, 0.5F);
        field_70138_W = 0.0F;
        field_70145_X = false;
        this.Life = life;
        this.type = type;
        this.damage = damage;
        field_70178_ae = true;
        if (world != null) UUIDFloat = MathHelper.func_151240_a(world.field_73012_v, Float.MIN_VALUE, Float.MAX_VALUE);
    }
    
    /**
     * Owner constructor. Besides storing the owner, it records the owner's entity id and sets
     * hasClientID so writeSpawnData can send that id to clients.
     */
    public EntityMagicObject(World world, int life, int type, float damage, EntityLivingBase player)
    {
        this(world, life, type, damage);
        field_70178_ae = true;
        this.player = player;
        if (player != null)
        {
            hasClientID = true;
            clientPlayerEntityID = player.func_145782_y();
        }
    }

	/**
	 * Immutable point on a horizontal ring produced by computeRuneFaces. It holds the position,
	 * the ring angle, the yaw that faces the ring centre, the unit normal pointing to the centre
	 * and the unit tangent along the ring.
	 */
	public static class RuneFace {
		public final double x, y, z;
		public final double thetaRad; // 环上角度
		public final float yawToCenter; // 面向球心所需yaw（度）
		public final Vec3 normalToCenter; // 指向球心单位向量（法线）
		public final Vec3 right; // 水平切向单位向量（沿圆周）

		public RuneFace(double x, double y, double z, double thetaRad, float yawToCenter, Vec3 normalToCenter,
				Vec3 right) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.thetaRad = thetaRad;
			this.yawToCenter = yawToCenter;
			this.normalToCenter = normalToCenter;
			this.right = right;
		}
	}

	/**
	 * Per-tick driver; the order matters. It runs the super tick, then the age check, which may
	 * remove the object and return before any branch runs. Then come the client animation tick,
	 * the moveToPlayer follow, client charm particles every third tick, and finally one type
	 * branch; unmatched types go to update2. A branch that calls setDead still runs the rest of
	 * its own code that tick.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		this.time++;

		// Expiry happens once time passes Life. With the default 125, branches still run at time
		// 125 and the object is removed during tick 126, after the death effects below.
		if (this.time > this.Life) {

			// Types 7, 8, 9, 10, 13, 48 and 49 never send the death burst. Every other type sends
			// it from the server to clients within 32 blocks, and only while deadSmoke is true.
			if (type != 7 && type != 8 && type != 9 && type != 10 && type != 13 && type != 48 && type != 49) {// 特殊物体的死亡判定不能有出现
				if (!this.field_70170_p.field_72995_K && this.deadSmoke) {
					PacketHandlerMana.INSTANCE.sendToAllAround(
							new MessageFX(18, field_70165_t, field_70163_u, field_70161_v, 0, 0, 0),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), field_70165_t,
									field_70163_u, field_70161_v, 32D));
				}
			}

			// Type 14 with an owner ends with a server-side MMM.fakeExplosion at this position,
			// size 4, using the stored damage and attributed to the owner.
			if (type == 14) {
				if (player != null) {
					if (!this.field_70170_p.field_72995_K) {
						MMM.fakeExplosion(this.field_70170_p, field_70165_t, field_70163_u, field_70161_v, 4, damage,
								true, this.player);
					}
				}
			}

			// Type 13 ends with twelve manaFire particles on the client, each offset by
			// nextFloat() - nextFloat(), so up to one block either way on each axis.
			if (type == 13 && this.field_70170_p.field_72995_K) {
				for (int s = 0; s < 12; s++) {
					FXHelp.spawnParticle(this.field_70170_p, Particle.manaFire,
							field_70165_t + this.field_70170_p.field_73012_v.nextFloat()
									- this.field_70170_p.field_73012_v.nextFloat(),
							field_70163_u + this.field_70170_p.field_73012_v.nextFloat()
									- this.field_70170_p.field_73012_v.nextFloat(),
							field_70161_v + this.field_70170_p.field_73012_v.nextFloat()
									- this.field_70170_p.field_73012_v.nextFloat());
				}
			}

			this.func_70106_y();
			return;
		}
		// Only the client advances animations, and only after sendToWorldStartAnimation has set
		// isAnimationStart on the server and that flag has reached this client.
		if (this.field_70170_p.field_72995_K && this.isAnimationStart) {
			timeAnimation++;
			if (this.animationState != null) {
				this.animationState.tick();
			}
		}
		// The follow runs on the server only. The owner's death or absence ends the object
		// immediately instead of leaving it at the last position.
		if (moveToPlayer && !this.field_70170_p.field_72995_K) {
			if (this.player != null && !this.player.field_70128_L) {
				this.func_70107_b(player.field_70165_t, player.field_70163_u + 2 + moveYHight, player.field_70161_v);
			} else {
				this.func_70106_y();
			}
		}
		// Client particles for the charm types (48 and 72 and 73 included), one every third tick,
		// offset by up to half a block on each axis.
		if (this.field_70170_p.field_72995_K && this.time % 3 == 0) {
			switch (this.type) {
			case 7: {
				FXHelp.spawnParticle(this.field_70170_p, Particle.light,
						field_70165_t + 0.5D - this.field_70170_p.field_73012_v.nextFloat(),
						field_70163_u + 0.5D - this.field_70170_p.field_73012_v.nextFloat(),
						field_70161_v + 0.5D - this.field_70170_p.field_73012_v.nextFloat());
				break;
			}
			case 8: {
				FXHelp.spawnParticle(this.field_70170_p, Particle.fire,
						field_70165_t + 0.5D - this.field_70170_p.field_73012_v.nextFloat(),
						field_70163_u + 0.5D - this.field_70170_p.field_73012_v.nextFloat(),
						field_70161_v + 0.5D - this.field_70170_p.field_73012_v.nextFloat());
				break;
			}
			case 9: {
				FXHelp.spawnParticle(this.field_70170_p, Particle.ice,
						field_70165_t + 0.5D - this.field_70170_p.field_73012_v.nextFloat(),
						field_70163_u + 0.5D - this.field_70170_p.field_73012_v.nextFloat(),
						field_70161_v + 0.5D - this.field_70170_p.field_73012_v.nextFloat());
				break;
			}
			case 10: {
				FXHelp.spawnParticle(this.field_70170_p, Particle.manaFire,
						field_70165_t + 0.5D - this.field_70170_p.field_73012_v.nextFloat(),
						field_70163_u + 0.5D - this.field_70170_p.field_73012_v.nextFloat(),
						field_70161_v + 0.5D - this.field_70170_p.field_73012_v.nextFloat());
				break;
			}
			case 48: {
				FXHelp.spawnParticle(this.field_70170_p, Particle.thunder,
						field_70165_t + 0.5D - this.field_70170_p.field_73012_v.nextFloat(),
						field_70163_u + 0.5D - this.field_70170_p.field_73012_v.nextFloat(),
						field_70161_v + 0.5D - this.field_70170_p.field_73012_v.nextFloat());
				break;
			}
			case 72: {
				FXHelp.spawnParticle(this.field_70170_p, Particle.rock,
						field_70165_t + 0.5D - this.field_70170_p.field_73012_v.nextFloat(),
						field_70163_u + 0.5D - this.field_70170_p.field_73012_v.nextFloat(),
						field_70161_v + 0.5D - this.field_70170_p.field_73012_v.nextFloat());
				break;
			}
			case 73: {
				FXHelp.spawnParticle(this.field_70170_p, Particle.dark,
						field_70165_t + 0.5D - this.field_70170_p.field_73012_v.nextFloat(),
						field_70163_u + 0.5D - this.field_70170_p.field_73012_v.nextFloat(),
						field_70161_v + 0.5D - this.field_70170_p.field_73012_v.nextFloat());
				break;
			}
			}
		}

		// Types 13 and 14 call MMM.arcLightning_vanilla once, on their first tick.
		if (type == 13 || type == 14)// 三角卯星
		{
			if (this.time == 1) {
				MMM.arcLightning_vanilla(this.field_70170_p, field_70165_t, field_70163_u, field_70161_v, 100, 0, 90,
						255);
			}
		} else if (type == 0) {// 弱化神力
			// Type 0 does nothing without an owner. With one, every 25 ticks it hits mobs within 2
			// blocks for damage, using a fixed Light, Holy, Magic source built from the owner
			// instead of the stored element fields.
			if (player != null) {
				if (this.time % 25 == 0) {
					List<EntityLivingBase> mobs = MMM.findMobs(this, 2.0);
					AttackType.attackListEntityMob(mobs,
							AttackType.getDamage(player, ManaElements.Light, SpellType.Holy, WeaponType.Magic, true, true),
							damage);
				}
			}
		} else if (type == 2) {// 弱化神铁
			// Same pattern as type 0, with a fixed Dark, Puncture, PhysicalMelee source.
			if (player != null) {
				if (this.time % 25 == 0) {
					List<EntityLivingBase> mobs = MMM.findMobs(this, 2.0);
					AttackType.attackListEntityMob(mobs,
							AttackType.getDamage(player, ManaElements.Dark, SpellType.Puncture, WeaponType.PhysicalMelee, true, true),
							damage);
				}
			}
		} else if (type == 3)// 雷电链
		{
			// Type 3 repeats arc lightning every data1 ticks with the stored owner and element
			// fields. The data1 > 0 test keeps the modulo away from zero.
			if (data1 > 0 && this.time % data1 == 0) {
				MMM.arcLightning_vanilla(this.field_70170_p, field_70165_t, field_70163_u, field_70161_v, damage, 0,
						90, 255, this.player, weapon, elements, spelltype, 1);
			}
		} else if (type == 4)// 重力场
		{
			// Type 4 sets the vanilla flag that keeps the entity rendered outside the camera
			// frustum, and plays its shield sound every 80 ticks, about every 4 seconds at 20
			// ticks per second.
			this.field_70158_ak = true;

			if (this.time % 80 == 0) {

				this.func_85030_a(MMM.getMODID() + ":magic_shield", 1F, 1F);
			}
		} else if (type == 5)// 高重力场
		{
			// The sound flag makes the opening sound play once, on the first tick that reaches
			// this branch.
			if (this.sound == false) {
				this.sound = true;
				this.func_85030_a(MMM.getMODID() + ":k3", 5F, 0.9F);
			}
			// A one-off hit at time 2: every mob within data2 takes damage and gets 0.6 added to
			// its vertical motion, which throws it upward.
			if (this.time == 2) {
				List<EntityLivingBase> mobs = MMM.findMobs(this, data2);
				int size = mobs.size();
				for (int s = 0; s < size; s++) {
					mobs.get(s).func_70097_a(AttackType.getDamage(player, elements, spelltype, weapon, true, true),
							damage);
					mobs.get(s).field_70181_x += 0.6F;
				}
			}

			// Repeated hits every data1 ticks. Bosses take the plain damage and other mobs take
			// 1.3 times as much, so 100 becomes 130.
			if (player != null) {
				if (data1 > 0 && this.time % data1 == 0) {
					List<EntityLivingBase> mobs = MMM.findMobs(this, data2);
					EntityLivingBase temp;
					int size = mobs.size();
					for (int s = 0; s < size; s++) {
						temp = mobs.get(s);
						if (MMM.isEntityBoss(temp))// BOSS不吃这套
						{
							temp.func_70097_a(
									AttackType.getDamage(player, elements, spelltype, weapon, true, true), damage);
						} else {
							temp.func_70097_a(
									AttackType.getDamage(player, this.elements, spelltype, weapon, true, true),
									damage * 1.3F);
						}
					}
				}
			}
			// The pull runs every tick on both sides. Each visible mob within 2.5 blocks not
			// tagged NotTowable gets 0.02 added on each axis toward this object's mid-height. Only
			// the sign of each difference is used, so the pull has the same strength at any
			// distance inside the radius.
			List<EntityLivingBase> mobs = MMM.findMobs(this, 2.5D);
			double power = 0.02F;
			for (int s = 0; s < mobs.size(); s++) {
				EntityLivingBase entity = mobs.get(s);
				if (entity.func_70685_l(this)) {
					if (!IEntityTag.hasTagEntity(EntityTag.NotTowable, entity)) {
						entity.field_70159_w += this.field_70165_t - entity.field_70165_t < 0 ? -power : power;
						entity.field_70181_x += this.field_70163_u + this.field_70131_O / 2 - entity.field_70163_u < 0
								? -power : power;
						entity.field_70179_y += this.field_70161_v - entity.field_70161_v < 0 ? -power : power;
					}
				}
			}
		} else if (type == 6)
		// 圣光治愈
		{
			// Type 6 heals every player or IFriendly within data2 by damage every data1 ticks.
			// Players also add the heal to their blood data, and when data3 is 1 they get
			// potionPureSpring for 30.
			if (data1 > 0 && this.time % data1 == 0) {
				List<EntityLivingBase> entities = MMM.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u,
						field_70161_v, data2);
				EntityLivingBase entity;
				int size = entities.size();
				for (int s = 0; s < size; s++) {
					entity = entities.get(s);
					if (entity instanceof EntityPlayer || entity instanceof IFriendly) {
						entity.func_70691_i(damage);

						if (entity instanceof EntityPlayer) {
							ManaMetalModRoot roottemp = MMM.getEntityNBT(entity);
							if (roottemp != null) {
								roottemp.carrer.addBloodData((int) damage);

								if (data3 == 1) {
									PotionEffectM3.addPotion(roottemp, PotionM3.potionPureSpring, 30, 0);
								}

							}
						}
					}
				}
			}
			if (this.time % 100 == 0) {
				this.func_85030_a(MMM.getMODID() + ":p2", 1F, 1F);
			}
		} else if (type == 11)
		// 水银术剑
		{
			// Type 11 plays its sound every 100 ticks and shows particles within about 1.75 blocks
			// on the client.
			if (this.time % 100 == 0) {
				this.func_85030_a(MMM.getMODID() + ":p2", 1F, 1F);
			}
			if (this.field_70170_p.field_72995_K) {
				for (int s = 0; s < 4; s++) {
					float fx = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 3.5F;
					float fy = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 3.5F;
					float fz = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 3.5F;

					FXHelp.spawnParticle(this.field_70170_p, Particle.shining, field_70165_t + fx,
							field_70163_u - 1 + fy, field_70161_v + fz, 0.0D, 0.0D, 0.0D,
							2.0F + this.field_70170_p.field_73012_v.nextFloat());
				}

				float fx = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 3.5F;
				float fy = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 3.5F;
				float fz = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 3.5F;
				FXHelp.spawnParticle(this.field_70170_p, Particle.fireworksSpark, field_70165_t + fx,
						field_70163_u + 1 + fy, field_70161_v + fz);
			}

			// Every data3 ticks each player within data1 heals by damage and gains half of damage
			// as mana, cut to an int, so damage 60 gives 30 mana. They also get potionFanLightS
			// for data2.
			if (data3 > 0 && this.time % data3 == 0) {
				List<EntityPlayer> players = MMM.findPlayers(this.field_70170_p, field_70165_t, field_70163_u, field_70161_v,
						data1);
				EntityPlayer temp;
				int size = players.size();
				for (int s = 0; s < size; s++) {
					temp = players.get(s);
					temp.func_70691_i(damage);
					ManaMetalModRoot root = MMM.getEntityNBT(temp);
					if (root != null) {

						root.mana.addPower((int) (damage * 0.5F));

						PotionEffectM3.addPotion(root, PotionM3.potionFanLightS, data2, 0);

					}
				}
			}
		} else if (type == 12)
		// 大地教会
		{
			// Type 12 client smoke sits at whole-block offsets from -2 to 2 on each axis; leaves
			// appear on about one tick in five.
			if (this.field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.smoke2,
						this.field_70165_t + 2 - this.field_70170_p.field_73012_v.nextInt(5),
						this.field_70163_u + 2 - this.field_70170_p.field_73012_v.nextInt(5),
						this.field_70161_v + 2 - this.field_70170_p.field_73012_v.nextInt(5), 0.0D, 0.05F, 0.0D, 2.0F);
				if (this.field_70170_p.field_73012_v.nextInt(5) == 0) {
					FXHelp.spawnParticle(this.field_70170_p, Particle.leaves,
							this.field_70165_t + 2 - this.field_70170_p.field_73012_v.nextInt(5),
							this.field_70163_u + this.field_70170_p.field_73012_v.nextInt(4),
							this.field_70161_v + 2 - this.field_70170_p.field_73012_v.nextInt(5));
				}
			}

			// Every data2 ticks, players and IFriendly within data3 heal by damage and get
			// potionGrass for data1.
			if (data2 > 0 && this.time % data2 == 0) {
				List<EntityLivingBase> entities = MMM.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u,
						field_70161_v, data3);
				EntityLivingBase entity;

				int size = entities.size();
				for (int s = 0; s < size; s++) {
					entity = entities.get(s);
					if (entity instanceof EntityPlayer || entity instanceof IFriendly) {
						entity.func_70691_i(damage);
						PotionEffectM3.addPotion(entity, PotionM3.potionGrass, data1, 0);

					}
				}
			}
		} else if (type == 15) {// 末影瞬涌陨石
			// Type 15 is a spawner and is rendered regardless of the view frustum.
			this.field_70158_ak = true;
			if (this.time % 40 == 0) {
				// Every 40 ticks it creates a type 16, 17 or 18 meteor with life 999 and damage
				// 3000, at x and z offsets of 18 - nextInt(36), that is -17 to 18, three blocks
				// up. The child is built on both sides but added to the world only on the server.
				int dx = 9 * 2 - this.field_70170_p.field_73012_v.nextInt(18 * 2);
				int dz = 9 * 2 - this.field_70170_p.field_73012_v.nextInt(18 * 2);
				EntityMagicObject obj = new EntityMagicObject(field_70170_p, 999,
						16 + field_70170_p.field_73012_v.nextInt(3), 3000, this.player);

				obj.func_70080_a(field_70165_t + dx, field_70163_u + 3, field_70161_v + dz, 0, 0);

				if (!this.field_70170_p.field_72995_K) {
					this.field_70170_p.func_72838_d(obj);
				}
			}
		} else if (type == 16 || type == 17 || type == 18) {
			// Types 16 to 18 move down 0.1 per tick by changing y directly, so no motion or
			// collision step slows them.
			this.field_70163_u -= 0.1F;

			// Every 5 ticks, players and IFriendly within 2 blocks take 2980 magic damage.
			if (this.time % 5 == 0) {
				List<EntityLivingBase> entities = MMM.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u,
						field_70161_v, 2);
				EntityLivingBase entity;

				int size = entities.size();
				for (int s = 0; s < size; s++) {
					entity = entities.get(s);
					if (entity instanceof EntityPlayer || entity instanceof IFriendly) {
						entities.get(s).func_70097_a(DamageSource.field_76376_m, 2980F);
					}
				}
			}

			// When the block at its own position is no longer air, the meteor calls the static
			// fakeExplosion with size 3 and 2000 damage and removes itself.
			if (field_70170_p.func_147439_a((int) field_70165_t, (int) field_70163_u, (int) field_70161_v)
					!= Blocks.field_150350_a) {
				fakeExplosion(this.field_70170_p, field_70165_t, field_70163_u, field_70161_v, 3, 2000F, 3);
				this.func_70106_y();
			}
		} else if (type == 19) {
			// Type 19 client bubbles spread up to two blocks either way horizontally and 0.3 up.
			if (this.field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.BubbleM3,
						field_70165_t + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F,
						field_70163_u + this.field_70170_p.field_73012_v.nextFloat() * 0.3F,
						field_70161_v + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F);
			}

			// Every 5 ticks, players and IFriendly within 2 blocks get potionPoison for 16.
			if (this.time % 5 == 0) {
				List<EntityLivingBase> entities = MMM.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u,
						field_70161_v, 2);
				EntityLivingBase entity;

				int size = entities.size();
				for (int s = 0; s < size; s++) {
					entity = entities.get(s);
					if (entity instanceof EntityPlayer || entity instanceof IFriendly) {
						PotionEffectM3.addPotion(entities.get(s), PotionM3.potionPoison, 16, 0);

					}
				}
			}
		} else if (type == 20) {
			// Type 20 client fire particles use the same spread as type 19.
			if (this.field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.fire,
						field_70165_t + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F,
						field_70163_u + this.field_70170_p.field_73012_v.nextFloat() * 0.3F,
						field_70161_v + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F);

			}

			// Every 4 ticks, players and IFriendly within 2 blocks get potionMissed for 16 and
			// take 150 damage from a built-in damage source.
			if (this.time % 4 == 0) {
				List<EntityLivingBase> entities = MMM.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u,
						field_70161_v, 2);
				EntityLivingBase entity;
				int size = entities.size();
				for (int s = 0; s < size; s++) {
					entity = entities.get(s);
					if (entity instanceof EntityPlayer || entity instanceof IFriendly) {
						PotionEffectM3.addPotion(entities.get(s), PotionM3.potionMissed, 16, 0);

						entities.get(s).func_70097_a(DamageSource.field_76372_a, 150);

					}
				}
			}
		} else if (type == 21) {
			// Type 21 client dark particles use the same spread as type 19.
			if (this.field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.dark,
						field_70165_t + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F,
						field_70163_u + this.field_70170_p.field_73012_v.nextFloat() * 0.3F,
						field_70161_v + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F);

			}

			// Every 4 ticks, players and IFriendly within 2 blocks get potionFireDisabled for 30.
			if (this.time % 4 == 0) {
				List<EntityLivingBase> entities = MMM.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u,
						field_70161_v, 2);
				EntityLivingBase entity;

				int size = entities.size();
				for (int s = 0; s < size; s++) {
					entity = entities.get(s);

					if (entity instanceof EntityPlayer || entity instanceof IFriendly) {
						PotionEffectM3.addPotion(entities.get(s), PotionM3.potionFireDisabled, 30, 0);

					}
				}
			}
		} else if (type == 22)
		// 龙血黄昏
		{
			// Type 22 needs an owner for both its area hit and its falling balls.
			this.field_70158_ak = true;

			if (player != null) {

				// Here data2 is the interval and data3 the horizontal half-width of the hit box.
				if (data2 != 0 && time % data2 == 0) {
					List<EntityLivingBase> entitys = new ArrayList<EntityLivingBase>();
					List<EntityLivingBase> traget = new ArrayList<EntityLivingBase>();
					// The box reaches data3 blocks each way horizontally and 48 blocks below this
					// object, with nothing above it, so only things underneath are hit. Only
					// EntityMob or IMob entries are attacked.
					AxisAlignedBB axisalignedbb = AxisAlignedBB.func_72330_a(field_70165_t - data3,
							field_70163_u - 48, field_70161_v - data3, field_70165_t + data3, field_70163_u,
							field_70161_v + data3);
					entitys = this.field_70170_p.func_72872_a(EntityLivingBase.class, axisalignedbb);

					if (!entitys.isEmpty()) {
						for (int s = 0; s < entitys.size(); s++) {
							if (entitys.get(s) instanceof EntityMob || entitys.get(s) instanceof IMob) {

								traget.add(entitys.get(s));

							}
						}

					}

					AttackType.attackListEntityMob(traget,
							AttackType.getDamage(this.player, elements, spelltype, weapon, true, true), damage);

				}

				// Every tick, five type 13 balls appear at this height at offsets 12 -
				// nextInt(24), that is -11 to 12, plus up to half a block of jitter, falling at
				// 1.2 per tick. They are added only on the server.
				for (int s = 0; s < 5; s++) {
					int dx = 6 * 2 - this.field_70170_p.field_73012_v.nextInt(12 * 2);
					int dz = 6 * 2 - this.field_70170_p.field_73012_v.nextInt(12 * 2);

					EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this.player, (int) damage,
							this.elements, 13, null);

					ball.field_70165_t = this.field_70165_t + dx + (0.5D - this.field_70170_p.field_73012_v.nextFloat());
					ball.field_70163_u = this.field_70163_u;
					ball.field_70161_v = this.field_70161_v + dz + (0.5D - this.field_70170_p.field_73012_v.nextFloat());
					ball.field_70159_w = 0.0D;
					ball.field_70181_x = -1.20000004768371582D;
					ball.field_70179_y = 0.0D;
					ball.particle = null;
					ball.setSize(1.25F);

					ball.setImpactFX(false);
					ball.sound = true;
					ball.setSpaceTextureID(7);
					ball.elements = this.elements;
					ball.weapon = this.weapon;
					ball.spelltype = spelltype;

					if (!this.field_70170_p.field_72995_K) {
						this.field_70170_p.func_72838_d(ball);
					}
				}
			}
		} else if (type == 23)
		// 魔女的狂想
		{
			// Type 23 client magic particles, up to half a block sideways and 0.3 up.
			if (this.field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.magic,
						field_70165_t + (0.5F - this.field_70170_p.field_73012_v.nextFloat()),
						field_70163_u + this.field_70170_p.field_73012_v.nextFloat() * 0.3F,
						field_70161_v + (0.5F - this.field_70170_p.field_73012_v.nextFloat()));
			}
			// A scripted five-hit sequence at ticks 10, 25, 40, 55 and 70, each with a different
			// element (Fire, Water, Ice, Dark, Grass). Every step hits mobs within data3 when an
			// owner exists, plays that element's sound, and on the client shows a ring plus forty
			// particles.
			if (this.time == 10) {
				if (this.player != null) {
					AttackType.attackListEntityMob(MMM.findMobs(this, data3),
							AttackType.getDamage(this.player, ManaElements.Fire, spelltype, weapon, true, true), damage);

				}
				this.func_85030_a(ManaElements.getElementsSounds(ManaElements.Fire), 1F, 1F);
				if (this.field_70170_p.field_72995_K) {
					FXHelp.spawnParticle(this.field_70170_p, Particle.ring, field_70165_t, field_70163_u, field_70161_v);
					for (int s = 0; s < 40; s++) {
						float mx = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						float my = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						float mz = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						FXHelp.spawnParticle(this.field_70170_p, Particle.fire, field_70165_t, field_70163_u,
								field_70161_v, mx, my, mz, 3.5F);
					}
				}
			}
			if (this.time == 25) {
				if (this.player != null) {
					AttackType.attackListEntityMob(MMM.findMobs(this, data3),
							AttackType.getDamage(this.player, ManaElements.Water, spelltype, weapon, true, true), damage);

				}
				this.func_85030_a(ManaElements.getElementsSounds(ManaElements.Water), 1F, 1F);
				if (this.field_70170_p.field_72995_K) {
					FXHelp.spawnParticle(this.field_70170_p, Particle.ring, field_70165_t, field_70163_u, field_70161_v);
					for (int s = 0; s < 40; s++) {
						float mx = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						float my = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						float mz = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						FXHelp.spawnParticle(this.field_70170_p, Particle.BubbleM3, field_70165_t, field_70163_u,
								field_70161_v, mx, my, mz, 3.5F);
					}
				}
			}

			if (this.time == 40) {
				if (this.player != null) {
					AttackType.attackListEntityMob(MMM.findMobs(this, data3),
							AttackType.getDamage(this.player, ManaElements.Ice, spelltype, weapon, true, true), damage);

				}
				this.func_85030_a(ManaElements.getElementsSounds(ManaElements.Ice), 1F, 1F);
				if (this.field_70170_p.field_72995_K) {
					FXHelp.spawnParticle(this.field_70170_p, Particle.ring, field_70165_t, field_70163_u, field_70161_v);
					for (int s = 0; s < 40; s++) {
						float mx = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						float my = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						float mz = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						FXHelp.spawnParticle(this.field_70170_p, Particle.ice, field_70165_t,
								field_70163_u + 0.30000001192092896D, field_70161_v, mx, my, mz, 3.5F);
					}
				}
			}

			if (this.time == 55) {
				if (this.player != null) {
					AttackType.attackListEntityMob(MMM.findMobs(this, data3),
							AttackType.getDamage(this.player, ManaElements.Dark, spelltype, weapon, true, true), damage);

				}
				this.func_85030_a(ManaElements.getElementsSounds(ManaElements.Dark), 1F, 1F);
				if (this.field_70170_p.field_72995_K) {
					FXHelp.spawnParticle(this.field_70170_p, Particle.ring, field_70165_t, field_70163_u, field_70161_v);
					for (int s = 0; s < 40; s++) {
						float mx = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						float my = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						float mz = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						FXHelp.spawnParticle(this.field_70170_p, Particle.dark, field_70165_t, field_70163_u,
								field_70161_v, mx, my, mz, 3.5F);
					}
				}
			}

			if (this.time == 70) {
				if (this.player != null) {
					AttackType.attackListEntityMob(MMM.findMobs(this, data3),
							AttackType.getDamage(this.player, ManaElements.Grass, spelltype, weapon, true, true),
							damage);

				}
				this.func_85030_a(ManaElements.getElementsSounds(ManaElements.Grass), 1F, 1F);
				if (this.field_70170_p.field_72995_K) {
					FXHelp.spawnParticle(this.field_70170_p, Particle.ring, field_70165_t, field_70163_u, field_70161_v);
					for (int s = 0; s < 40; s++) {
						float mx = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						float my = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						float mz = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						FXHelp.spawnParticle(this.field_70170_p, Particle.leaves, field_70165_t,
								field_70163_u + 0.30000001192092896D, field_70161_v, mx, my, mz, 3.5F);
					}
				}
			}
		} else if (type == 24)
		// 浮游之叶
		{
			// Type 24 is rendered regardless of the view frustum and acts only with an owner.
			this.field_70158_ak = true;

			if (this.player != null) {
				// Every data1 ticks, one random mob within data3 gets potionC16 for data2 and is
				// struck by arc lightning with the stored damage.
				if (data1 != 0 && this.time % data1 == 0) {
					List<EntityLivingBase> entitys = MMM.findMobs(this, data3);

					if (!entitys.isEmpty()) {
						EntityLivingBase target = MMM.getRandomItemFromList(entitys);

						PotionEffectM3.addPotion(target, PotionM3.potionC16, data2, 0);
						// The six cases differ only in the three colour numbers passed to the
						// lightning; damage and attribution are the same in each.
						switch (this.field_70170_p.field_73012_v.nextInt(6)) {
						case 0: {
							MMM.arcLightning_vanilla(this.field_70170_p, target.field_70165_t, target.field_70163_u,
									target.field_70161_v, damage, 255, 255, 0, this.player, weapon, elements, spelltype,
									1);
							break;
						}
						case 1: {
							MMM.arcLightning_vanilla(this.field_70170_p, target.field_70165_t, target.field_70163_u,
									target.field_70161_v, damage, 0, 0, 255, this.player, weapon, elements, spelltype,
									1);
							break;
						}
						case 2: {
							MMM.arcLightning_vanilla(this.field_70170_p, target.field_70165_t, target.field_70163_u,
									target.field_70161_v, damage, 255, 0, 0, this.player, weapon, elements, spelltype,
									1);
							break;
						}
						case 3: {
							MMM.arcLightning_vanilla(this.field_70170_p, target.field_70165_t, target.field_70163_u,
									target.field_70161_v, damage, 255, 0, 140, this.player, weapon, elements, spelltype,
									1);
							break;
						}
						case 4: {
							MMM.arcLightning_vanilla(this.field_70170_p, target.field_70165_t, target.field_70163_u,
									target.field_70161_v, damage, 0, 158, 40, this.player, weapon, elements, spelltype,
									1);
							break;
						}
						case 5: {
							MMM.arcLightning_vanilla(this.field_70170_p, target.field_70165_t, target.field_70163_u,
									target.field_70161_v, damage, 255, 180, 0, this.player, weapon, elements, spelltype,
									1);
							break;
						}
						}
					}
				}
			}
		} else if (type == 25)
		// 星光之毯
		{
			// Type 25 acts only with an owner.
			if (player != null) {
				// At time 91 the server sends MessageFX 9 to clients within 32 blocks.
				if (this.time == 91) {
					if (!this.field_70170_p.field_72995_K) {
						PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(9, 0, 0, 0, 0, 0, 0),
								new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), field_70165_t,
										field_70163_u, field_70161_v, 32D));
					}
				}
				// Every second tick a tall EntitySkill2DObjFX (size 3, height 60) appears at x and
				// z offsets 9 - nextInt(18), that is -8 to 9. It is added only on the server.
				if (time % 2 == 0) {
					int dx = 9 * 1 - this.field_70170_p.field_73012_v.nextInt(9 * 2);
					int dz = 9 * 1 - this.field_70170_p.field_73012_v.nextInt(9 * 2);
					EntitySkill2DObjFX data = new EntitySkill2DObjFX(this.field_70170_p, 0, 11, 3);
					data.func_70080_a(field_70165_t + dx, field_70163_u, field_70161_v + dz, 0, 0);
					data.size = 3F;
					data.sizeY = 60F;
					if (!this.field_70170_p.field_72995_K) {
						this.field_70170_p.func_72838_d(data);
					}
				}

				// Every data1 ticks, mobs within data2 take damage.
				if (data1 > 0 && this.time % data1 == 0) {

					List<EntityLivingBase> entitys = MMM.findMobs(this, data2);

					if (!entitys.isEmpty()) {

						AttackType.attackListEntityMob(entitys,
								AttackType.getDamage(player, elements, spelltype, weapon, true, true), damage);

					}
				}

			}
		} else if (type == 26)
		// 机械神灵
		{

			// Type 26's server part follows a locked target one block above it and drops balls on
			// it from above.
			if (!field_70170_p.field_72995_K) {
				if (this.move_target_entity != null) {
					this.func_70107_b(move_target_entity.field_70165_t, move_target_entity.field_70163_u + 1,
							move_target_entity.field_70161_v);
				}

				// Every data2 ticks it first picks a random mob within data3 if it has no target,
				// then attacks that target.
				if (data2 > 0 && this.time % data2 == 0) {
					if (this.move_target_entity == null) {
						List<EntityLivingBase> list = MMM.findMobs(this, data3);

						if (!list.isEmpty()) {
							this.move_target_entity = MMM.getRandomItemFromList(list);
						}
					}

					if (this.move_target_entity != null) {
						// The ball starts 7 blocks above the target at offsets from -2 to 3, falls
						// at 0.2, and gets penetrateY 4 blocks below the target.
						int dx = 3 - this.field_70170_p.field_73012_v.nextInt(3 * 2);
						int dz = 3 - this.field_70170_p.field_73012_v.nextInt(3 * 2);
						if (player != null) {
							EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, player, (int) damage,
									elements, 98, this.move_target_entity);

							ball.field_70165_t = this.move_target_entity.field_70165_t + dx;
							ball.field_70163_u = this.move_target_entity.field_70163_u + 7;
							ball.field_70161_v = this.move_target_entity.field_70161_v + dz;
							ball.field_70159_w = 0.0D;
							ball.field_70181_x = -0.2F;
							ball.field_70179_y = 0.0D;
							ball.penetrateBlockYPos = true;
							ball.penetrateY = (int) (move_target_entity.field_70163_u - 4);
							ball.playerSound();
							this.field_70170_p.func_72838_d(ball);
						}

						// A dead target is cleared after the shot, so the next interval picks a
						// new one.
						if (this.move_target_entity.field_70128_L) {
							this.move_target_entity = null;
						}
					}
				}

			}

			// The client shows a light particle every tick and, every data1 ticks, dead smoke 7
			// blocks up. Those positions come from the client's own random numbers.
			if (this.field_70170_p.field_72995_K) {
				int dx = 3 - this.field_70170_p.field_73012_v.nextInt(3 * 2);
				int dz = 3 - this.field_70170_p.field_73012_v.nextInt(3 * 2);

				float fx = (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.3F;
				float fy = (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.3F;
				float fz = (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.3F;
				FXHelp.spawnParticle(this.field_70170_p, Particle.light, this.field_70165_t, this.field_70163_u,
						this.field_70161_v, fx, fy, fz, 2.0F);

				if (data1 > 0 && this.time % data1 == 0) {
					FXHelp.deadSmoke(this.field_70170_p, field_70165_t + dx, field_70163_u + 7, field_70161_v + dz);
				}
			}
		} else if (type == 27)
		// 黑洞虚像
		{
			// Type 27 sinks 0.3 per tick while the block just below is air, which settles it onto
			// the ground.
			if (field_70170_p.func_147439_a((int) field_70165_t, (int) field_70163_u - 1, (int) field_70161_v)
					== Blocks.field_150350_a) {
				field_70163_u -= 0.3F;
			}
			// Each tick, visible mobs within data2 not tagged NotTowable are pulled 0.04 per axis
			// toward the object's mid-height.
			if (data2 > 0) {
				List<EntityLivingBase> list = MMM.findMobs(this, data2);
				double power = 0.04F;
				for (int s = 0; s < list.size(); s++) {
					EntityLivingBase entity = list.get(s);
					if (entity.func_70685_l(this)) {
						if (!IEntityTag.hasTagEntity(EntityTag.NotTowable, entity)) {
							entity.field_70159_w += this.field_70165_t - entity.field_70165_t < 0 ? -power : power;
							entity.field_70181_x += this.field_70163_u + this.field_70131_O / 2 - entity.field_70163_u < 0
									? -power : power;
							entity.field_70179_y += this.field_70161_v - entity.field_70161_v < 0 ? -power : power;
						}

						// Every data1 ticks, with an owner, pulled mobs closer than 4 blocks are
						// hit: non-bosses take 1.3 times the damage, bosses the plain damage.
						if (data1 > 0 && this.time % data1 == 0 && player != null
								&& entity.func_70011_f(field_70165_t, field_70163_u, field_70161_v) < 4) {
							if (!MMM.isEntityBoss(entity))// BOSS不吃这套
							{
								entity.func_70097_a(
										AttackType.getDamage(player, elements, spelltype, weapon, true, true),
										damage * 1.3F);
							} else {
								entity.func_70097_a(
										AttackType.getDamage(player, elements, spelltype, weapon, true, true), damage);
							}
						}
					}
				}
			}

			// On the client, about one tick in eight draws a lightning bolt from the centre to a
			// point whose x and z offsets come from findRandomXZ, so they are always 9 to 15
			// blocks away on each axis.
			if (this.field_70170_p.field_72995_K) {
				if (this.field_70170_p.field_73012_v.nextInt(8) == 0) {

					Vector3 vec = Vector3.fromEntityCenter(this);
					Vector3 endVec = vec.copy().add(findRandomXZ(),
							this.field_70170_p.field_73012_v.nextInt(4) - this.field_70170_p.field_73012_v.nextInt(4),
							findRandomXZ());
					ManaMetalMod.proxy.dolightningFX(this.field_70170_p, vec, endVec, 2F, 0xAF0E00, 0xFFFFFF, 0.1F);

				}
				float fx = (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.3F;
				float fy = (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.3F;
				float fz = (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.3F;
				FXHelp.spawnParticle(this.field_70170_p, Particle.dark, this.field_70165_t, this.field_70163_u,
						this.field_70161_v, fx, fy, fz, 1F);
			}
		} else if (type == 28) {// 灵气注入
			// Type 28 has no tick logic beyond being rendered regardless of the view frustum.
			this.field_70158_ak = true;

		} else if (type == 29)
		// 星降
		{
			// Type 29 needs an owner. Its strikes run on the server every data1 ticks.
			this.field_70158_ak = true;

			if (this.player != null) {
				if (data1 > 0 && this.time % data1 == 0 && !this.field_70170_p.field_72995_K) {

					// 计算AOE
					List<EntityLivingBase> aoe = MMM.findMobs(this, data3);
					if (!aoe.isEmpty()) {
						EntityLivingBase target = MMM.getRandomItemFromList(aoe);

						// Each strike hits everything within 2 blocks of one random mob found
						// within data3.
						List<EntityLivingBase> list = MMM.findMobs(target.field_70170_p, target.field_70165_t,
								target.field_70163_u, target.field_70161_v, 2D);
						EntityLivingBase temp;
						int size = list.size();
						for (int s = 0; s < size; s++) {

							temp = list.get(s);

							// Each mob in that area takes three separate hits of damage, then gets
							// potionPaperShikigami through addPotionUpLV with the values data2 and
							// 4.
							for (int z = 0; z < 3; z++) {
								temp.func_70097_a(
										AttackType.getDamage(player, elements, spelltype, weapon, true, true), damage);
							}

							PotionEffectM3.addPotionUpLV(temp, PotionM3.potionPaperShikigami, data2, 4);

						}

						target.func_85030_a(MMM.getMODID() + ":starexp", 3F,
								1F + this.field_70170_p.field_73012_v.nextFloat() * 0.4F);
						// The x and z offsets are 0.5 - 2 × nextFloat(), that is -1.5 to 0.5, and
						// both the effect message and the child use them.
						float x = 0.5F - this.field_70170_p.field_73012_v.nextFloat() * 2.0F;
						float z = 0.5F - this.field_70170_p.field_73012_v.nextFloat() * 2.0F;

						PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(10, target.field_70165_t + x,
								target.field_70163_u, target.field_70161_v + z, 0, 0, 0),
								new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p),
										target.field_70165_t, target.field_70163_u, target.field_70161_v, 32D));
						// A type 51 child with life 175 and 5 percent of damage stays at the
						// struck spot. It copies data1 to data3, so it keeps hitting at the same
						// interval.
						EntityMagicObject obj = new EntityMagicObject(player.field_70170_p, 175, 51, damage * 0.05F,
								player);
						obj.func_70080_a(target.field_70165_t + x, target.field_70163_u + 1, target.field_70161_v + z,
								0, 0);

						obj.weapon = weapon;
						obj.spelltype = spelltype;
						obj.elements = elements;
						obj.data1 = data1;
						obj.data2 = data2;
						obj.data3 = data3;
						if (!this.player.field_70170_p.field_72995_K) {
							this.player.field_70170_p.func_72838_d(obj);
						}
					}
				}

				// At time 1200, 60 seconds at 20 ticks per second, the server removes
				// potionFireDisabled and potionSilence from players within the A206_StarBash
				// spell's range.
				if (this.time == 20 * 60 && !this.field_70170_p.field_72995_K) {

					Spell spell = SpellData.getData(CareerCore.Curseman, SpellID.A206_StarBash);

					// 流星雨结束，给周围玩家解除灼烧，无声
					List<EntityPlayer> players = MMM.findPlayers(this.field_70170_p, field_70165_t, field_70163_u,
							field_70161_v, spell.range);
					EntityPlayer temp;
					int size = players.size();
					for (int s = 0; s < size; s++) {
						temp = players.get(s);
						ManaMetalModRoot roottemp = MMM.getEntityNBT(temp);
						if (roottemp != null) {
							PotionEffectM3.removePotion(roottemp, PotionM3.potionFireDisabled);
							PotionEffectM3.removePotion(roottemp, PotionM3.potionSilence);
						}
					}
				}

			}
		} else if (type == 30)
		// 猎人残影 part2
		{

			// Type 30 hits mobs within data1 every data3 ticks with an owner, plays a sound and
			// shows blood particles on the client.
			if (data3 > 0 && this.time % data3 == 0 && player != null) {
				List<EntityLivingBase> entitys = MMM.findMobs(this, data1);
				if (!entitys.isEmpty()) {

					AttackType.attackListEntityMob(entitys,
							AttackType.getDamage(player, elements, spelltype, weapon, true, true), damage);

					this.func_85030_a(MMM.getMODID() + ":da03", 1F,
							1F + (-0.5F - this.field_70170_p.field_73012_v.nextFloat()));

					if (this.field_70170_p.field_72995_K) {
						FXHelp.spawnParticle(this.field_70170_p, Particle.blood, field_70165_t, field_70163_u,
								field_70161_v, (-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
								this.field_70146_Z.nextFloat() * 0.3F, (-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
								2F);
					}
				}
			}
		} else if (type == 31)
		// 反噬之池
		{
			// Type 31 client red bubbles use the same spread as type 19.
			if (this.field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.red_bubble,
						field_70165_t + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F,
						field_70163_u + this.field_70170_p.field_73012_v.nextFloat() * 0.3F,
						field_70161_v + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F);
			}

			// Every 4 ticks, players and IFriendly within 2 blocks take magic damage equal to
			// damage and get vanilla potion id 2 for 100 ticks at amplifier 2.
			if (this.time % 4 == 0) {
				List<EntityLivingBase> entities = MMM.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u,
						field_70161_v, 2);
				EntityLivingBase entity;

				int size = entities.size();
				for (int s = 0; s < size; s++) {
					entity = entities.get(s);
					if (entity instanceof EntityPlayer || entity instanceof IFriendly) {

						entity.func_70097_a(DamageSource.field_76376_m, damage);
						entity.func_70690_d(new PotionEffect(2, 100, 2));

					}
				}
			}
		} else if (type == 32)
		// 请告吾知真实名（13秒后）
		{
			// Type 32 raises the render distance weight to 4 and is rendered regardless of the
			// view frustum.
			this.field_70155_l = 4;
			this.field_70158_ak = true;
			if (this.field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.magic, field_70165_t, field_70163_u, field_70161_v,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F, (-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F, 2.0F);
				FXHelp.spawnParticle(this.field_70170_p, Particle.shining, field_70165_t, field_70163_u,
						field_70161_v, 0, 1, 0, 3F);
			}

			// After 260 ticks (20 × 13), players within 4 blocks take 20000 chaos damage, and the
			// object removes itself and shows a fake explosion.
			if (this.time > 20 * 13) {
				AttackType.attackListEntityPlayer(MMM.findPlayers(this, 4), AttackType.ChaosDamage, 20000.0F);
				this.func_70106_y();
				MMM.fakeExplosion(this.field_70170_p, this, 1, 1F, false);
			}
		} else if (type == 33)
		// 请告吾知真实名（13秒后）
		{
			// Type 33 uses the same timer and visuals as type 32 with the rule turned around.
			this.field_70155_l = 4;
			this.field_70158_ak = true;
			if (this.field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.magic, field_70165_t, field_70163_u, field_70161_v,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F, (-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F, 2.0F);
				FXHelp.spawnParticle(this.field_70170_p, Particle.shining, field_70165_t, field_70163_u,
						field_70161_v, 0, 1, 0, 3F);
			}

			if (this.time > 20 * 13) {
				MMM.fakeExplosion(this.field_70170_p, this, 1, 1F, false);

				List<EntityLivingBase> entities = MMM.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u,
						field_70161_v, 100);
				EntityLivingBase entity;

				int size = entities.size();
				for (int s = 0; s < size; s++) {
					entity = entities.get(s);

					// Only players farther than 6 blocks (within the 100-block search) take the
					// 20000 chaos damage, so standing close to the object avoids it.
					if (this.func_70032_d(entity) > 6 && entity instanceof EntityPlayer) {
						entity.func_70097_a(AttackType.ChaosDamage, 20000.0F);
						if (M3Config.DEBUG) {
							MMM.addMessage((EntityPlayer) entity, "attack ChaosDamage");
						}
					}

				}
				this.func_70106_y();

			}
		} else if (type == 34) {// 星劫极值

		} else if (type == 35)
		// 魔法残忆
		{
			// Type 35 shows magic particles half a block above itself on the client.
			if (this.field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.magic, field_70165_t, field_70163_u + 0.5D,
						field_70161_v, (-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F, (-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						2.0F);
			}
			// Resetting time every tick means the age check never fires, so only setDead can end
			// types 35 and 36.
			time = 0;
		} else if (type == 36)
		// 黑暗残忆
		{
			if (this.field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.dark, field_70165_t, field_70163_u + 0.5D,
						field_70161_v, (-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F, (-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						2.0F);
			}
			// Same reset as type 35; type 36 never expires by age.
			time = 0;
		} else if (type == 37)// 黑暗术灵
		{
			// Type 37 acts once every 51 ticks: time must pass 50 and is then reset to 0, which
			// also keeps it from expiring by age unless Life is 50 or less.
			if (time > 50) {
				this.time = 0;
				if (!field_70170_p.field_72995_K) {
					if (this.player != null) {
						// With an owner it fires a Dark ball from two blocks above at the nearest
						// player within 8 blocks. The local variable here shadows the owner field.
						EntityPlayer player = MMM.findPlayer(this, 8D);
						if (player != null) {
							EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this.player,
									(int) damage, ManaElements.Dark, 0, player);

							ball.field_70165_t = this.field_70165_t;
							ball.field_70163_u = this.field_70163_u + 2;
							ball.field_70161_v = this.field_70161_v;
							ball.field_70159_w = 0.0D;
							ball.field_70181_x = 0.1F;
							ball.field_70179_y = 0.0D;
							MMM.playSoundFromServer(this.field_70170_p,
									ManaElements.getElementsSounds(ManaElements.Dark), field_70165_t, field_70163_u,
									field_70161_v, 1.0D, 1.0D, 16D);
							this.field_70170_p.func_72838_d(ball);
						}
					} else {

						// Without an owner it searches 20 blocks for a MobDunageonHeroTemple whose
						// type is 4 and adopts the first one as owner.
						List<EntityLivingBase> entities = MMM.findLivingBase(this, 20D);

						for (int s = 0; s < entities.size(); s++) {
							if (entities.get(s) instanceof MobDunageonHeroTemple) {
								MobDunageonHeroTemple dragon = (MobDunageonHeroTemple) entities.get(s);
								if (dragon.type == 4) {
									this.player = dragon;
									break;
								}
							}
						}
					}

				}

			}

		} else if (type == 38) {
			// Type 38 waits 100 ticks, then spawns a type 39 with the full Life again (not the
			// remainder), sends MessageFX 3 from the server and removes itself.
			if (this.time > 99) {
				EntityMagicObject obj = new EntityMagicObject(field_70170_p, Life, 39, damage, player);
				obj.func_70080_a(field_70165_t, field_70163_u, field_70161_v, 0, 0);
				if (!this.field_70170_p.field_72995_K) {
					this.field_70170_p.func_72838_d(obj);
					PacketHandlerMana.INSTANCE.sendToAllAround(
							new MessageFX(3, field_70165_t, field_70163_u, field_70161_v, 0, 0, 0),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), field_70165_t,
									field_70163_u, field_70161_v, 32D));
				}
				this.func_70106_y();
			}
		} else if (type == 39)// 回春
		{
			// Type 39 plays its sound every 100 ticks; on the client it shows sparks every third
			// tick, four flames 1.5 blocks out and a magic tornado.
			if (this.time % 100 == 0) {
				this.func_85030_a(MMM.getMODID() + ":p2", 1F, 1F);
			}
			if (this.field_70170_p.field_72995_K) {

				if (this.time % 3 == 0) {
					FXHelp.spawnParticle(this.field_70170_p, Particle.fireworksSpark,
							field_70165_t + (0.5F - this.field_70146_Z.nextFloat()), field_70163_u + 1.8F,
							field_70161_v + (0.5F - this.field_70146_Z.nextFloat()));
				}
				FXHelp.spawnParticle(this.field_70170_p, Particle.flame, field_70165_t + 1.5D, field_70163_u + 1,
						field_70161_v);
				FXHelp.spawnParticle(this.field_70170_p, Particle.flame, field_70165_t - 1.5D, field_70163_u + 1,
						field_70161_v);
				FXHelp.spawnParticle(this.field_70170_p, Particle.flame, field_70165_t, field_70163_u + 1,
						field_70161_v + 1.5D);
				FXHelp.spawnParticle(this.field_70170_p, Particle.flame, field_70165_t, field_70163_u + 1,
						field_70161_v - 1.5D);

				FXHelp.spawnParticleTornado(this.field_70170_p, Particle.magic, this.time, field_70165_t - 0.5D,
						field_70163_u, field_70161_v - 0.5D, field_70165_t - 0.5D, field_70163_u, field_70161_v - 0.5D,
						0.75F, 0.0D, 0.35D, 0.0D);

			}

			// Every data3 ticks, each player within data1 gains 250 mana and gets
			// potionBarrierGuardian through addPotionUpLV with the values data2 and 14.
			if (data3 > 0 && this.time % data3 == 0) {
				List<EntityPlayer> players = MMM.findPlayers(this.field_70170_p, field_70165_t, field_70163_u, field_70161_v,
						data1);
				EntityPlayer entity;

				int size = players.size();
				for (int s = 0; s < size; s++) {
					entity = players.get(s);
					ManaMetalModRoot root = MMM.getEntityNBT(entity);
					if (root != null) {
						root.mana.addPower(250);
						PotionEffectM3.addPotionUpLV(root, PotionM3.potionBarrierGuardian, data2, 14);

					}
				}
				// A Curseman owner gains one magic soul power per pulse. The cast to EntityPlayer
				// at the career check requires a player owner.
				if (player != null) {

					ManaMetalModRoot root = MMM.getEntityNBT(player);
					if (root != null) {
						if (CareerCore.getPlayerCarrer((EntityPlayer) player) == CareerCore.Curseman) {
							EventSpell.addMagicSoulPower(root, 1);
						}
					}
				}

				// While fire0 is above 0, one ball per pulse is fired on the server. The target is
				// the owner's func_110144_aD entity if it is alive and within the
				// A203_GuardianBarrier aoe_range; otherwise a random mob in that range.
				if (player != null && !this.field_70170_p.field_72995_K) {
					if (fire0 > 0) {
						Spell spell = SpellData.getData(CareerCore.Curseman, SpellID.A203_GuardianBarrier);

						EntityLivingBase target = null;
						// Only after a target is found does fire0 go down, so pulses with nothing
						// in range do not use up shots.
						if (player.func_110144_aD() != null && !player.func_110144_aD().field_70128_L
								&& this.func_70032_d(player.func_110144_aD()) < spell.aoe_range) {
							target = player.func_110144_aD();
						}

						if (target == null) {
							List<EntityLivingBase> listArrow = MMM.findMobs(this, spell.aoe_range);

							target = MMM.getRandomItemFromList(listArrow);
						}

						if (target != null) {
							fire0--;
							EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this.player,
									(int) damage, this.elements, 0, target);
							ball.field_70165_t = this.field_70165_t;
							ball.field_70163_u = this.field_70163_u + 1;
							ball.field_70161_v = this.field_70161_v;
							ball.field_70159_w = 0.0D;
							ball.field_70181_x = 0.6F;
							ball.field_70179_y = 0.0D;
							ball.elements = spell.elements;
							ball.weapon = spell.weapon;
							ball.spelltype = spell.spelltype;
							ball.playerSound();
							if (!this.field_70170_p.field_72995_K) {
								this.field_70170_p.func_72838_d(ball);
							}
						}
					}
				}
			}
		} else if (type == 40)// 空气填充
		{
			// Type 40 waits until its owner comes within 2 blocks; other players are ignored.
			if (player != null) {
				List<EntityPlayer> players = MMM.findPlayers(this, 2);
				EntityPlayer temp;

				int size = players.size();
				for (int s = 0; s < size; s++) {
					temp = players.get(s);
					// Once the owner is found, everything below runs once, and the loop ends with
					// the break after setDead.
					if (temp == this.player) {
						ManaMetalModRoot root = MMM.getEntityNBT(this.player);
						if (root != null) {
							// Example: with both the LV2 and LV3 passives, max is 30, power 5 and
							// max1 6. A resource of 27 rises to 30 and the last two increments are
							// skipped by the cap.
							int max = 10;
							int power = 3;
							int max1 = 4;
							if (EventSpell.getPassiveSpillLV2(root) > 0) {
								max += 10;
								power += 2;
								max1 += 2;
							}
							if (EventSpell.getPassiveSpillLV3(root) > 0) {
								max += 10;
							}

							for (int s1 = 0; s1 < power; s1++) {
								if (root.carrer.career_resource[0] < max) {
									root.carrer.career_resource[0]++;
								}
							}

							// Adds potionJunterTrack through addPotionUpLV with the values data1
							// and max1 (4, or 6 with the LV2 passive).
							PotionEffectM3.addPotionUpLV(root, PotionM3.potionJunterTrack, data1, max1);

							if (EventSpell.getPassiveSpillLV2(root) > 0) {
								if (root.specialization
										.getMainEffect(NbtSpecialization.MainSpecialization.bottomLeft)) {
									PotionEffectM3.addPotion(root, PotionM3.potionH3, data2, 1);
								} else {
									PotionEffectM3.addPotion(root, PotionM3.potionH3, data2, 0);
								}

							}
							// potionHerbalSpecialization stacks by one level per pickup up to 9,
							// and each pickup resets its time to data3.
							PotionEffectM3 effect = PotionEffectM3.getPotionEffectM3(root,
									PotionM3.potionHerbalSpecialization);
							if (effect != null) {
								if (effect.LV < 9) {
									effect.LV++;
								}
								effect.TIME = data3;

								// At level 3 the cooldowns in slots 2 and 3 are reduced by the
								// full CD of A102_SilverJavelin and A103_BurstJavelin and clamped
								// at 0, which in effect clears them.
								if (effect.LV == 3) {
									Spell spell1 = SpellData.getData(CareerCore.Hunter, SpellID.A102_SilverJavelin);
									Spell spell2 = SpellData.getData(CareerCore.Hunter, SpellID.A103_BurstJavelin);
									root.carrer.getSpellCD_LV1()[2] -= spell1.CD;
									root.carrer.getSpellCD_LV1()[3] -= spell2.CD;
									if (root.carrer.getSpellCD_LV1()[2] < 0) {
										root.carrer.getSpellCD_LV1()[2] = 0;
									}
									if (root.carrer.getSpellCD_LV1()[3] < 0) {
										root.carrer.getSpellCD_LV1()[3] = 0;
									}
								}

								// At level 6 nearby players get potionHerbalEssence and the
								// owner's mana is refilled. With the upperLeft specialization the
								// stack is removed, temporary HP is granted and the same two
								// cooldowns are cleared again.
								if (effect.LV == 6) {
									Spell spell = SpellData.getData(CareerCore.Hunter, SpellID.A104_HealLilyValley);
									PotionEffectM3.addPotionList(MMM.findPlayers(this, spell.range),
											PotionM3.potionHerbalEssence, data3, 0);
									root.mana.addPower(root.mana.getMagicMax());
									if (root.specialization
											.getMainEffect(NbtSpecialization.MainSpecialization.upperLeft)) {

										PotionEffectM3.removePotion(root, PotionM3.potionHerbalSpecialization);

										root.carrer.addTemporaryHP(TemporaryHP.Specialization_Hunter_1_1, 60 * 50, 300);
										Spell spell1 = SpellData.getData(CareerCore.Hunter,
												SpellID.A102_SilverJavelin);
										Spell spell2 = SpellData.getData(CareerCore.Hunter,
												SpellID.A103_BurstJavelin);
										root.carrer.getSpellCD_LV1()[2] -= spell1.CD;
										root.carrer.getSpellCD_LV1()[3] -= spell2.CD;
										if (root.carrer.getSpellCD_LV1()[2] < 0) {
											root.carrer.getSpellCD_LV1()[2] = 0;
										}
										if (root.carrer.getSpellCD_LV1()[3] < 0) {
											root.carrer.getSpellCD_LV1()[3] = 0;
										}

									}
								}
							}

							// careerUseLV3_1 counts pickups with the LV3 passive, capped at 10.
							if (EventSpell.getPassiveSpillLV3(root) > 0) {
								if (root.carrer.careerUseLV3_1 < 10) {
									root.carrer.careerUseLV3_1++;
								}
							}

							// 清除多余的区域实体
							List<Entity> nearby = MMM.findEntity(this, 64);
							// Removes every type 40 object of the same owner within 64 blocks
							// (this one included), so only one pickup area stays alive at a time.
							for (int z = 0; z < nearby.size(); z++) {
								if (nearby.get(z) instanceof EntityMagicObject) {
									EntityMagicObject other = (EntityMagicObject) nearby.get(z);
									if (other.type == 40 && other.player != null && other.player == this.player) {
										nearby.get(z).func_70106_y();
									}
								}
							}

							// With data5 set to 1 and potionDeathHunt active, each pickup counts
							// toward 7. At 7 the counter resets and the potion is removed, and
							// every such pickup spawns a type 132 volley object that follows the
							// owner.
							if (this.data5 == 1 && this.player instanceof EntityPlayer) {
								if (root.carrer.getCareerUse1() == 0) {
									root.carrer.setCareerUse1(306);// 死亡猎场
								}

								if (PotionEffectM3.isPotion(root, PotionM3.potionDeathHunt)) {
									root.carrer.careerUseLV3_5++;
									if (root.carrer.careerUseLV3_5 >= 7) {
										root.carrer.careerUseLV3_5 = 0;
										PotionEffectM3.removePotion(root, PotionM3.potionDeathHunt);
									}

									Spell spell = SpellData.getData(CareerCore.Hunter, SpellID.A306_DeathHunt);
									// The volley attack is the owner's weapon attack times the
									// A306_DeathHunt spell attack plus its per-level bonus, cut to
									// an int.
									int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0,
											(EntityPlayer) player)
											* (spell.attack + EventSpell.getSpellLV3ToFloat(root.carrer, spell.index,
													spell.per_level_attack, 0)));

									EntityMagicObject obj = new EntityMagicObject(field_70170_p, 85, 132, attack,
											player);
									obj.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v,
											0, 0);
									obj.moveToPlayer = true;
									obj.spelltype = spell.spelltype;
									obj.weapon = spell.weapon;
									obj.elements = spell.elements;
									obj.data1 = spell.speed;
									obj.data2 = spell.aoe_range;
									obj.data3 = spell.count;
									obj.deadSmoke = false;
									if (!this.field_70170_p.field_72995_K) {
										this.field_70170_p.func_72838_d(obj);
									}

								}
							}

							// send2 syncs the changed career data. spawnArea then places the next
							// area, with flag 1 while potionDeathHunt is still active.
							root.carrer.send2();

							EventSpell.spawnArea(root.carrer, CareerCore.Hunter, 0, (EntityPlayer) player,
									(PotionEffectM3.isPotion(root, PotionM3.potionDeathHunt) ? 1 : 0));

							// The owner gets vanilla potion id 1 for 200 ticks at amplifier 1 with
							// the bottomRight specialization, otherwise 100 ticks at amplifier 0.
							if (root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.bottomRight)) {
								this.player.func_70690_d(new PotionEffect(1, 200, 1));
							} else {
								this.player.func_70690_d(new PotionEffect(1, 100, 0));
							}

						}

						// The sound and removal run even if the owner has no entity data.
						this.func_85030_a(MMM.getMODID() + ":bowc", 1F, 1F);

						this.func_70106_y();

						break;
					}
				}
			}
		} else if (type == 41) {
			// Type 41 hits every mob within data2 every data1 ticks without knockback, and heals
			// the owner by data3 only when at least one mob was found.
			if (data1 > 0 && this.time % data1 == 0 && player != null) {

				List<EntityLivingBase> entitys = MMM.findMobs(this, data2);

				if (!entitys.isEmpty()) {

					int size = entitys.size();
					for (int s = 0; s < size; s++) {
						MMM.attackEntityNoKnockBack(entitys.get(s),
								AttackType.getDamage(player, elements, spelltype, weapon, true, true), damage);
					}
					this.func_85030_a(MMM.getMODID() + ":da03", 1F, 1.3F);
					this.player.func_70691_i(data3);
				}
			}
		} else if (type == 42)// 奥丁之眼
		{
			// Type 42 sinks 0.3 per tick while its own block is air. This checks its own position,
			// not the block below as types 27, 68 and 78 do.
			if (field_70170_p.func_147439_a((int) field_70165_t, (int) field_70163_u, (int) field_70161_v)
					== Blocks.field_150350_a) {
				field_70163_u -= 0.3F;
			}

			if (this.field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.dark, this.field_70165_t, this.field_70163_u + 0.5D,
						this.field_70161_v, (-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F, (-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						2.0F);

				if (this.field_70170_p.field_73012_v.nextInt(8) == 0) {

					Vector3 vec = Vector3.fromEntityCenter(this);
					Vector3 endVec = vec.copy().add(findRandomXZ(),
							this.field_70170_p.field_73012_v.nextInt(4) - this.field_70170_p.field_73012_v.nextInt(4),
							findRandomXZ());
					ManaMetalMod.proxy.dolightningFX(this.field_70170_p, vec, endVec, 2F, 0xF6FF00, 0xFFFFFF, 0.1F);

				}
			}

			// The 16-block pull below runs on the server every tick on every mob in range, with no
			// sight or NotTowable checks.
			double range = 16;

			if (!this.field_70170_p.field_72995_K) {
				List<EntityLivingBase> list = MMM.findMobs(this, range);
				for (int s = 0; s < list.size(); s++) {
					EntityLivingBase entity = list.get(s);
					entity.field_70159_w += this.field_70165_t - entity.field_70165_t < 0 ? -0.04D : 0.04D;
					entity.field_70181_x += this.field_70163_u + this.field_70131_O / 2 - entity.field_70163_u < 0
							? -0.04D : 0.04D;
					entity.field_70179_y += this.field_70161_v - entity.field_70161_v < 0 ? -0.04D : 0.04D;

					// Every data2 ticks, mobs closer than data3 take damage and get vanilla potion
					// id 2 for data1 seconds (data1 × 20 ticks) at amplifier 1.
					if (data2 > 0 && this.time % data2 == 0
							&& entity.func_70011_f(field_70165_t, field_70163_u, field_70161_v) < data3
							&& player != null) {
						entity.func_70097_a(AttackType.getDamage(player, elements, spelltype, weapon, true, true),
								damage);
						entity.func_70690_d(new PotionEffect(2, data1 * 20, 1));
					}
				}
			}
		} else if (type == 43)// 黑曜原生
		{
			// Type 43 client smoke appears at whole-block offsets from -2 to 2 on each axis.
			if (this.field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.smoke_black,
						this.field_70165_t + this.field_70170_p.field_73012_v.nextInt(3)
								- this.field_70170_p.field_73012_v.nextInt(3),
						this.field_70163_u + this.field_70170_p.field_73012_v.nextInt(3)
								- this.field_70170_p.field_73012_v.nextInt(3),
						this.field_70161_v + this.field_70170_p.field_73012_v.nextInt(3)
								- this.field_70170_p.field_73012_v.nextInt(3));
			}

			// Every data1 ticks, mobs within data2 take damage and get potionBT5 for data3.
			if (data1 > 0 && this.time % data1 == 0) {

				List<EntityLivingBase> entitys = MMM.findMobs(this, data2);

				if (!entitys.isEmpty()) {

					AttackType.attackListEntityMob(entitys,
							AttackType.getDamage(player, elements, spelltype, weapon, true, true), damage);
					PotionEffectM3.addPotionList(entitys, PotionM3.potionBT5, data3, 0);
				}
			}
		} else if (type == 45)// 霜冻领域
		{
			// The second increment makes type 45 age two per tick. With Life 100 the age check
			// removes it on its 51st tick, and the ring radius time / 10 grows by 0.2 blocks per
			// tick.
			time += 1;
			double dist = time / 10F;
			int timeeffect = data1 * 20;

			if (!this.field_70170_p.field_72995_K) {
				// Every 5 ticks the server hits living entities inside the box grown by the ring
				// radius horizontally and 1 vertically. It skips players, IFriendly and the owner,
				// and only hits that land give potionIceCold for data1 and potion id 2 for data1 ×
				// 20 ticks.
				if (time % 5 == 0) {
					AxisAlignedBB aabb = this.field_70121_D.func_72314_b(dist, 1.0D, dist);
					List<Entity> list = this.field_70170_p.func_72872_a(EntityLivingBase.class, aabb);
					for (Entity target : list) {
						if (target instanceof IFriendly || target instanceof EntityPlayer) {
							continue;
						}
						if (target == this.player) {
							continue;
						}

						if (target instanceof EntityLivingBase && target.func_70097_a(
								AttackType.getDamage(player, elements, spelltype, weapon, true, true), damage)) {

							PotionEffectM3.addPotion(((EntityLivingBase) target), PotionM3.potionIceCold, data1, 0);

							((EntityLivingBase) target).func_70690_d(new PotionEffect(2, timeeffect, 2));
						}
					}
				}
			}

			if (this.field_70170_p.field_72995_K) {
				// Sixteen client particles spaced π/8 apart on a circle of radius time / 10, with
				// the start angle also rising with time, so the ring spins as it widens.
				double x = Math.sin(time / 10F);
				double z = Math.cos(time / 10F);
				double step = Math.PI / 8;
				for (int s = 0; s < 16; s++) {
					x = Math.sin(time / 10F + step * s) * (time / 10F);
					z = Math.cos(time / 10F + step * s) * (time / 10F);

					FXHelp.spawnParticle(this.field_70170_p, Particle.ice,
							field_70165_t + x, field_70163_u + 0.33D, field_70161_v + z,
							0, 0.1D, 0, -1.0F);
				}
			}

		} else if (type == 46)
		// 强大治愈
		{
			// Type 46 is a healing field: sound every 100 ticks and client shining particles
			// around one block up.
			if (this.time % 100 == 0) {
				this.func_85030_a(MMM.getMODID() + ":p2", 1F, 1F);
			}
			if (this.field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.shining,
						field_70165_t + this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat(),
						field_70163_u + 1.00D + this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat(),
						field_70161_v + this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat());
			}

			// Every data1 ticks, players and IFriendly within data2 heal by damage, lose
			// potionSilence and gain potionBook1 for data3.
			if (data1 > 0 && this.time % data1 == 0) {
				List<EntityLivingBase> entities = MMM.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u,
						field_70161_v, data2);
				EntityLivingBase entity;

				int size = entities.size();
				for (int s = 0; s < size; s++) {
					entity = entities.get(s);
					if (entity instanceof EntityPlayer || entity instanceof IFriendly) {
						entity.func_70691_i(damage);
						PotionEffectM3.removePotion(entity, PotionM3.potionSilence);
						PotionEffectM3.addPotion(entity, PotionM3.potionBook1, data3, 0);

					}
				}
			}
		} else if (type == 47)// 破碎之时
		{
			// Type 47 is rendered regardless of the view frustum. Its client part scatters poison,
			// needle and dark particles.
			this.field_70158_ak = true;

			if (this.field_70170_p.field_72995_K) {

				for (int s = 0; s < 10; s++) {

					FXHelp.spawnParticle(this.field_70170_p, Particle.poison,
							this.field_70165_t + 8D - this.field_70170_p.field_73012_v.nextInt(18),
							this.field_70163_u + this.field_70170_p.field_73012_v.nextFloat() * 0.5F,
							this.field_70161_v + 8D - this.field_70170_p.field_73012_v.nextInt(17), 0, 0, 0, 3.0F);
				}
				for (int s = 0; s < 3; s++) {
					float dx = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
					float dz = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;

					float sx = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.1F;
					float sz = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.1F;

					FXHelp.spawnParticle(this.field_70170_p, Particle.FlyNeedle,
							this.field_70165_t + dx, this.field_70163_u + 1.50F, this.field_70161_v + dz,
							sx, 0.8F, sz, 4.0F);
				}

				FXHelp.spawnParticle(this.field_70170_p, Particle.dark, this.field_70165_t, this.field_70163_u + 0.9F,
						this.field_70161_v, (-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F, (-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						1.5F);
			}

			// The bow sound plays every tick on both sides.
			this.func_85030_a("random.bow", 1F, 1F + this.field_70170_p.field_73012_v.nextFloat() * 0.3F);

			if (this.player != null) {

				// Every data3 ticks, when data2 is above 0 and an owner exists, mobs inside a box
				// of data2 each way horizontally, from 3 below to 10 above, that can see this
				// object are debuffed and hit.
				if (data3 != 0 && this.time % data3 == 0 && data2 > 0) {

					// The potion time is data1 × 0.05 cut to an int, so data1 200 gives 10.
					int potionEffectTime = (int) (data1 * 0.05F);

					List<EntityLivingBase> entitys = new ArrayList<EntityLivingBase>();
					List<EntityLivingBase> tragetattack = new ArrayList<EntityLivingBase>();
					AxisAlignedBB axisalignedbb = AxisAlignedBB.func_72330_a(field_70165_t - data2,
							field_70163_u - 3, field_70161_v - data2, field_70165_t + data2, field_70163_u + 10,
							field_70161_v + data2);
					entitys = this.field_70170_p.func_72872_a(EntityLivingBase.class, axisalignedbb);

					if (!entitys.isEmpty()) {
						for (int s = 0; s < entitys.size(); s++) {
							if ((entitys.get(s) instanceof EntityMob || entitys.get(s) instanceof IMob)
									&& entitys.get(s).func_70685_l(this)) {
								tragetattack.add(entitys.get(s));
							}
						}
					}
					for (int s = 0; s < tragetattack.size(); s++) {
						PotionEffectM3.addPotion(tragetattack.get(s), PotionM3.potionC5, potionEffectTime, 0);
					}

					AttackType.attackListEntityMob(tragetattack,
							AttackType.getDamage(player, elements, spelltype, weapon, true, true), damage);

				}

				// Every tick, five type 27 projectiles appear 9 blocks up at offsets from -11 to
				// 12 and fall at 1.2 per tick; they are added only on the server.
				for (int s = 0; s < 5; s++) {
					int dx = 6 * 2 - this.field_70170_p.field_73012_v.nextInt(12 * 2);
					int dz = 6 * 2 - this.field_70170_p.field_73012_v.nextInt(12 * 2);

					EntityMagicBallNew arrow = new EntityMagicBallNew(this.field_70170_p, this.player, (int) damage,
							this.elements, 27, null);

					arrow.field_70165_t = this.field_70165_t + dx + (0.5D - this.field_70170_p.field_73012_v.nextFloat());
					arrow.field_70163_u = this.field_70163_u + 9D;
					arrow.field_70161_v = this.field_70161_v + dz + (0.5D - this.field_70170_p.field_73012_v.nextFloat());
					arrow.field_70159_w = 0.0D;
					arrow.field_70181_x = -1.20000004768371582D;
					arrow.field_70179_y = 0.0D;
					arrow.particle = null;
					arrow.setSize(1.25F);

					arrow.setImpactFX(false);
					arrow.sound = true;
					arrow.setSpaceTextureID(26);
					arrow.elements = this.elements;
					arrow.weapon = this.weapon;
					arrow.spelltype = spelltype;

					if (!this.field_70170_p.field_72995_K) {
						this.field_70170_p.func_72838_d(arrow);
					}
				}
			}
		} else if (type == 48 || type == 49)// 闪光魔法
		{

		} else if (type == 50)// 钛金术非稳定核心
		{

			// Type 50 explodes on the server after 79 ticks (20 × 3 + 19) with radius data1. It
			// then leaves a type 49 object with life 600 that copies data1 and the attack fields,
			// and removes itself.
			if (this.player != null && !this.player.field_70170_p.field_72995_K && this.time > 20 * 3 + 19) {

				MMM.fakeExplosionAttack(this.field_70170_p, field_70165_t, field_70163_u, field_70161_v, data1, damage,
						false, player, elements, spelltype, weapon, ExplodeType.magic2, 16, ExplodeSize.Middle, null,
						0, 0, "random.explode");

				EntityMagicObject obj = new EntityMagicObject(field_70170_p, 600, 49, damage, player);
				obj.func_70080_a(field_70165_t, field_70163_u, field_70161_v, 0, 0);
				obj.spelltype = spelltype;
				obj.weapon = weapon;
				obj.elements = elements;
				obj.data1 = data1;
				this.field_70170_p.func_72838_d(obj);
				this.func_70106_y();
			}
		} else if (type == 51)// 神化卓定
		{
			// Every data1 ticks, with an owner, mobs within 2 blocks take damage and get slowness
			// (Potion.field_76421_d) for data2 seconds at amplifier 1.
			this.field_70158_ak = true;
			if (this.player != null && data1 > 0 && this.time % data1 == 0) {

				List<EntityLivingBase> entitys = MMM.findMobs(this, 2.0);

				if (!entitys.isEmpty()) {
					int size = entitys.size();
					EntityLivingBase mob;
					for (int s = 0; s < size; s++) {
						mob = entitys.get(s);
						mob.func_70097_a(
								AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true,
										true),
								damage);
						mob.func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), data2 * 20, 1));
					}
				}
			}
		} else if (type == 52 || type == 53 || type == 54) {
		} else if (type == 55)// 诺兹核心
		{
			// Type 55 is a meteor spawner with render distance weight 4.
			this.field_70155_l = 4;
			this.field_70158_ak = true;

			if (this.time % 30 == 0) {
				// Every 30 ticks it creates a type 56, 57 or 58 meteor with damage 3000 at offsets
				// 20 - nextInt(41), that is -20 to 20, three blocks up; only the server adds it.
				int dx = 20 - this.field_70170_p.field_73012_v.nextInt(20 * 2 + 1);
				int dz = 20 - this.field_70170_p.field_73012_v.nextInt(20 * 2 + 1);
				EntityMagicObject obj = new EntityMagicObject(field_70170_p, 999,
						56 + field_70170_p.field_73012_v.nextInt(3), 3000, this.player);

				obj.func_70080_a(field_70165_t + dx, field_70163_u + 3, field_70161_v + dz, 0, 0);

				if (!this.field_70170_p.field_72995_K) {
					this.field_70170_p.func_72838_d(obj);
				}
			}
		} else if (type == 56 || type == 57 || type == 58) {
			// Types 56 to 58 fall 0.15 per tick by direct y change and are drawn from farther
			// away.
			this.field_70155_l = 3.5;
			this.field_70158_ak = true;
			this.field_70163_u -= 0.15F;

			// Every 5 ticks, players and IFriendly within 2 blocks take 42500 magic damage.
			if (this.time % 5 == 0) {
				List<EntityLivingBase> entities = MMM.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u,
						field_70161_v, 2);
				EntityLivingBase entity;

				int size = entities.size();
				for (int s = 0; s < size; s++) {
					entity = entities.get(s);
					if (entity instanceof EntityPlayer || entity instanceof IFriendly) {
						entities.get(s).func_70097_a(DamageSource.field_76376_m, 42500F);
					}
				}
			}

			// On reaching a non-air block the meteor calls fakeExplosion with size 3 and 42500
			// damage and removes itself.
			if (field_70170_p.func_147439_a((int) field_70165_t, (int) field_70163_u, (int) field_70161_v)
					!= Blocks.field_150350_a) {
				fakeExplosion(this.field_70170_p, field_70165_t, field_70163_u, field_70161_v, 3, 42500F, 3);
				this.func_70106_y();
			}
		} else if (type == 59) {// 诺兹熔浆池
			// Type 59 client shows dark and lava particles with the type 19 spread.
			if (this.field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.dark,
						field_70165_t + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F,
						field_70163_u + this.field_70170_p.field_73012_v.nextFloat() * 0.3F,
						field_70161_v + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F);

				FXHelp.spawnParticle(this.field_70170_p, Particle.lava,
						field_70165_t + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F,
						field_70163_u + this.field_70170_p.field_73012_v.nextFloat() * 0.3F,
						field_70161_v + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F);

			}

			// Every 4 ticks, players and IFriendly within 2 blocks get potionFireDisabled and
			// potionBeat for 30, plus vanilla potions 2 and 15 for 100 ticks.
			if (this.time % 4 == 0) {
				List<EntityLivingBase> entities = MMM.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u,
						field_70161_v, 2);
				EntityLivingBase entity;

				int size = entities.size();
				for (int s = 0; s < size; s++) {
					entity = entities.get(s);
					if (entity instanceof EntityPlayer || entity instanceof IFriendly) {
						PotionEffectM3.addPotion(entities.get(s), PotionM3.potionFireDisabled, 30, 0);
						PotionEffectM3.addPotion(entities.get(s), PotionM3.potionBeat, 30, 0);
						entities.get(s).func_70690_d(new PotionEffect(2, 20 * 5, 0));
						entities.get(s).func_70690_d(new PotionEffect(15, 20 * 5, 0));
					}
				}
			}
		} else if (type == 60) {// 先驱流星 part1

			// Type 60 rises 0.15 per tick, about 7.8 blocks over its 52 ticks before the hand-off.
			this.field_70163_u += 0.15F;
			if (this.time > 20 * 2 + 12) {
				// After 52 ticks it leaves a type 61 core with life 5,000,000 ticks, which never
				// ends by age in practice, copies data1 and the stored damage, and on the server
				// plays a sound and sends MessageFX 9 within 64 blocks.
				EntityMagicObject obj = new EntityMagicObject(field_70170_p, 5000000, 61, this.damage, this.player);
				obj.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0);
				obj.data1 = data1;
				if (!this.field_70170_p.field_72995_K) {
					this.field_70170_p.func_72838_d(obj);
					MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":opendoor", new Pos(this), 1.0D,
							1.0D, 64D);
					PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(9, 0, 0, 0, 0, 0, 0),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), field_70165_t,
									field_70163_u, field_70161_v, 64D));
				}
				this.func_70106_y();
			}
		} else if (type == 61) {// 马萨达核心
			// Type 61 is a boss core. In this branch damage and data1 are y levels, not amounts.
			this.field_70155_l = 4;
			this.field_70158_ak = true;

			if (this.field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.fire,
						field_70165_t + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F,
						field_70163_u + this.field_70170_p.field_73012_v.nextFloat() * 0.3F,
						field_70161_v + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F);

				FXHelp.spawnParticle(this.field_70170_p, Particle.lava,
						field_70165_t + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F,
						field_70163_u + this.field_70170_p.field_73012_v.nextFloat() * 0.3F,
						field_70161_v + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F);

			}

			// Every 2 ticks the server walks the players within 100. The first one above y =
			// damage gets a laser for 10 percent of its max health at once; players below data1
			// are skipped, and the rest each have a 1 in 140 chance. The loop stops after one
			// laser.
			if (!this.field_70170_p.field_72995_K) {
				if (this.time % 2 == 0) {
					List<EntityPlayer> players = BossMasadabahHard.findPlayersNoCreate(this, 100);
					EntityPlayer target;

					int size = players.size();
					for (int s = 0; s < size; s++) {
						target = players.get(s);
						if (target.field_70163_u > this.damage) {
							this.laserAttack(this.field_70170_p, target.field_70165_t, target.field_70163_u,
									target.field_70161_v, target.func_110138_aP() * 0.1F, target);
							break;
						} else {
							if (target.field_70163_u < this.data1) {
								continue;
							}
							if (this.field_70170_p.field_73012_v.nextInt(140) == 0) {
								this.laserAttack(this.field_70170_p, target.field_70165_t, target.field_70163_u,
										target.field_70161_v, target.func_110138_aP() * 0.1F, target);
								break;

							}

						}
					}

				}
				// A 1 in 130 chance per check loads data2 with 3 to 6 shots. While shots remain,
				// each check fires a 4000-damage Fire ball at a random player above data1 and uses
				// one shot.
				if (this.time % 2 == 0) {
					if (this.field_70170_p.field_73012_v.nextInt(130) == 0) {
						data2 = 3 + this.field_70170_p.field_73012_v.nextInt(4);
					}
					if (data2 > 0) {
						EntityPlayer target = MMM.getRandomItemFromList(MMM.findPlayersNoCreate(this, 100.0F));
						if (target != null && target.field_70163_u > this.data1 && player != null) {
							EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this.player, 4000,
									ManaElements.Fire, 0, target);

							ball.field_70165_t = this.field_70165_t;
							ball.field_70163_u = this.field_70163_u;
							ball.field_70161_v = this.field_70161_v;
							ball.field_70159_w = 0.0D;
							ball.field_70181_x = 0.50D;
							ball.field_70179_y = 0.0D;
							ball.setSize(1.0F);
							this.field_70170_p.func_72838_d(ball);
							ball.playerSound();
							data2--;
						}

					}
				}

				// Every 10 ticks there is a 1 in 32 chance to give a random player above data1 one
				// of six debuffs for 20.
				if (this.time % 10 == 0 && this.field_70170_p.field_73012_v.nextInt(32) == 0) {
					EntityPlayer target = MMM.getRandomItemFromList(MMM.findPlayersNoCreate(this, 100.0F));
					if (target != null && target.field_70163_u > this.data1) {
						switch (this.field_70170_p.field_73012_v.nextInt(6)) {
						case 0:
							PotionEffectM3.addPotion(target, PotionM3.potionConfusion, 20, 0);
							break;
						case 1:
							PotionEffectM3.addPotion(target, PotionM3.potionCcharm, 20, 0);
							break;
						case 2:
							PotionEffectM3.addPotion(target, PotionM3.potionPoison, 20, 0);
							break;
						case 3:
							PotionEffectM3.addPotion(target, PotionM3.potionBadArmor, 20, 0);
							break;
						case 4:
							PotionEffectM3.addPotion(target, PotionM3.potionMissed, 20, 0);
							break;
						case 5:
							PotionEffectM3.addPotion(target, PotionM3.potionFireDisabled, 20, 0);
							break;
						}
					}
				}
			}
		} else if (type == 62) {// 珂安陨石 part2
			// Type 62 moves 0.25 down and 0.25 toward negative z each tick. The block check looks
			// 0.1 further down and back, and the first non-air block ends it.
			this.field_70155_l = 4;
			this.field_70158_ak = true;
			this.field_70163_u -= 0.25F;
			this.field_70161_v -= 0.25F;

			Block block = this.field_70170_p.func_147439_a((int) this.field_70165_t,
					(int) (this.field_70163_u - 0.1F), (int) (this.field_70161_v - 0.1F));

			if (block != Blocks.field_150350_a) {
				this.func_70106_y();
				if (M3Config.DEBUG) {
					MMM.addMessageWorld(this.field_70170_p, "time : " + this.time);
				}
			}

		} else if (type == 63)// 珂安熔浆池
		{
			// Type 63 client shows dark and lava particles with the type 19 spread.
			if (this.field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.dark,
						field_70165_t + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F,
						field_70163_u + this.field_70170_p.field_73012_v.nextFloat() * 0.3F,
						field_70161_v + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F);

				FXHelp.spawnParticle(this.field_70170_p, Particle.lava,
						field_70165_t + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F,
						field_70163_u + this.field_70170_p.field_73012_v.nextFloat() * 0.3F,
						field_70161_v + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F);

			}

			if (this.time % 4 == 0) {
				List<EntityLivingBase> entities = MMM.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u,
						field_70161_v, 2);
				EntityLivingBase entity;

				int size = entities.size();
				for (int s = 0; s < size; s++) {
					entity = entities.get(s);
					if (entity instanceof EntityPlayer || entity instanceof IFriendly) {
						PotionEffectM3.addPotion(entities.get(s), PotionM3.potionFireDisabled, 30, 0);
						PotionEffectM3.addPotion(entities.get(s), PotionM3.potionPoison, 30, 0);
						PotionEffectM3.addPotion(entities.get(s), PotionM3.potionFireTwitch, 30, 0);

						// When the owner is a BossTimeHard, each player or IFriendly caught in the
						// pool also removes one health from that boss's hourglass.
						if (player != null && this.player instanceof BossTimeHard) {
							BossTimeHard boss = (BossTimeHard) this.player;
							if (boss.hourglass != null) {
								boss.hourglass.removeHealth(1);
							}

						}

					}
				}
			}
		} else if (type == 64)// 超过极限
		{
			// Type 64 pulses every 20 ticks on the server.
			if (!field_70170_p.field_72995_K && this.time > 0 && this.time % 20 == 0) {
				float size = 1.2F;
				// count = time / 20 - 1. At time 60, count is 2: the four pillars stand 1.2 × 3 =
				// 3.6 blocks out along ±x and ±z, and the hit radius is 2 + 1.2 × 2 = 4.4.
				int count = this.time / 20 - 1;
				int[] posx = { 1 + count, 0, -1 - count, 0 };
				int[] posz = { 0, 1 + count, 0, -1 - count };

				for (int s = 0; s < 4; s++) {

					float x = size * posx[s];
					float z = size * posz[s];

					EntitySkill2DObjFX fx = new EntitySkill2DObjFX(field_70170_p, 6, 11, 3);
					fx.func_70080_a(field_70165_t + x, field_70163_u, field_70161_v + z, 0, 0);
					fx.size = 3F;
					fx.sizeY = 60F;
					field_70170_p.func_72838_d(fx);
				}

				if (player != null) {
					List<EntityLivingBase> mobs = MMM.findMobs(this, 2F + size * count);
					AttackType.attackListEntityMob(mobs,
							AttackType.getDamage(player, elements,
									spelltype, weapon, true, true),
							damage);
				}

				field_70170_p.func_72956_a(this, MMM.getMODID() + ":lightSkill1", 1.0F,
						(field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F
								+ 1.0F);

			}

		} else if (type == 65) {
			// Type 65 pulls every mob within data2 by 0.04 per axis each server tick, with no
			// sight or NotTowable checks.
			if (!field_70170_p.field_72995_K) {
				List<EntityLivingBase> list = MMM.findMobs(this, this.data2);
				double power = 0.04D;
				for (int s = 0; s < list.size(); s++) {
					EntityLivingBase entity = list.get(s);
					entity.field_70159_w += this.field_70165_t - entity.field_70165_t < 0 ? -power : power;
					entity.field_70181_x += this.field_70163_u + this.field_70131_O / 2 - entity.field_70163_u < 0
							? -power : power;
					entity.field_70179_y += this.field_70161_v - entity.field_70161_v < 0 ? -power : power;

				}
			}

		} else if (type == 66) {
			// Type 66 client shows five small fire particles per tick.
			if (this.field_70170_p.field_72995_K) {
				for (int s = 0; s < 5; s++) {
					float dx = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
					float dy = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
					float dz = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;

					FXHelp.spawnParticle(this.field_70170_p, Particle.fire, field_70165_t, field_70163_u,
							field_70161_v, dx, dy, dz, 0.85F);
				}
			}

			// One tick before Life it explodes visually. If the nearest player within 30 can see
			// it and there is an owner, it throws an Entity3DThrowable at that player, then
			// removes itself.
			if (this.time == Life - 1) {
				MMM.fakeExplosion(this.field_70170_p, this, 1, 1F, true);

				EntityPlayer target = this.field_70170_p.func_72977_a(field_70165_t, field_70163_u, field_70161_v, 30);
				if (target != null && target.func_70685_l(this) && this.player != null) {
					Entity3DThrowable arrow = new Entity3DThrowable(field_70170_p, this.player, (int) this.damage,
							ManaElements.Fire, 38, 400);
					arrow.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);
					arrow.field_70125_A -= -20F;
					// The aim leads the target by one tick of its motion, aims 0.8 above its feet
					// and adds up to 0.2 of random spread per axis.
					double dx = target.field_70165_t + target.field_70159_w - this.field_70165_t
							+ ((this.field_70170_p.field_73012_v.nextFloat()
									- this.field_70170_p.field_73012_v.nextFloat()) * 0.2F);
					double dy = target.field_70163_u + 0.800000011920929F - this.field_70163_u
							+ ((this.field_70170_p.field_73012_v.nextFloat()
									- this.field_70170_p.field_73012_v.nextFloat()) * 0.2F);
					double dz = target.field_70161_v + target.field_70179_y - this.field_70161_v
							+ ((this.field_70170_p.field_73012_v.nextFloat()
									- this.field_70170_p.field_73012_v.nextFloat()) * 0.2F);
					MathHelper.func_76133_a(dx * dx + dz * dz);
					arrow.func_70186_c(dx, dy, dz, 1.50F, 1.0F);

					// After the heading is set, the speed is cut to 30 percent when data1 is 1 and
					// to 20 percent otherwise.
					if (data1 == 1) {
						arrow.field_70159_w *= 0.3F;
						arrow.field_70181_x *= 0.3F;
						arrow.field_70179_y *= 0.3F;
					} else {
						arrow.field_70159_w *= 0.2F;
						arrow.field_70181_x *= 0.2F;
						arrow.field_70179_y *= 0.2F;
					}

					this.field_70170_p.func_72838_d(arrow);

				}

				this.func_70106_y();
			}

		} else if (type == 67)// 指引
		{

		} else if (type == 68)// 火药引
		{
			// Type 68 sinks 0.3 per tick while the block below is air.
			if (field_70170_p.func_147439_a((int) field_70165_t, (int) field_70163_u - 1, (int) field_70161_v)
					== Blocks.field_150350_a) {
				this.field_70163_u -= 0.3F;
			}

			// data1 grows by one every 40 ticks and is both the particle spread and the hit
			// radius. Spawned at 0, it reaches 5 after 200 ticks.
			if (this.time % 40 == 0) {
				this.data1++;
			}

			if (this.field_70170_p.field_72995_K) {

				// The client shows data1 × 2 pairs of fire and lava particles per tick, so the
				// effect thickens as it grows.
				int coute = this.data1 * 2;

				for (int s = 0; s < coute; s++) {
					FXHelp.spawnParticle(this.field_70170_p, Particle.fire,
							field_70165_t + (this.field_70170_p.field_73012_v.nextFloat()
									- this.field_70170_p.field_73012_v.nextFloat()) * this.data1,
							field_70163_u + this.field_70170_p.field_73012_v.nextFloat() * 0.3F,
							field_70161_v + (this.field_70170_p.field_73012_v.nextFloat()
									- this.field_70170_p.field_73012_v.nextFloat()) * this.data1);

					FXHelp.spawnParticle(this.field_70170_p, Particle.lava,
							field_70165_t + (this.field_70170_p.field_73012_v.nextFloat()
									- this.field_70170_p.field_73012_v.nextFloat()) * this.data1,
							field_70163_u + this.field_70170_p.field_73012_v.nextFloat() * 0.3F,
							field_70161_v + (this.field_70170_p.field_73012_v.nextFloat()
									- this.field_70170_p.field_73012_v.nextFloat()) * this.data1);
				}

			}

			// Every 3 ticks it plays a fire sound and hits players within data1 with magic damage.
			// A landed hit gives potiotBlood for 12 when data2 is 1.
			if (this.time % 3 == 0) {
				this.field_70170_p.func_72980_b(field_70165_t, field_70163_u, field_70161_v, "fire.fire",
						1.0F + this.field_70170_p.field_73012_v.nextFloat(),
						this.field_70170_p.field_73012_v.nextFloat() * 0.7F + 0.3F, false);

				List<EntityLivingBase> entities = MMM.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u,
						field_70161_v, this.data1);
				EntityLivingBase entity;

				int size = entities.size();
				for (int s = 0; s < size; s++) {
					entity = entities.get(s);
					if (entity instanceof EntityPlayer) {
						if (entity.func_70097_a(DamageSource.field_76376_m, damage)) {
							if (this.data2 == 1) {
								PotionEffectM3.addPotion(entity, PotionM3.potiotBlood, 12, 0);
							}

							// When the owner is a BossAstrid, each landed hit lowers its combat
							// value by 2 and pushes the new value through setCombat.
							if (this.player != null && this.player instanceof BossAstrid) {
								BossAstrid boss = (BossAstrid) this.player;
								boss.combat -= 2;
								boss.setCombat(boss.combat);
							}
						}

					}
				}
			}

		} else if (type == 69)// 淤血沼泽
		{
			// Type 69 client shows black smoke and lava particles with the type 19 spread.
			if (this.field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.smoke_black,
						field_70165_t + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F,
						field_70163_u + this.field_70170_p.field_73012_v.nextFloat() * 0.3F,
						field_70161_v + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F);

				FXHelp.spawnParticle(this.field_70170_p, Particle.lava,
						field_70165_t + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F,
						field_70163_u + this.field_70170_p.field_73012_v.nextFloat() * 0.3F,
						field_70161_v + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F);

			}

			// Every 4 ticks, players and IFriendly within 2 blocks get potionFireDisabled,
			// potionPoison and potionSilence for 10.
			if (this.time % 4 == 0) {
				List<EntityLivingBase> entities = MMM.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u,
						field_70161_v, 2);
				EntityLivingBase entity;

				int size = entities.size();
				for (int s = 0; s < size; s++) {
					entity = entities.get(s);
					if (entity instanceof EntityPlayer || entity instanceof IFriendly) {
						PotionEffectM3.addPotion(entities.get(s), PotionM3.potionFireDisabled, 10, 0);
						PotionEffectM3.addPotion(entities.get(s), PotionM3.potionPoison, 10, 0);
						PotionEffectM3.addPotion(entities.get(s), PotionM3.potionSilence, 10, 0);

					}
				}
			}
			// Every 100 ticks, grass blocks in a 5 by 4 by 5 box (x and z from -2 to 2, y from -2
			// to 1) become blockDeadGrassBlock with set-block flag 2.
			if (this.time % 100 == 0) {
				int x = (int) field_70165_t;
				int y = (int) field_70163_u;
				int z = (int) field_70161_v;
				for (int dx = -2; dx < 3; dx++) {
					for (int dz = -2; dz < 3; dz++) {
						for (int dy = -2; dy < 2; dy++) {
							if (this.field_70170_p.func_147439_a(x + dx, y + dy, z + dz) == Blocks.field_150349_c) {
								this.field_70170_p.func_147465_d(x + dx, y + dy, z + dz,
										ItemCraft10.blockDeadGrassBlock, 0, 2);
							}
						}
					}
				}

			}

		} else if (type == 70) {
			// Type 70 only draws a particle circle on the client every 12 ticks.
			if (this.field_70170_p.field_72995_K) {
				if (time % 12 == 0) {
					FXHelp.spawnParticleCircle(this.field_70170_p, Particle.magicslow, field_70165_t,
							field_70163_u - 0.8f, field_70161_v, 21.0F,
							75 + field_70170_p.field_73012_v.nextInt(21), 0.1F,
							1F, 0.1F, 8.9F, true, 0.25f);
				}
			}
		} else if (type == 71) {
			// Type 71 client shows five small fire particles per tick.
			if (this.field_70170_p.field_72995_K) {

				for (int s = 0; s < 5; s++) {
					float dx = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
					float dy = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
					float dz = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;

					FXHelp.spawnParticle(this.field_70170_p, Particle.fire, field_70165_t, field_70163_u,
							field_70161_v, dx, dy, dz, 0.85F);
				}
			}

			// Every 4 ticks, players within 1.15 blocks take magic damage. A landed hit adds
			// potionBreakArmor through addPotionUpLV with the values 16 and 19.
			if (this.time % 4 == 0) {

				List<EntityPlayer> list = MMM.findPlayersNoCreate(this, 1.15F);
				if (!list.isEmpty()) {

					this.func_85030_a(MMM.getMODID() + ":da03", 1F,
							1F + (-0.5F - this.field_70170_p.field_73012_v.nextFloat()));

					EntityPlayer target;
					for (int s = 0; s < list.size(); s++) {
						target = list.get(s);
						if (target.func_70097_a(DamageSource.field_76376_m, damage)) {

							PotionEffectM3.addPotionUpLV(target, PotionM3.potionBreakArmor, 16, 19);

						}
					}
				}
			}

			// Without a target, every 20 ticks the server scans players within 64 and takes the
			// last one listed above y = data1. A dead target is dropped.
			if (!this.field_70170_p.field_72995_K) {
				if (this.player == null) {
					if (this.time % 20 == 0) {

						List<EntityPlayer> list = MMM.findPlayersNoCreate(this, 64F);
						if (!list.isEmpty()) {
							EntityPlayer target;

							for (int s = 0; s < list.size(); s++) {
								target = list.get(s);
								if (target.field_70163_u > this.data1) {
									this.player = target;
								}
							}
						}

					}
				} else if (this.player.field_70128_L) {
					this.player = null;
				} else {

					// With a live target it moves toward the target's feet plus 0.2 at 0.08 blocks
					// per tick through the normal move step, so blocks stop it.
					float speed = 0.08F;

					double deltaX = player.field_70165_t - field_70165_t;
					double deltaY = (player.field_70163_u + 0.2F) - field_70163_u;
					double deltaZ = player.field_70161_v - field_70161_v;

					double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);

					double unitX = deltaX / distance;
					double unitY = deltaY / distance;
					double unitZ = deltaZ / distance;

					double velocityX = unitX * speed;
					double velocityY = unitY * speed;
					double velocityZ = unitZ * speed;

					func_70091_d(velocityX, velocityY, velocityZ);
				}
			}
		} else if (type == 72 || type == 73) {
		} else if (type == 74) {
			// Type 74 client shows two magic particles per tick.
			if (this.field_70170_p.field_72995_K) {

				for (int s = 0; s < 2; s++) {
					float dx = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
					float dy = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
					float dz = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;

					FXHelp.spawnParticle(this.field_70170_p, Particle.magic, field_70165_t, field_70163_u,
							field_70161_v, dx, dy, dz, 0.5F);
				}
			}

			// Every 3 ticks, visible mobs within twice the A100_CharmCharge aoe_range, not tagged
			// NotTowable, are pulled 0.03 per axis. This reads the cached spell that init() fills.
			if (this.time % 3 == 0) {
				List<EntityLivingBase> list = MMM.findMobs(this, tempspell_A100_CharmCharge.aoe_range * 2);
				double power = 0.03F;
				for (int s = 0; s < list.size(); s++) {
					EntityLivingBase entity = list.get(s);
					if (entity.func_70685_l(this)) {
						if (!IEntityTag.hasTagEntity(EntityTag.NotTowable, entity)) {
							entity.field_70159_w += this.field_70165_t - entity.field_70165_t < 0 ? -power : power;
							entity.field_70181_x += this.field_70163_u + this.field_70131_O / 2 - entity.field_70163_u < 0
									? -power : power;
							entity.field_70179_y += this.field_70161_v - entity.field_70161_v < 0 ? -power : power;
						}

					}
				}
			}
		} else if (type == 75)// 自然馈赠
		{
			// Type 75 pins moveYHight to 2, which matters only while moveToPlayer is also set.
			this.field_70158_ak = true;
			this.moveYHight = 2;
			// Every 20 ticks, with an owner, it fires one Grass ball at the first mob within 20
			// that can see it. The ball is raised 1.25 from the position its constructor gave it,
			// and the break stops after that one shot.
			if (!this.field_70170_p.field_72995_K && this.time % 20 == 0 && this.player != null) {

				List<EntityLivingBase> list = MMM.findMobs(this, 20.0);
				if (list != null && !list.isEmpty()) {
					EntityLivingBase entity;

					int size = list.size();
					for (int s = 0; s < size; s++) {
						entity = list.get(s);

						if (entity.func_70685_l(this)) {

							EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this.player,
									(int) damage, ManaElements.Grass, 0, entity);

							MMM.playSoundFromServer(this.field_70170_p,
									ManaElements.getElementsSounds(ManaElements.Grass), field_70165_t, field_70163_u,
									field_70161_v, 1.0D, 1.0D, 6D);

							ball.field_70163_u += 1.25D;
							ball.field_70159_w = 0.0D;
							ball.field_70181_x = 0.0D;
							ball.field_70179_y = 0.0D;
							ball.spelltype = SpellType.Energy;
							ball.weapon = weapon;
							if (!this.field_70170_p.field_72995_K) {
								this.field_70170_p.func_72838_d(ball);
							}
							break;
						}
					}
				}

			}
		} else if (type == 76)// 归海一刀
		{
			// Type 76 does the same as 75 with a Magic ball, started one block above this object
			// and moving up at 0.25.
			if (!this.field_70170_p.field_72995_K && this.time % 20 == 0 && this.player != null) {

				List<EntityLivingBase> list = MMM.findMobs(this, 20.0);
				if (list != null && !list.isEmpty()) {
					EntityLivingBase entity;

					int size = list.size();
					for (int s = 0; s < size; s++) {
						entity = list.get(s);

						if (entity.func_70685_l(this)) {

							EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this.player,
									(int) damage, ManaElements.Magic, 0, entity);

							MMM.playSoundFromServer(this.field_70170_p,
									ManaElements.getElementsSounds(ManaElements.Magic), field_70165_t, field_70163_u,
									field_70161_v, 1.0D, 1.0D, 6D);
							ball.field_70165_t = this.field_70165_t;
							ball.field_70163_u = this.field_70163_u + 1.0D;
							ball.field_70161_v = this.field_70161_v;
							ball.field_70159_w = 0.0D;
							ball.field_70181_x = 0.25D;
							ball.field_70179_y = 0.0D;
							ball.spelltype = SpellType.Energy;
							if (!this.field_70170_p.field_72995_K) {
								this.field_70170_p.func_72838_d(ball);
							}
							break;
						}
					}
				}

			}
		} else if (type == 77) {

			// Type 77 only shows lava particles on the client.
			if (this.field_70170_p.field_72995_K) {

				for (int s = 0; s < 2; s++) {
					float fx = 0.5F - this.field_70170_p.field_73012_v.nextFloat();
					float fz = 0.5F - this.field_70170_p.field_73012_v.nextFloat();
					FXHelp.spawnParticle(this.field_70170_p, Particle.lava, this.field_70165_t + fx,
							this.field_70163_u, this.field_70161_v + fz, 0.0D, 0.0D, 0.0D, 1F);
				}
			}
			if (!field_70170_p.field_72995_K) {

			}

		} else if (type == 78)// 黑曜奥术
		{
			// Type 78 sinks 0.3 per tick while the block below is air.
			if (field_70170_p.func_147439_a((int) field_70165_t, (int) field_70163_u - 1, (int) field_70161_v)
					== Blocks.field_150350_a) {
				this.field_70163_u -= 0.3F;
			}

			if (this.field_70170_p.field_72995_K) {
				if (this.field_70170_p.field_73012_v.nextInt(35) == 0) {
					FXHelp.spawnParticle(this.field_70170_p, Particle.lava, field_70165_t, field_70163_u,
							field_70161_v, 0.0D, 0.0D, 0.0D, 1F);
				}

				float fx = 0.5F - this.field_70170_p.field_73012_v.nextFloat();
				float fz = 0.5F - this.field_70170_p.field_73012_v.nextFloat();
				FXHelp.spawnParticle(this.field_70170_p, Particle.fire, this.field_70165_t + fx,
						this.field_70163_u + 0.25D, this.field_70161_v + fz, 0.0D, 0.0D, 0.0D, 2F);
			}
			// Every 10 ticks, players within 0.5 blocks take half of damage as magic damage and
			// get potionPoison for 16.
			if (this.time % 10 == 0) {
				List<EntityPlayer> list = MMM.findPlayersNoCreate(this, 0.5f);
				if (!list.isEmpty()) {
					AttackType.attackListEntityPlayer(list, DamageSource.field_76376_m, 0.5f * damage);

					PotionEffectM3.addPotionList(list, PotionM3.potionPoison, 16, 0);
				}
			}

		} else if (type == 79)// 无相之刃
		{
			// Type 79 acts once, at time == Life, the last tick before the age check would remove
			// it.
			if (this.time == Life) {

				field_70170_p.func_72908_a(field_70165_t, field_70163_u, field_70161_v, "random.explode", 4.0F,
						(1.0F + (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat())
								* 0.2F) * 0.7F);

				// On the server, players and IFriendly within 2 blocks that can see it take chaos
				// damage through MMM.attackUseChaos, and the explosion effect goes to clients
				// within 32 blocks.
				if (!this.field_70170_p.field_72995_K) {
					List<EntityLivingBase> entities = MMM.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u,
							field_70161_v, 2);
					EntityLivingBase target;
					int size = entities.size();
					for (int s = 0; s < size; s++) {
						target = entities.get(s);
						if (target instanceof EntityPlayer || target instanceof IFriendly) {
							if (target.func_70685_l(this)) {
								MMM.attackUseChaos(target, damage);
							}

						}
					}
					PacketHandlerMana.INSTANCE.sendToAllAround(
							new MessageExplodeFX(field_70165_t, field_70163_u, field_70161_v, ExplodeType.magic1,
									ExplodeSize.Small, 16),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), field_70165_t,
									field_70163_u, field_70161_v, 32D));
				}

				this.func_70106_y();
			}
		} else if (type == 80) {// 宇宙
			// Like type 45, this second increment makes type 80 age two per tick, and its fire
			// ring widens 0.2 blocks per tick.
			time += 1;
			double x = Math.sin(time / 10F);
			double z = Math.cos(time / 10F);
			double step = Math.PI / 8;

			if (this.field_70170_p.field_72995_K) {

				for (int s = 0; s < 16; s++) {
					x = Math.sin(time / 10F + step * s) * (time / 10F);
					z = Math.cos(time / 10F + step * s) * (time / 10F);

					FXHelp.spawnParticle(this.field_70170_p, Particle.fire,
							field_70165_t + x, field_70163_u + 0.33D, field_70161_v + z,
							0, 0.1D, 0, -1.0F);
				}
			}
		} else if (type == 81) {// 至深虚核
			// Type 81 is a boss core drawn from farther away and rendered outside the view
			// frustum.
			this.field_70155_l = 4;
			this.field_70158_ak = true;
			if (this.field_70170_p.field_72995_K) {

				FXHelp.spawnParticle(this.field_70170_p, Particle.fire,
						field_70165_t + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F,
						field_70163_u + this.field_70170_p.field_73012_v.nextFloat() * 0.3F,
						field_70161_v + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F);

				FXHelp.spawnParticle(this.field_70170_p, Particle.lava,
						field_70165_t + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F,
						field_70163_u + this.field_70170_p.field_73012_v.nextFloat() * 0.3F,
						field_70161_v + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 2F);

			}

			if (!this.field_70170_p.field_72995_K) {

				// Every 2 ticks each player within 128 has a 1 in 100 chance of a laser for 10
				// percent of max health. The loop stops after one laser.
				if (this.time % 2 == 0) {
					List<EntityPlayer> players = MMM.findPlayersNoCreate(this, 128F);
					int size = players.size();
					for (int s = 0; s < size; s++) {
						EntityPlayer target = players.get(s);
						if (this.field_70170_p.field_73012_v.nextInt(100) == 0) {
							this.laserAttack(this.field_70170_p, target.field_70165_t, target.field_70163_u,
									target.field_70161_v, target.func_110138_aP() * 0.1F, target);
							break;
						}
					}

				}

				// With an owner, a 1 in 100 chance per check loads data2 with 5 to 9 shots. Each
				// later check spends one on a Light ball dropped from 2 below this object toward a
				// random player within 100.
				if (this.time % 2 == 0 && this.player != null) {
					if (this.field_70170_p.field_73012_v.nextInt(100) == 0) {

						data2 = 5 + this.field_70170_p.field_73012_v.nextInt(5);
					}
					if (data2 > 0) {

						EntityPlayer target = MMM.getRandomItemFromList(MMM.findPlayersNoCreate(this, 100.0F));
						if (target != null) {

							EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this.player,
									(int) damage, ManaElements.Light, 0, target);

							ball.field_70165_t = this.field_70165_t;
							ball.field_70163_u = this.field_70163_u - 2D;
							ball.field_70161_v = this.field_70161_v;
							ball.field_70159_w = 0.0D;
							ball.field_70181_x = -0.1F;
							ball.field_70179_y = 0.0D;
							ball.setSize(1.0F);
							this.field_70170_p.func_72838_d(ball);
							ball.playerSound();

							data2--;
						}

					}
				}
				// Every 20 ticks the first EternalTablet tower found within 4 blocks heals by 200.
				if (this.time % 20 == 0) {
					List<Entity> list = MMM.findEntity(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 4D);
					if (!list.isEmpty()) {
						EntityBossOmicronTower tower = null;
						for (int s = 0; s < list.size(); s++) {
							if (list.get(s) instanceof EntityBossOmicronTower) {
								tower = (EntityBossOmicronTower) list.get(s);

								if (tower.towertype == OmicronTowerType.EternalTablet) {
									tower.func_70691_i(200);
									break;
								}

							}
						}
					}
				}

			}

		} else if (type == 82) {// 落星护盾
			// Type 82 orbits its owner on the server at radius 3 and 0.7 of the owner's height.
			// The angle gains 0.15 per tick, about 42 ticks per turn, and the object is removed
			// when the owner is null.
			this.field_70158_ak = true;
			if (!this.field_70170_p.field_72995_K) {

				if (this.player == null) {
					this.func_70106_y();
				} else {
					this.field_70159_w = 0;
					this.field_70181_x = 0;
					this.field_70179_y = 0;

					angleBall += 0.15f;
					if (angleBall > Math.PI * 2) {
						angleBall -= Math.PI * 2;
					}
					float radius = 3.0f;

					double x = this.player.field_70165_t + Math.cos(angleBall) * radius;
					double y = this.player.field_70163_u + this.player.field_70131_O * 0.7f;
					double z = this.player.field_70161_v + Math.sin(angleBall) * radius;

					this.func_70107_b(x, y, z);

					if (this.player != null) {
						// Living entities found with a search distance of 0 around this object are
						// attacked every tick they are touched.
						List<EntityLivingBase> list = MMM.findLivingBase(this, 0D);
						if (!list.isEmpty()) {
							AttackType.attackListEntityMob(list,
									AttackType.getDamage(this.player, elements, spelltype, weapon, true, true), damage);

							// The hit sound plays only when attacktime is 0. Continuous contact
							// adds 2 and subtracts 1 each tick, so the counter keeps rising, and
							// the sound returns only after contact stops long enough for it to
							// decay to 0.
							if (this.attacktime == 0) {
								MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":electric_ball", field_70165_t,
										field_70163_u, field_70161_v, 1.0D,
										0.9f + this.field_70170_p.field_73012_v.nextFloat() * 0.5f, 6D);
							}

							this.attacktime += 2;
						}
					}
					if (this.attacktime > 0) {
						this.attacktime--;
					}
				}

				if (this.time % 80 == 0) {
					this.func_85030_a(MMM.getMODID() + ":magic_shield", 1F, 1F);
				}
			}
		} else if (type == 83) {// 自然抚育
			// Type 83 rides at the owner-relative offset on the server and is removed when the
			// owner is null.
			this.field_70158_ak = true;
			if (!this.field_70170_p.field_72995_K) {

				if (this.player == null) {
					this.func_70106_y();
				} else {
					// getRelativeWorldPos rotates offsetX and offsetZ by the owner's yaw and moves
					// this object there.
					getRelativeWorldPos(player, offsetX, offsetY, offsetZ);
				}

				if (this.player != null) {

					// attacktime counts down; each time it reaches 0 it is refilled with 10 to 20
					// ticks before the next shot.
					attacktime--;
					if (attacktime <= 0) {
						// 随机10~20tick
						attacktime = 10 + this.field_70170_p.field_73012_v.nextInt(11);
						List<EntityLivingBase> list = MMM.findMobs(this, 20.0);
						if (list != null && !list.isEmpty()) {
							EntityLivingBase entity;

							int size = list.size();
							// It draws up to list-size random picks, with repeats possible, and
							// fires one Grass ball at the first pick that can see this object.
							for (int s = 0; s < size; s++) {
								entity = MMM.getRandomItemFromList(list);

								if (entity.func_70685_l(this)) {

									EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this.player,
											(int) damage, ManaElements.Grass, 0, entity);

									MMM.playSoundFromServer(this.field_70170_p,
											ManaElements.getElementsSounds(ManaElements.Grass), field_70165_t,
											field_70163_u, field_70161_v, 1.0D, 1.0D, 6D);
									ball.field_70165_t = this.field_70165_t;
									ball.field_70163_u = this.field_70163_u;
									ball.field_70161_v = this.field_70161_v;
									ball.field_70163_u += 1.25D;
									ball.field_70159_w = 0.0D;
									ball.field_70181_x = 0.4F;
									ball.field_70179_y = 0.0D;
									ball.spelltype = SpellType.Energy;
									// data3 switches the ball's weapon type: 0 gives
									// PhysicalMelee, anything else PhysicalRange.
									if (this.data3 == 0) {
										ball.weapon = WeaponType.PhysicalMelee;
									} else {
										ball.weapon = WeaponType.PhysicalRange;
									}
									if (!this.field_70170_p.field_72995_K) {
										this.field_70170_p.func_72838_d(ball);
									}
									break;
								}
							}
						}

					}

				}
			}
		} else if (type == 84)// 荣耀直射
		{
			// Type 84 pulls visible, untagged mobs within 16 blocks by 0.03 per axis every tick.
			this.field_70155_l = 4;
			this.field_70158_ak = true;

			List<EntityLivingBase> list = MMM.findMobs(this, 16.0);
			double power = 0.03F;
			for (int s = 0; s < list.size(); s++) {
				EntityLivingBase entity = list.get(s);
				if (entity.func_70685_l(this)) {
					if (!IEntityTag.hasTagEntity(EntityTag.NotTowable, entity)) {
						entity.field_70159_w += this.field_70165_t - entity.field_70165_t < 0 ? -power : power;
						entity.field_70181_x += this.field_70163_u + this.field_70131_O / 2 - entity.field_70163_u < 0
								? -power : power;
						entity.field_70179_y += this.field_70161_v - entity.field_70161_v < 0 ? -power : power;
					}

					// Every data1 ticks, with an owner, pulled mobs closer than 2.5 blocks take
					// damage.
					if (data1 > 0 && this.time % data1 == 0 && player != null
							&& entity.func_70011_f(field_70165_t, field_70163_u, field_70161_v) < 2.5) {
						entity.func_70097_a(AttackType.getDamage(player, elements, spelltype, weapon, true, true),
								damage);
					}
				}
			}

			// The server orbit is centred on the offset fields with radius orbitRadius.
			// orbitRadius is neither saved nor sent, so only a spawner that sets it gives a
			// non-zero orbit.
			if (!this.field_70170_p.field_72995_K) {
				double cx = offsetX;
				double cy = offsetY;
				double cz = offsetZ;
				angleBall += 0.04F;
				double radius = orbitRadius;
				double base = angleBall;
				// data4 shifts the phase by 120 degrees, so three objects with data4 0, 1 and 2
				// stay evenly spaced. Advancing the angle by 0.04 per tick gives one turn in about
				// 157 ticks.
				double offset = data4 * (2 * Math.PI / 3.0f);
				double angle = base + offset;

				double x = cx + Math.cos(angle) * radius;
				double z = cz + Math.sin(angle) * radius;
				double y = cy; // 保持球面高度位置

				this.field_70159_w = 0.0D;
				this.field_70181_x = 0.0D;
				this.field_70179_y = 0.0D;
				this.func_70107_b(x, y, z);
			}
		} else if (type == 85) {// 大地黎明
			// Type 85 needs an owner.
			this.field_70155_l = 4;
			this.field_70158_ak = true;
			if (this.player != null) {
				// From tick 4 on, every data1 ticks a type 110 Fire ball appears 8 blocks up at
				// offsets from -3 to 3 and falls at 1 per tick. Its penetrateY is this object's y,
				// and data1 to data3 and the attack fields are copied.
				if (this.time > 3 && data1 > 0 && this.time % data1 == 0) {
					double x = this.field_70165_t + 3D - this.field_70170_p.field_73012_v.nextInt(3 * 2 + 1);
					double z = this.field_70161_v + 3D - this.field_70170_p.field_73012_v.nextInt(3 * 2 + 1);
					double y = this.field_70163_u + 8D;
					EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this.player, (int) damage,
							ManaElements.Fire, 110, null);

					ball.field_70165_t = x;
					ball.field_70163_u = y;
					ball.field_70161_v = z;
					ball.field_70159_w = 0.0D;
					ball.field_70181_x = -1;
					ball.field_70179_y = 0.0D;

					ball.penetrateBlockYPos = true;
					ball.penetrateY = (int) this.field_70163_u;
					ball.data1 = data1;
					ball.data2 = data2;
					ball.data3 = data3;
					ball.weapon = weapon;
					ball.spelltype = spelltype;
					ball.elements = elements;
					if (!this.field_70170_p.field_72995_K) {
						this.field_70170_p.func_72838_d(ball);
					}
				}
			}
		} else if (type == 86) {// 遗迹令杖
			// Type 86 writes a point 30 blocks out at angle angleBall into the offset fields. This
			// branch never changes angleBall, so the point stays put unless something else moves
			// it.
			this.field_70155_l = 4;
			this.field_70158_ak = true;

			if (angleBall > Math.PI * 2) {
				angleBall -= Math.PI * 2;
			}
			float radius = 30F;

			double x = (float) (this.field_70165_t + Math.cos(angleBall) * radius);
			double y = (float) this.field_70163_u;
			double z = (float) (this.field_70161_v + Math.sin(angleBall) * radius);

			offsetX = (float) x;
			offsetY = (float) y;
			offsetZ = (float) z;

		} else if (type == 87) {// 真能量光枪 part2
			// Type 87 only sets render flags.
			this.field_70155_l = 4;
			this.field_70158_ak = true;

		} else if (type == 88) {
			// Type 88 is a field effect whose attacks all run on the server.
			this.field_70155_l = 4;
			this.field_70158_ak = true;

			if (!this.field_70170_p.field_72995_K) {
				// Every data1 ticks a ball starts 8 blocks up at random x and z offsets from -9 to
				// 9 and falls at 0.3. Its target is a random mob within data3, or null when none
				// is near, and its penetrateY is one block below this object.
				if (this.data1 > 0 && this.time % data1 == 0 && this.data3 > 0 && this.player != null) {
					List<EntityLivingBase> list = MMM.findMobs(this, this.data3);

					Entity target = null;

					if (!list.isEmpty()) {
						target = MMM.getRandomItemFromList(list);
					}

					EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this.player, (int) damage,
							this.elements, 0, target);
					float x = (float) (this.field_70165_t + 9D - this.field_70170_p.field_73012_v.nextInt(18 + 1));
					float z = (float) (this.field_70161_v + 9D - this.field_70170_p.field_73012_v.nextInt(18 + 1));

					ball.func_70080_a(x, field_70163_u + 8, z, 0, 0);
					ball.weapon = weapon;
					ball.spelltype = spelltype;
					ball.elements = elements;
					ball.setPenetrateY((int) this.field_70163_u - 1);
					ball.penetrateBlockYPos = true;
					ball.field_70159_w = 0.0D;

					ball.field_70181_x = -0.3F;
					ball.field_70179_y = 0.0D;

					ball.sound = true;

					this.field_70170_p.func_72838_d(ball);
				}

				// Every 20 ticks, mobs within data3 take damage directly.
				if (this.time % 20 == 0 && this.player != null) {
					List<EntityLivingBase> list = MMM.findMobs(this, this.data3);
					if (!list.isEmpty()) {
						AttackType.attackListEntityMob(list,
								AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true,
										true),
								this.damage);
					}
				}

				// Every 16 ticks a type 89 object with life 100 appears at offsets from -8 to 8 on
				// the same y.
				if (this.time % 16 == 0) {
					EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 100, 89, this.damage,
							this.player);
					float x = (float) (this.field_70165_t + 8D - this.field_70170_p.field_73012_v.nextInt(16 + 1));
					float z = (float) (this.field_70161_v + 8D - this.field_70170_p.field_73012_v.nextInt(16 + 1));
					obj.func_70080_a(x, field_70163_u, z, 0, 0);

					obj.weapon = weapon;
					obj.spelltype = spelltype;
					obj.elements = elements;
					this.field_70170_p.func_72838_d(obj);
				}

				// Every 5 ticks data5 becomes 2 to 5 and one of two ice sounds plays. The new
				// data5 stays on the server, since spawn data is sent only once.
				if (this.time % 5 == 0) {
					this.data5 = this.field_70170_p.field_73012_v.nextInt(4) + 2;
					MMM.playSoundFromServer(field_70170_p, this.field_70170_p.field_73012_v.nextBoolean()
							? MMM.getMODID() + ":ice1"
							: ManaElements.getElementsSounds(ManaElements.Ice), this, 1.0D,
							1.0F + this.field_70170_p.field_73012_v.nextFloat() * 0.3f, 24D);
				}

			}

			// The client ring radius timeParticles / 10 grows to 14 and restarts. One extra ice
			// particle appears at a random offset from -5 to 6, 8 blocks up.
			if (this.field_70170_p.field_72995_K) {
				this.timeParticles++;
				if (this.timeParticles > 140) {
					this.timeParticles = 0;
				}
				double x = Math.sin(timeParticles / 10F);
				double z = Math.cos(timeParticles / 10F);
				double step = Math.PI / 8;

				for (int s = 0; s < 16; s++) {
					x = Math.sin(timeParticles / 10F + step * s) * (timeParticles / 10F);
					z = Math.cos(timeParticles / 10F + step * s) * (timeParticles / 10F);

					FXHelp.spawnParticle(this.field_70170_p, Particle.ice,
							field_70165_t + x, field_70163_u + 0.33D, field_70161_v + z,
							0, 0.1D, 0, -1.0F);
				}

				// 相对本体的随机偏移
				x = 6D - this.field_70170_p.field_73012_v.nextInt(12);
				z = 6D - this.field_70170_p.field_73012_v.nextInt(12);

				FXHelp.spawnParticle(this.field_70170_p, Particle.ice, field_70165_t + x, field_70163_u + 8D,
						field_70161_v + z, 0, 0.1D, 0, -1.0F);

			}

		} else if (type == 89) {
			// Type 89 gives slowness for 100 ticks at amplifier 1 to mobs within 3 blocks, once,
			// on its first tick.
			this.field_70155_l = 1;
			this.field_70158_ak = true;
			if (this.time == 1) {
				List<EntityLivingBase> list = MMM.findMobs(this, 3.0);
				if (!list.isEmpty()) {
					for (int s = 0; s < list.size(); s++) {
						list.get(s).func_70690_d(
								new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 1));

					}
				}
			}
		} else if (type == 90 || type == 91) {
			// Types 90 and 91 only set render flags.
			this.field_70155_l = 4;
			this.field_70158_ak = true;
		} else if (type == 92) {
			// Type 92 turns 0.05 radians per tick, about 126 ticks per turn, and writes the point
			// 10 blocks out into the offset fields. Each tick an arc of lightning is drawn from
			// this object to that point.
			this.field_70155_l = 4;
			this.field_70158_ak = true;

			angleBall += 0.05f;
			if (angleBall > Math.PI * 2) {
				angleBall -= Math.PI * 2;
			}
			float radius = 10F;

			double x = (float) (this.field_70165_t + Math.cos(angleBall) * radius);
			double y = (float) this.field_70163_u;
			double z = (float) (this.field_70161_v + Math.sin(angleBall) * radius);

			offsetX = (float) x;
			offsetY = (float) y;
			offsetZ = (float) z;

			FXHelp.arcLightning(this.field_70170_p, field_70165_t, field_70163_u, field_70161_v, offsetX, offsetY,
					offsetZ, 0.5F, 1F, 1F, 3F);

		} else if (type == 93) {
			// Type 93 follows a player owner on the server through MMM.setInPlayerFront with 1.0
			// and 1.6, and only while that owner is using an item.
			this.field_70155_l = 4;
			this.field_70158_ak = true;
			if (!this.field_70170_p.field_72995_K) {
				if (this.player != null && this.player instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) this.player;
					MMM.setInPlayerFront(player, this, 1.0D, 1.6D);

					// The moment the owner stops using an item, the object is removed.
					if (!player.func_71039_bw()) {
						this.func_70106_y();
					}
				}

			} else {
				// On the client, about one tick in twenty draws a small lightning bolt to a point
				// up to 2 blocks away, and one in four adds a magic particle.
				if (this.field_70170_p.field_73012_v.nextInt(20) == 0) {
					Vector3 vec = Vector3.fromEntity(this);

					double x = 2 - this.field_70170_p.field_73012_v.nextInt(2 * 2 + 1);
					double y = 2 - this.field_70170_p.field_73012_v.nextInt(2 * 2 + 1);
					double z = 2 - this.field_70170_p.field_73012_v.nextInt(2 * 2 + 1);

					Vector3 endVec = vec.copy().add(x, y, z);
					ManaMetalMod.proxy.dolightningFX(this.field_70170_p, vec, endVec, 0.1F, 0xA00D00, 0xFFFFFF, 0.03F);
				}

				if (this.field_70170_p.field_73012_v.nextInt(4) == 0) {

					float dx = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
					float dy = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
					float dz = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;

					FXHelp.spawnParticle(this.field_70170_p, Particle.magic, field_70165_t, field_70163_u,
							field_70161_v, dx, dy, dz, -1F);
				}

			}
		} else if (type == 94)// 我最狂暴的驿站
		{
			// Type 94 only spawns client thunder effects (max 8) every third tick, half a block
			// up.
			this.field_70155_l = 4;
			this.field_70158_ak = true;

			if (this.field_70170_p.field_72995_K && this.time % 3 == 0) {

				FXThunderEffect te = new FXThunderEffect(field_70170_p);
				te.max = 8;
				te.func_70080_a(field_70165_t, field_70163_u + 0.5D, field_70161_v, 0, 0);
				MMM.joinEntityInSurroundings(field_70170_p, te);
			}
		} else if (type == 95)// 菲利斯射击
		{
			// Type 95 shows magic particles during its first 16 ticks alive, then calls update2.
			this.field_70155_l = 4;
			this.field_70158_ak = true;
			if (this.field_70170_p.field_72995_K && this.field_70173_aa < 16) {
				for (int s = 0; s < 5; s++) {
					float dx = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.5F;
					float dy = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.5F;
					float dz = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.5F;

					FXHelp.spawnParticle(this.field_70170_p, Particle.magic, field_70165_t, field_70163_u + 1,
							field_70161_v, dx, dy, dz, -1F);
				}
			}
			update2();
		} else if (type == 96)// 苦煎之怒
		{
			// Type 96 is a falling bomb. Its client part shows thunder every third tick plus fire,
			// flame and smoke.
			this.field_70155_l = 4;
			this.field_70158_ak = true;
			if (this.field_70170_p.field_72995_K) {
				if (this.time % 3 == 0) {
					FXThunderEffect te = new FXThunderEffect(field_70170_p);
					te.max = 3;
					te.func_70080_a(field_70165_t, field_70163_u, field_70161_v, 0, 0);
					MMM.joinEntityInSurroundings(field_70170_p, te);
				}

				float dx = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.4F;
				float dy = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.4F;
				float dz = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.4F;

				FXHelp.spawnParticle(this.field_70170_p, Particle.fire, field_70165_t, field_70163_u, field_70161_v,
						dx, dy, dz, -1F);
				FXHelp.spawnParticle(this.field_70170_p, Particle.flame, field_70165_t, field_70163_u, field_70161_v,
						-dx, -dy, -dz, -1F);
				FXHelp.spawnParticle(this.field_70170_p, Particle.dead_smoke, field_70165_t, field_70163_u,
						field_70161_v, 0, 0, 0, 3F);

			}
			if (!this.field_70170_p.field_72995_K) {
				// The server lowers it 0.1 per tick. Once it is below data2 it removes itself and
				// explodes with radius data3 and damage data5, returning so nothing else runs that
				// tick.
				this.field_70163_u -= 0.1f;
				if (field_70163_u < this.data2) {
					this.func_70106_y();
					MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t, this.field_70163_u,
							this.field_70161_v, this.data3, this.data5, false, player, this.elements, this.spelltype,
							this.weapon, ExplodeType.flame1, 10, ExplodeSize.Big, null, 0, 0, "random.explode");
					return;
				} else {
					// Before that, an owner's arrow within 1.5 blocks that is not flagged by
					// field_70254_i and not dead detonates it early.
					if (this.player != null) {
						List<Entity> listarrow = MMM.findEntity(this, 1.5F);
						if (!listarrow.isEmpty()) {
							Entity target = null;
							for (int s = 0; s < listarrow.size(); s++) {
								target = listarrow.get(s);

								if (target instanceof EntityArrowBase) {
									EntityArrowBase arrow = (EntityArrowBase) target;
									if (!arrow.field_70254_i && !arrow.field_70128_L) {
										if (arrow.getShootingEntity() != null
												&& arrow.getShootingEntity() == this.player) {
											MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t,
													this.field_70163_u, this.field_70161_v, this.data3, this.data5,
													false, player, this.elements, this.spelltype, this.weapon,
													ExplodeType.flame1, 10, ExplodeSize.Big, null, 0, 0,
													"random.explode");

											// The early detonation also sends type 112 balls at
											// mobs within 16. The break after index 10 means at
											// most 12 balls, indices 0 to 11.
											List<EntityLivingBase> list = MMM.findMobs(this, 16.0);
											for (int index = 0; index < list.size(); index++) {

												EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, player,
														(int) damage, elements, 112, list.get(index));

												ball.weapon = weapon;
												ball.spelltype = spelltype;
												ball.elements = elements;
												ball.data1 = this.data4;

												ball.func_70080_a(field_70165_t, field_70163_u, field_70161_v, 0, 0);
												ball.field_70159_w = 0.0D;
												ball.field_70181_x = 0.50D;
												ball.field_70179_y = 0.0D;
												field_70170_p.func_72838_d(ball);

												if (index > 10) {
													break;
												}
											}

											ManaMetalModRoot root = MMM.getEntityNBT(this.player);
											if (root != null) {
												// A Ranger owner also gets 30 percent of
												// A302_FallingStarArrow's CD taken off LV3 slot 2,
												// clamped at 0 and synced. Both the arrow and the
												// bomb are then removed.
												if (CareerCore.getPlayerCarrer(root) == CareerCore.Ranger) {
													if (root.carrer.getSpellCD_LV3()[2] > 0) {

														Spell spell = SpellData.getData(CareerCore.Ranger,
																SpellID.A302_FallingStarArrow);
														int data = (int) (spell.CD * (0.3F));
														root.carrer.getSpellCD_LV3()[2] -= data;
														if (root.carrer.getSpellCD_LV3()[2] < 0) {
															root.carrer.getSpellCD_LV3()[2] = 0;
														}

														root.carrer.send2();
													}
												}
											}

											target.func_70106_y();
											this.func_70106_y();
											break;
										}
									}
								}
							}

						}
					}

				}

			}
			update2();

		} else if (type == 97)// 荣耀优雅
		{
			// Type 97 client shows fire and arrow smoke within 1.25 blocks, rising.
			this.field_70155_l = 4;
			this.field_70158_ak = true;
			if (this.field_70170_p.field_72995_K) {
				float dx = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 2.5F;
				float dy = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 2.5F;
				float dz = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 2.5F;

				FXHelp.spawnParticle(this.field_70170_p, Particle.fire, field_70165_t + dx, field_70163_u + dy,
						field_70161_v + dz, 0, 0.5D, 0, -1F);

				FXHelp.spawnParticle(this.field_70170_p, Particle.arrowsmoke, field_70165_t + dx, field_70163_u + dy,
						field_70161_v + dz, 0, 0.5D, 0, -1F);
			}
			if (!this.field_70170_p.field_72995_K && this.player != null) {
				// After tick 4, every data1 ticks the server hits mobs within 4 blocks.
				if (this.time > 20 / 5 && this.data1 > 0 && this.time % this.data1 == 0) {
					List<EntityLivingBase> list = MMM.findMobs(this, 4D);
					if (!list.isEmpty()) {
						AttackType.attackListEntityMob(list,
								AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true,
										true),
								this.damage);

					}
				}
				// Every tick while damage is positive, a type 13 ball falls from 7 blocks up at
				// offsets from -2 to 2, moving at 2 per tick.
				if (this.damage > 0) {
					float dx = 2 - this.field_70170_p.field_73012_v.nextInt(2 * 2 + 1);
					float dz = 2 - this.field_70170_p.field_73012_v.nextInt(2 * 2 + 1);
					EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this.player, (int) damage,
							this.elements, 13, null);

					ball.field_70165_t = this.field_70165_t + dx + (0.5D - this.field_70170_p.field_73012_v.nextFloat());
					ball.field_70163_u = this.field_70163_u + 7;
					ball.field_70161_v = this.field_70161_v + dz + (0.5D - this.field_70170_p.field_73012_v.nextFloat());
					ball.field_70159_w = 0.0D;
					ball.field_70181_x = -2;
					ball.field_70179_y = 0.0D;
					ball.particle = null;
					ball.setSize(1.25F);

					ball.setImpactFX(false);
					ball.sound = true;
					ball.setSpaceTextureID(7);
					ball.elements = this.elements;
					ball.weapon = this.weapon;
					ball.spelltype = spelltype;

					this.field_70170_p.func_72838_d(ball);
				}

				// Every 12 ticks a type 110 Fire ball falls from 10 blocks up at offsets from -3
				// to 3. Its penetrateY is this object's y, and data1 to data3 are copied.
				if (this.time % 12 == 0) {
					double x = this.field_70165_t + 3D - this.field_70170_p.field_73012_v.nextInt(3 * 2 + 1);
					double z = this.field_70161_v + 3D - this.field_70170_p.field_73012_v.nextInt(3 * 2 + 1);
					double y = this.field_70163_u + 10D;
					EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this.player, (int) damage,
							ManaElements.Fire, 110, null);

					ball.field_70165_t = x;
					ball.field_70163_u = y;
					ball.field_70161_v = z;
					ball.field_70159_w = 0.0D;
					ball.field_70181_x = -1;
					ball.field_70179_y = 0.0D;

					ball.penetrateBlockYPos = true;
					ball.penetrateY = (int) this.field_70163_u;
					ball.data1 = data1;
					ball.data2 = data2;
					ball.data3 = data3;
					ball.weapon = weapon;
					ball.spelltype = spelltype;
					ball.elements = elements;
					if (!this.field_70170_p.field_72995_K) {
						this.field_70170_p.func_72838_d(ball);
					}
				}

				// At tick 199 a type 96 bomb is spawned 20 blocks up at offsets from -2.5 to 0.5.
				if (this.time == 200 - 1) {
					EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 2000, 96, this.damage,
							this.player);
					int ddx = -3 + this.field_70170_p.field_73012_v.nextInt(4);
					int ddz = -3 + this.field_70170_p.field_73012_v.nextInt(4);
					obj.func_70080_a(field_70165_t + 0.5D + ddx, field_70163_u + 20, field_70161_v + 0.5D + ddz, 0, 0);
					obj.data1 = 20;
					// data2 is this object's y plus 1, so the bomb explodes just above here. data5
					// carries damage as an int because type 96 uses data5 as its explosion damage.
					obj.data2 = (int) field_70163_u + 1;
					obj.data3 = data3;
					obj.data4 = data4;
					obj.data5 = (int) damage;
					obj.weapon = weapon;
					obj.spelltype = spelltype;
					obj.elements = elements;
					this.field_70170_p.func_72838_d(obj);
				}
			}
			update2();
		} else if (type == 98)// 雷秀
		{
			// Type 98 copies the owner's yaw and pitch each tick.
			this.field_70158_ak = true;

			if (this.player != null) {

				this.field_70177_z = this.player.field_70177_z;
				this.field_70125_A = this.player.field_70125_A;
			}

			// On the server it rides at the owner-relative offset and is removed when the owner is
			// null.
			if (!this.field_70170_p.field_72995_K) {
				if (this.player == null) {
					this.func_70106_y();
				} else {
					getRelativeWorldPos(player, offsetX, offsetY, offsetZ);
				}

				if (this.player != null) {
					this.attacktime--;

					if (this.attacktime <= 0) {
						// The next shot comes data2 plus 0 to 10 ticks later. Up to list-size
						// random picks are tried, and the first visible mob within data3 gets a
						// type 43 Entity3DThrowable that homes at 1.25 and carries data1 as its
						// data2.
						this.attacktime = this.data2 + this.field_70170_p.field_73012_v.nextInt(11);
						List<EntityLivingBase> list = MMM.findMobs(this, this.data3);
						if (list != null && !list.isEmpty()) {
							EntityLivingBase entity = null;

							int size = list.size();
							for (int s = 0; s < size; s++) {
								entity = MMM.getRandomItemFromList(list);

								if (entity.func_70685_l(this)) {
									Entity3DThrowable arrow = new Entity3DThrowable(this.field_70170_p, this.player,
											(int) damage, this.elements, 43, 150);
									arrow.aimedTo = entity;
									arrow.func_70080_a(field_70165_t, field_70163_u, field_70161_v, 0, 0);
									arrow.field_70159_w = 0.0D;
									arrow.field_70181_x = 0.0D;
									arrow.field_70179_y = 0.0D;
									arrow.ImpactFX = false;
									arrow.sound = true;
									arrow.field_70177_z = -this.player.field_70759_as;
									arrow.data2 = this.data1;
									arrow.aimedToSpeed = 1.25F;

									arrow.spelltype = this.spelltype;
									arrow.elements = this.elements;
									arrow.weapon = this.weapon;
									this.field_70170_p.func_72838_d(arrow);

									this.player.field_70170_p.func_72956_a(this.player, "random.bow", 1.0F,
											1.0F + this.field_70170_p.field_73012_v.nextFloat() * 0.4F);

									break;
								}
							}
						}

					}
				}
			}

		} else if (type == 99)// 戴安娜之狩猎
		{
			// Type 99 is a strike zone whose centre is the offset fields, not this object's
			// position.
			this.field_70158_ak = true;
			this.field_70155_l = 4;
			if (this.field_70170_p.field_72995_K) {

				float dx = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.3F;
				float dy = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.3F;
				float dz = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.3F;

				FXHelp.spawnParticle(this.field_70170_p, Particle.fire, field_70165_t, field_70163_u, field_70161_v,
						dx * 2F, 0, dz * 2F, -1F);
				if (this.field_70173_aa > 9) {
					FXHelp.spawnParticle(this.field_70170_p, Particle.magic, this.offsetX, this.offsetY, this.offsetZ,
							dx, dy, dz, -1F);
				}
			}
			// The thunder sound plays once at tick 10, heard within 64 blocks.
			if (!this.field_70170_p.field_72995_K && this.time == 10) {
				MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":thunder4", field_70165_t, field_70163_u,
						field_70161_v, 8D, 0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.2f, 64D);
			}

			if (!this.field_70170_p.field_72995_K && this.player != null) {

				// From tick 10 on, every data1 ticks mobs within 2 blocks of the centre take
				// damage, 1.5 times as much for non-bosses (200 becomes 300), and get
				// potionCelestialSanction for data2.
				if (this.time > 9 && data1 > 0 && this.time % data1 == 0) {

					List<EntityLivingBase> list = MMM.findMobs(field_70170_p, this.offsetX, this.offsetY,
							this.offsetZ, 2D);

					DamageSource DS = AttackType.getDamage(player, elements, spelltype, weapon, true, true);
					EntityLivingBase entity = null;
					float damagemonster = damage * 1.5F;

					for (int s = 0; s < list.size(); s++) {
						entity = list.get(s);

						// With data3 set to 1, a live non-boss below 40 percent health is set to 1
						// health before the hit.
						if (this.data3 == 1) {
							if (!MMM.isEntityBoss(entity)) {
								if (entity.func_110143_aJ() < entity.func_110138_aP() * 0.40F
										&& !entity.field_70128_L) {

									entity.func_70606_j(1.0F);
								}
							}

						}

						entity.func_70097_a(DS,
								!MMM.isEntityBoss(entity) ? damagemonster : damage);

						PotionEffectM3.addPotion(entity, PotionM3.potionCelestialSanction, this.data2, 0);
					}

				}

				// Every 20 ticks a light pillar appears at a random point up to 3.15 blocks from
				// the centre, and mobs within 2 blocks of that point take the same scaled hit and
				// sanction.
				if (this.time > 9 && this.time % 20 == 0) {

					float dx = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 6.3F;
					float dz = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 6.3F;

					EntitySkill2DObjFX data = new EntitySkill2DObjFX(field_70170_p, 0, 11, 3);
					data.func_70080_a(this.offsetX + dx, this.offsetY, this.offsetZ + dz, 0, 0);
					data.size = 3F;
					data.sizeY = 60F;

					this.field_70170_p.func_72838_d(data);
					MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":lightSkill1", field_70165_t,
							field_70163_u, field_70161_v, 8D,
							0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.2f, 64D);

					List<EntityLivingBase> list = MMM.findMobs(this.field_70170_p, this.offsetX + dx, this.offsetY,
							this.offsetZ + dz, 2D);

					DamageSource DS = AttackType.getDamage(this.player, this.elements, this.spelltype,
							this.weapon, true, true);
					EntityLivingBase entity = null;

					float damagemonster = this.damage * 1.5F;

					for (int s = 0; s < list.size(); s++) {
						entity = list.get(s);
						entity.func_70097_a(DS,
								!MMM.isEntityBoss(entity) ? damagemonster : this.damage);

						PotionEffectM3.addPotion(entity, PotionM3.potionCelestialSanction, this.data2, 0);
					}
				}

				// At time == Life every visible mob within 5 blocks of the centre gets a ball with
				// the boss-scaled damage, and the object removes itself.
				if (!this.field_70170_p.field_72995_K && this.time == this.Life) {

					MMM.playSoundFromServer(field_70170_p, ManaElements.getElementsSounds(this.elements),
							field_70165_t, field_70163_u, field_70161_v, 8D,
							0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.2f, 64D);

					List<EntityLivingBase> list = MMM.findMobs(this.field_70170_p, this.offsetX, this.offsetY,
							this.offsetZ, 5D);
					if (list != null && !list.isEmpty()) {
						EntityLivingBase entity = null;

						float damagemonster = this.damage * 1.5F;

						for (int s = 0; s < list.size(); s++) {
							entity = list.get(s);
							if (entity.func_70685_l(this)) {
								EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this.player,
										!MMM.isEntityBoss(entity) ? (int) damagemonster : (int) damage,
										this.elements, 0, entity);
								ball.func_70080_a(field_70165_t, field_70163_u, field_70161_v, 0, 0);
								ball.weapon = weapon;
								ball.spelltype = spelltype;
								ball.elements = elements;
								ball.setPenetrateY((int) this.field_70163_u - 1);
								ball.penetrateBlockYPos = true;
								ball.field_70159_w = 0.0D;
								ball.field_70181_x = -0.3F;
								ball.field_70179_y = 0.0D;
								this.field_70170_p.func_72838_d(ball);
							}
						}
					}
					this.func_70106_y();
				}
			}
		} else if (type == 100)// 圣洁之光
		{
			// Type 100 draws particles only when playerClient is set on the client.
			this.field_70158_ak = true;
			this.field_70155_l = 2;
			if (this.field_70170_p.field_72995_K && this.playerClient != null) {
				float dx = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 6.3F;
				float dy = this.field_70170_p.field_73012_v.nextFloat() * 0.5F;
				float dz = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 6.3F;

				FXHelp.spawnParticleInPlayer(playerClient, this.field_70170_p, Particle.shining, dx, 0, dz, 0, dy, 0,
						2F);

			}
			// Every data1 ticks, with all three data fields positive and an owner, players within
			// data3 heal by data2. Players that EventFx.canVampire rejects are first added to
			// EventFx.allowHealList and heal only 30 percent, so 50 becomes 15.
			if (!this.field_70170_p.field_72995_K && this.data1 > 0 && this.data2 > 0 && this.data3 > 0
					&& this.time % data1 == 0 && this.player != null) {

				List<EntityPlayer> list = MMM.findPlayers(this.field_70170_p, field_70165_t, field_70163_u,
						field_70161_v, this.data3);
				EntityPlayer temp = null;
				int size = list.size();

				float heal2 = this.data2 * 0.3F;
				for (int s = 0; s < size; s++) {
					temp = list.get(s);
					ManaMetalModRoot root = MMM.getEntityNBT(temp);
					if (root != null) {
						if (EventFx.canVampire(root)) {
							temp.func_70691_i(this.data2);
						} else {
							EventFx.allowHealList.put(temp, 1);
							temp.func_70691_i(heal2);
						}
					}
				}

				// A Priest owner also has LV1 spell slot 0 cooldown reduced by one per pulse,
				// synced through send2.
				ManaMetalModRoot root = MMM.getEntityNBT(player);
				if (root != null) {
					if (CareerCore.getPlayerCarrer(root) == CareerCore.Priest) {
						if (root.carrer.spellCD_LV1[0] > 0) {
							root.carrer.spellCD_LV1[0]--;
							root.carrer.send2();
						}
					}
				}
			}
		} else if (type == 101)// 天穹之环
		{
			// Type 101 rides at the owner-relative offset on the server and is removed when the
			// owner is null.
			this.field_70158_ak = true;
			this.field_70155_l = 4;

			if (!this.field_70170_p.field_72995_K) {
				if (this.player == null) {
					this.func_70106_y();
				} else {
					getRelativeWorldPos(player, offsetX, offsetY, offsetZ);
				}

				if (!this.field_70170_p.field_72995_K && this.player != null && this.data1 > 0 && this.data2 > 0) {

					// The next shot comes data1 plus 0 to 10 ticks later. The first visible random
					// pick within data2 gets a type 98 ball rising from one block up, with its
					// penetrate height taken from that target.
					this.attacktime--;

					if (this.attacktime <= 0) {
						this.attacktime = this.data1 + this.field_70170_p.field_73012_v.nextInt(11);

						List<EntityLivingBase> list = MMM.findMobs(this, this.data2);
						if (list != null && !list.isEmpty()) {
							EntityLivingBase entity;
							int size = list.size();
							for (int s = 0; s < size; s++) {
								entity = MMM.getRandomItemFromList(list);
								if (entity.func_70685_l(this)) {

									EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, player,
											(int) damage, elements, 98, entity);

									MMM.playSoundFromServer(this.field_70170_p,
											ManaElements.getElementsSounds(elements), field_70165_t, field_70163_u,
											field_70161_v, 1.0D, 1.0D, 6D);

									ball.field_70165_t = this.field_70165_t;
									ball.field_70163_u = this.field_70163_u;
									ball.field_70161_v = this.field_70161_v;
									ball.field_70163_u += 1;
									ball.field_70159_w = 0.0D;
									ball.field_70181_x = 0.2F;
									ball.field_70179_y = 0.0D;
									ball.spelltype = spelltype;
									ball.weapon = weapon;
									ball.setPenetrateY(entity);
									this.field_70170_p.func_72838_d(ball);
									this.attackcount++;

									// Every fifth shot also plays thunder and spawns a type 102
									// beam (life 6) whose offset is the target's mid-height and
									// whose targettemp is the target.
									if (this.attackcount >= 5) {
										this.attackcount = 0;
										MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":thunder4",
												field_70165_t, field_70163_u, field_70161_v, 8D,
												0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.2f, 64D);

										EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 6, 102,
												damage, player);
										obj.func_70080_a(field_70165_t, field_70163_u, field_70161_v, 0, 0);

										obj.setOffset((float) entity.field_70165_t,
												(float) (entity.field_70163_u + entity.field_70131_O * 0.5F),
												(float) entity.field_70161_v);

										obj.spelltype = spelltype;
										obj.elements = elements;
										obj.weapon = weapon;
										obj.targettemp = entity;
										this.field_70170_p.func_72838_d(obj);
									}

									break;
								}
							}
						}

					}
				}
			}
		} else if (type == 102)// 天穹之环 part1
		{
			// Type 102 draws its particle at the offset point, not at itself.
			this.field_70158_ak = true;
			this.field_70155_l = 4;
			if (this.field_70170_p.field_72995_K) {
				float dx = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.3F;
				float dy = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.3F;
				float dz = (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.3F;

				FXHelp.spawnParticle(this.field_70170_p, Particle.magic, offsetX, offsetY, offsetZ, dx, dy, dz, -1F);
			}
			if (!this.field_70170_p.field_72995_K) {
				// Every second tick the server hits targettemp for damage. With life 6 that is
				// ticks 2, 4 and 6, three hits, before the removal at time == Life.
				if (this.time % 2 == 0 && this.player != null && this.targettemp != null && this.damage > 0) {
					this.targettemp.func_70097_a(
							AttackType.getDamage(player, elements, spelltype, weapon, true, true), damage);
				}
				if (this.time == this.Life) {
					this.func_70106_y();
				}
			}
		} else if (type == 103)// 祈愿仪式
		{
			// Type 103 runs on both sides. Every data3 ticks players within data2 heal by data1,
			// and those with entity data get deadCD set to 0 and lose potionFireDisabled.
			if (this.data1 > 0 && this.data2 > 0 && this.data3 > 0 && this.time % data3 == 0) {

				List<EntityPlayer> list = MMM.findPlayers(this.field_70170_p, field_70165_t, field_70163_u,
						field_70161_v, this.data2);
				EntityPlayer temp = null;
				int size = list.size();

				for (int s = 0; s < size; s++) {
					temp = list.get(s);
					temp.func_70691_i(this.data1);
					ManaMetalModRoot root = MMM.getEntityNBT(temp);
					if (root != null) {

						root.carrer.deadCD = 0;

						PotionEffectM3.removePotion(temp, PotionM3.potionFireDisabled);
					}
				}
			}
		} else if (type == 104)// 真眼预言
		{
			// Type 104 only sets render flags; type 108 spawns these with offsets 10 blocks up.
			this.field_70158_ak = true;
			this.field_70155_l = 4;
		} else if (type == 105)// 正义制裁--声明
		{
			// Type 105 is removed on the server at time == Life, one tick before the age check
			// would do it.
			this.field_70158_ak = true;
			if (!this.field_70170_p.field_72995_K && this.time == Life) {
				this.func_70106_y();
			}
		}
		else if (type == 106)// 正义制裁--石柱
		{

			// Type 106 is a flying block shown with the id and metadata in client_data_1 and
			// client_data_2.
			this.field_70158_ak = true;
			this.field_70155_l = 4;
	        if (!this.field_70170_p.field_72995_K && this.time == Life) {

	            this.func_70106_y();
	        }
	        // During its first 20 ticks alive it moves by motionY and gravity takes 0.05 per tick.
	        // Starting at 0.45, it rises about 2.25 blocks over ten ticks and then falls back.
	        if (this.field_70173_aa < 20) {
	            this.field_70163_u += this.field_70181_x;
	            this.field_70181_x -= 0.05F;
	        }
	        if (this.field_70170_p.field_72995_K) {

	            // On its first client tick the render angles start at -180, 0 and -180 and then
	            // climb 12 per tick toward the client_data values.
	            if (this.field_70173_aa == 1) {
	                this.render_data_1 = -180;
	                this.render_data_2 = 0;
	                this.render_data_3 = -180;

	            }

	            if (this.render_data_1 < this.client_data_1) {
	                this.render_data_1 += 12;
	            }
	            if (this.render_data_2 < this.client_data_2) {
	                this.render_data_2 += 12;
	            }
	            if (this.render_data_3 < this.client_data_3) {
	                this.render_data_3 += 12;
	            }
	        }
		}
		else if (type == 107)// 天劫滚岩
		{

			// Type 107 is removed on the server at time == Life.
			this.field_70158_ak = true;
			this.field_70155_l = 4;
	        if (!this.field_70170_p.field_72995_K && this.time == Life) {
	            this.func_70106_y();
	        }

	        // Every 3 ticks it plays an earth sound at a height that rises with attackcount and
	        // throws up blocks from a ring around the block beneath it.
	        if (this.time % 3 == 0) {
	        	 MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Earthm), field_70165_t, field_70163_u + attackcount * 1.5f, field_70161_v, 1.0D, 0.65f, 16D);

	        	 int x = (int)this.field_70165_t;
	        	 int y = (int)this.field_70163_u - 1;
	        	 int z = (int)this.field_70161_v;

	        	 // The ring radius is attackcount + 6. attackcount wraps from 9 to 0, so the
	        	 // radius cycles through 6 to 15.
	        	 List<Pos> list = getRingXZ(x, y, z, 1 + attackcount + 5, 0.5f);
	        	 Pos pos = null;
	        	 Block block = null;
	        	 for(int s = 0 ; s < list.size();s++) {

	        		 if(this.field_70170_p.field_73012_v.nextInt(100) < 50) {

		        		 pos= list.get(s);

		        		 block  = pos.getPosBlock(this.field_70170_p);

		        		 // Each ring position has a 50 percent chance. A non-air block without a
		        		 // normal cube on top spawns a type 106 showing that block with life 15
		        		 // and upward speed 0.45; the client adds rock particles there.
		        		 if(block != Blocks.field_150350_a && !pos.getPosBlock(this.field_70170_p, 0, 1, 0).func_149721_r()) {

			        		 EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 15, 106, 0, this.player);
			        		 obj.client_data_1 = Block.func_149682_b(block);
			        		 obj.client_data_2 = pos.getMetadata(this.field_70170_p);
			        		 obj.func_70107_b(pos.X + 0.5F, pos.Y + 0.5F + this.field_70170_p.field_73012_v.nextFloat() * 0.3F, pos.Z + 0.5F);
			        		 obj.field_70181_x = 0.45F;

			        		 if (!this.field_70170_p.field_72995_K) {
			        			    this.field_70170_p.func_72838_d(obj);
			        		 }

			        		 if (this.field_70170_p.field_72995_K) {
				        			float fx = (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.3F;
				        			float fy = this.field_70170_p.field_73012_v.nextFloat() - 0.5F;
				        			float fz = (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.3F;
				        			FXHelp.spawnParticle(this.field_70170_p, Particle.rock, pos.X + 0.5F,
				        	                pos.Y + 0.5F
				        	                        + this.field_70170_p.field_73012_v.nextFloat() * 0.3F,
				        	                pos.Z + 0.5F, fx, fy, fz, 3F);
				        	    }
		        		 }
	        		 }
	        	 }

	        	 // The wrap keeps the next pulse's ring between 6 and 15 blocks out.
	        	 attackcount++;
	        	 if(attackcount > 9) {
	        		 attackcount = 0;
	        	 }
	        }

	        // Every data1 ticks, with a player owner, visible mobs within data2 take damage, and
	        // the A306_GatesOfHell damage over time is applied with strength data5.
	        if (!this.field_70170_p.field_72995_K && data1 > 0 && data2 > 0 && this.player != null && this.player instanceof EntityPlayer && this.time % data1 == 0) {

	        	List<EntityLivingBase> mobs = MMM.findMobs(this, data2);

	        	if(mobs != null && !mobs.isEmpty()) {

	        		DamageSource source = AttackType.getDamage(player, elements, spelltype, weapon, true, true);
	        		for(int s = 0 ; s< mobs.size();s++) {
	        			EntityLivingBase entity = mobs.get(s);

	        			if (entity.func_70685_l(this)) {
	        				entity.func_70097_a(source,
			                        damage);
	        			}
	        		}

	        		Spell spell = SpellData.getData(CareerCore.Knight, SpellID.A306_GatesOfHell);
	        		AttackType.dotAttackMobList(mobs, (EntityPlayer)this.player, spell, data5);

	        	}

	        }

	        // Every 20 ticks a player owner with entity data gets a purgatory needle. Its attack
	        // is the owner's weapon attack times the A202_FlameOfPurgatory attack plus its
	        // per-level bonus for LV2 slot 2.
	        if (!this.field_70170_p.field_72995_K && this.time % 20 == 0 && this.player != null && this.player instanceof EntityPlayer) {
	        	//炼狱火焰
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if (root != null) {
				Spell spell = SpellData.getData(CareerCore.Knight, SpellID.A202_FlameOfPurgatory);

				MMM.playSoundFromServer(this.player.field_70170_p, MMM.getMODID() + ":k6", field_70165_t, field_70163_u, field_70161_v, 1.0D, 1.0D, 4D);

				int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0, (EntityPlayer) player)
						* (spell.attack
								+ EventSpell.getSpellLV2ToFloat(root.carrer, 2, spell.per_level_attack, 0)));

				int time = spell.time + root.carrer.getSpellLV_2()[2] * spell.getPer_level_time();

				// The needle starts one block up at a random angle from -180 to 179. Its data1 is
				// the spell time plus LV2 slot 2 level times the per-level time.
				EntityMagicBallNew ball1 = new EntityMagicBallNew(this.field_70170_p, player, attack, spell.elements, 8, null,-180+this.field_70170_p.field_73012_v.nextInt(360));
				ball1.func_70107_b(field_70165_t, field_70163_u + 1, field_70161_v);
				ball1.setSummonType(BallSummonType.NeedlePurgatory);

				ball1.setSpaceTextureID(-2);
				ball1.needFixedVector = true;
				ball1.spelltype = spell.spelltype;
				ball1.elements = spell.elements;
				ball1.weapon = spell.weapon;
				ball1.field_70181_x = 0;
				ball1.spelltype = spell.spelltype;
				ball1.weapon = spell.weapon;
				ball1.elements = spell.elements;
				ball1.data1 = time;

				this.field_70170_p.func_72838_d(ball1);
				}

	        }

	        if (this.field_70170_p.field_72995_K) {

	            float fx = (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 8F;
	            float fz = (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 8F;

	            FXHelp.spawnParticle(this.field_70170_p, Particle.fire, field_70165_t + fx,
	                    field_70163_u, field_70161_v + fz, 0.0D, 0.5D, 0.0d, 6F);
	        }
	        update2();
		} else if (type == 108) {
			// Type 108 is drawn from farther away.
			this.field_70158_ak = true;
			this.field_70155_l = 4;
			if (!this.field_70170_p.field_72995_K) {
				// During ticks 1 to 24 the server spawns one type 104 per tick within 2.5 blocks,
				// with life 200 - time, so every child ends near tick 200: the one from tick 1
				// lives 199 ticks, the one from tick 24 lives 176.
				if (this.time < 25) {
					EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 200 - this.time, 104, 0,
							this.player);
					float fx = (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 5.0F;
					float fz = (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 5.0F;
					obj.func_70080_a(field_70165_t + fx, field_70163_u, field_70161_v + fz, 0, 0);
					int dx = 3 - this.field_70170_p.field_73012_v.nextInt(7);
					int dz = 3 - this.field_70170_p.field_73012_v.nextInt(7);
					obj.setOffset(dx, 10.0F, dz);
					this.field_70170_p.func_72838_d(obj);
				}
				// Every data1 ticks, visible mobs within data2 take damage with true physical
				// attack, potionCaptivity for data3, and vanilla potion id 2 for data3 seconds at
				// amplifier 5.
				if (data1 > 0 && data2 > 0 && data3 > 0 && this.player != null && this.time % data1 == 0) {
					List<EntityLivingBase> mobs = MMM.findMobs(this, data2);
					if (mobs != null && !mobs.isEmpty()) {
						DamageSource source = AttackType.getDamage(player, elements, spelltype, weapon, true, true)
								.setTruePhysicalAttack(true_physical_attack);
						for (int s = 0; s < mobs.size(); s++) {
							EntityLivingBase entity = mobs.get(s);
							if (entity.func_70685_l(this)) {
								entity.func_70097_a(source, damage);
								PotionEffectM3.addPotion(entity, PotionM3.potionCaptivity, data3, 0);
								entity.func_70690_d(new PotionEffect(2, data3 * 20, 5));
							}
						}
					}
				}
			}
			if (this.field_70170_p.field_72995_K) {
				float fx = (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 8F;
				float fz = (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 8F;
				FXHelp.spawnParticle(this.field_70170_p, Particle.dark, field_70165_t + fx, field_70163_u,
						field_70161_v + fz, 0.0D, 0.5D, 0.0D, 2F);
			}
			update2();
		} else if (type == 109) {
			// Type 109 pulls visible, untagged mobs within data2 by 0.04 per axis on the server.
			this.field_70158_ak = true;
			this.field_70155_l = 4;
			if (!this.field_70170_p.field_72995_K) {
				if (data2 > 0) {
					List<EntityLivingBase> list = MMM.findMobs(this, data2);
					double power = 0.04F;
					EntityLivingBase entity = null;
					for (int s = 0; s < list.size(); s++) {
						entity = list.get(s);
						if (entity.func_70685_l(this) && !IEntityTag.hasTagEntity(EntityTag.NotTowable, entity)) {
							entity.field_70159_w += this.field_70165_t - entity.field_70165_t < 0 ? -power : power;
							entity.field_70181_x += this.field_70163_u + this.field_70131_O / 2 - entity.field_70163_u < 0
									? -power : power;
							entity.field_70179_y += this.field_70161_v - entity.field_70161_v < 0 ? -power : power;
						}
					}
				}
				// Every data1 ticks visible mobs within data2 take damage; the electric sound
				// plays only if at least one was hit.
				if (data1 > 0 && data2 > 0 && this.player != null && this.time % data1 == 0) {
					List<EntityLivingBase> mobs = MMM.findMobs(this, data2);
					boolean attack = false;
					if (mobs != null && !mobs.isEmpty()) {
						DamageSource source = AttackType.getDamage(player, elements, spelltype, weapon, true, true);
						for (int s = 0; s < mobs.size(); s++) {
							EntityLivingBase entity = mobs.get(s);
							if (entity.func_70685_l(this)) {
								entity.func_70097_a(source, damage);
								attack = true;
							}
						}
					}
					if (attack) {
						MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":electric_ball", field_70165_t,
								field_70163_u, field_70161_v, 1.0D,
								0.9f + this.field_70170_p.field_73012_v.nextFloat() * 0.5f, 6D);
					}
				}
				// At time == Life, with a player owner, it explodes with radius data2, hits mobs
				// within data2 three more times and applies the A302_LightningAxe damage over time
				// with data5, then removes itself.
				if (this.time == Life) {
					if (data2 > 0 && this.player != null && this.player instanceof EntityPlayer) {
						MMM.fakeExplosionAttack(this.field_70170_p, field_70165_t, field_70163_u, field_70161_v, data2,
								damage, false, player, elements, spelltype, weapon, ExplodeType.magic1, 12,
								ExplodeSize.Big, null, 0, 0, "random.explode");
						List<EntityLivingBase> mobs = MMM.findMobs(this, data2);
						if (mobs != null && !mobs.isEmpty()) {
							DamageSource source = AttackType.getDamage(player, elements, spelltype, weapon, true,
									true);
							for (int s = 0; s < 3; s++) {
								AttackType.attackListEntityMob(mobs, source, damage);
							}
							Spell spell = SpellData.getData(CareerCore.Knight, SpellID.A302_LightningAxe);
							AttackType.dotAttackMobList(mobs, (EntityPlayer) this.player, spell, data5);
						}
					}
					this.func_70106_y();
				}
			}
			if (this.field_70170_p.field_72995_K) {
				float fx = (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 1.5F;
				float fz = (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 1.5F;
				FXHelp.spawnParticle(this.field_70170_p, Particle.shining, field_70165_t, field_70163_u + 0.6F,
						field_70161_v, fx, 0.0D, fz, 2F);
				if (this.field_70170_p.field_73012_v.nextInt(4) == 0) {
					Vector3 vec = Vector3.fromEntity(this).add(0.0D, 0.6F, 0.0D);
					double x = 3 - this.field_70170_p.field_73012_v.nextInt(7);
					double z = 3 - this.field_70170_p.field_73012_v.nextInt(7);
					Vector3 endVec = vec.copy().add(x, 0.0D, z);
					ManaMetalMod.proxy.dolightningFX(this.field_70170_p, vec, endVec, 0.1F, 0x005DFF, 0xFFFFFF, 0.03F);
				}
			}
		} else if (type == 110) {
			// Type 110 orbits its owner like type 82 (radius 3, 0.15 radians per tick) but never
			// attacks.
			this.field_70158_ak = true;
			if (!this.field_70170_p.field_72995_K) {
				if (this.player == null) {
					this.func_70106_y();
				} else {
					this.field_70159_w = 0;
					this.field_70181_x = 0;
					this.field_70179_y = 0;

					angleBall += 0.15f;
					if (angleBall > Math.PI * 2) {
						angleBall -= Math.PI * 2;
					}
					float radius = 3.0f;

					double x = this.player.field_70165_t + Math.cos(angleBall) * radius;
					double y = this.player.field_70163_u + this.player.field_70131_O * 0.7f;
					double z = this.player.field_70161_v + Math.sin(angleBall) * radius;

					this.func_70107_b(x, y, z);
				}
			}
		} else if (type == 111) {
			// Type 111 waits 100 ticks, then falls 1.5 blocks per tick.
			this.field_70158_ak = true;
			this.field_70155_l = 4;
			if (this.time > 99) {
				this.field_70163_u -= 1.5D;
				if (field_70170_p.func_147439_a((int) field_70165_t, (int) field_70163_u, (int) field_70161_v)
						!= Blocks.field_150350_a) {
					// On reaching a non-air block, a player owner gets an explosion of radius 4
					// with three times the damage and the A302_ThunderousStrike damage over time
					// on mobs within 4. The object is removed either way.
					if (this.player != null && this.player instanceof EntityPlayer) {
						MMM.fakeExplosionAttack(this.field_70170_p, field_70165_t, field_70163_u, field_70161_v, 4,
								damage * 3F, false, player, elements, spelltype, weapon, ExplodeType.flame3, 16,
								ExplodeSize.Huge, null, 0, 0, "random.explode");
						Spell spell = SpellData.getData(CareerCore.Swordsman, SpellID.A302_ThunderousStrike);
						AttackType.dotAttackMobList(MMM.findMobs(this, 4.0), (EntityPlayer) this.player, spell,
								data5);
					}
					this.func_70106_y();
				}
				if (this.field_70170_p.field_72995_K) {
					FXHelp.spawnParticle(this.field_70170_p, Particle.dead_smoke, field_70165_t,
							field_70163_u + 0.3F, field_70161_v, 0.0D, 0.0D, 0.0D, 2F);
				}
			}
		} else if (type == 112) {
			// Type 112 hits visible mobs within data2 every data1 ticks with true physical attack
			// and vanilla potion id 2 for 100 ticks at amplifier 4.
			this.field_70158_ak = true;
			this.field_70155_l = 4;
			if (data1 > 0 && data2 > 0 && this.player != null && this.time % data1 == 0) {
				List<EntityLivingBase> mobs = MMM.findMobs(this, data2);
				if (mobs != null && !mobs.isEmpty()) {
					DamageSource source = AttackType.getDamage(player, elements, spelltype, weapon, true, true)
							.setTruePhysicalAttack(true_physical_attack);
					for (int s = 0; s < mobs.size(); s++) {
						EntityLivingBase entity = mobs.get(s);
						if (entity.func_70685_l(this)) {
							entity.func_70097_a(source, damage);
							entity.func_70690_d(new PotionEffect(2, 100, 4));
						}
					}
				}
			}
		} else if (type == 113) {
			// Type 113 client shows a magic tornado and shining particles within 4 blocks.
			this.field_70158_ak = true;
			this.field_70155_l = 4;
			if (this.field_70170_p.field_72995_K) {
				FXHelp.spawnParticleTornado(this.field_70170_p, Particle.magic, this.time, field_70165_t - 0.5D,
						field_70163_u, field_70161_v - 0.5D, field_70165_t - 0.5D, field_70163_u, field_70161_v - 0.5D,
						0.75F, 0.0D, 0.35D, 0.0D);
				float fx = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 8F;
				float fz = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 8F;
				FXHelp.spawnParticle(this.field_70170_p, Particle.shining, field_70165_t + fx, field_70163_u + 1,
						field_70161_v + fz, 0.0D, 0.3F, 0.0D, 3F);
			}
			if (!this.field_70170_p.field_72995_K) {
				if (data1 > 0 && data2 > 0 && this.player != null && this.time % data1 == 0) {
					List<EntityLivingBase> mobs = MMM.findMobs(this, data2);
					if (mobs != null && !mobs.isEmpty()) {
						DamageSource source = AttackType.getDamage(player, elements, spelltype, weapon, true, true);
						int size = mobs.size();
						for (int s = 0; s < size; s++) {
							// data3 selects the mode: above 0 the mobs are also damaged, and at 0
							// they only get potionLifeRegenerationBlock.
							if (data3 > 0) {
								mobs.get(s).func_70097_a(source, damage);
							}
							PotionEffectM3.addPotion(mobs.get(s), PotionM3.potionLifeRegenerationBlock, 30, 0);
						}
					}
				}
				// In the data3 = 0 mode, players within data2 also get potionGodOFWarDomain for 5
				// every data1 ticks.
				if (data3 == 0 && data1 > 0 && data2 > 0 && this.time % data1 == 0) {
					List<EntityPlayer> players = MMM.findPlayers(this, data2);
					PotionEffectM3.addPotionList(players, PotionM3.potionGodOFWarDomain, 5, 0);
				}
			}
		} else if (type == 114) {
			// Type 114 client shows fire particles within 6 blocks.
			this.field_70158_ak = true;
			this.field_70155_l = 4;
			if (this.field_70170_p.field_72995_K) {
				float fx = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 12F;
				float fz = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 12F;
				FXHelp.spawnParticle(this.field_70170_p, Particle.fire, field_70165_t + fx, field_70163_u + 1,
						field_70161_v + fz, 0.0D, 0.3F, 0.0D, 3F);
			}
			// Every third client tick, shining particles mark 8 ring points at radius 8.5, 2.5
			// blocks up. The ring turns 0.02 radians per tick of age.
			if (this.field_70170_p.field_72995_K && this.time % 3 == 0) {
				List<RuneFace> list = computeRuneFaces(field_70165_t, field_70163_u, field_70161_v, 8.5D, 8,
						field_70173_aa, 0.02F);
				RuneFace RF = null;
				for (int s = 0; s < list.size(); s++) {
					RF = list.get(s);
					FXHelp.spawnParticle(this.field_70170_p, Particle.shining, RF.x, RF.y + 2.5D, RF.z, 0.0D, 0.0D,
							0.0D, 5F);
				}
			}
			if (!this.field_70170_p.field_72995_K) {
				if (this.time % 4 == 0) {
					MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":sword8", field_70165_t, field_70163_u,
							field_70161_v, 1.0D, 0.9f + this.field_70170_p.field_73012_v.nextFloat() * 0.5f, 16D);
				}
				// The server computes the same 8 ring points every tick; the sword sound plays
				// every 4 ticks.
				if (data1 > 0 && data2 > 0 && this.player != null) {
					List<EntityLivingBase> mobs = MMM.findMobs(this, data2);
					if (mobs != null && !mobs.isEmpty()) {
						List<RuneFace> list = computeRuneFaces(field_70165_t, field_70163_u, field_70161_v, 8.5D, 8,
								field_70173_aa, 0.02F);
						RuneFace RF = null;
						for (int s = 0; s < list.size(); s++) {
							// Each point fires with chance 1 in data1, so data1 4 gives about 2
							// shots per tick. Each shot is a type 45 Entity3DThrowable from 2.5
							// up, facing the centre, aimed at a random mob within data2, with
							// data5 from 0 to 8.
							if (this.field_70170_p.field_73012_v.nextInt(data1) == 0) {
								RF = list.get(s);
								Entity3DThrowable obj = new Entity3DThrowable(this.field_70170_p, this.player,
										(int) damage, ManaElements.Fire, 45, 50);
								obj.func_70080_a(RF.x, RF.y + 2.5D, RF.z, 0, 0);
								obj.aimedTo = MMM.getRandomItemFromList(mobs);
								obj.field_70159_w = 0.0D;
								obj.field_70181_x = 0.0D;
								obj.field_70179_y = 0.0D;
								obj.sound = true;
								obj.ImpactFX = false;
								obj.field_70177_z = RF.yawToCenter;
								obj.data5 = this.field_70170_p.field_73012_v.nextInt(9);
								obj.spelltype = spelltype;
								obj.weapon = weapon;
								obj.elements = elements;
								obj.data3 = data3;
								this.field_70170_p.func_72838_d(obj);
							}
						}
					}
				}
			}
		} else if (type == 115) {
			// Types 115 to 119 only set render flags; they differ in render distance weight, from
			// 3 to 5.
			this.field_70158_ak = true;
			this.field_70155_l = 3;
		} else if (type == 116) {
			this.field_70158_ak = true;
			this.field_70155_l = 3.5;
		} else if (type == 117) {
			this.field_70158_ak = true;
			this.field_70155_l = 4;
		} else if (type == 118) {
			this.field_70158_ak = true;
			this.field_70155_l = 4.5;
		} else if (type == 119) {
			this.field_70158_ak = true;
			this.field_70155_l = 5;
		} else if (type == 120) {
			// Type 120 fires one type 46 Entity3DThrowable every data1 ticks on the server.
			this.field_70158_ak = true;
			this.field_70155_l = 2;
			if (!this.field_70170_p.field_72995_K && data1 > 0 && data2 > 0 && this.player != null
					&& this.time % data1 == 0) {
				EntityLivingBase target = null;
				ManaMetalModRoot root = MMM.getEntityNBT(this.player);
				if (root != null) {
					Entity temp = null;
					// Target order: first, for a Summoner owner, the entity whose id is stored in
					// careerUseLV2_2, if it is alive and living.
					if (root.carrer.careerUseLV2_2 != -1 && CareerCore.getPlayerCarrer(root) == CareerCore.Summoner) {
						temp = this.player.field_70170_p.func_73045_a(root.carrer.careerUseLV2_2);
						if (temp != null && !temp.field_70128_L && temp instanceof EntityLivingBase) {
							target = (EntityLivingBase) temp;
						}
					}
				}
				// Next, the owner's func_110144_aD entity if it is alive, within data2 and able to
				// see this object.
				if (target == null && this.player.func_110144_aD() != null
						&& !this.player.func_110144_aD().field_70128_L
						&& this.player.func_110144_aD().func_70011_f(field_70165_t, field_70163_u, field_70161_v) <= data2
						&& this.player.func_110144_aD().func_70685_l(this)) {
					target = this.player.func_110144_aD();
				}
				// Last, a random mob within data2 that this object can see; with no target nothing
				// is fired that tick.
				if (target == null) {
					List<EntityLivingBase> list = MMM.findMobsCanSee(this, data2);
					if (!list.isEmpty()) {
						target = MMM.getRandomItemFromList(list);
					}
				}
				if (target != null) {
					Entity3DThrowable ball = new Entity3DThrowable(this.field_70170_p, this.player, (int) damage,
							elements, 46, 150);
					ball.func_70080_a(field_70165_t, field_70163_u + 1, field_70161_v, 0, 0);
					ball.aimedTo = target;
					ball.fixedVector = false;
					ball.spelltype = spelltype;
					ball.elements = elements;
					ball.weapon = weapon;
					ball.field_70159_w = 0.0D;
					ball.field_70181_x = 0.2F;
					ball.field_70179_y = 0.0D;
					ball.sound = true;
					ball.data3 = data3;
					ball.data4 = data4;
					MMM.playSoundFromServer(field_70170_p, "mob.bat.idle", this, 0.1F, 0.8F, 16D);
					this.field_70170_p.func_72838_d(ball);
				}
			}
		} else if (type == 121) {
			// Type 121 client shows shining particles within one block.
			this.field_70155_l = 2;
			if (this.field_70170_p.field_72995_K) {
				float fx = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 2F;
				float fz = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 2F;
				FXHelp.spawnParticle(this.field_70170_p, Particle.shining, field_70165_t + fx, field_70163_u + 0.25D,
						field_70161_v + fz, 0.0D, 0.3F, 0.0D, 3F);
			}
			// Every 10 ticks, players within 8 get potionASP_f11 for 6, carrying damage as an int
			// in its data.
			if (this.time % 10 == 0) {
				List<EntityPlayer> list = MMM.findPlayers(this.field_70170_p, field_70165_t, field_70163_u,
						field_70161_v, 8);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					PotionEffectM3.addPotion(list.get(s),
							new PotionEffectM3(PotionM3.potionASP_f11, 6, 0).setData((int) damage, 0, 0));
				}
			}
		} else if (type == 122) {
			// Type 122 only sets render flags.
			this.field_70158_ak = true;
			this.field_70155_l = 2;
		} else if (type == 123) {
			// Type 123 client shows fire, plus lava every fifth tick, within about 0.67 blocks.
			this.field_70158_ak = true;
			this.field_70155_l = 2;
			if (this.field_70170_p.field_72995_K) {
				float fx = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 1.33F;
				float fy = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 1.33F;
				float fz = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 1.33F;
				FXHelp.spawnParticle(this.field_70170_p, Particle.fire, field_70165_t + fx, field_70163_u + fy,
						field_70161_v + fz, 0.0D, 0.3F, 0.0D, 3F);
				if (this.time % 5 == 0) {
					FXHelp.spawnParticle(this.field_70170_p, Particle.lava, field_70165_t + fx, field_70163_u + fy,
							field_70161_v + fz, 0.0D, 0.3F, 0.0D, 3F);
				}
			}
			// Every data3 ticks, visible mobs within data2 take damage.
			if (!this.field_70170_p.field_72995_K && data2 > 0 && data3 > 0 && this.player != null
					&& this.time % data3 == 0) {
				List<EntityLivingBase> list = MMM.findMobsCanSee(this, data2);
				if (!list.isEmpty()) {
					AttackType.attackListEntityMob(list,
							AttackType.getDamage(this.player, elements, spelltype, weapon, true, true), damage);
				}
			}
		} else if (type == 124) {
			// Type 124 rides at the owner-relative offset on the server and is removed when the
			// owner is null.
			this.field_70158_ak = true;
			this.field_70155_l = 2;
			if (!this.field_70170_p.field_72995_K) {
				if (this.player == null) {
					this.func_70106_y();
				} else {
					getRelativeWorldPos(player, offsetX, offsetY, offsetZ);
				}
				if (this.player != null && data1 > 0 && data2 > 0) {
					attacktime--;
					if (attacktime <= 0) {
						// Every 30 to 40 ticks, a random visible mob within data2 gets a fast type
						// 53 Entity3DThrowable (homing speed 6). The sword sound plays at the
						// owner's position.
						attacktime = 30 + this.field_70170_p.field_73012_v.nextInt(11);
						List<EntityLivingBase> list = MMM.findMobsCanSee(this, data2);
						if (list != null && !list.isEmpty()) {
							EntityLivingBase entity = MMM.getRandomItemFromList(list);
							MMM.playSoundFromServer(this.player.field_70170_p, MMM.getMODID() + ":sword3",
									this.player.field_70165_t, this.player.field_70163_u, this.player.field_70161_v,
									0.5D, 1.0D + this.player.field_70170_p.field_73012_v.nextFloat() * 0.2D, 2D);
							Entity3DThrowable arrow = new Entity3DThrowable(this.field_70170_p, this.player,
									(int) damage, elements, 53, 100);
							arrow.aimedTo = entity;
							arrow.func_70080_a(field_70165_t, field_70163_u + 1, field_70161_v, 0, 0);
							arrow.field_70159_w = 0.0D;
							arrow.field_70181_x = 0.0D;
							arrow.field_70179_y = 0.0D;
							arrow.ImpactFX = false;
							arrow.sound = true;
							arrow.field_70177_z = -this.player.field_70759_as;
							arrow.aimedToSpeed = 6.0F;
							arrow.spelltype = spelltype;
							arrow.elements = elements;
							arrow.weapon = weapon;
							this.field_70170_p.func_72838_d(arrow);
						}
					}
				}
			}
		} else if (type == 125) {
			// Type 125 client particles show only while the client's copy of data4 is positive.
			this.field_70158_ak = true;
			this.field_70155_l = 3;
			if (this.field_70170_p.field_72995_K && data4 > 0) {
				float fx = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 3.53F;
				float fy = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 3.53F;
				float fz = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 3.53F;
				FXHelp.spawnParticle(this.field_70170_p, Particle.magic, field_70165_t + fx, field_70163_u + fy,
						field_70161_v + fz, 0.0D, 0.2F, 0.0D, 3F);
			}
			// data4 is the number of shots left. Each shot needs a visible mob within data2 and
			// comes every data1 ticks.
			if (!this.field_70170_p.field_72995_K && data4 > 0 && this.player != null && data1 > 0 && data2 > 0
					&& this.time % data1 == 0) {
				List<EntityLivingBase> list = MMM.findMobsCanSee(this, data2);
				if (list != null && !list.isEmpty()) {
					// Each shot starts from a point 2 blocks from the owner at 0.7 of its height.
					// The angle moves 0.3 radians per shot, so shots walk around the owner.
					angleBall = (float) (angleBall + 0.3);
					if (angleBall > Math.PI * 2) {
						angleBall -= Math.PI * 2;
					}
					float radius = 2.0f;
					double x = this.player.field_70165_t + Math.cos(angleBall) * radius;
					double y = this.player.field_70163_u + this.player.field_70131_O * 0.7f;
					double z = this.player.field_70161_v + Math.sin(angleBall) * radius;
					EntityLivingBase entity = MMM.getRandomItemFromList(list);
					MMM.playSoundFromServer(this.player.field_70170_p, MMM.getMODID() + ":sword3",
							this.player.field_70165_t, this.player.field_70163_u, this.player.field_70161_v, 0.5D,
							1.0D + this.player.field_70170_p.field_73012_v.nextFloat() * 0.2D, 2D);
					EntityMagicBallNew ball = new EntityMagicBallNew(this.player.field_70170_p, this.player,
							(int) damage, elements, 0, entity);
					ball.func_70080_a(x, y, z, 0, 0);
					ball.field_70159_w = 0.0D;
					ball.field_70181_x = 0.6F;
					ball.field_70179_y = 0.0D;
					ball.ImpactFX = false;
					ball.sound = true;
					ball.field_70177_z = -this.player.field_70759_as;
					ball.spelltype = spelltype;
					ball.elements = elements;
					ball.weapon = weapon;
					this.field_70170_p.func_72838_d(ball);
					// The object removes itself when the last shot is used.
					data4--;
					if (data4 <= 0) {
						this.func_70106_y();
					}
				}
			}
		} else {
			// Any type not matched above goes to update2.
			update2();
		}
	}

	/**
	 * Second dispatch for types 126 to 154. It is reached from the final else of the tick and is
	 * also called at the end of types 95, 96, 97, 107 and 108, for which no branch here matches.
	 */
	public void update2()
	{
		// Type 126 is a ripping bite with an animation and a finishing hit.
		if (type == 126)//劈裂猛噬
		{
			{
				this.field_70158_ak = true;
				this.field_70155_l = 3.0D;

				if (this.field_70170_p.field_72995_K)
				{
					// The client creates the wolf_tearing animation state once and keeps it, so
					// later ticks only advance it.
					if (animationState == null)
					{
						animationState = new AnimationState();
						animationState.setClip(AnimationLoader.wolf_tearing);
						animationState.playing = true;
					}
					// Rock particles burst out during the first 3 ticks.
					if (this.time < 4)
					{
						for (int s = 0; s < 8; ++s)
						{
							float fx = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 2.53F;
							float fy = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 2.53F;
							float fz = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 2.53F;
							float my = this.field_70170_p.field_73012_v.nextFloat() * 0.33F;
							float size = this.field_70170_p.field_73012_v.nextFloat() * 2.0F + 1.0F;
							FXHelp.spawnParticle(this.field_70170_p, Particle.rock, this.field_70165_t + fx, this.field_70163_u + fy, this.field_70161_v + fz, 0.0D, my, 0.0D, size);
						}
					}
				}

				if (!this.field_70170_p.field_72995_K)
				{
					// On its first server tick it sets isAnimationStart and tells clients within
					// 32 blocks to start the animation.
					if (this.time == 1)
					{
						sendToWorldStartAnimation(32);
					}
					// From tick 5 on, with an owner and positive data1 and data2, every data1
					// ticks visible mobs within data2 are hit.
					if (this.time > 4 && player != null && data1 > 0 && data2 > 0)
					{
						if (this.time % this.data1 == 0)
						{
							List<EntityLivingBase> list = MMM.findMobsCanSee(this, (double) this.data2);

							if (list != null && !list.isEmpty())
							{
								for (int s = 0; s < list.size(); ++s)
								{

									EntityLivingBase temp = list.get(s);
									if (!MMM.isEntityBoss(temp))
									{
										// A non-boss below 30 percent health is set to 1 health
										// first. Every target then takes damage with true magic
										// attack and gets potionCrumble for data3.
										if (temp.func_110143_aJ() < temp.func_110138_aP() * 0.3F)
										{
											if (temp.field_70128_L == false)
											{
											    temp.func_70606_j(1.0F);
											}
										}
									}
									temp.func_70097_a(AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true).setTrueMagicAttack(true_magic_attack), this.damage);
									PotionEffectM3.addPotion(temp, PotionM3.potionCrumble, this.data3, 0);
								}
							}
						}
					}
				}
			}
		}
		else if (type == 127)
		{
			{
				// Type 127 links the owner to targettemp.
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;

				if (!this.field_70170_p.field_72995_K)
				{
					// Every 40 ticks the owner gets potionGuardianLink for 5 at level data1.
					if (this.player != null && time % 40 == 0)
					{
						PotionEffectM3.addPotion(this.player, PotionM3.potionGuardianLink, 5, data1);
					}
					// On the first tick, with both ends set, the server sends MessageMagicObjectFX
					// 1 to clients within 32 blocks. The object is removed when the owner is null.
					if (this.time == 1)
					{
						if (this.player != null && this.targettemp != null)
						{
							this.sendToWorld(1, 32);
						}
					}

					if (this.player == null)
					{
						this.func_70106_y();
					}
				}

				if (this.field_70170_p.field_72995_K)
				{
					// Every 15 client ticks a magic particle line joins the two ends while they
					// are within 16 blocks.
					if (this.player != null && this.targettemp != null && this.time % 15 == 0)
					{
						if (this.player.func_70032_d(this.targettemp) < 16.0F)
						{
							// For an entity that FXHelp.isClientPlayer accepts, a fixed -0.25
							// replaces half its height as the line's end height.
							float posY1 = FXHelp.isClientPlayer(this.player) ? -0.25F : this.player.field_70131_O * 0.5F;
							float posY2 = FXHelp.isClientPlayer(this.targettemp) ? -0.25F : this.targettemp.field_70131_O * 0.5F;
							FXHelp.spawnParticleLine(field_70170_p, Particle.magic, player.field_70165_t, player.field_70163_u + posY1, player.field_70161_v, targettemp.field_70165_t, targettemp.field_70163_u + posY2, targettemp.field_70161_v, 2.0F);
						}
					}
				}
			}
		}
		else if (type == 128)
		{
			{
				// Type 128 client shows magic particles within 2.75 blocks.
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;

				if (this.field_70170_p.field_72995_K)
				{
					{
						float fx = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 5.5F;
						float fy = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 5.5F;
						float fz = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 5.5F;
						float my = this.field_70170_p.field_73012_v.nextFloat() * 0.33F;
						float size = this.field_70170_p.field_73012_v.nextFloat() * 3.0F + 3.0F;
						FXHelp.spawnParticle(this.field_70170_p, Particle.magic, this.field_70165_t + fx, this.field_70163_u + fy, this.field_70161_v + fz, 0.0D, my, 0.0D, size);
					}

					{
						// Each client tick, about 40 percent of visible mobs within data2 send a
						// particle toward a point 2 blocks above this object. Three fire particles
						// from up to 3.75 blocks away converge there as well.
						List<EntityLivingBase> list = MMM.findMobsCanSee(this, (double) this.data2);
						if (list != null && !list.isEmpty())
						{
							for (int s = 0; s < list.size(); ++s)
							{
								if (this.field_70170_p.field_73012_v.nextInt(100) >= 40)
								{
									continue;
								}

								EntityLivingBase target = list.get(s);

								double tx = target.field_70165_t + (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.8F;
								double ty = target.field_70163_u + target.field_70131_O * 0.5F + (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.8F;
								double tz = target.field_70161_v + (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.8F;

								FXHelp.spawnParticleTargetLocation(this.field_70170_p, Particle.magic, tx, ty, tz, this.field_70165_t, this.field_70163_u + 2.0D, this.field_70161_v, 3.0F, 0.5F);
							}
						}

						for (int s = 0; s < 3; ++s)
						{
							float fx = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 7.5F;
							float fy = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 7.5F;
							float fz = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 7.5F;
							FXHelp.spawnParticleTargetLocation(this.field_70170_p, Particle.fire, this.field_70165_t + fx, this.field_70163_u + fy, this.field_70161_v + fz, this.field_70165_t, this.field_70163_u + 2.0D, this.field_70161_v, 4.0F, 0.5F);
						}
					}

				}

				if (!this.field_70170_p.field_72995_K)
				{
					if (player != null && data1 > 0 && data2 > 0)
					{
						// Every data1 ticks on the server, visible mobs within data2 go through
						// the same 30 percent finishing rule as type 126, then take damage and
						// potionGluttonousGreed for data3.
						if (this.time % this.data1 == 0)
						{
							List<EntityLivingBase> list = MMM.findMobsCanSee(this, (double) this.data2);

							if (list != null && !list.isEmpty())
							{
								for (int s = 0; s < list.size(); ++s)
								{
									EntityLivingBase temp = list.get(s);
									if (!MMM.isEntityBoss(temp))
									{
										if (temp.func_110143_aJ() < temp.func_110138_aP() * 0.3F)
										{
											if (temp.field_70128_L == false)
											{
											    temp.func_70606_j(1.0F);
											}
										}
									}
									temp.func_70097_a(AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true), this.damage);
									PotionEffectM3.addPotion(temp, PotionM3.potionGluttonousGreed, this.data3, 0);
								}
							}
						}
					}
					// Every 15 ticks a sound plays at the owner.
					if (time % 15 == 0)
					{
						MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":" + "GluttonousScroll", player, 1.0D, 1.0F + this.field_70170_p.field_73012_v.nextFloat() * 0.25F, 16.0D);
					}
					// Every 40 ticks, players within data4 get potionGluttonousScroll for data3.
					if (time % 40 == 0)
					{
						PotionEffectM3.addPotionList(MMM.findPlayers(this, data4), PotionM3.potionGluttonousScroll, this.data3, 0);
					}
				}

			}
		}
		else if (type == 129)
		{
			{
				// Type 129 chooses its mode from data5.
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;

				// With data5 at 0 it pulls visible, untagged mobs within data3 by 0.04 per axis on
				// both sides.
				if (this.data3 > 0 && this.data5 == 0)
				{
					List<EntityLivingBase> list = MMM.findMobs(this, this.data3);
					double power = 0.04F;
					EntityLivingBase entity = null;
					for (int s = 0; s < list.size(); ++s)
					{
						entity = list.get(s);
						if (entity.func_70685_l(this))
						{
							if (!IEntityTag.hasTagEntity(EntityTag.NotTowable, entity))
							{
								entity.field_70159_w += (this.field_70165_t - entity.field_70165_t < 0.0D) ? -power : power;
								entity.field_70181_x += (this.field_70163_u + this.field_70131_O / 2.0F - entity.field_70163_u < 0.0D) ? -power : power;
								entity.field_70179_y += (this.field_70161_v - entity.field_70161_v < 0.0D) ? -power : power;
							}
						}
					}
				}

				if (!this.field_70170_p.field_72995_K)
				{

					// Every data1 ticks it plays its sound and hits visible mobs within data2.
					if (this.data1 > 0 && this.data2 > 0 && this.player != null)
					{
						if (this.time % this.data1 == 0)
						{
							MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":" + "Kamaitachi", this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0D, 0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.3F, 9.0D);

							List<EntityLivingBase> list = MMM.findMobs(this, this.data2);
							boolean attack = false;

							if (list != null && !list.isEmpty())
							{
								DamageSource source = AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true);

								for (int s = 0; s < list.size(); ++s)
								{
									EntityLivingBase entity = list.get(s);
									if (entity.func_70685_l(this))
									{
										// With data5 at 1 (the no-pull mode) the hit is doubled,
										// so 100 becomes 200.
										entity.func_70097_a(source, this.data5 == 1 ? (this.damage * 2F) : this.damage);
										attack = true;
									}
								}
							}

						}
					}
				}
			}
		}
		else if (type == 130)
		{
			{
				// Type 130 copies the owner's yaw and pitch and, on the server, rides at the
				// owner-relative offset.
				this.field_70158_ak = true;

				if (this.player != null)
				{
					this.field_70177_z = this.player.field_70177_z;
					this.field_70125_A = this.player.field_70125_A;
				}

				if (!this.field_70170_p.field_72995_K)
				{
					// Without an owner the server removes it and returns at once.
					if (this.player == null)
					{
						this.func_70106_y();
						return;
					}

					getRelativeWorldPos(this.player, this.offsetX, this.offsetY, this.offsetZ);

				}
			}
		}
		else if (type == 131)
		{
			// Type 131 hits visible mobs within data2 every data1 ticks with slowness for 100
			// ticks at amplifier 0, and plays a sound only when something was hit.
			this.field_70158_ak = true;
			this.field_70155_l = 4.0D;

			if (this.data1 > 0 && this.data2 > 0 && this.player != null)
			{
				if (this.time % this.data1 == 0)
				{
					List<EntityLivingBase> list = MMM.findMobsCanSee(this, (double) this.data2);
					boolean attack = false;

					if (list != null && !list.isEmpty())
					{
						DamageSource source = AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true);

						for (int s = 0; s < list.size(); ++s)
						{
							EntityLivingBase entity = list.get(s);
							if (entity.func_70685_l(this))
							{
								entity.func_70097_a(source, this.damage);
								entity.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 0));
								attack = true;
							}
						}
					}

					if (attack)
					{
						MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":" + "electric_ball", this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0D, 0.9F + this.field_70170_p.field_73012_v.nextFloat() * 0.5F, 6.0D);
					}
				}
			}
		}
		else if (type == 132)
		{
			// Type 132 fires a volley every data1 ticks on the server while an owner exists.
			if (this.data1 > 0 && this.player != null)
			{
				if (this.time % this.data1 == 0)
				{

					if (!this.field_70170_p.field_72995_K)
					{
						List<EntityLivingBase> list = MMM.findMobsCanSee(this, 24.0D);
						if (list != null && !list.isEmpty())
						{
							EntityLivingBase target = MMM.getRandomItemFromList(list);
							Entity3DThrowable arrow = new Entity3DThrowable(this.field_70170_p, this.player, (int) this.damage, this.elements, 50, 150);
							// The projectile is a 2 by 2 type 50 Entity3DThrowable starting 8
							// blocks up at random offsets within 2.5 blocks.
							arrow.setSize3DThrowable(2.0F, 2.0F);
							double px = this.field_70165_t + (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 5.0F;
							double pz = this.field_70161_v + (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 5.0F;
							arrow.func_70080_a(px, this.field_70163_u + 8.0D, pz, 0.0F, 0.0F);
							arrow.field_70125_A -= -20.0F;
							double dx = target.field_70165_t - this.field_70165_t;
							// The heading points from this object toward the target's feet minus
							// half its height. Speed 1 is then scaled by 1.2, and aimedTo makes it
							// home at 1.5.
							double dy = target.field_70163_u - (double) target.field_70131_O * 0.5D - this.field_70163_u;
							double dz = target.field_70161_v - this.field_70161_v;
							MathHelper.func_76133_a(dx * dx + dz * dz);
							arrow.func_70186_c(dx, dy, dz, 1F, 1F);
							arrow.field_70159_w *= 1.2F;
							arrow.field_70181_x *= 1.2F;
							arrow.field_70179_y *= 1.2F;
							arrow.data1 = this.data1;
							arrow.data2 = this.data2;
							arrow.data3 = this.data3;
							arrow.aimedTo = target;
							arrow.aimedToSpeed = 1.5F;
							arrow.weapon = this.weapon;
							arrow.elements = this.elements;
							arrow.spelltype = this.spelltype;
							this.field_70170_p.func_72838_d(arrow);
						}
					}

				}
			}
		}
		else if (type == 133)
		{
			// Type 133 only sets render flags.
			this.field_70158_ak = true;
			this.field_70155_l = 4.0D;
		}
		else if (type == 134)
		{
			{
				// Type 134 is an acid rain field.
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;

				if (this.field_70170_p.field_72995_K)
				{
					// The client rain spreads over 7 blocks when client_data_1 is 1, otherwise
					// 5.5, starting 3 blocks up and falling at 0.25.
					float pos = this.client_data_1 == 1 ? 7.0F : 5.5F;
					for (int s = 0; s < 3; ++s)
					{
						float fx = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * pos;
						float fy = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 2.5F;
						float fz = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * pos;
						FXHelp.spawnParticle(this.field_70170_p, Particle.poison, this.field_70165_t + fx, this.field_70163_u + 3.0F + fy, this.field_70161_v + fz, 0, -0.25D, 0.0F, 1.0F);
					}
				}

				if (!this.field_70170_p.field_72995_K)
				{
					// Every data1 ticks visible mobs within data2 take damage with true physical
					// attack, get potionCorrosiveAcidRain for data3 and get the
					// A301_CorrosiveAcidRain damage over time with data4. The cast needs a player
					// owner.
					if (this.data1 > 0 && this.data2 > 0 && this.player != null)
					{
						if (this.time % this.data1 == 0)
						{
							List<EntityLivingBase> list = MMM.findMobsCanSee(this, (double) this.data2);
							if (!list.isEmpty())
							{
								Spell spell = SpellData.getData(CareerCore.BlowingArrows, SpellID.A301_CorrosiveAcidRain);
								AttackType.attackListEntityMob(list, AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true).setTruePhysicalAttack(true_physical_attack), this.damage);
								PotionEffectM3.addPotionList(list, PotionM3.potionCorrosiveAcidRain, this.data3, 0);
								AttackType.dotAttackMobList(list, (EntityPlayer) this.player, spell, this.data4);
							}
						}
					}
				}

			}
		}
		else if (type == 135)
		{
			{
				// Type 135 is a delayed burst.
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;

				if (!this.field_70170_p.field_72995_K)
				{
					// At time 59 it explodes with radius data2 when there is an owner, leaves a
					// type 136 field with life 100 that copies data1 and data2, and gives each mob
					// within data2 the owner's disease through ItemToolBlowingArrows. It removes
					// itself even without an owner.
					if (time == 59)
					{
						if (this.player != null)
						{
							MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.data2, this.damage, false, this.player, this.elements, this.spelltype, this.weapon, ExplodeType.magic2, 16, ExplodeSize.Middle, null, 0, 0, "random.explode");
							EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 100, 136, this.damage, this.player);
							obj.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
							obj.data1 = this.data1;
							obj.data2 = this.data2;
							obj.spelltype = this.spelltype;
							obj.weapon = this.weapon;
							obj.elements = this.elements;
							this.field_70170_p.func_72838_d(obj);

							List<EntityLivingBase> list = MMM.findMobs(this, this.data2);
							ManaMetalModRoot root = MMM.getEntityNBT(this.player);
							if (root != null)
							{
								for (int s = 0; s < list.size(); ++s)
								{
									ItemToolBlowingArrows.addPotionDisease((EntityPlayer) this.player, root, list.get(s));
								}
							}
						}
						this.func_70106_y();

					}
				}
			}
		}
		else if (type == 136)
		{
			// Type 136 hits visible mobs within data2 every data1 ticks with true physical attack.
			this.field_70158_ak = true;
			this.field_70155_l = 4.0D;

			if (!this.field_70170_p.field_72995_K)
			{
				if (this.data1 > 0 && this.data2 > 0 && this.player != null)
				{
					if (this.time % this.data1 == 0)
					{
						List<EntityLivingBase> traget = MMM.findMobsCanSee(this, (double) this.data2);
						if (!traget.isEmpty())
						{
							AttackType.attackListEntityMob(traget, AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true).setTruePhysicalAttack(true_physical_attack), this.damage);
						}
					}
				}
			}
		}
		else if (type == 137)
		{

			// Type 137 client rain covers about 10.5 blocks, 4 blocks up.
			this.field_70158_ak = true;
			this.field_70155_l = 4.0D;
			if (this.field_70170_p.field_72995_K)
			{

				for (int s = 0; s < 3; ++s)
				{
					float fx = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 10.5F;
					float fy = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 2.5F;
					float fz = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 10.5F;
					FXHelp.spawnParticle(this.field_70170_p, Particle.poison, this.field_70165_t + fx, this.field_70163_u + 4.0F + fy, this.field_70161_v + fz, 0, -0.25D, 0.0F, 2.0F);
				}
			}

			if (!this.field_70170_p.field_72995_K)
			{
				if (this.data1 > 0 && this.data2 > 0 && this.player != null)
				{
					if (this.time % this.data1 == 0)
					{
						// Every data1 ticks visible mobs within 12 take damage and
						// potionHighlyToxicAcidRain, and the pass counts toward a lightning
						// strike.
						List<EntityLivingBase> list = MMM.findMobsCanSee(this, 12.0D);
						if (!list.isEmpty())
						{
							AttackType.attackListEntityMob(list, AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true), this.damage);
							PotionEffectM3.addPotionList(list, PotionM3.potionHighlyToxicAcidRain, this.data3, 0);

							EntityLivingBase entity = MMM.getRandomItemFromList(list);
							{
								if (this.player != null)
								{
									this.attackcount++;
									if (this.attackcount >= 13)
									{
										// After a strike the counter restarts at a random 0 to 19.
										// A restart at 12 or more strikes again on the next pass,
										// while 0 needs 13 passes.
										this.attackcount = this.field_70170_p.field_73012_v.nextInt(20);
										// A coin flip picks arc lightning on the chosen mob, or a
										// thunder sound with a type 102 beam from 4 blocks up plus
										// a direct hit on that mob.
										if (this.field_70170_p.field_73012_v.nextBoolean())
										{
											MMM.arcLightning_vanilla(this.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, this.damage, 87, 0, 130, this.player, this.weapon, this.elements, this.spelltype, 1);
										}
										else
										{
											MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":" + "thunder4", this.field_70165_t, this.field_70163_u, this.field_70161_v, 8.0D, 0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.2F, 64.0D);
											EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 6, 102, this.damage, this.player);
											float fx = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 10.5F;
											float fz = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 10.5F;
											obj.func_70080_a(this.field_70165_t + fx, this.field_70163_u + 4.0F, this.field_70161_v + fz, 0.0F, 0.0F);
											obj.setOffset((float) entity.field_70165_t, (float) (entity.field_70163_u + entity.field_70131_O * 0.5F), (float) entity.field_70161_v);
											obj.spelltype = this.spelltype;
											obj.elements = this.elements;
											obj.weapon = this.weapon;
											obj.targettemp = entity;
											this.field_70170_p.func_72838_d(obj);

											entity.func_70097_a(AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true), this.damage);
										}
									}
								}
							}
						}
					}
				}
			}

		}
		else if (type == 138)
		{
			{
				// Type 138 only sets render flags.
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;
			}
		}
		else if (type == 139)
		{
			{
				// Type 139 is a line attack from this object to the offset point.
				this.field_70158_ak = true;
				this.field_70155_l = 4.5D;

				if (this.field_70170_p.field_72995_K)
				{
					if (this.time % 5 == 0)
					{
						// Every fifth client tick, once ticksExisted reaches 16, 17 sparkle points
						// follow a 3.5-high arc to the offset point.
						if (this.field_70173_aa * 2 >= 32)
						{
							int segments = 16;
							List<Vec3> list = getRainbowArcPoints(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.offsetX, this.offsetY, this.offsetZ, 3.5D, segments);
							int size = list.size();
							for (int s = 0; s < size; ++s)
							{
								Vec3 vec3 = list.get(s);
								FXHelp.spawnParticle(this.field_70170_p, Particle.fireworksSpark, vec3.field_72450_a + (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.8F, vec3.field_72448_b, vec3.field_72449_c + (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.8F, 0.0D, -0.05000000074505806D, 0.0D, 2.0F);
							}
						}
					}
				}

				// Every data1 ticks the server tests 12 points evenly spaced from here to the
				// offset point, both ends included.
				if (!this.field_70170_p.field_72995_K)
				{
					if (this.data1 > 0 && this.player != null)
					{
						if (this.time % this.data1 == 0)
						{
							int count = 12;
							List<EntityLivingBase> entitys = new ArrayList<EntityLivingBase>();
							EntityDamageSourceElement EDSE = AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true);
							for (int s = 0; s < count; ++s)
							{
								// trailFactor runs 0, 1/11, ... , 1. Each point's box is tested on
								// its own, so a mob inside two overlapping boxes is hit once per
								// box.
								double trailFactor = (double) s / (count - 1);
								double tx = this.field_70165_t + (this.offsetX - this.field_70165_t) * trailFactor;
								double ty = this.field_70163_u + (this.offsetY - this.field_70163_u) * trailFactor;
								double tz = this.field_70161_v + (this.offsetZ - this.field_70161_v) * trailFactor;
								// Each test box is 2 blocks wide around the point, raised half a
								// block; only EntityMob or IMob entries are hit.
								AxisAlignedBB axisalignedbb = AxisAlignedBB.func_72330_a(tx, ty + 0.5D, tz, tx, ty + 0.5D, tz).func_72314_b(1.0D, 1.0D, 1.0D);
								entitys = this.field_70170_p.func_72872_a(EntityLivingBase.class, axisalignedbb);

								if (!entitys.isEmpty())
								{
									for (int z = 0; z < entitys.size(); ++z)
									{
										EntityLivingBase temp = entitys.get(z);
										if (temp instanceof EntityMob || temp instanceof IMob)
										{
											temp.func_70097_a(EDSE, damage);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		else if (type == 140)
		{
			{
				// Type 140 only sets render flags.
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;
			}
		}
		else if (type == 141)
		{
			{
				// Type 141 shows a fire particle on the client and, every 5 ticks on the server,
				// hits visible mobs within 2 blocks.
				this.field_70158_ak = true;
				this.field_70155_l = 4.5D;

				if (this.field_70170_p.field_72995_K)
				{
					float fx = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 0.3F;
					float fy = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 0.3F;
					float fz = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 0.3F;

					FXHelp.spawnParticle(this.field_70170_p, Particle.fire, this.field_70165_t, this.field_70163_u, this.field_70161_v, fx, fy, fz, 2.0F);
				}

				if (!this.field_70170_p.field_72995_K)
				{
					if (this.player != null)
					{
						if (this.time % 5 == 0)
						{
							List<EntityLivingBase> traget = MMM.findMobsCanSee(this, 2.0D);
							if (!traget.isEmpty())
							{
								AttackType.attackListEntityMob(traget, AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true), this.damage);
							}
						}

					}
				}
			}
		}
		else if (type == 142)
		{
			{
				// Type 142 only sets render flags.
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;
			}
		}
		else if (type == 143)
		{
			{
				// Type 143 rides 1.25 blocks above move_target_entity on the server.
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;

				// Called on both sides, but sendToWorld itself only sends from the server, to
				// clients within 64 blocks.
				if (this.time == 1)
				{
					this.sendToWorld(1, 64);
				}

				if (!this.field_70170_p.field_72995_K)
				{
					if (this.move_target_entity != null)
					{
						this.func_70107_b(this.move_target_entity.field_70165_t, this.move_target_entity.field_70163_u + 1.25D, this.move_target_entity.field_70161_v);
					}
				}

			}
		}
		else if (type == 144)
		{
			{
				// Type 144 client shows sparkles around 4 blocks up.
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;

				if (this.field_70170_p.field_72995_K)
				{
					float fx = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 5.5F;
					float fy = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 2.5F;
					float fz = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 5.5F;

					FXHelp.spawnParticle(this.field_70170_p, Particle.fireworksSpark, this.field_70165_t + fx, this.field_70163_u + 4.0F + fy, this.field_70161_v + fz, 0.0D, -0.05000000074505806D, 0.0D, 2.0F);

				}

				if (!this.field_70170_p.field_72995_K)
				{
					// Every data1 ticks, players among the visible living entities within data2
					// heal by data3.
					if (this.data1 > 0 && this.data2 > 0 && this.player != null)
					{
						if (this.time % this.data1 == 0)
						{
							List<EntityLivingBase> list = MMM.findEntityLivingBaseCanSee(this, (double) this.data2);
							if (!list.isEmpty())
							{
								AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true);
								for (int s = 0; s < list.size(); ++s)
								{
									EntityLivingBase target = list.get(s);
									if (target instanceof EntityPlayer)
									{
										target.func_70691_i((float) this.data3);
									}

								}
							}
						}
					}
				}
			}
		}
		else if (type == 145)
		{
			// Type 145 repeats type 107's rising-block ring every 4 ticks, with radius attackcount
			// + 4 (cycling from 4 to 13) and no Life check of its own.
			double pitch = 0.65f;
			if (this.time % 4==0)
			{
				MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Earthm),this.field_70165_t, this.field_70163_u +(float) this.attackcount*1.5f, this.field_70161_v, 1.0D,pitch , 16.0D);
				int x=(int)this.field_70165_t;
				int y=(int)this.field_70163_u-1;
				int z=(int)this.field_70161_v;
				// Same ring rule as type 107: half the positions, a solid top-less block, a type
				// 106 copy on the server and rock particles on the client.
				List<Pos> list =getRingXZ(x, y, z, 1+this.attackcount+3, 0.5f);
				Pos pos=null;
				Block block=null;
				for(int s=0;s<list.size();s++)
				{
					if(this.field_70170_p.field_73012_v.nextInt(100)<50)
					{
						pos=list.get(s);
						block = pos.getPosBlock(this.field_70170_p);
						if(block!=Blocks.field_150350_a&&!pos.getPosBlock(this.field_70170_p, 0, 1, 0).func_149721_r())
						{
						EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 15, 106, 0f, this.player);
						obj.client_data_1 = Block.func_149682_b(block);
						obj.client_data_2 = pos.getMetadata(this.field_70170_p);
						obj.func_70107_b(pos.X+0.5f, pos.Y+0.5f+this.field_70170_p.field_73012_v.nextFloat() * 0.3f, pos.Z+0.5f);
						obj.field_70181_x = 0.45f;
						if (!this.field_70170_p.field_72995_K)
						{
						this.field_70170_p.func_72838_d(obj);
						}
						  if(this.field_70170_p.field_72995_K)
						  {
						  float fx = (this.field_70170_p.field_73012_v.nextFloat() - 0.5f) * 0.3f;
						  float fy = (this.field_70170_p.field_73012_v.nextFloat() - 0.5f);
						  float fz = (this.field_70170_p.field_73012_v.nextFloat() - 0.5f) * 0.3f;
						  FXHelp.spawnParticle(this.field_70170_p, Particle.rock, pos.X+0.5f, pos.Y+0.5f+this.field_70170_p.field_73012_v.nextFloat()*0.3f, pos.Z+0.5f, fx, fy, fz, 3f);
						  }
					}
					}
				}
				this.attackcount++;
				if(this.attackcount>9)
				{
					this.attackcount=0;
				}
			}

			{
				// Every data1 ticks, with an owner, visible mobs within 12 take damage.
				if (!this.field_70170_p.field_72995_K)
				{
					if (this.data1 > 0 && this.player != null)
					{
						if (this.time % this.data1 == 0)
						{
							List<EntityLivingBase> traget = MMM.findMobsCanSee(this, 12.0D);
							if (!traget.isEmpty())
							{
								AttackType.attackListEntityMob(traget, AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true), this.damage);
							}
						}

					}
				}
			}
		}
		else if (type == 146)
		{
			{
				// Type 146 only sets render flags.
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;
			}
		}
		else if (type == 147)
		{
			{
				// Type 147 client shows a spinning ring of hearts and magic with sixteen points
				// π/8 apart at radius time / 10.
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;

				if (this.field_70170_p.field_72995_K)
				{
					double x = Math.sin(time / 10.0F);
					double z = Math.cos(time / 10.0F);

					double step = Math.PI * 2 / 16;
					for (int s = 0; s < 16; s++)
					{
						x = Math.sin(time / 10.0F + s * step) * (time / 10.0F);
						z = Math.cos(time / 10.0F + s * step) * (time / 10.0F);

						FXHelp.spawnParticle(this.field_70170_p, Particle.heart, this.field_70165_t + x, this.field_70163_u + 0.33D, this.field_70161_v + z, 0.0D, 0.1D, 0.0D, -1.0F);
						FXHelp.spawnParticle(this.field_70170_p, Particle.magic, this.field_70165_t + x, this.field_70163_u + 0.33D, this.field_70161_v + z, 0.0D, 0.2D, 0.0D, 2.0F);
					}
				}
			}
		}
		else if (type == 148)
		{
			{
				// Type 148 ties a beam to move_target_entity and targettemp.
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;

				if (!this.field_70170_p.field_72995_K)
				{
					if (this.time == 1)
					{
						this.sendToWorld(1, 64);
					}
					// Every 4 ticks, targettemp takes damage when an owner exists and damage is
					// positive.
					if (this.time % 4 == 0)
					{
						if (this.player != null && this.targettemp != null && this.damage > 0.0F)
						{
							this.targettemp.func_70097_a(AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true), this.damage);
						}
					}
					if (this.time == this.Life)
					{
						this.func_70106_y();
					}

					// Every second tick it moves to the point MMM.getLookTargetNoY gives for
					// move_target_entity at 1.5, at that entity's height plus 1.25.
					if (this.time % 2 == 0)
					{
						if (this.move_target_entity != null)
						{
							Vec3 vec = MMM.getLookTargetNoY(this.move_target_entity, 1.5D);
							this.func_70107_b(vec.field_72450_a, this.move_target_entity.field_70163_u + 1.25D, vec.field_72449_c);
						}
					}

					// move_target_entity is neither saved nor sent, so a spawner must set it
					// before the first server tick, and a reloaded object is removed at once.
					if (this.move_target_entity == null)
					{
						this.func_70106_y();
					}

					if (this.move_target_entity != null && this.move_target_entity.field_70128_L == true)
					{
						this.func_70106_y();
					}

				}

			}
		}
		else if (type == 149)
		{
			{
				// Type 149 only sets render flags.
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;
			}
		}
		else if (type == 150)
		{
			{
				// Every 20 ticks, with an owner, positive damage and data2 above 0, mobs within
				// data2 around the point one block above take damage.
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;

				if (!this.field_70170_p.field_72995_K)
				{
					if (this.time % 20 == 0)
					{
						if (this.player != null && this.damage > 0.0F && this.data2 > 0)
						{
							AttackType.attackListEntityMob(MMM.findMobs(this.field_70170_p, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, this.data2), AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true), damage);
						}
					}
				}

			}
		}
		else if (type == 151)
		{
			{
				// Type 151 only sets render flags.
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;
			}
		}
		else if (type == 152)//普通火焰爆炸和火焰云
		{
			// Type 152 is a falling fire bomb handled on the server.
			this.field_70158_ak = true;
			this.field_70155_l = 4.0D;

			if (!this.field_70170_p.field_72995_K)
			{
				// While the block below is air it falls 0.28 per tick.
				if (this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u - 1, (int) this.field_70161_v) == Blocks.field_150350_a)
				{
					this.field_70163_u -= 0.28f;
				}
				else
				{
					MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 7, this.damage, false, this.player, this.elements, this.spelltype, this.weapon, ExplodeType.flame2, 16, ExplodeSize.Big, null, 0, 0, "random.explode");
					// On landing it explodes with radius 7, leaves a silent type 150 cloud with
					// life 200 that copies data2 and the attack fields, sends MessageFX 72 within
					// 32 blocks and removes itself.
					EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 200, 150, this.damage, this.player);
					obj.deadSmoke = false;
					obj.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					obj.data2 = this.data2;
					obj.spelltype = this.spelltype;
					obj.weapon = this.weapon;
					obj.elements = this.elements;
					this.field_70170_p.func_72838_d(obj);
					PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(72, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0), new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t, this.field_70163_u, this.field_70161_v, 32.0D));
					this.func_70106_y();
				}
			}
		}
		else if (type == 153)
		{
			{
				// Type 153 only sets render flags; type 154 spawns it as a short slash visual.
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;
			}
		}
		else if (type == 154)//怨决狂刀
		{
			{
				// Type 154 is a scripted sequence that needs a player owner and a Life of at least
				// 250, because it ends itself at tick 250.
				if (!this.field_70170_p.field_72995_K)
				{
					if (this.player != null)
					{
						if (this.player instanceof EntityPlayer)
						{
							// During the first 200 ticks the owner swings every second tick, and
							// each swing spawns a type 153 slash with life 5 at the owner, a
							// random angle from 0 to 359 and a tilt from -20 to 20.
							if (this.time < 200)
							{
								if (this.time % 2 == 0)
								{
									this.player.func_71038_i();
									EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 5, 153, 100F, this.player);
									obj.deadSmoke = false;
									obj.func_70107_b(this.player.field_70165_t, this.player.field_70163_u + 1F, this.player.field_70161_v);
									obj.client_data_1 = this.field_70170_p.field_73012_v.nextInt(360);
									obj.client_data_2 = this.field_70170_p.field_73012_v.nextInt(41) - 20;
									this.field_70170_p.func_72838_d(obj);
								}
							}
							// Mobs within data2 around the owner are attacked every tick of that
							// phase.
							if (this.time < 200)
							{
								if (this.data2 > 0)
								{
									AttackType.attackListEntityMob(MMM.findMobs(this.field_70170_p, this.player.field_70165_t, this.player.field_70163_u + 1.0D, this.player.field_70161_v, this.data2), AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true), damage);
								}
							}
							if (this.time < 200)
							{
								if (this.time % 12 == 0)
								{
									MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":katana11", this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0D, 1.0F + this.field_70170_p.field_73012_v.nextFloat() * 0.1F, 4.0D);
								}
							}

							// At tick 199 it plays the final sound, sends the
							// Skill_IaijutsuInstantSeverance HUD script to that player, and gives
							// the owner slowness for 25 ticks at amplifier 6.
							if (this.time == 199)
							{
								MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":katana10", this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0D, 1.0D, 4.0D);

								if (this.player instanceof EntityPlayerMP)
								{
									PacketHandlerMana.INSTANCE.sendTo(new MessageHUDFXScript(HUDFXScriptType.Skill_IaijutsuInstantSeverance.ordinal(), 0F, 0F, 0F), (EntityPlayerMP) this.player);
								}
								this.player.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 25, 6));
							}

							// From tick 235 on it attacks each tick for double damage with
							// setMaxDamageEffectMultiplier(1.0F), and at 250 it removes itself.
							if (this.time >= 235)
							{
								if (this.data2 > 0)
								{
									AttackType.attackListEntityMob(MMM.findMobs(this.field_70170_p, this.player.field_70165_t, this.player.field_70163_u + 1.0D, this.player.field_70161_v, this.data2), AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true).setMaxDamageEffectMultiplier(1.0F), damage * 2F);
								}
								if (this.time >= 250)
								{
									this.func_70106_y();
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns segments + 1 points from A to B. x, y and z are interpolated linearly, and y gets
	 * 4·height·t·(1 - t) on top, which peaks at height when t is 0.5.
	 */
	public List<Vec3> getRainbowArcPoints(double ax, double ay, double az, double bx, double by, double bz,
			double height, int segments)
	{
		List<Vec3> points = new ArrayList<>(segments + 1);

		for (int s = 0; s <= segments; s++)
		{
			double t = (double) s / segments;
			double x = ax + (bx - ax) * t;
			double z = az + (bz - az) * t;
			// With height 3.5 and 16 segments, point 8 (t = 0.5) is 3.5 above the straight line
			// and point 4 (t = 0.25) is 4 × 3.5 × 0.1875 = 2.625 above it.
			double y = ay + (by - ay) * t + (height * 4 * t * (1 - t)); // 抛物线弧线
			points.add(Vec3.func_72443_a(x, y, z));
		}

		return points;
	}

	/**
	 * Turns an offset in the owner's frame into a world position and moves this object there. Only
	 * yaw is used, and local y is added unchanged. Example: yaw 90 and local (0, 0, 2) give cos 0
	 * and sin 1, so offX = -2 and offZ = 0, two blocks toward -x.
	 */
	public void getRelativeWorldPos(EntityLivingBase owner, float localX, float localY, float localZ)
	{
		// 1. 玩家当前世界坐标（作为原点）
		double px = owner.field_70165_t; // x
		double py = owner.field_70163_u; // y
		double pz = owner.field_70161_v; // z

		// 2. 玩家朝向角度（绕Y轴旋转）
		double yawRad = Math.toRadians(owner.field_70177_z); // 玩家水平朝向

		// 3. 计算方向向量
		double cos = Math.cos(yawRad);
		double sin = Math.sin(yawRad);

		// 4. 将局部坐标通过旋转矩阵转换成世界坐标偏移
		// 这里使用简化的水平旋转矩阵，只考虑绕Y轴旋转
		double offX = localX * cos - localZ * sin; // 水平旋转
		double offZ = localX * sin + localZ * cos; // 水平旋转
		double worldX = px + offX;
		double worldY = py + localY; // Y方向直接累加
		double worldZ = pz + offZ;

		// 5. 设置本实体位置
		this.func_70107_b(worldX, worldY, worldZ);
	}

	/**
	 * Null until the client-side part of type 126 creates it; every other type leaves it null.
	 */
	@Override
	public AnimationState getAnimationState()
	{
		return animationState;
	}

	/**
	 * 在水平环上生成 count 个等距点，位置和朝向可随 time*orbitSpeedRad 旋转。 - (cx,cy,cz)：中心 - radius：环半径（格） - time：当前时间
	 * - orbitSpeedRad：每单位时间的角速度（弧度）
	 */
	public static List<RuneFace> computeRuneFaces(double cx, double cy, double cz, double radius, int count,
			float time, float orbitSpeedRad)
	{
		// The list holds exactly count faces spaced 2π / count apart. With time 100 and speed 0.02
		// the whole ring is turned by 2 radians.
		List<RuneFace> out = new ArrayList<>(count);
		final double orbit = time * orbitSpeedRad;

		for (int s = 0; s < count; s++)
		{
			// 基础等距角（均匀分布）
			double base = (2.0 * Math.PI * s) / count;
			// 当前有效角 = 基础 + 自转
			double theta = base + orbit;

			// 位置（环平面为 y=cy）
			double x = cx + Math.cos(theta) * radius;
			double z = cz + Math.sin(theta) * radius;
			double y = cy;

			// 指向圆心的水平法线
			Vec3 normal = Vec3.func_72443_a(-Math.cos(theta), 0.0, -Math.sin(theta)).func_72432_b();

			// 让“面板法线(本地 +Z)”朝向圆心 => yaw = atan2(nz, nx) - 90°
			float yaw = (float) (Math.atan2(normal.field_72449_c, normal.field_72450_a) * 180.0 / Math.PI) - 90f;

			// 面板右向（水平，垂直于法线）
			Vec3 right = Vec3.func_72443_a(-normal.field_72449_c, 0.0, normal.field_72450_a).func_72432_b();

			// At θ = π/2 the point sits radius blocks along +z, the normal is about (0, 0, -1),
			// atan2 gives -90 degrees so the yaw is -180, and right is about (1, 0, 0).
			out.add(new RuneFace(x, y, z, theta, yaw, normal, right));
		}
		return out;
	}

	/** 返回以 (cx, cz) 为中心、半径为 r 的 XZ 水平环上的所有整数坐标 */
	public static List<Pos> getRingXZ(int cx, int cy, int cz, int r, float thickness)
	{
		// Scans a square one block wider than r on each side so every cell the band can reach is
		// tested, and returns all cells at height cy. rMin is clamped at 0, so a thickness larger
		// than r keeps the centre. Callers here pass r from 4 to 15 with thickness 0.5.
		List<Pos> out = new ArrayList<>();

		// 圆环的半径范围（带厚度）
		double rMin = Math.max(0, r - thickness);
		double rMax = r + thickness;
		double rMin2 = rMin * rMin;
		double rMax2 = rMax * rMax;

		// 计算搜索范围（半径外扩 1 格）
		int minX = cx - r - 1;
		int maxX = cx + r + 1;
		int minZ = cz - r - 1;
		int maxZ = cz + r + 1;

		for (int x = minX; x <= maxX; x++)
		{
			int dx = x - cx;
			for (int z = minZ; z <= maxZ; z++)
			{
				int dz = z - cz;
				int distSq = dx * dx + dz * dz;
				// Squared distances avoid a sqrt. For r = 3 and thickness 0.5, distSq must lie in
				// 6.25–12.25, so (3, 1) with distSq 10 is kept and (3, 2) with distSq 13 is not.
				if (distSq >= rMin2 && distSq <= rMax2)
				{
					out.add(new Pos(x, cy, z));
				}
			}
		}

		return out;
	}

	/**
	 * Writes all three offsets at once; types 101, 108 and 137 use it on children before spawning
	 * them.
	 */
	public void setOffset(float x, float y, float z)
	{
		offsetX = x;
		offsetY = y;
		offsetZ = z;
	}

	/**
	 * Sends MessageFX 34 with both end points to clients within 64 blocks, deals chaos damage to
	 * the player, and plays the Fire element sound at this object. Callers pass 10 percent of the
	 * target's max health.
	 */
	public final void laserAttack(World world, double x, double y, double z, float damage, EntityPlayer player)
	{
		PacketHandlerMana.INSTANCE.sendToAllAround(
				new MessageFX(34, this.field_70165_t, this.field_70163_u, this.field_70161_v, x, y, z),
				MMM.getTargetPoint(this, 64.0F));

		player.func_70097_a(AttackType.ChaosDamage, damage);

		this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Fire), 1F,
				(this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F
						+ 1.0F);
	}

	/**
	 * Plays the explosion sound and hits only players and IFriendly within size with an
	 * explosion-flagged damage source. Only the server goes on to send the big flame effect to
	 * clients within 64 blocks.
	 */
	public static final void fakeExplosion(World world, double x, double y, double z, int size, float damage,
			int sendtype)
	{
		world.func_72908_a(x, y, z, "random.explode", 4.0F,
				(1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

		List<EntityLivingBase> list = MMM.findEntityLivingBase(world, x, y, z, size);
		for (int s = 0; s < list.size(); s++)
		{
			if (list.get(s) instanceof EntityPlayer)
			{
				list.get(s).func_70097_a(new DamageSource("explosion").func_94540_d(), damage);
			}

			if (list.get(s) instanceof IFriendly)
			{
				list.get(s).func_70097_a(new DamageSource("explosion").func_94540_d(), damage);
			}

		}
		// On the client the method stops here, so only the server sends the explosion effect
		// packet.
		if (world.field_72995_K)
		{
			return;
		}

		PacketHandlerMana.INSTANCE.sendToAllAround(
				new MessageExplodeFX(x, y, z, ExplodeType.flame2, ExplodeSize.Big, 10),
				new NetworkRegistry.TargetPoint(MMM.getDimensionID(world), x, y, z, 64));

	}

	/**
	 * The types that charm_power has a case for; canCharm and charm_power are meant for objects
	 * this returns true for.
	 */
	public boolean isCharm()
	{
		return this.type == 7 || this.type == 8 || this.type == 9 || this.type == 10 || this.type == 48 || this.type == 49
				|| this.type == 72 || this.type == 73;
	}

	/**
	 * True only for the owner, matched by the name func_70005_c_ returns, and only from time 20
	 * on, so a charm cannot be used on the tick it appears.
	 */
	public boolean canCharm(EntityPlayer player)
	{
		if (this.player == null)
		{
			return false;
		}
		if (player.func_70005_c_().equals(this.player.func_70005_c_()))
		{
			return this.time > 19;
		}
		return false;
	}

	/**
	 * Applies the charm effect for this object's type. LV scales values from the cached spells,
	 * and root supplies the passive and specialization checks and receives the soul power. Without
	 * an owner it does nothing.
	 */
	public void charm_power(int LV, ManaMetalModRoot root)
	{
		if (this.player == null)
		{
			return;
		}
		
		// With the bottomRight specialization, the nearest player within 16 blocks of this object
		// gets 1000 temporary HP for 300.
		if(root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.bottomRight))
		{
			EntityPlayer playertemp = this.field_70170_p.func_72856_b(this, 16);
			if(playertemp != null)
			{
				ManaMetalModRoot roottemp = MMM.getEntityNBT(playertemp);
				if(roottemp != null)
				{
					roottemp.carrer.addTemporaryHP(TemporaryHP.Specialization_Summoner_1_2,
							1000, 300);
				}
			}
		}

		switch (this.type)
		{
			case 7:
			{
				// light heal
				if (!this.field_70170_p.field_72995_K)
				{
					// heal = healPower + LV × pre_heal_power, doubled with the LV2 passive. With
					// healPower 100, pre_heal_power 20 and LV 3 that is 160, or 320 with the
					// passive.
					int heal = tempspell_A100_CharmCharge.healPower
							+ LV * tempspell_A100_CharmCharge.pre_heal_power;

					if(EventSpell.getPassiveSpillLV2(root) > 0)
					{
						heal = (int) (heal * 2.0F);
					}

					List<EntityLivingBase> list = MMM.findLivingBase(this, tempspell_A100_CharmCharge.range);
					int size = list.size();
					for (int s = 0; s < size; s++)
					{
						EntityLivingBase entity = list.get(s);
						// Only players and IFriendly that can see the owner are healed; each heal
						// also sends a small effect to clients within 16 blocks.
						if ((entity instanceof EntityPlayer || entity instanceof IFriendly) && entity.func_70685_l(this.player))
						{

							entity.func_70691_i(heal);
							PacketHandlerMana.INSTANCE.sendToAllAround(
									new MessageFX(4, entity.field_70165_t, entity.field_70163_u + entity.field_70131_O * 0.5F,
											entity.field_70161_v, 0, 0, 0),
									new NetworkRegistry.TargetPoint(MMM.getDimensionID(entity.field_70170_p), entity.field_70165_t,
											entity.field_70163_u, entity.field_70161_v, 16));

							if (entity instanceof EntityPlayer)
							{
								ManaMetalModRoot roottemp = MMM.getEntityNBT(entity);
								if (roottemp != null)
								{
									roottemp.carrer.addBloodData(heal);
								}
							}
						}
					}
					MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":heal", new Pos(this), 3, 1, 16);
					PacketHandlerMana.INSTANCE
							.sendToAllAround(
									new MessageFX(31, this.field_70165_t, this.field_70163_u, this.field_70161_v,
											ManaElements.Light.ordinal(), 0, 0),
									new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t,
											this.field_70163_u, this.field_70161_v, 16));

					// 增加附魂值
					EventSpell.addMagicSoulPower(root, ItemToolFan.FanCharmType.Light.getMagicCount());
				}

				break;
			}
			case 8:
			{// fire
				// attack = damage × (spell attack + LV × per-level attack). damage 100, attack
				// 1.2, per-level 0.1 and LV 2 give 140, and the LV2 passive raises it to 210 (the
				// compound assignment truncates to an int).
				int attack = (int) (this.damage
						* (tempspell_A100_CharmCharge.attack + LV * tempspell_A100_CharmCharge.per_level_attack));

				if(EventSpell.getPassiveSpillLV2(root) > 0)
				{
					attack *= 1.5F;
				}

				MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						tempspell_A100_CharmCharge.aoe_range, attack, false, this.player, this.elements, this.spelltype,
						this.weapon, ExplodeType.flame2, 16, ExplodeSize.Small, null, 0, 0, "random.explode");

				// 增加附魂值
				EventSpell.addMagicSoulPower(root, ItemToolFan.FanCharmType.Fire.getMagicCount());
				break;
			}
			case 9:
			{// ice
				if (!this.field_70170_p.field_72995_K)
				{

					List<EntityLivingBase> list = MMM.findMobs(this, tempspell_A100_CharmCharge.aoe_range);
					// time1 = spell time + LV × per-level time, multiplied by 1.5 and truncated
					// with the LV2 passive, so 5 becomes 7. The vanilla slowness lasts 20 × time1
					// ticks at amplifier 4.
					int time1 = tempspell_A100_CharmCharge.time + LV * tempspell_A100_CharmCharge.getPer_level_time();
					if(EventSpell.getPassiveSpillLV2(root) > 0)
					{
						time1 *= 1.5F;
					}
					int size = list.size();
					for (int s = 0; s < size; s++)
					{
						EntityLivingBase entity = list.get(s);

						PotionEffectM3.addPotion(entity, PotionM3.potionFreeze, time1, 0);
						entity.func_70690_d(
								new PotionEffect(Potion.field_76421_d.field_76415_H, 20 * time1, 4));
					}

					MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":ice1", new Pos(this), 3, 1, 16);
					PacketHandlerMana.INSTANCE.sendToAllAround(
							new MessageFX(30, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t,
									this.field_70163_u, this.field_70161_v, 16));

					// 增加附魂值
					EventSpell.addMagicSoulPower(root, ItemToolFan.FanCharmType.Ice.getMagicCount());
				}
				break;
			}
			case 10:
			{// magic
				if (!this.field_70170_p.field_72995_K)
				{
					List<EntityPlayer> list = MMM.findPlayers(this, tempspell_A100_CharmCharge.range);
					int time1 = tempspell_A100_CharmCharge.time + LV * tempspell_A100_CharmCharge.getPer_level_time();
					// Players within range get 200 mana, or 400 with the LV2 passive, and lose
					// potionSilence. The passive also adds one soul power.
					int addmana = 200;
					int extrapower = 0;
					if(EventSpell.getPassiveSpillLV2(root) > 0)
					{
						addmana += 200;
						extrapower ++;
					}

					int size = list.size();
					for (int s = 0; s < size; s++)
					{
						// 魔力回复
						ManaMetalModRoot roottemp = MMM.getEntityNBT(list.get(s));
						if (roottemp != null)
						{
							roottemp.mana.addPower(addmana);

							PotionEffectM3.removePotion(roottemp, PotionM3.potionSilence);
						}
					}
					MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":magic.magic", new Pos(this), 3, 1, 16);
					PacketHandlerMana.INSTANCE.sendToAllAround(
							new MessageFX(32, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t,
									this.field_70163_u, this.field_70161_v, 16));

					// 增加附魂值
					EventSpell.addMagicSoulPower(root, ItemToolFan.FanCharmType.Magic.getMagicCount() +extrapower);
				}
				break;
			}
			case 48:
			{// Chaos
				if (!this.field_70170_p.field_72995_K)
				{

					// With the LV2 passive the stored damage is multiplied by 2.5 before the red
					// arc lightning.
					if(EventSpell.getPassiveSpillLV2(root) > 0)
					{
						damage *= 2.5F;
					}

					MMM.arcLightning_vanilla(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
							damage, 255, 0, 0, this.player, this.weapon, this.elements, this.spelltype, 1);

					PacketHandlerMana.INSTANCE.sendToAllAround(
							new MessageFX(32, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t,
									this.field_70163_u, this.field_70161_v, 16));

					// 增加附魂值
					EventSpell.addMagicSoulPower(root, 8);
				}
				break;
			}
			case 49:
			{// shikigami
				if (!this.field_70170_p.field_72995_K)
				{

					// Targets are searched around the owner, not this object, and data1 is the
					// explosion radius.
					List<EntityLivingBase> list = MMM.findMobs(player, tempspell_A201_Magician.range);
					int time1 = tempspell_A201_Magician.time + LV * tempspell_A201_Magician.getPer_level_time();
					int size = list.size();
					for (int s = 0; s < size; s++)
					{
						EntityLivingBase entity = list.get(s);

						PotionEffectM3.addPotion(entity, PotionM3.potionFreeze, time1, 0);
						entity.func_70690_d(
								new PotionEffect(Potion.field_76421_d.field_76415_H, 20 * time1, 4));
					}

					// The owner heals by A202_ShikigamiCut's healPower and gains 30 soul power
					// only when fakeExplosionAttack returns true.
					if(MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, data1,
							this.damage, false, this.player, this.elements, this.spelltype, this.weapon, ExplodeType.magic2,
							16, ExplodeSize.Middle, null, 0, 0, "random.explode"))
					{
						player.func_70691_i(SpellData.getData(CareerCore.Curseman,SpellID.A202_ShikigamiCut).healPower);
						// 增加附魂值
						EventSpell.addMagicSoulPower(root, 30);
					}

					player.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
							"mob.endermen.portal", 1.0F, 1.0F);

					PacketHandlerMana.INSTANCE.sendToAllAround(
							new MessageFX(32, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t,
									this.field_70163_u, this.field_70161_v, 16));

					if(root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.bottomLeft))
					{
						PotionEffectM3.addPotion(root, PotionM3.potionInvincible, 2, 0);
					}
				}
				break;
			}
			case 72:
			{// earth
				if (!this.field_70170_p.field_72995_K)
				{
					MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Earthm),
							new Pos(this), 3, 1, 16);
					PacketHandlerMana.INSTANCE.sendToAllAround(
							new MessageFX(31, this.field_70165_t, this.field_70163_u, this.field_70161_v,
									ManaElements.Earthm.ordinal(), 0, 0),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t,
									this.field_70163_u, this.field_70161_v, 16));
					// Leaves a type 74 pulling object for 200 ticks, or 260 with the LV2 passive.
					int time = 200;

					if(EventSpell.getPassiveSpillLV2(root) > 0)
					{
						time *= 1.3F;
					}

					EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, time, 74, this.damage, this.player);

					obj.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0);
					this.field_70170_p.func_72838_d(obj);

					// 增加附魂值
					EventSpell.addMagicSoulPower(root, ItemToolFan.FanCharmType.Earth.getMagicCount());
				}
				break;
			}
			case 73:
			{// dark
				if (!this.field_70170_p.field_72995_K)
				{
					List<EntityLivingBase> list = MMM.findMobs(this, tempspell_A100_CharmCharge.aoe_range);
					// The damage over time is damage × dotDamage, cut to an int. The LV2 passive
					// doubles dotDamage and adds 2 soul power.
					float dot = tempspell_A100_CharmCharge.dotDamage;

					int extrapower = 0;

					if(EventSpell.getPassiveSpillLV2(root) > 0)
					{
						dot *= 2;
						extrapower += 2;
					}

					AttackType.dotAttackMobList(list, (EntityPlayer) this.player, (int) (this.damage * dot),
							tempspell_A100_CharmCharge.dotTime, tempspell_A100_CharmCharge.dot_elements,
							tempspell_A100_CharmCharge.dot_spelltype, tempspell_A100_CharmCharge.dot_weapon);
					MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Dark),
							new Pos(this), 3, 1, 16);
					PacketHandlerMana.INSTANCE.sendToAllAround(
							new MessageFX(31, this.field_70165_t, this.field_70163_u, this.field_70161_v,
									ManaElements.Dark.ordinal(), 0, 0),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t,
									this.field_70163_u, this.field_70161_v, 16));
					// 增加附魂值
					EventSpell.addMagicSoulPower(root, ItemToolFan.FanCharmType.Dark.getMagicCount() + extrapower);
				}
				break;
			}
		}
	}//是否开始动画
	@Override
	public boolean func_85031_j(Entity entity) {
		return false;
	}

	/**
	 * Reports that it cannot be collided with, so the effect does not block or catch collisions
	 * and clicks.
	 */
	@Override
	public boolean func_70067_L() {
		return false;
	}

	/**
	 * No data-watcher entries are registered; all syncing goes through spawn data and the packets
	 * sent by sendToWorld.
	 */
	@Override
	protected void func_70088_a() {
		
	}
	/**
	 * Resolves player and targettemp from integer entity ids (tag type 3). Entity ids belong to
	 * the running world, so this only finds entities that still carry those ids.
	 */
	public void readEntityFromNBTPlayer(NBTTagCompound nbt) {
		if (nbt.func_150297_b("player", 3)) {
			int ID = nbt.func_74762_e("player");
			Entity entity = field_70170_p.func_73045_a(ID);
			if (entity != null && entity instanceof EntityLivingBase) {
				this.player = (EntityLivingBase) entity;
			}
		}
		if (nbt.func_150297_b("targettemp", 3)) {
			int ID = nbt.func_74762_e("targettemp");
			Entity entity = field_70170_p.func_73045_a(ID);
			if (entity != null && entity instanceof EntityLivingBase) {
				this.targettemp = (EntityLivingBase) entity;
			}
		}
	}

	/**
	 * Stores the owner and targettemp as entity ids, the counterpart of readEntityFromNBTPlayer.
	 */
	public void writeEntityToNBTPlayer(NBTTagCompound nbt) {

		if (player != null) {
			nbt.func_74768_a("player", player.func_145782_y());

		}
		if (targettemp != null) {
			nbt.func_74768_a("targettemp", targettemp.func_145782_y());
		}
	}
	/**
	 * Time, Life, type, damage, the offsets and angleBall are read directly; the rest go through
	 * NBTHelp helpers with default 0 or false. The owner, element, weapon, spell type and
	 * orbitRadius are not part of this record.
	 */
	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		this.time = nbt.func_74762_e("Time");
		this.Life = nbt.func_74762_e("Life");
		this.type = nbt.func_74762_e("type");
		
		this.client_data_1= NBTHelp.getIntSafe("client_data_1", nbt,0);
		this.client_data_2= NBTHelp.getIntSafe("client_data_2", nbt,0);
		this.client_data_3= NBTHelp.getIntSafe("client_data_3", nbt,0);
		
		this.data1 =NBTHelp.getIntSafe("data1", nbt,0);
		this.data2=NBTHelp.getIntSafe("data2", nbt,0);
		this.data3=NBTHelp.getIntSafe("data3", nbt,0);
		this.data4 =NBTHelp.getIntSafe("data4", nbt,0);
		this.data5=NBTHelp.getIntSafe("data5", nbt,0);
		
		this.damage = nbt.func_74760_g("damage");
		this.moveToPlayer=NBTHelp.getBooleanSafe("moveToPlayer", nbt,false);
		this.offsetX = nbt.func_74760_g("offsetX");
		this.offsetY = nbt.func_74760_g("offsetY");
		this.offsetZ = nbt.func_74760_g("offsetZ");
		
		this.angleBall = nbt.func_74760_g("angleBall");
		
		this.UUIDFloat = NBTHelp.getFloatSafe("UUIDFloat", nbt, 0.0F);
		
        this.isAnimationStart=NBTHelp.getBooleanSafe("isAnimationStart", nbt, false);
	}

	/**
	 * Writes the same keys that func_70037_a reads. The key names must stay in step with the
	 * reader.
	 */
	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		nbt.func_74768_a("Time", this.time);
		nbt.func_74768_a("Life", this.Life);
		nbt.func_74768_a("type", this.type);
		nbt.func_74768_a("client_data_1", this.client_data_1);
		nbt.func_74768_a("client_data_2", this.client_data_2);
		nbt.func_74768_a("client_data_3", this.client_data_3);
		nbt.func_74768_a("data1", this.data1);
		nbt.func_74768_a("data2", this.data2);
		nbt.func_74768_a("data3", this.data3);
		nbt.func_74768_a("data4", this.data4);
		nbt.func_74768_a("data5", this.data5);
		nbt.func_74776_a("damage", this.damage);
		nbt.func_74757_a("moveToPlayer", this.moveToPlayer);
		nbt.func_74776_a("offsetX", this.offsetX);
		nbt.func_74776_a("offsetY", this.offsetY);
		nbt.func_74776_a("offsetZ", this.offsetZ);
		nbt.func_74776_a("angleBall", this.angleBall);
		
		nbt.func_74776_a("UUIDFloat", this.UUIDFloat);
		nbt.func_74757_a("isAnimationStart", isAnimationStart);
	}
	/**
	 * Field order must match readSpawnData exactly: 11 ints (44 bytes), 2 booleans (2 bytes) and 5
	 * floats (20 bytes), 66 bytes in all. time and damage are not sent, so a new client entity
	 * starts at time 0 with the world-only constructor's damage.
	 */
	@Override
	public void writeSpawnData(ByteBuf data) {
		// 写入字节
		data.writeInt(type);
		data.writeInt(Life);

		data.writeInt(client_data_1);
		data.writeInt(client_data_2);
		data.writeInt(client_data_3);
		
		data.writeInt(data1);
		data.writeInt(data2);
		data.writeInt(data3);
		data.writeInt(data4);
		data.writeInt(data5);
		data.writeBoolean(hasClientID); //写入是否服务器同步过ID ，建议使用布尔值控制！
		data.writeInt(clientPlayerEntityID);//写入ID

		data.writeFloat(offsetX);//4
		data.writeFloat(offsetY);//4
		data.writeFloat(offsetZ);//4
		data.writeFloat(angleBall);//4
		
		data.writeFloat(UUIDFloat);//4
		data.writeBoolean(isAnimationStart);
	}

	/**
	 * Reads in the same order as writeSpawnData. The owner arrives only as clientPlayerEntityID
	 * with hasClientID, and this method does not resolve it into the player field.
	 */
	@Override
	public void readSpawnData(ByteBuf data) {
		// 读取字节
		this.type = data.readInt();

		this.Life = data.readInt();
		this.client_data_1= data.readInt();
		this.client_data_2= data.readInt();
		this.client_data_3= data.readInt();
		
		this.data1 = data.readInt();
		this.data2 =data.readInt();
		this.data3 =data.readInt();
		this.data4 =data.readInt();
		this.data5 =data.readInt();
		hasClientID =data.readBoolean();//读取是否有客户端ID！
		clientPlayerEntityID =data.readInt();//读取ID
		
		offsetX =data.readFloat();
		offsetY =data.readFloat();
		offsetZ =data.readFloat();
		angleBall =data.readFloat();
		
		UUIDFloat =data.readFloat();
		isAnimationStart=data.readBoolean();
	}

	// Normalizes the direction, adds random spread, scales by speed and sets motion and rotation
	public void setThrowableHeading(double dirX, double dirY, double dirZ, float speed,
			float inaccuracy) {
		float length = MathHelper.func_76133_a(dirX * dirX + dirY * dirY + dirZ * dirZ);
		dirX /= length;
		dirY /= length;
		dirZ /= length;
		// The spread is Gaussian, scaled by 0.0075 × inaccuracy per axis. Direction (0, 0, 1) with
		// speed 2 and inaccuracy 0 gives motion (0, 0, 2), yaw 0 and pitch 0.
		dirX += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
		dirY += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
		dirZ += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
		dirX *= speed;
		dirY *= speed;
		dirZ *= speed;
		this.field_70159_w = dirX;
		this.field_70181_x = dirY;
		this.field_70179_y = dirZ;
		float horizontal = MathHelper.func_76133_a(dirX * dirX + dirZ * dirZ);
		// Yaw and pitch come from atan2, in degrees, and are copied into the previous-rotation
		// fields so the first rendered frame does not swing.
		this.field_70126_B = this.field_70177_z = (float) (Math.atan2(dirX, dirZ) * 180.0D / Math.PI);
		this.field_70127_C = this.field_70125_A = (float) (Math.atan2(dirY, horizontal) * 180.0D / Math.PI);
	}
	
	/**
	 * Returns a value from -15 to -9 or from 9 to 15. 56 of the 256 equally likely pairs of
	 * nextInt(16) - nextInt(16) qualify, about 22 percent, and it returns 0 only if 999 tries all
	 * fail.
	 */
	public int findRandomXZ() {
		int temp = 0;
		for (int s = 0; s < 999; s++) {
			temp = this.field_70170_p.field_73012_v.nextInt(16) - this.field_70170_p.field_73012_v.nextInt(16);
			if (temp > 8 || temp < -8) {// 有概率随机到０，需要剔除
				return temp;
			}
		}
		return 0;
	}
	
	/**
	 * Server-only: sends MessageMagicObjectFX with ID and this object to clients within range in
	 * this dimension. On the client the call does nothing.
	 */
	public void sendToWorld(int ID,int range){
    	if (!field_70170_p.field_72995_K) {
    		PacketHandlerMana.INSTANCE.sendToAllAround(new MessageMagicObjectFX(ID,this),
    				new NetworkRegistry.TargetPoint (
    						MMM.getDimensionID(field_70170_p),
    						field_70165_t, field_70163_u, field_70161_v,range));
    	}
    }
	/**
	 * Sets isAnimationStart before sending packet ID 0, so clients that receive the spawn data
	 * later also start with the flag set.
	 */
	public void sendToWorldStartAnimation(int range){
		if (!field_70170_p.field_72995_K) {
			isAnimationStart=true;
			sendToWorld(0,range);
		}
    }
}
