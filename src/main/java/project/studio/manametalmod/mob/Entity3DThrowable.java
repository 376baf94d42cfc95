/*
 * Drives a family of thrown projectiles whose flight and impact behaviour is chosen by the integer
 * type field, with per-type parameters carried in attack, the element, spell and weapon enums and
 * the generic slots data1 to data5. Each tick func_70071_h_ runs the parent update, counts time
 * toward max_time, may pin velocity to the captured move vector, and runs type-specific pulls,
 * timers, homing and trail particles. func_70184_a resolves a collision by type: it deals damage
 * through AttackType.getDamage, adds potion effects, spawns EntityMagicObject follow-ups or
 * explosions and decides whether the projectile is removed. writeSpawnData and readSpawnData copy
 * a fixed sequence of fields when the entity appears, and the NBT overrides save and load a
 * similar set only while M3Config.SaveProjectileData is on.
 */
package project.studio.manametalmod.mob;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.Lapuda.BossAstrid;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.EntityTag;
import project.studio.manametalmod.api.IEntityTag;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.EntityDamageSourceElement;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.ExplodeSize;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtSpecialization;
import project.studio.manametalmod.fx.ExplodeType;
import project.studio.manametalmod.items.ItemToolBlowingArrows;
import project.studio.manametalmod.items.ItemToolJavelin;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.MessageMagicObjectFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.ISummoner;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import project.studio.manametalmod.spell.SpellType;

/**
 * Values set on an instance reach another copy only through writeSpawnData/readSpawnData and the
 * NBT methods at the end of the class, and each path carries its own subset: attack and time are
 * in NBT but not in spawn data, while clientData1 to clientData3 and fixedVector are in spawn data
 * but not in NBT.
 */
public class Entity3DThrowable extends EntityThrowable implements IEntityAdditionalSpawnData
{

	/**
	 * Base damage amount. Most impact branches pass it straight to func_70097_a, some scale it
	 * first (1.2 against non-bosses for types 1, 7, 27 and 34, 1.5 against non-bosses for types 8
	 * and 14), and explosion calls receive it as their damage argument; it is not part of the
	 * spawn data.
	 */
	public int attack = 0;
	/**
	 * Lifetime limit in ticks, compared against time after every parent update; with the default 0
	 * the very first tick already satisfies time >= max_time. readEntityFromNBTSynchronous falls
	 * back to 100 when the key is missing.
	 */
	public int max_time = 0;
	/**
	 * Tick counter raised once per func_70071_h_ after the parent update; type 31 explodes once it
	 * passes 240, type 51 flips direction when it equals 25 and 50, and types 17 and 29 deal
	 * damage on ticks where it is a multiple of data3.
	 */
	public int time = 0;
	/**
	 * Behaviour selector read by func_70182_d, func_70071_h_ and func_70184_a; the numbered list
	 * below gives the codes. A code that no branch of func_70184_a tests, such as the default 0,
	 * gets only the shared impact sound and effect packet, and apart from the time limit nothing
	 * in this class removes it.
	 */
	public int type = 0;
	/**
	 * Velocity snapshot taken on the first tick that the fixedVector branch runs; afterwards each
	 * tick copies it back into field_70159_w, field_70181_x and field_70179_y. null marks "not
	 * captured yet"; the array is neither saved nor sent in spawn data, so a reloaded or newly
	 * received copy recaptures whatever velocity it has on its own first tick.
	 */
	double[] move = null;
	public boolean summon_star = false;
	public ManaElements elements = ManaElements.Magic;
	public WeaponType weapon = WeaponType.PhysicalMelee;
	public SpellType spelltype = SpellType.Base;
	/**
	 * Generic per-type parameters whose meaning depends on type: in types 17 and 29 data1 is both
	 * the mob search radius and the potion duration and data3 the damage interval; in type 7 data1
	 * is the player search radius and data2 the retarget radius; types 42 and 43 use data2 and
	 * type 21 uses data1 as a hit count. All five are saved to NBT and sent in spawn data.
	 */
	public int data1 = 0;
	public int data2 = 0;
	public int data3 = 0;
	public int data4 = 0;
	public int data5 = 0;
	/**
	 * Homing target. While non-null and timeStartAimed has run down, each update steers toward it;
	 * it is set by the nearby-mob search for types 15, 19, 31 and 52, by type 7 retargeting and by
	 * setAimedTo, and cleared by type 50. It is neither saved nor sent in spawn data.
	 */
	public Entity aimedTo = null;
	public int hit = 0;
	/**
	 * One-shot flag for the network impact effect: the first func_70184_a that runs with
	 * field_72995_K false sends MessageFX and clears it, so later impacts of a piercing projectile
	 * send nothing more.
	 */
	public boolean ImpactFX = true;
	/**
	 * Once true, impact sounds stop; func_70184_a sets it after the first sound, and type 7 clears
	 * it again on every entity hit so each penetration plays its own sound.
	 */
	public boolean sound = false;
	/**
	 * Hit counter with per-type meaning: type 7 retargets while it is below 12 and removes itself
	 * on the hit after the twelfth retarget, type 8 is removed once it exceeds 1, and type 50
	 * deals damage only while it is 0.
	 */
	public int penetrateCount = 0;
	/**
	 * Identifier passed to addPotionUpLVDataUUIDVerify together with each assassination mark.
	 * Types 5, 47 and 53 skip the mark when it is 0, while types 6 and 20 pass it on
	 * unconditionally.
	 */
	public long UUID = 0;
	
	/**
	 * Float values carried only by writeSpawnData and readSpawnData; nothing in this class reads
	 * them.
	 */
	public float clientData1 = 0.F;
	public float clientData2 = 0.F;
	public float clientData3 = 0.F;
	
	public int true_magic_attack=0;
	/**
	 * Extra value attached through setTruePhysicalAttack on the damage source for types 16, 28, 42
	 * and 48.
	 */
	public int true_physica_attack=0;
	
	/** 加速时以后相对于目标的速度 */
	public float aimedToSpeed = 1.F;
	
	/**
	 * When true, every type outside the exempt list in func_70071_h_ has its velocity reset to
	 * move each tick, undoing whatever the parent update changed. Type 50 turns it off when it
	 * sticks in a block so the zeroed velocity is not overwritten; the flag is sent in spawn data
	 * but not saved.
	 */
	public boolean fixedVector = true;
	
	/**
	 * Countdown in ticks that holds homing off: the update decrements it while positive, and the
	 * steering block runs only when it is 0 or less.
	 */
	public int timeStartAimed = 0;
	
	/** 独立重力加速度 */
	public float gravityVelocity = 0F;
	
	/**
	 * Rotation values copied when a type 50 projectile sticks into a block, together with
	 * fixedDirection; all four are saved to and loaded from NBT.
	 */
	public float rotationYawTemp;
    public float rotationPitchTemp;
    public float prevRotationYawTemp;
    public float prevRotationPitchTemp;
	
    /**
     * Set with the rotation copies when type 50 lands in a block; saved to NBT and sent in spawn
     * data.
     */
    public boolean fixedDirection = false;	
    /*
     * 1=Normal
     * 2=arrows
     * 3=FireballA103
     * 4=MagicObject 3
     * 5=Hook
     * 6=Shock
     * 7=Throw Dark Axe
     * 8=FireLaser
     * 9=MagicObject 7
     * 10=MagicObject 8
     * 11=MagicObject 9
     * 12=MagicObject 10
     * 13=Thunder Ball
     * 14=Wind Shuriken
     * 15=Ranger 3-Arrows
     * 16=Ranger 2-Arrows   
     * 17= 苍狼-气流
     * 19=蓄电剑C100追踪
     * 20=刺杀A201剑舞
     * 21=刺杀A001投刀
     * 22=雷剑能量球
     * 23=刺杀A103-灵箭
     * 24=E101
     * 26=移动型E101
     * 27=精灵弓-分裂箭
     * 28=精灵弓-火焰箭
     * 29=苍狼-狼皇之嚎
     * 30=刺杀-毒刃
     * 31=精灵弓-光灵飞弹
     * 32=符术-师利之书
     * 33=诅咒-追踪诅咒
     * 35=实体化伤害
     * 36=刺客弓箭-无限追踪术
     * 37=刺客弓箭-守誓者召唤
     * 38=阿斯特莉德箭
     * 39=MagicObject 72
     * 40=MagicObject 73
     * 41=带Ption的弹体
     * 42=苍狼-拔刀剑气
     * 43=刺客 二十八刀流-生存本能
     * 44=诅咒-纯获护符触发
     * 45=晓光之刃
     * 46=九狱蝙蝠
     * 47=大罪-暴食移动诅咒
     * 48=弓匠
     * 49=奔雷弓箭
     * 50=诅咒匕首
     * 51=牵丝傀儡
     * 52=自然领域
     * 53=无窃
     */
    
	public Entity3DThrowable(World world)
	{
		// Bare constructor: every field keeps its declared default until readSpawnData or the NBT
		// readers fill it, so type and max_time are both 0 at this point.
		super(world);
	}
	
    /**
     * Speed factor passed to func_70186_c in the offset constructor: 2 for type 2, 3 for type 15,
     * and 1 for every other type, type 1 included.
     */
    @Override
    protected float func_70182_d()
    {
        if (this.type==1) {
            return 1.0F;
        }
        else if (this.type==2) {
        	 return 2.0F; 
        }else if (this.type==15) {
       	 return 3.0F; 
       }
        return 1.0F;
    }

    
	/**
	 * Stores the core parameters only; unlike the offset constructor it keeps the position, size
	 * and velocity that super(world, player) produced.
	 */
	public Entity3DThrowable(World world, EntityLivingBase player,int attack,ManaElements elements,int type,int max_time)
	{
		super(world, player);
		this.attack=attack;
		this.max_time=max_time;
		this.type=type;
		this.elements=elements;
		if(this.type==3)
		this.sound=false;
	}
	/**
	 * Public pass-through to the parent's func_70105_a so code outside the class hierarchy can
	 * resize the projectile.
	 */
	public void setSize3DThrowable(float x,float y)
	{
		super.func_70105_a(x, y);
	}
	
	/**
	 * Variant that fires at a yaw offset: offect degrees are added to the thrower's yaw, so calls
	 * with -10, 0 and 10 produce a three-shot spread. It also fixes the size at 0.5 by 0.5 and
	 * recomputes start position and velocity below.
	 */
	public Entity3DThrowable(World world, EntityLivingBase player,int attack,ManaElements elements,int type,int max_time,int offect)
	{
		super(world, player);
        this.attack=attack;
		this.max_time=max_time;
		this.type=type;
		this.elements=elements;
		if(this.type==3)
		this.sound=false;
		func_70105_a(0.5F, 0.5F);
        // Starts at the thrower's coordinates with the vertical one raised by func_70047_e, using
        // the offset yaw and the unchanged pitch.
        func_70012_b(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v, player.field_70177_z + offect, player.field_70125_A);
        // Shifts the start point 0.16 sideways relative to the yaw and 0.1 down. With yaw 0 the x
        // coordinate moves by -cos(0)*0.16 = -0.16 and z by -sin(0)*0.16 = 0.
        field_70165_t -= (double)(MathHelper.func_76134_b(field_70177_z / 180.0F * (float)Math.PI) * 0.16F);
        field_70163_u -= 0.10000000149011612D;
        field_70161_v -= (double)(MathHelper.func_76126_a(field_70177_z / 180.0F * (float)Math.PI) * 0.16F);
        // Commits the adjusted coordinates through func_70107_b after the three direct field edits
        // above.
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
       
        field_70129_M = 0.0F;
        // Base speed 0.4 before the func_70182_d factor. Direction comes from yaw and pitch: with
        // yaw 0 and pitch 0, field_70159_w is -sin(0)*cos(0)*0.4 = 0 and field_70179_y is
        // cos(0)*cos(0)*0.4 = 0.4, so the vector points along +z.
        float speed = 0.4F;
        field_70159_w = (double)(-MathHelper.func_76126_a(field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float)Math.PI)*speed);
        field_70179_y = (double)(MathHelper.func_76134_b(field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float)Math.PI)*speed);
        // The vertical component adds func_70183_g to the pitch before taking the sine, so it is
        // not derived from the plain pitch alone.
        field_70181_x = (double)(-MathHelper.func_76126_a((field_70125_A + func_70183_g()) / 180.0F * (float)Math.PI) * speed);
        // type was assigned above, so func_70182_d already returns the per-type value here (2 for
        // type 2, 3 for type 15); the last argument is fixed at 1.0F.
        func_70186_c(field_70159_w, field_70181_x, field_70179_y, func_70182_d(), 1.0F);
	}
	/**
	 * Scans the column at x,z from y-range to y+range and returns one more than the lowest i whose
	 * block at i+1 passes func_147437_c, or -1 when none does because yCoord keeps its -2 start.
	 * Example: y=64, range=2 tests i=62..66; if the first pass is i=63, every later i is larger,
	 * so i-y < yCoord-y fails and the result stays 64.
	 */
	public int getNearestFloorLevelC(World world, int x, int y, int z, int range)
    {
        int yCoord = -2;

        for (int i = y-range; i <= y+range; i++)
        {
            if (world.func_147437_c(x, i + 1, z)){
                if(i - y < yCoord - y || yCoord == -2){
                    yCoord = i;
                }
            }
        }
        return yCoord + 1;
    }
	
	/**
	 * Per-tick driver. The parent update runs first, and everything after it works on the position
	 * and velocity it left: time limit, velocity pinning, the type 17 and 29 area effects, type
	 * timers, homing, target acquisition and finally trail particles.
	 */
	@Override
	 public void func_70071_h_()
    {
		super.func_70071_h_();
		// time rises before the check, so max_time 20 allows exactly 20 updates; func_70106_y does
		// not return early, so the rest of this update still runs on that last tick.
		time++;
		if(time>=max_time)
		{
		     func_70106_y();
		}
		if(timeStartAimed>0)
			timeStartAimed--;
		// Types listed here keep whatever velocity the parent update and homing leave, so they can
		// curve or slow down; every other type, while fixedVector is true, has its velocity pinned
		// to move.
		if(type==7||type==15||type==19||type==31||type==35||type==43||type==45)
		{
			//这些类型的运动方向不锁定
		}else
		{//其他
			if(this.fixedVector)
			{
				// The first pass only records the current velocity; from the second tick on the
				// record is copied back. Because this reset comes before the homing block, a
				// homing change is used by the next parent update and then replaced by move again,
				// so for these types steering acts as a one-tick offset on top of move.
				if(this.move==null)
				this.move=new double[]{field_70159_w,field_70181_x,field_70179_y};
				else
				{
					  this.field_70159_w=this.move[0];
					  this.field_70181_x=this.move[1];
					  this.field_70179_y=this.move[2];
				}
			}
		}
		 
		if(type==17)
		{//苍狼-气流
			// Vertical velocity is zeroed every tick so the current stays level. Each mob within
			// data1 that passes func_70685_l(this) is nudged 0.08 per axis toward the projectile,
			// the sign taken from the coordinate difference: a projectile at x=10 and a mob at
			// x=12 give 10-12 < 0, so -0.08 is added to that mob's field_70159_w. The vertical
			// test aims at the projectile's y plus half its field_70131_O.
			this.field_70181_x=0D;
			List<EntityLivingBase> list=MMM.findMobs(this, this.data1);
			double power = 0.08F;
			for(EntityLivingBase entity:list)
			{
				 if(entity.func_70685_l(this))
		         {
		            // Entities tagged NotTowable skip the pull but can still take the damage
		            // below.
		            if(!IEntityTag.hasTagEntity(EntityTag.NotTowable, entity)){
		             entity.field_70159_w += (this.field_70165_t - entity.field_70165_t < 0.0D ? -power : power);
		             entity.field_70181_x += (this.field_70163_u+this.field_70131_O/2 - entity.field_70163_u < 0.0D ? -power : power);
		             entity.field_70179_y += (this.field_70161_v - entity.field_70161_v < 0.0D ? -power : power);
		            }
		            // data3 is the damage interval in ticks, tested for 0 first so the modulo
		            // never divides by zero. With data3=10 a mob closer than 5 is hit on time 10,
		            // 20, 30 and so on, and only while func_85052_h returns non-null; data3 = 0
		            // disables damage entirely.
		            if(data3!=0&&time%data3==0&&entity.func_70011_f(this.field_70165_t, this.field_70163_u, this.field_70161_v)<5D&&this.func_85052_h()!=null)
		            {
		            	entity.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype, this.weapon, true,true),this.attack);
		            	PotionEffectM3.addPotion(entity,PotionM3.potionLifeRegenerationBlock, this.data1, 0);
		            }
		         }
			}
			//===============================================
			if(this.field_70170_p.field_72995_K)
			{
		    // Runs for s = 1..9, nine passes of two tornado particles, so 18 per tick. size is
		    // uniform in [0,8), placing particles from 2 below to 6 above the projectile, and the
		    // last argument grows with size.
		    for (int s = 1; s < 10; ++s)
	        {
				double size = this.field_70146_Z.nextDouble()*8D;
				FXHelp.spawnTornadoParticleV2(this.field_70170_p, this.field_70165_t, this.field_70163_u+size-2D, this.field_70161_v, this.field_70159_w, this.field_70179_y, size*0.33F+0.5D);
				FXHelp.spawnTornadoParticleV2(this.field_70170_p, this.field_70165_t, this.field_70163_u+size-2D, this.field_70161_v, this.field_70159_w, this.field_70179_y, size*0.25D+0.5D);
	        }
			}
		}
		if(type==29)
		{//苍狼-月皇狼之嚎
			// Same layout as type 17 without any pull: mobs within data1 that pass func_70685_l
			// and are closer than 4 are hit every data3 ticks and receive potionC3 as well as
			// potionLifeRegenerationBlock, both lasting data1.
			this.field_70181_x=0D;
			List<EntityLivingBase> list=MMM.findMobs(this, this.data1);
			double power = 0.08F;
			for(EntityLivingBase entity:list)
			{
				 if(entity.func_70685_l(this))
		         {		           
		            if(data3!=0&&time%data3==0&&entity.func_70011_f(this.field_70165_t, this.field_70163_u, this.field_70161_v)<4D&&this.func_85052_h()!=null)
		            {
		            	entity.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype, this.weapon, true,true),this.attack);
		            	PotionEffectM3.addPotion(entity,PotionM3.potionC3, this.data1, 0);
		            	PotionEffectM3.addPotion(entity,PotionM3.potionLifeRegenerationBlock, this.data1, 0);
		            }
		         }
			}
			//===============================================
			if(this.field_70170_p.field_72995_K)
			{
		    // Seven passes of two particles, 14 per tick, spread from 2 below to 3 above the
		    // projectile, with the three trailing float arguments passed as fixed values.
		    for (int s = 1; s < 8; ++s)
	        {
				double size = this.field_70146_Z.nextDouble()*5D;
				FXHelp.spawnTornadoParticleV2(this.field_70170_p, this.field_70165_t, this.field_70163_u+size-2D, this.field_70161_v, this.field_70159_w, this.field_70179_y, size*0.33F+0.5D,0.66F,0.07F,0F);
				FXHelp.spawnTornadoParticleV2(this.field_70170_p, this.field_70165_t, this.field_70163_u+size-2D, this.field_70161_v, this.field_70159_w, this.field_70179_y, size*0.25D+0.5D,0.66F,0.07F,0F);
	        }
			}
		}
		
		// Applies to type 7 only: once its current target has field_70128_L set, func_70106_y ends
		// the projectile instead of letting it continue toward that target.
		if(type==7&&this.aimedTo!=null&&this.aimedTo.field_70128_L)
		{//目标死亡时消失
			this.func_70106_y();
		}
		//=======精灵弓-光灵飞弹
		if(type==31)
		{
			// A one-in-four draw on every tenth tick plays the flight sound, so on average once
			// per 40 ticks.
			if (this.time % 10 == 0 && this.field_70170_p.field_73012_v.nextInt(4) == 0) {
                this.func_85030_a(MMM.getMODID()+":AllayProjectile",1F, 1F);
            }
			//飞翔12秒后爆炸
			if(this.time>240)
			{
				// Once time exceeds 240 it explodes with data1, attack and potionKillDemon for
				// data1, then calls func_70076_C. This can only happen when max_time is at least
				// 241; a smaller max_time ends the projectile first.
				MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t,this.field_70163_u,this.field_70161_v, this.data1, this.attack, false, this.func_85052_h(), this.elements,this.spelltype,this.weapon,ExplodeType.magic1,16,ExplodeSize.Small,PotionM3.potionKillDemon,this.data1,0,"random.explode");
			    this.func_70076_C();
			}
		}
		if(type==24&&field_70170_p.field_72995_K)//E101
		{		
			FXHelp.spawnParticleTornado2(this.field_70170_p,field_70165_t, field_70163_u, field_70161_v,0.12D);
		}
		//=============================================================
		if(this.aimedTo!=null&&this.timeStartAimed<=0)
		{
			//改近追踪=========================================
			double x = this.aimedTo.field_70165_t - this.field_70165_t;
	        double y = this.aimedTo.field_70163_u + (double)(this.aimedTo.field_70131_O * 0.5F) - this.field_70163_u;
	        double z = this.aimedTo.field_70161_v - this.field_70161_v;
	        // Steering: the unit vector from this projectile to aimedTo's position, raised by half
	        // of aimedTo's field_70131_O, is added at 0.1 per component; each component is then
	        // clamped to at most twice the unit component in the target's direction and finally
	        // scaled by aimedToSpeed.
	        Vec3 direction = Vec3.func_72443_a(x, y, z);
	        direction = direction.func_72432_b();
	        double xM=direction.field_72450_a;
	        double yM=direction.field_72448_b;
	        double zM=direction.field_72449_c;
	        
	        float desp=0.1F;
	        
	        this.field_70159_w+=xM*desp;
	        this.field_70181_x+=yM*desp;
	        this.field_70179_y+=zM*desp;
	        
	        // Clamp step with desp now 2.0. A target straight above gives the unit vector (0,1,0):
	        // a field_70181_x of 1.95 becomes 2.05 and is cut to 2.0, while xM = 0 takes the else
	        // branch, so a negative field_70159_w is raised to 0 but a positive one is left
	        // uncapped.
	        desp*=20F;
	        if(yM>0)
	        this.field_70181_x=Math.min(this.field_70181_x, yM*desp);
	        else
	        this.field_70181_x=Math.max(this.field_70181_x, yM*desp);
	        
	        if(xM>0)
	        this.field_70159_w=Math.min(this.field_70159_w, xM*desp);
	        else
	        this.field_70159_w=Math.max(this.field_70159_w, xM*desp);
	        
	        if(zM>0)
	        this.field_70179_y=Math.min(this.field_70179_y, zM*desp);
	        else
	        this.field_70179_y=Math.max(this.field_70179_y, zM*desp);
	        
	        // Scaling after the clamp makes the per-component limit 2 × aimedToSpeed times the
	        // unit component; at the default 1 it changes nothing.
	        this.field_70159_w*=this.aimedToSpeed;
	        this.field_70181_x*=this.aimedToSpeed;
	        this.field_70179_y*=this.aimedToSpeed;
		}
		//========================================================
		//检测3格内有没有生物, 有就追踪 蓄电剑C100(15,19)//精灵弓-光灵飞弹31//52
		if((type==15||type==19||type==31||type==52)&&!this.field_70170_p.field_72995_K&&aimedTo==null)
		{
			// Acquisition runs only when field_72995_K is false and no target is set; it takes the
			// first entry that MMM.findMobs returns within 3 and cuts velocity to a third, so a
			// 0.9 component becomes 0.297.
			List<EntityLivingBase> list=MMM.findMobs(this, 3D);
			if(!list.isEmpty())
			{
				//取列表中的第0个
				this.aimedTo=list.get(0);
				this.field_70159_w*=0.33F;
				this.field_70181_x*=0.33F;
				this.field_70179_y*=0.33F;
			}	
		}
		//诅咒匕首
		if (type == 50)
        {
            // Type 50 sets field_70158_ak and field_70155_l to 4 on every tick. Where
            // field_72995_K is false it drops its target once field_70173_aa passes 8 (a counter
            // separate from time), and past 120 it explodes with flame1 at ExplodeSize.Huge and
            // calls func_70106_y.
            this.field_70158_ak = true;
            this.field_70155_l = 4D;
            if (!field_70170_p.field_72995_K)
            {
                if (field_70173_aa > 8)
                {
                    aimedTo = null;
                }
                if (field_70173_aa > 120)
                {	
                	MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t,this.field_70163_u,this.field_70161_v, 5, this.attack, false,this.func_85052_h(), this.elements,this.spelltype,this.weapon,ExplodeType.flame1,20,ExplodeSize.Huge,null,0,0,"random.explode");	
                    func_70106_y();
                }
            }
        }
		//===========================================================
		//第25和第50刻反向飞行
	    if(type==51&&(time==25||time==50))
	    {
	    	// Type 51 reverses all three velocity components at exactly time 25 and time 50, so it
	    	// flies out, back and out again, and sets field_70133_I each time.
	    	field_70159_w=-field_70159_w;
	    	field_70181_x=-field_70181_x;
	    	field_70179_y=-field_70179_y;
	    	field_70133_I=true;
	    }
		//=============================================================
		if(this.field_70170_p.field_72995_K)
		{
			// Trail particles run only where field_72995_K is true; the particle is fixed per
			// type, most types spawn one per tick, type 31 spawns two, type 52 spawns one on about
			// one tick in five, and types 4 and 6 also draw an arc to a point offset by
			// MMM.random(3) per axis.
			if (type == 52&&field_70170_p.field_73012_v.nextInt(5) == 0)
	        {
	            FXHelp.spawnParticle(field_70170_p, Particle.magic, field_70165_t, field_70163_u, field_70161_v);
	        }
			if(type==15||type==19||type==31)
			FXHelp.spawnParticle(field_70170_p, Particle.arrowsmoke, field_70165_t, field_70163_u, field_70161_v);	
			if(type==1)
			FXHelp.spawnParticle(field_70170_p, Particle.magic, field_70165_t, field_70163_u, field_70161_v);
			if(type==27)
			FXHelp.spawnParticle(field_70170_p, Particle.fire, field_70165_t, field_70163_u, field_70161_v);
			if(type==2||type==7)
			FXHelp.spawnParticle(field_70170_p, Particle.arrowsmoke, field_70165_t, field_70163_u+0.1F, field_70161_v);
			if(type==3)
			FXHelp.spawnParticle(field_70170_p, Particle.fire, field_70165_t, field_70163_u+0.1F, field_70161_v);
			if(type==4||type==6)
			{
			FXHelp.spawnParticle(field_70170_p, Particle.shining, field_70165_t,  field_70163_u+0.1F, field_70161_v);
			//随机电弧
			FXHelp.arcLightning(this.field_70170_p, field_70165_t,  field_70163_u, field_70161_v, field_70165_t+MMM.random(3),  field_70163_u+MMM.random(3), field_70161_v+MMM.random(3), 1F, 1F, 1F,1F);
			}
			if(type==8||type==14)
			FXHelp.spawnParticle(field_70170_p, Particle.light, field_70165_t, field_70163_u, field_70161_v);
			if(type==23)
			FXHelp.spawnParticle(field_70170_p, Particle.fire, field_70165_t, field_70163_u+0.1F, field_70161_v);
			if(type==31)
			FXHelp.spawnParticle(field_70170_p, Particle.shining, field_70165_t, field_70163_u+0.1F, field_70161_v);
			if(type==35)
			FXHelp.spawnParticle(field_70170_p, Particle.magic, field_70165_t, field_70163_u, field_70161_v);
			if(type==43)
			FXHelp.spawnParticle(field_70170_p, Particle.arrowsmoke, field_70165_t, field_70163_u, field_70161_v);
			if(type==46)
			FXHelp.spawnParticle(field_70170_p, Particle.fire, field_70165_t, field_70163_u, field_70161_v);	
			//牵丝傀儡落叶
			if(type==51)
			{
				// Leaves fall on about half the ticks, each offset by up to 0.5 in x and z.
				if(field_70170_p.field_73012_v.nextBoolean())
				{
					float dx=-0.5F+field_70170_p.field_73012_v.nextFloat();
					float dz=-0.5F+field_70170_p.field_73012_v.nextFloat();
					FXHelp.spawnParticle(field_70170_p, Particle.leaves, field_70165_t+dx, field_70163_u, field_70161_v+dz);
				}
			}
		}
	}
	
	 /**
	  * Overrides the parent's func_70185_h so the value comes from gravityVelocity, which defaults
	  * to 0.
	  */
	 public float func_70185_h() {
         return gravityVelocity;
     }
	 @Override
		public void func_70091_d(double x, double y, double z)
	    {
			super.func_70091_d(x, y, z);
	    }
	
	/**
	 * Impact handler. Shared steps run first for every type: plant and vine materials are passed
	 * through, the first impact plays a sound, and one impact effect packet is sent; then at most
	 * one type branch applies damage, effects, follow-up entities and removal.
	 */
	@Override
	public void func_70184_a(MovingObjectPosition MOP)
    {
		//穿过植物和藤蔓
		if(MOP.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
		{
			Block block=field_70170_p.func_147439_a(MOP.field_72311_b, MOP.field_72312_c, MOP.field_72309_d);
			// Returning here leaves the projectile alive and moving, so it flies through these
			// blocks without the sound, packet or type handling below.
			if(block.func_149688_o()==Material.field_151585_k||block.func_149688_o()==Material.field_151582_l)
				return;
		}
		//==========================
		if(!sound)
		{
		// Volume and pitch share one random offset of (nextFloat - nextFloat)/4, which lies
		// between -0.25 and 0.25.
		float mx=(field_70170_p.field_73012_v.nextFloat()-field_70170_p.field_73012_v.nextFloat())/4.0f;
		// The sound choice depends only on type, not on whether a block or an entity was struck.
		if(type==5||type==6||type==7||type==14||type==20||type==47)
		this.func_85030_a(MMM.getMODID()+":hit", 1.0F + mx, 1.0F + mx);//;生物碰撞声
		else
		this.func_85030_a(MMM.getMODID()+":sword4", 1.0F + mx, 1.0F + mx);//;击中地面		
		sound=true;
		}	
		if(!field_70170_p.field_72995_K&&ImpactFX)
		{
		// Sent to players within 32 of the impact, carrying the element's ordinal.
		PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(2, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.elements.ordinal(), 0,0),
					new NetworkRegistry.TargetPoint(MMM.getDimensionID(field_70170_p), this.field_70165_t, this.field_70163_u, this.field_70161_v, 32));
			ImpactFX=false;
		}	
        if(type==1)
        {//Attack ALL E OneShot
            // Non-boss targets take attack*1.2 truncated to int, so attack 25 deals 30 and attack
            // 7 deals 8 (8.4 cut down). The thrower then gets potionPhantomSword for data2, every
            // player within data3 of the projectile gets it too, and any impact removes the
            // projectile.
            if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
            {
               int attcktemp=attack;
               if(!MMM.isEntityBoss(MOP.field_72308_g))
               attcktemp=(int) ((float)(attcktemp)*1.2F);
               
               MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements, this.spelltype, this.weapon, true,true),attcktemp);
               if(this.func_85052_h()!=null)
               PotionEffectM3.addPotion(this.func_85052_h(),PotionM3.potionPhantomSword, this.data2, 0);
               
               //反噬
               PotionEffectM3.addPotionList(MMM.findPlayers(this, this.data3), PotionM3.potionPhantomSword, this.data2, 0);
            } 
            this.func_70076_C();
        }//End:type==1
        else if(type==27)
        {
            // Same direct hit and thrower buff as type 1, followed by a flame explosion on every
            // impact; potionPhantomSword goes to players within data3 only when that explosion
            // reports a hit.
            if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
            {
               int attcktemp=attack;
               if(!MMM.isEntityBoss(MOP.field_72308_g))
               attcktemp=(int) ((float)(attcktemp)*1.2F);
               
               MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements, this.spelltype, this.weapon, true,true),attcktemp);
               if(this.func_85052_h()!=null)
               PotionEffectM3.addPotion(this.func_85052_h(),PotionM3.potionPhantomSword, this.data2, 0);
            } 
            
            boolean hitMob = MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t,this.field_70163_u,this.field_70161_v, this.data1, this.attack, false, this.func_85052_h(), this.elements,this.spelltype,this.weapon,ExplodeType.flame1,3,ExplodeSize.Small,null,0,0,"random.explode");
            if(hitMob)
            {//伤害计
                PotionEffectM3.addPotionList(MMM.findPlayers(this, this.data3), PotionM3.potionPhantomSword, this.data2, 0);
            }
            
            this.func_70076_C();
        }//End:type==27
        else if(type==2)
        {//Sword attack Block Stop
            // The multiplier starts at 1.0; non-bosses add 0.3, and for a player thrower the
            // upperLeft and bottomRight specializations add 0.2 and 0.3, so the top value is 1.8:
            // attack 100 then deals 180 while a boss always takes 100. Entity hits do not remove
            // the projectile; only a block impact does.
            if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
            {
               float attcktemp=1F;
               
                if(!MMM.isEntityBoss(MOP.field_72308_g))
                {
                 attcktemp+=0.3F;//非BOSS单位+30%伤害   
                  //按玩家的专精追加伤害
                  if(func_85052_h()!=null&&func_85052_h() instanceof EntityPlayer)
                  {
                      
                      ManaMetalModRoot root = MMM.getEntityNBT(func_85052_h());

                      if(root!=null)
                      {
                          if(root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.upperLeft))
                              attcktemp+=0.2F;

                          if(root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.bottomRight))
                              attcktemp+=0.3F;

                      }        
                  }
                  
                }
               
               // potionBreakdown is applied only when func_70097_a reports that the damage landed;
               // any exception from addPotion is swallowed so the impact still completes.
               if(MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements, this.spelltype, this.weapon, true,true),this.attack*attcktemp))
               {
               	if(MOP.field_72308_g instanceof EntityLivingBase)
               	{
               		EntityLivingBase target=(EntityLivingBase) MOP.field_72308_g;
               		try{
               		PotionEffectM3.addPotion(target,PotionM3.potionBreakdown, this.data1,0);
               		}catch(Exception e) {}
               	}    
               }
            }
            
            if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
            {
            this.func_70076_C();
            }
        }//End:type==2
        else if(type==3)
        {//A103-爆炎箭attack Block Stop
			// Direct hit at full attack, then a flame explosion at the impact point on every
			// impact. If the explosion hit anything, potionFireElement with duration data2 is
			// spread to all players within data3, and the projectile is removed either way.
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
                MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements,this.spelltype, this.weapon, true,true),this.attack);
			}
			SpellData.getData(CareerCore.Ranger,SpellID.A103_ExplosiveArrow);
			boolean hitMob = MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t,this.field_70163_u,this.field_70161_v, this.data1, this.attack, false, this.func_85052_h(), this.elements,this.spelltype,this.weapon,ExplodeType.flame1,16,ExplodeSize.Middle,null,0,0,"random.explode");
	        if(hitMob)
	        {	
            PotionEffectM3.addPotionList(MMM.findPlayers(this, this.data3), PotionM3.potionFireElement, this.data2, 0);//无差别扩散
	        }
	        this.func_70076_C();          
			
        }//End:type==3  
        else if(type==4)
        {//MagicObject3   
			// Spawns an EntityMagicObject of kind 3 at the impact point, passing data2*20 as its
			// first int argument and copying element, spell type, weapon and data1; adding it to
			// the world happens only where field_72995_K is false, while func_70076_C is not
			// behind that check.
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
                MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements,this.spelltype, this.weapon, true,true),this.attack);
			} 
			EntityMagicObject obj = new EntityMagicObject(field_70170_p, this.data2*20, 3,
				this.attack,this.func_85052_h());
			obj.func_70080_a(field_70165_t, field_70163_u, field_70161_v, 0, 0);
			obj.elements=this.elements;
			obj.spelltype=this.spelltype;
			obj.weapon=this.weapon;
			obj.data1=this.data1;
			if (!field_70170_p.field_72995_K)
           field_70170_p.func_72838_d(obj);
			this.func_70076_C();          
        }//End:type==4 
        else if(type==5)
        {//Hook    
			// Full damage and, for living targets with a non-zero UUID, the assassination mark
			// through addPotionUpLVDataUUIDVerify with arguments 10, 1 and 4. Any impact removes
			// it.
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
               MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements,this.spelltype, this.weapon, true,true),this.attack);
                if((MOP.field_72308_g instanceof EntityLivingBase)&&this.UUID!=0)
                {
                    PotionEffectM3.addPotionUpLVDataUUIDVerify((EntityLivingBase)MOP.field_72308_g,PotionM3.potionAssassinationMark,10,1,4,this.UUID);  
                }
			}   
			this.func_70076_C();          
        	
        }//End:type==5
        else if(type==6)
        {//落雷	   
			// Any living target gets the mark whatever UUID holds; the lightning burst from
			// arcLightning_vanilla then fires at the impact point on every impact, entity or
			// block, before removal.
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
                MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements,this.spelltype, this.weapon, true,true),this.attack);
                if((MOP.field_72308_g instanceof EntityLivingBase))
	                {
                    PotionEffectM3.addPotionUpLVDataUUIDVerify((EntityLivingBase)MOP.field_72308_g,PotionM3.potionAssassinationMark,10,1,4,this.UUID);  
	                }
			}
			
			MMM.arcLightning_vanilla(field_70170_p, field_70165_t, field_70163_u, field_70161_v, this.attack, 0, 90F, 255F, this.func_85052_h(),this.weapon, this.elements,this.spelltype,1,1,this.UUID);
			this.func_70076_C();      
        	
        }//End:type==6  
        else if(type==7)
        {//投掷暗斧
			// Bosses take attack, other targets attack*1.2; when data1 > 0 potionDarkAxeCut goes
			// to players within data1 with data1 as its duration as well. After every impact,
			// entity or block, 0.1 is added to field_70181_x, and only a block impact removes the
			// axe.
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
				sound=false;
				if(MMM.isEntityBoss(MOP.field_72308_g))
                MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements,this.spelltype, this.weapon,true,true),this.attack);
                else
                MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements,this.spelltype, this.weapon,true,true),this.attack*1.2F);
               if(this.data1>0)
               {//普攻追加dot
            	PotionEffectM3.addPotionList(MMM.findPlayers(this, this.data1), PotionM3.potionDarkAxeCut, this.data1, 0);
               }
               // Retargeting: up to 32 random picks from mobs within data2 look for one that is
               // alive, is not the entity just hit and passes func_70685_l; the first match
               // becomes aimedTo, velocity drops to 30% and penetrateCount rises. If all picks
               // fail or data2 is 0, no new target is set and the count stays. After 12 successful
               // retargets the next entity hit calls func_70106_y.
               if(this.penetrateCount<12)
               {
            	   //寻找下一个目标
            	   if(this.data2>0)
            	   {            		   
            		 List<EntityLivingBase> list = MMM.findMobs(this,this.data2);
                   	if(!list.isEmpty())
                   	{
                   		for(int s=0;s<32;s++)
                   		{//随机分配不重复的目标
                   		EntityLivingBase nextmob = MMM.getRandomItemFromList(list);
                   		if(!nextmob.field_70128_L&&nextmob!=MOP.field_72308_g&&nextmob.func_70685_l(this))
                   		{
                   		this.aimedTo=nextmob;
                		this.field_70159_w*=0.3F;
                 		this.field_70181_x*=0.3F;
                 		this.field_70179_y*=0.3F;
                   		
                   
                   		  penetrateCount++;
                   		  break;
                   		}
                   	   }
                   	}
            	   }     	   
               }else
               {
               this.func_70106_y();
               }
            } 
			//取消对重力作用
			field_70181_x+=0.1F;
			if(MOP.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
            func_70076_C();
			
        }//End:type==7
        else if(type==8)
        {//火焰激光     
			// Entity hits count only when func_85052_h is non-null: bosses take attack, others
			// attack*1.5, and a player thrower regains 10% of getMagicMax as mana, so a maximum of
			// 200 gives 20.
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
				if(this.func_85052_h()!=null)
				{
				this.penetrateCount++;
				 if(MMM.isEntityBoss(MOP.field_72308_g))
	                MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements, this.spelltype,this.weapon,true,true),this.attack);
	                else
	                MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements, this.spelltype,this.weapon,true,true),this.attack*1.5F);
	               
	               if(func_85052_h() instanceof EntityPlayer)
	                {
	              ManaMetalModRoot mmm = MMM.getEntityNBT(func_85052_h());
	                if(mmm!=null)
	                {
	                    mmm.mana.addPower((int) (mmm.mana.getMagicMax() * 0.1F));
	                }
	                }
			}
            } 
			// Removal comes with the second counted entity hit or any non-entity impact, so the
			// laser passes through its first target.
			if(penetrateCount>1||MOP.field_72313_a != MovingObjectPosition.MovingObjectType.ENTITY)
            this.func_70076_C();
        }//End:type==8
        else if(type==9)
        {//MagicObject7     
			// Types 9 to 12, 39 and 40 share one pattern: damage with SpellType.Cruse and
			// WeaponType.Magic instead of the projectile's own spelltype and weapon, then an
			// EntityMagicObject of kind 7, 8, 9, 10, 72 or 73 respectively, created with 250,
			// attack and the thrower; no element, spell or data fields are copied onto it.
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
                MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements, SpellType.Cruse,WeaponType.Magic,true,true),this.attack);
			} 
			EntityMagicObject obj = new EntityMagicObject(field_70170_p, 250, 7,
				this.attack,this.func_85052_h());
			obj.func_70080_a(field_70165_t, field_70163_u, field_70161_v, 0, 0);
			if (!field_70170_p.field_72995_K)
           field_70170_p.func_72838_d(obj);
			this.func_70076_C();          
        }//End:type==9
        else if(type==10)
        {//MagicObject8     
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
                MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements, SpellType.Cruse,WeaponType.Magic,true,true),this.attack);
			} 
			EntityMagicObject obj = new EntityMagicObject(field_70170_p, 250, 8,
				this.attack,this.func_85052_h());
			obj.func_70080_a(field_70165_t, field_70163_u, field_70161_v, 0, 0);
			if (!field_70170_p.field_72995_K)
           field_70170_p.func_72838_d(obj);
			this.func_70076_C();          
        }//End:type==10
        else if(type==11)
        {//MagicObject9     
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
                MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements, SpellType.Cruse,WeaponType.Magic,true,true),this.attack);
			} 
			EntityMagicObject obj = new EntityMagicObject(field_70170_p, 250, 9,
				this.attack,this.func_85052_h());
			obj.func_70080_a(field_70165_t, field_70163_u, field_70161_v, 0, 0);
			if (!field_70170_p.field_72995_K)
           field_70170_p.func_72838_d(obj);
			this.func_70076_C();          
        } //End:type==11
        else if(type==12)
        {//MagicObject10     
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
                MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements, SpellType.Cruse,WeaponType.Magic,true,true),this.attack);
			} 
			EntityMagicObject obj = new EntityMagicObject(field_70170_p, 250, 10,
				this.attack,this.func_85052_h());
			obj.func_70080_a(field_70165_t, field_70163_u, field_70161_v, 0, 0);
			if (!field_70170_p.field_72995_K)
           field_70170_p.func_72838_d(obj);
			this.func_70076_C();          
        }//End:type==12  
        else if(type==39)
        {//MagicObject72     
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
                MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements, SpellType.Cruse,WeaponType.Magic,true,true),this.attack);
			} 
			EntityMagicObject obj = new EntityMagicObject(field_70170_p, 250, 72,
				this.attack,this.func_85052_h());
			obj.func_70080_a(field_70165_t, field_70163_u, field_70161_v, 0, 0);
			if (!field_70170_p.field_72995_K)
           field_70170_p.func_72838_d(obj);
			this.func_70076_C();          
        }//End:type==39 
        else if(type==40)
        {//MagicObject73     
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
                MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements, SpellType.Cruse,WeaponType.Magic,true,true),this.attack);
			} 
			EntityMagicObject obj = new EntityMagicObject(field_70170_p, 250, 73,
				this.attack,this.func_85052_h());
			obj.func_70080_a(field_70165_t, field_70163_u, field_70161_v, 0, 0);
			if (!field_70170_p.field_72995_K)
           field_70170_p.func_72838_d(obj);
			this.func_70076_C();          
        }//End:type==40 
        else if(type==13)
        {//MagicObject48-雷球     
			// Damage, an arcLightning_vanilla burst passing data1, and a kind 48 object that,
			// unlike types 9 to 12, receives damage, weapon, spelltype and elements from this
			// projectile.
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
                MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements, SpellType.Cruse,WeaponType.Magic,true,true),this.attack);
			}
			MMM.arcLightning_vanilla(field_70170_p, field_70165_t, field_70163_u, field_70161_v, this.attack, 255F, 255F, 0, this.func_85052_h(),this.weapon, this.elements,this.spelltype,this.data1);
			EntityMagicObject obj = new EntityMagicObject(field_70170_p, 250, 48,
				this.attack,this.func_85052_h());
			obj.func_70080_a(field_70165_t, field_70163_u, field_70161_v, 0, 0);
			obj.damage=this.attack;
			obj.weapon=this.weapon;
			obj.spelltype=this.spelltype;
			obj.elements=this.elements;
			if (!field_70170_p.field_72995_K)
           field_70170_p.func_72838_d(obj);
			this.func_70076_C();          
        }//End:type==13  
        else if(type==14)
        {//风手里剑
			// Non-bosses take 1.5 times attack and living targets also get potionWindcut for
			// data2. Entity hits leave the shuriken flying; only a block stops it.
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
				float attcktemp=1F;
				
				if(!MMM.isEntityBoss(MOP.field_72308_g))
                attcktemp+=0.5F;//非BOSS单位+50%伤害 
				
				
			   MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements, spelltype, this.weapon, true,true),this.attack*attcktemp);
               if(MOP.field_72308_g instanceof EntityLivingBase)
               {
            	   EntityLivingBase target=(EntityLivingBase) MOP.field_72308_g;
            	   PotionEffectM3.addPotion(target,PotionM3.potionWindcut,this.data2,0);
               }    
               
               
            }   
			if(MOP.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
            func_70076_C(); 
            
        }//End:type==14           
        else if(type==15)
        {//Ranger-3Arrows attack Stop
			// Uses fixed SpellType.Puncture and WeaponType.PhysicalRange whatever spelltype and
			// weapon hold, and is removed on any impact.
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
                MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements, SpellType.Puncture, WeaponType.PhysicalRange, true,true),this.attack);
			}   
            func_70076_C();      
        }//End:type==15
        else if(type==16||type==28)
        {//Ranger-2Arrows / 精灵弓-火焰箭
			// The damage source carries true_physica_attack; these arrows pierce entities and stop
			// only at blocks.
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
            MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements, spelltype,this.weapon,true,true).setTruePhysicalAttack(this.true_physica_attack),this.attack);
			}
			if(MOP.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
            func_70076_C();   		
        }//End:type==16
        else if(type==17)
        {//苍狼-气流：在更新中处理，碰撞时无效果
        }//End:type==17
        else if(type==18)
        {//元素强化符
			// Places a kind 22 object 10 blocks above the impact with data1*20 as its first int
			// argument and copies of data1 to data3; where field_72995_K is false it also sends a
			// MessageFX with id 9 to players within 32.
			EntityMagicObject obj = new EntityMagicObject(field_70170_p,this.data1*20, 22,
				this.attack,this.func_85052_h());
			obj.func_70107_b(field_70165_t,field_70163_u+10D, field_70161_v);
			obj.data1=this.data1;//DOT
			obj.data2=this.data2;//等级
			obj.data3=this.data3;//范围
			obj.weapon=this.weapon;
			obj.spelltype=this.spelltype;
			obj.elements=this.elements;
			if (!field_70170_p.field_72995_K)
           {
           field_70170_p.func_72838_d(obj);
           PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(9, 0F, 0F, 0F,0,0,0),new NetworkRegistry.TargetPoint(MMM.getDimensionID(field_70170_p), this.field_70165_t, this.field_70163_u, this.field_70161_v, 32));
           }
			
			
			this.func_70076_C();          
        	
        }//End:type==18   
        else if(type==19)
        {//蓄电剑-追踪雷球          
			// On an entity hit, spawns a kind 26 object at the impact point with data1*20 and
			// copies of data1 to data3 and the damage type fields; a living non-player target
			// becomes its move_target_entity. The projectile then ends with func_70106_y, while
			// block impacts use func_70076_C.
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
               MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, spelltype,this.weapon, true,true),this.attack);
			   EntityMagicObject obj = new EntityMagicObject(field_70170_p, this.data1*20, 26,
				this.attack,this.func_85052_h());
			obj.func_70107_b(field_70165_t,field_70163_u, field_70161_v);
			obj.data1=this.data1;
			obj.data2=this.data2;
			obj.data3=this.data3;
			obj.elements=this.elements;
			obj.spelltype=this.spelltype;
			obj.weapon=this.weapon;
			if((MOP.field_72308_g instanceof EntityLivingBase)&&!(MOP.field_72308_g instanceof EntityPlayer))
            obj.move_target_entity=(EntityLivingBase) (MOP.field_72308_g);
			if (!field_70170_p.field_72995_K)
           field_70170_p.func_72838_d(obj);
			this.func_70106_y();		
           }
			
			if(MOP.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
            func_70076_C(); 
        }//End:type==19
        else if(type==20)
        {//刺客-双剑刀舞
			// The DOT amount comes from data2 and its duration, element, spell type and weapon
			// from the A201 spell data, applied only for a player thrower; potionPoisonCut for
			// data1 and the mark go to any living target that took damage.
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
               
				if(MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype,this.weapon,true,true),this.attack))
	            {
					   if(MOP.field_72308_g instanceof EntityLivingBase)
		               {
		            	   EntityLivingBase target=(EntityLivingBase) MOP.field_72308_g;
		            	   Spell spell = SpellData.getData(CareerCore.Assassin,SpellID.A201_DaggerSwordDance);
		            	   //Player 使用负面DOT
		            	   if(func_85052_h()!=null&&func_85052_h() instanceof EntityPlayer)
		            	   AttackType.dotAttack(target, (EntityPlayer) func_85052_h(), this.data2, spell.dotTime, spell.dot_elements, spell.dot_spelltype,spell.dot_weapon);
		            	   PotionEffectM3.addPotion(target,PotionM3.potionPoisonCut, this.data1, 0);
                           //刺杀印记x4
                           PotionEffectM3.addPotionUpLVDataUUIDVerify((EntityLivingBase)MOP.field_72308_g,PotionM3.potionAssassinationMark,10,1,4,this.UUID);
		               }
	            }
			}
			//====================
			
			this.func_70076_C();
        }//End:type==20
        else if(type==21)
        {//刺客-佯动投刀
			// The target is struck data1 times in a row and receives potionH2 if any strike
			// landed; with data1 = 0 nothing is dealt.
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
               
				boolean isattack=false;
                for(int s=0;s<this.data1;s++)
                {
    				if(MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype,this.weapon,true,true),this.attack))
    	            {
    					isattack=true;
    	            }  
                }    
                
                
                if(isattack)
                {
                    if(MOP.field_72308_g instanceof EntityLivingBase)
		               {
		            	   EntityLivingBase target=(EntityLivingBase) MOP.field_72308_g;
		            	   PotionEffectM3.addPotion(target,PotionM3.potionH2, this.data2, 0);
		               }
                }
			}
			if(MOP.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
            func_70076_C();
			//危险品加持
			if(this.data3>0)
			{
				// data3 acts as a one-use switch that any impact, entity or block, can trigger: it
				// is cleared before spawnKamaitachi, so a later impact of the same knife cannot
				// spawn a second one, and the spawn needs a player thrower with NBT data.
				this.data3=0;
				if(func_85052_h()!=null&&func_85052_h() instanceof EntityPlayer)
				{
					EntityPlayer player=(EntityPlayer) this.func_85052_h();
					ManaMetalModRoot root = MMM.getEntityNBT(player);
					if(root!=null)
					{
		         	   ItemToolJavelin.spawnKamaitachi(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, player, root);
					}
				}
			}
        }//End:type==21    
        else if(type==22)
        {//雷剑能量球
			// Players are never damaged by this ball. Others that take damage get potionThunder
			// for data2 and a vanilla PotionEffect built with id 2, duration 20*data2 ticks and
			// amplifier 3, so data2 = 3 gives 60 ticks.
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
              if(MOP.field_72308_g instanceof EntityPlayer)
              {
            	  //无伤
              }
              else
              {  
				if(MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype,this.weapon,true,true),this.attack))
	            {
					   if(MOP.field_72308_g instanceof EntityLivingBase)
		               {
		            	   EntityLivingBase target=(EntityLivingBase) MOP.field_72308_g;
		            	   PotionEffectM3.addPotion(target,PotionM3.potionThunder, this.data2, 0);
		            	   try{
		            	   target.func_70690_d(new PotionEffect(2, 20*this.data2, 3));
		            	   }catch(Exception e) {}
		               }
	            }
              }
			}
			//====================
			
			this.func_70076_C();
        }//End:type==22   
        else if(type==23)
        {// A103-灵箭
			
			// The explosion comes first and happens on every impact; a direct hit then adds
			// potionBT1 for data2, and removal follows either way.
			MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t,this.field_70163_u,this.field_70161_v, 3, this.attack, false, this.func_85052_h(), this.elements,this.spelltype,this.weapon,ExplodeType.flame3,3,ExplodeSize.Small,null,0,0,"random.explode");
		    if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
				if(MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype,this.weapon,true,true),this.attack))
	            {
					   if(MOP.field_72308_g instanceof EntityLivingBase)
		               {
		            	   EntityLivingBase target=(EntityLivingBase) MOP.field_72308_g;
		            	   try{
		            	   PotionEffectM3.addPotion(target,PotionM3.potionBT1, this.data2, 0);
		            	   }catch(Exception e) {}
		               }
	            }
			} 
		    
			this.func_70076_C();
        }//End:type==23
        else if(type==24)
        {// E101
			// One damage source is built and reused for every hit. Under potionLimitCharge its
			// max_damage_effect grows by M3Config.GlobalMaxDamage2*3. If the first hit lands,
			// data1 more follow, so data1 = 2 means three hits in total.
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
				EntityDamageSourceElement EDSE=AttackType.getDamage(func_85052_h(), this.elements, SpellType.Puncture,WeaponType.PhysicalRange,true,true);
				if(PotionEffectM3.isPotion(this.func_85052_h(), PotionM3.potionLimitCharge))
					EDSE.max_damage_effect+=M3Config.GlobalMaxDamage2*3D;
				
				
				
				if(MOP.field_72308_g.func_70097_a(EDSE,this.attack))
	            {
				 for(int s=0;s<this.data1;s++)  
	              MOP.field_72308_g.func_70097_a(EDSE,this.attack);
		      
					   if(MOP.field_72308_g instanceof EntityLivingBase)
		               {
		            	   EntityLivingBase target=(EntityLivingBase) MOP.field_72308_g;
		            	   try{
		            	   PotionEffectM3.addPotion(target,PotionM3.potionBow1, this.data2, 0);
		            	   }catch(Exception e) {}
		               }
	            }
			} 
			
			if(MOP.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
            func_70076_C();
        }//End:type==24
        else if(type==25||type==26)
        {
			// Plain damage with the projectile's own settings; it pierces entities and stops at
			// blocks.
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
                MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype,this.weapon,true,true),this.attack);
			}
			if(MOP.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
            func_70076_C();
        }//End:type==25/26
        else if(type==30)
        {// 刺杀-毒刃（尖锐箭矢）
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
				if(MOP.field_72308_g instanceof EntityLivingBase)
	            {
					Spell spell = SpellData.getData(CareerCore.Assassin,SpellID.A101_PoisonDagger);
					int attackcount = spell.count;
					
                    // When getPotionLV(...)+1 is above 0, the mark is removed and that amount is
                    // added to spell.count: with count 3 and a mark at level 2 the target takes
                    // 3+3 = 6 hits. After any hit lands, potionPoisonBlade for data3 and a fresh
                    // mark at level 0 for 10 are applied.
                    int potioneffect=PotionEffectM3.getPotionLV((EntityLivingBase) MOP.field_72308_g, PotionM3.potionAssassinationMark)+1;
                    if(potioneffect>0)
                    {//清除印记，给予额外次数攻击
                    	PotionEffectM3.removePotion((EntityLivingBase) MOP.field_72308_g, PotionM3.potionAssassinationMark);
                        attackcount+=potioneffect;
                    }
				   
				   boolean attack=false;
				   for(int s=0;s<attackcount;s++)  
		              if(MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype,this.weapon,true,true),this.attack))
		              {
		            	  attack=true;
		              }
		          
					   if(attack)
		               {
		            	   EntityLivingBase target=(EntityLivingBase) MOP.field_72308_g;
		            	   try{
		            	   PotionEffectM3.addPotion(target,PotionM3.potionPoisonBlade, this.data3, 0);
		                   PotionEffectM3.addPotion(target,PotionM3.potionAssassinationMark,10, 0);
		            	   }catch(Exception e) {}
		            	   // Player throwers also apply the A101 DOT with data1 and, when a
		            	   // passive spell level is above 0 and the upperLeft specialization is
		            	   // active, potionStealthAssassination for 20 on root.carrer.obj.
		            	   if(func_85052_h()!=null&&func_85052_h() instanceof EntityPlayer)
		                   {
		                   AttackType.dotAttack(target, (EntityPlayer) func_85052_h(), this.data1, spell.dotTime, spell.dot_elements, spell.dot_spelltype,spell.dot_weapon);
		              
		                   ManaMetalModRoot root = MMM.getEntityNBT(func_85052_h());
		                   if (root != null)
		                   {
		                       
		                       //有被动技能且有左上专精时，追加隐密状态
		                       if(EventSpell.getPassiveSpillLV1(root)>0&&root.carrer.obj.specialization.getMainEffect(NbtSpecialization.MainSpecialization.upperLeft))
		                       {
		                    	   PotionEffectM3.addPotion(root.carrer.obj,PotionM3.potionStealthAssassination, 20, 0);  
		                       }
		                   }
		                   
		                   }
		               }
	            }
			} 
			this.func_70076_C();
        }//End:type==30
        else if(type==31)
        {// 精灵弓-光灵飞弹
			// A direct hit adds potionKillDemon for data1; the magic explosion through
			// fakeExplosionAttackMobDamage with data2 and the factor 1.3F follows on every impact.
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
				if(MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype,this.weapon,true,true),this.attack))
	            {	   
					   if(MOP.field_72308_g instanceof EntityLivingBase)
		               {
		            	   EntityLivingBase target=(EntityLivingBase) MOP.field_72308_g;
		                   PotionEffectM3.addPotion(target,PotionM3.potionKillDemon, this.data1, 0);
		               }
	            }
			}
			MMM.fakeExplosionAttackMobDamage(this.field_70170_p, this.field_70165_t,this.field_70163_u,this.field_70161_v, this.data2, this.attack, false, this.func_85052_h(), this.elements,this.spelltype,this.weapon,ExplodeType.magic1,16,ExplodeSize.Small,null,0,0,false,1.3F);	
			this.func_70076_C();
        }//End:type==31
        else if(type==32)
        {// 符术-地狱师利之书
			// Only living entities that are neither ISummoner nor players are affected. After
			// damage lands, potionGuide for data2 is added, and if the thrower's career is
			// Summoner the target's func_145782_y value is stored in careerUseLV2_2.
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
               if((MOP.field_72308_g instanceof EntityLivingBase)&&!(MOP.field_72308_g instanceof ISummoner)&&!(MOP.field_72308_g instanceof EntityPlayer))
               {
				if(MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype,this.weapon,true,true),this.attack))
	            {	   
		            	   EntityLivingBase target=(EntityLivingBase) MOP.field_72308_g;
		                   PotionEffectM3.addPotion(target,PotionM3.potionGuide, this.data2, 0);
		            	   
		            	   //召唤档案传递(召唤师)
		            	   if(func_85052_h()!=null&&func_85052_h() instanceof EntityPlayer)
		            	   {
		            	   EntityPlayer player=(EntityPlayer) func_85052_h();
		           		   ManaMetalModRoot root = MMM.getEntityNBT(player);
		           		   if(root!=null&&CareerCore.getPlayerCarrer(root)==CareerCore.Summoner)
		           		   {
		           		    root.carrer.careerUseLV2_2=target.func_145782_y();
		           		   }
		            		
		            	   }
	            }
               }
			}
			
			this.func_70076_C();
		
        }//End:type==32
        else if(type==33)
        {// 纯魔诅咒-追踪诅咒
			// Spawns a kind 47 object whose first int argument is data1 itself, not the data1*20
			// used by types 18 and 19.
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
                MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(),this.elements, this.spelltype,this.weapon,true,true),this.attack);
			} 
			EntityMagicObject obj = new EntityMagicObject(field_70170_p, this.data1, 47,
				this.attack,this.func_85052_h());
			obj.func_70080_a(field_70165_t, field_70163_u, field_70161_v, 0, 0);
			obj.spelltype=this.spelltype;
			obj.weapon=this.weapon;
			obj.elements=this.elements;
			obj.data1=this.data1;
			obj.data2=this.data2;
			obj.data3=this.data3;
			if (!field_70170_p.field_72995_K)
           field_70170_p.func_72838_d(obj);
			this.func_70076_C();          
        }//End:type==33
        else if(type==34)
        {// 诡术-纸灵
			// Non-bosses take 1.2 times attack; living targets get potionPaperShikigami through
			// addPotionUpLV with data1 and 4.
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
				if(!MMM.isEntityBoss(MOP.field_72308_g))
                {
				 MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype,this.weapon,true,true),this.attack*1.2F);
                }
				else
				MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype,this.weapon,true,true),this.attack);
                
               if(MOP.field_72308_g instanceof EntityLivingBase)
               {
	                   EntityLivingBase target=(EntityLivingBase) MOP.field_72308_g;
	                   PotionEffectM3.addPotionUpLV(target,PotionM3.potionPaperShikigami,this.data1,4);
	           }
			 
			}
			 
			this.func_70076_C();		
        }//End:type==34   
        else if(type==35)
        {//实体化伤害
        	// A player who takes damage also loses 100 mana through addPower(-100).
        	if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
				if(MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype,this.weapon,true,true),this.attack))
				{
				if(MOP.field_72308_g instanceof EntityPlayer)
	               {
					ManaMetalModRoot root = MMM.getEntityNBT((EntityPlayer)MOP.field_72308_g);
					if(root!=null)
					root.mana.addPower(-100);
	               }
				}
			}
        	this.func_70076_C();
        }//End:type==35
        else if(type==36)
        {//无限追踪术
        	// Works only with a player thrower. The multiplier follows type 2 (1.0, up to 1.8
        	// against non-bosses); a landed hit adds potionBreakdown and a Fire explosion of
        	// attack × multiplier × 1.2, and potionElementArrow for data1 goes to the thrower.
        	// Example: attack 100 at the full 1.8 gives 180 direct and 216 for the explosion.
        	if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
        		if(this.func_85052_h()!=null&&this.func_85052_h() instanceof EntityPlayer)
        		{
        			
        			float attcktemp=1F;
        			
        			if(!MMM.isEntityBoss(MOP.field_72308_g))
                    {
                     attcktemp+=0.3F;//非BOSS单位+30%伤害   
                      //按玩家的专精追加伤害
                      
                          
                          ManaMetalModRoot root = MMM.getEntityNBT(func_85052_h());

                          if(root!=null)
                          {
                              if(root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.upperLeft))
                                  attcktemp+=0.2F;

                              if(root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.bottomRight))
                                  attcktemp+=0.3F;

                          }        
                      
                    }
        			
        			
        			
        			boolean ishit=false;
					if(MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype,this.weapon,true,true),this.attack*attcktemp))
		            {	   
						  ishit=true;
						   if(MOP.field_72308_g instanceof EntityLivingBase)
			               {
			            	   EntityLivingBase target=(EntityLivingBase) MOP.field_72308_g;
			                   PotionEffectM3.addPotion(target,PotionM3.potionBreakdown, this.data1, 0);
			               }
		            	
			            	 //引爆
				            MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t,this.field_70163_u,this.field_70161_v,4, this.attack*attcktemp*1.2F, false, this.func_85052_h(), ManaElements.Fire,SpellType.Explosion,WeaponType.PhysicalRange,ExplodeType.flame1,16,ExplodeSize.Small,null,0,0,"random.explode");
				        	
				   }
		             if(ishit)//弓箭元素化
	            	  PotionEffectM3.addPotion(this.func_85052_h(),PotionM3.potionElementArrow, this.data1, 0);
        		}
			}
        	if(MOP.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
                func_70076_C();   
        }//End:type==36 
        else if(type==37)
        {//守誓者召唤
        	// Same multiplier and hit check as type 36, but the follow-up is a chain: each mob
        	// within 6 gets a MessageFX 22, a thunder sound and two Thunder hits of attack ×
        	// multiplier × 1.2.
        	if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null)
			{
        		if(this.func_85052_h()!=null&&this.func_85052_h() instanceof EntityPlayer)
        		{
        			
        			float attcktemp=1F;
        			
        			if(!MMM.isEntityBoss(MOP.field_72308_g))
                    {
                     attcktemp+=0.3F;//非BOSS单位+30%伤害   
                      //按玩家的专精追加伤害
                      
                          
                          ManaMetalModRoot root = MMM.getEntityNBT(func_85052_h());

                          if(root!=null)
                          {
                              if(root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.upperLeft))
                                  attcktemp+=0.2F;

                              if(root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.bottomRight))
                                  attcktemp+=0.3F;

                          }        
                      
                    }
        			
        			
        			
        			boolean ishit=false;
					if(MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype,this.weapon,true,true),this.attack*attcktemp))
		            {	   
						  ishit=true;
						   if(MOP.field_72308_g instanceof EntityLivingBase)
			               {
			            	   EntityLivingBase target=(EntityLivingBase) MOP.field_72308_g;
			                   PotionEffectM3.addPotion(target,PotionM3.potionBreakdown, this.data1, 0);
			               }
		            	
		            	    List<EntityLivingBase> list=MMM.findMobs(this,6D);
		                	for(int s=0;s<list.size();s++)
		                	{
		                		EntityLivingBase targettemp=list.get(s);
		                		PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(22,
		                				targettemp.field_70165_t, targettemp.field_70163_u+1D, targettemp.field_70161_v,0,0,0),
		                					new NetworkRegistry.TargetPoint(MMM.getDimensionID(targettemp.field_70170_p),targettemp.field_70165_t, targettemp.field_70163_u, targettemp.field_70161_v, 16));
		                    
		                		MMM.playSoundFromServer(this.field_70170_p,ManaElements.getElementsSounds(ManaElements.Thunder),this.field_70165_t,this.field_70163_u,this.field_70161_v,1.1F,1.1F,7);
		                		for(int d=0;d<2;d++)
		                		targettemp.func_70097_a(AttackType.getDamage(func_85052_h(), ManaElements.Thunder, SpellType.Energy,WeaponType.PhysicalRange,true,true),this.attack*attcktemp*1.2F);
		                
		                		// The index check comes after the hits, so index 4 is still
		                		// processed before the break and at most five mobs are struck.
		                		if(s>3)
		                			break;
		                	}
				   }
		             if(ishit)//弓箭元素化
	            	  PotionEffectM3.addPotion(this.func_85052_h(),PotionM3.potionElementArrow, this.data1, 0);
        		}
			}
        	if(MOP.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
                func_70076_C();   
        }//End:type==37
        else if(type==38)
        {//阿斯特莉德箭
        	// When a player takes the hit and the thrower is a BossAstrid, its combat value drops
        	// by 5 and is written back through setCombat.
        	if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY)
			{
				if(MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype,this.weapon,true,true),this.attack))
				 {
					 if(MOP.field_72308_g instanceof EntityPlayer)
					 {
						 if(this.func_85052_h()!=null&&this.func_85052_h() instanceof BossAstrid)
							 {
							 BossAstrid boss=(BossAstrid) this.func_85052_h();
							 boss.combat-=5;//扰乱心神
							 boss.setCombat(boss.combat);
							 }
					 }
					 
				 }
			 }
        	if(MOP.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
                func_70076_C();   
        }//End:type==38
        else if(type==41)//按照 data1 增加对应 Ption给玩家
        {
        	// Players who take damage receive Potion.field_76440_q for data1 ticks at amplifier 0,
        	// provided data1 > 0.
        	if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY)
			{
        		if(MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype,this.weapon,true,true),this.attack))
		        {	   
        			if(MOP.field_72308_g instanceof EntityPlayer)
        			{
        				if(this.data1>0)
        				{
        					try{
        						((EntityPlayer)MOP.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76440_q.func_76396_c(), this.data1, 0));
        					}catch(Exception e) {}
        				}
        			}
		         }
			}
			if(MOP.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
                func_70076_C();   
        }
        else if (type == 42)
        {//拔刀剑气    
            // Deals data2 hits with the true physical value attached (none when data2 <= 0) and is
            // removed on any impact.
            if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY)
            {
            	if(this.data2>0)
            	{
            	    for(int s=0;s<this.data2;s++)
            	    {
            	    	MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype, this.weapon, true, true).
     				           setTruePhysicalAttack(this.true_physica_attack), this.attack);
            	    }
            	}
            }
            this.func_70076_C();
        }
        else if (type == 43)
        {//生存本能D1
            // Deals data2 hits to the entity and removes itself on both entity and block impacts.
            if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY)
            {
        		for(int s=0;s<this.data2;s++)
        		{
        	     MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype, this.weapon, true, true), this.attack);
        		}
        		this.func_70076_C();
            }
           
            if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
                func_70076_C();
        }
        else if (type == 44)
        {//神秘护符D1
        	// Finds a ground level: for an entity hit, the first block that is not
        	// Blocks.field_150350_a among the 8 below the truncated position (y 70.4 with a solid
        	// block at 67 checks 70, 69, 68, 67 and gives 67); for a block hit, that block's y. If
        	// none is found within 8, nothing spawns; otherwise a kind 109 object goes to y+1 with
        	// copies of all five data slots.
        	if (!field_70170_p.field_72995_K)
            {
                int y = -1;
				if (MOP.field_72308_g != null
						&& MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY) {
					for (int s = 0; s < 8; s++) {
						if (this.field_70170_p.func_147439_a(
								(int) this.field_70165_t, (int) this.field_70163_u
										- s, (int) this.field_70161_v) != Blocks.field_150350_a) {
							y = (int) (this.field_70163_u - s);
							break;
						}
					}

				}
				if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
					y = MOP.field_72312_c;
				}
				if (y != -1) {
		        EntityMagicObject obj = new EntityMagicObject(field_70170_p, 200, 109,this.attack, this.func_85052_h());
	            obj.func_70080_a(field_70165_t, y+1F, field_70161_v, 0, 0);
	            obj.data1=data1;
	            obj.data2=data2;
	            obj.data3=data3;
	            obj.data4=data4;
	            obj.data5=data5;
	            obj.weapon=this.weapon;
	            obj.spelltype=this.spelltype;
	            obj.elements=this.elements;
	            field_70170_p.func_72838_d(obj);
	            MMM.arcLightning_vanilla(field_70170_p, field_70165_t, field_70163_u, field_70161_v, this.attack, 0, 90F, 255F, this.func_85052_h(),this.weapon, this.elements,this.spelltype,1);
				}
            }
			// func_70106_y sits outside the field_72995_K check, so every impact of this type ends
			// the projectile whether or not ground was found.
			this.func_70106_y();   
        }
        else if (type == 45)
        {//晓光之刃
        	// Acts only where field_72995_K is false and only on EntityMob or IMob targets; after
        	// hitting one it calls func_70076_C and func_70106_y, and any other impact on that
        	// side still calls func_70106_y.
        	if (!field_70170_p.field_72995_K)
            {
                  if(MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY&&MOP.field_72308_g!=null&&(MOP.field_72308_g instanceof EntityMob||(MOP.field_72308_g instanceof IMob)))
                  {
                	  MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype, this.weapon, true, true), this.attack);
                	  MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID()+":sword6", this.field_70165_t, this.field_70163_u,this.field_70161_v, 1.0D, 0.5F+ this.field_70170_p.field_73012_v.nextFloat() * 0.5F, 16D);
                      if(MOP.field_72308_g instanceof EntityLivingBase)
	               	  PotionEffectM3.addPotion((EntityLivingBase)MOP.field_72308_g, PotionM3.potionTear, this.data3, 0);
                      this.func_70076_C();
                  }
                  this.func_70106_y();   
            }
        }
        else if (type == 46)
        {//九狱蝙蝠
        	// Mob hits take attack; with a player thrower and data3 > 0 the A302 spell DOT of
        	// data3 is applied and the thrower heals data4 through func_70691_i. Every impact
        	// removes the bat.
        	if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY&&MOP.field_72308_g != null&&(MOP.field_72308_g instanceof EntityMob||(MOP.field_72308_g instanceof IMob)))
            {
               MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype, this.weapon, true, true),this.attack);
               if(MOP.field_72308_g instanceof EntityLivingBase&&this.func_85052_h() instanceof EntityPlayer&&this.data3>0)
               {//附加DOT
            	   Spell spell = SpellData.getData(CareerCore.Summoner,SpellID.A302_NineHellBat);
            	   AttackType.dotAttack((EntityLivingBase) MOP.field_72308_g, (EntityPlayer) this.func_85052_h(),this.data3, spell.dotTime, spell.dot_elements, spell.dot_spelltype, spell.dot_weapon);
	               if(this.func_85052_h()!=null)
	                   this.func_85052_h().func_70691_i(this.data4);//生命吸取
               }
            }
          this.func_70106_y();
        }
        else if (type == 47)
        {// 大罪-暴食移动诅咒     
            // Direct damage requires a thrower. A player thrower with data3 > 0 adds the A301 DOT
            // using data4 and, when UUID is non-zero, the mark. The area spawn further down
            // requires data1, data2 and data3 all positive.
            if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && MOP.field_72308_g != null&&this.func_85052_h()!=null)
            {
                MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype, this.weapon, true, true), this.attack);
                if(MOP.field_72308_g instanceof EntityLivingBase&&this.func_85052_h() instanceof EntityPlayer&&this.data3>0)
                {//附加DOT
                	AttackType.dotAttack((EntityLivingBase)MOP.field_72308_g, (EntityPlayer)this.func_85052_h(), SpellData.getData(CareerCore.Assassin, SpellID.A301_BlackFlameCurse),this.data4);
                	if(this.UUID!=0)
                    try{	
                       PotionEffectM3.addPotionUpLVDataUUIDVerify((EntityLivingBase)MOP.field_72308_g,PotionM3.potionAssassinationMark,10,1,4,this.UUID);
                    }catch(Exception e) {}
                }
            }if (!field_70170_p.field_72995_K&&this.data1>0&&this.data2>0&&this.data3>0)
            {
                // Ground search identical to type 44.
                int y = -1;
				if (MOP.field_72308_g != null
						&& MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY) {
					for (int s = 0; s < 8; s++) {
						if (this.field_70170_p.func_147439_a(
								(int) this.field_70165_t, (int) this.field_70163_u
										- s, (int) this.field_70161_v) != Blocks.field_150350_a) {
							y = (int) (this.field_70163_u - s);
							break;
						}
					}

				}
				if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
					y = MOP.field_72312_c;
				}
				
				// If a type-123 object from the same thrower is already within data2, the method
				// removes this projectile and returns here. A new area is therefore never
				// stacked on an existing one.
				if (y != -1) {
					 //=======检测区域内是否有超量限制
					 List<Entity> list=MMM.findEntity(this, data2);
                     // The scan uses findEntity within data2 and matches only objects whose player
                     // is this thrower and whose type is 123.
                     for(Entity element: list) {
                    	 if(element instanceof EntityMagicObject)
                    	 {//限定发射者
                    		EntityMagicObject obj=(EntityMagicObject)element;
                    		if(obj.player!=null&&obj.player==this.func_85052_h())
               		     if(obj.type==123)
                    		 { this.func_70076_C(); return; }
                    	 }
                     }
                     //限制结束================
		             EntityMagicObject obj = new EntityMagicObject(field_70170_p, this.data1*20, 123,this.attack, this.func_85052_h());
		             // The new area goes to y+1 above the found ground with data1*20 as its first
		             // int argument and copies of data1 to data3.
		             obj.func_70080_a(field_70165_t, y+1F, field_70161_v, 0, 0);
		             obj.data1=data1;
		             obj.data2=data2;
		             obj.data3=data3;
		             obj.weapon=this.weapon;
		             obj.spelltype=this.spelltype;
		             obj.elements=this.elements;
		             field_70170_p.func_72838_d(obj);
				}
            }
            this.func_70076_C();   
        }
        else if (type == 48)
        {// 弓匠
        	// data1 hits with true physical damage on mobs only, then a bow-hit sound with pitch
        	// between 0.6 and 0.8 and removal on any impact.
        	if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY&&MOP.field_72308_g != null&&(MOP.field_72308_g instanceof EntityMob||(MOP.field_72308_g instanceof IMob)))
            {
              for(int s=0;s<this.data1;s++)
              MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype, this.weapon, true, true).
   				           setTruePhysicalAttack(this.true_physica_attack), this.attack);
            }
            this.func_85030_a("random.bowhit", 1.0F, 0.6F + this.field_70146_Z.nextFloat() * 0.2F);
            this.func_70076_C();
        }
        else if (type == 49)
        {//奔雷弓箭
        	// The explosion with data2 comes first, then the ground search used by type 44 places
        	// a kind 131 object with data3*20; only the world spawn is limited to field_72995_K
        	// false.
        	MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t,this.field_70163_u,this.field_70161_v, this.data2, this.attack, false, this.func_85052_h(), this.elements,this.spelltype,this.weapon,ExplodeType.magic3,12,ExplodeSize.Middle,null,0,0,"random.explode");
        	int y = -1;
			if (MOP.field_72308_g != null
					&& MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY) {
				for (int s = 0; s < 8; s++) {
					if (this.field_70170_p.func_147439_a(
							(int) this.field_70165_t, (int) this.field_70163_u
									- s, (int) this.field_70161_v) != Blocks.field_150350_a) {
						y = (int) (this.field_70163_u - s);
						break;
					}
				}

			}
			if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				y = MOP.field_72312_c;
			}
			
			if (y != -1) {
				  EntityMagicObject obj = new EntityMagicObject(field_70170_p, this.data3*20, 131,this.attack, this.func_85052_h());
		          obj.func_70080_a(field_70165_t, y+1F, field_70161_v, 0, 0);
		          obj.data1=this.data1;
		          obj.data2=this.data2;
		          obj.data3=this.data3;
		          obj.weapon=this.weapon;
		          obj.spelltype=this.spelltype;
		          obj.elements=this.elements;
		          if (!field_70170_p.field_72995_K)
		          field_70170_p.func_72838_d(obj);
			}
			this.func_70076_C();
        }
        else if (type == 50)
        {// 诅咒匕首
        	//活动部分在上面
        	this.aimedTo=null;
        	// Damage of data3 hits is dealt only on the first mob hit, because penetrateCount is
        	// raised right after; aimedTo is cleared on every impact.
        	if(this.penetrateCount==0&&MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY&&MOP.field_72308_g != null&&(MOP.field_72308_g instanceof EntityMob||(MOP.field_72308_g instanceof IMob)))
        	{
        		for(int s=0;s<this.data3;s++)
        		MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype, this.weapon, true, true), this.attack);
            	this.penetrateCount++;
        	}
        	if(MOP.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
        	{
        		//插在墙上
        		this.field_70159_w=0D;
        		// Sticking in a block zeroes velocity and turns fixedVector off, so the update
        		// stops restoring the flight velocity; it sets field_70193_a, copies the current
        		// rotations into the Temp fields with fixedDirection, and where field_72995_K is
        		// false sends MessageMagicObjectFX 2 within 32 and plays DeathJavelin.
        		this.field_70181_x=0D;
        		this.field_70179_y=0D;
                this.fixedVector=false;
                this.field_70193_a = true;
                this.rotationYawTemp=field_70177_z;
                this.rotationPitchTemp=field_70125_A;
                this.prevRotationYawTemp=field_70126_B;
                this.prevRotationPitchTemp=field_70127_C;
                this.fixedDirection=true;
	            if (!this.field_70170_p.field_72995_K){	            	
		        	PacketHandlerMana.INSTANCE.sendToAllAround(new MessageMagicObjectFX(2,this),
		    				new NetworkRegistry.TargetPoint(MMM.getDimensionID(field_70170_p), this.field_70165_t, this.field_70163_u, this.field_70161_v, 32));
		        	
		        	   MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID()+":DeathJavelin", this, 1.0D, 0.85F+ this.field_70170_p.field_73012_v.nextFloat() * 0.2F, 32D);
	           }
            }
        }
        else if (type == 51)
        {// 牵丝傀儡
        	// EntitySoulPhantom targets take double attack. The hit sound's pitch argument falls
        	// between just above -0.5 and 0.5, and when the thrower has NBT data, addPotionDisease
        	// runs for the target.
        	if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY&&MOP.field_72308_g != null&&(MOP.field_72308_g instanceof EntityMob||(MOP.field_72308_g instanceof IMob)))
            {
        		if(MOP.field_72308_g instanceof EntitySoulPhantom)
              MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype, this.weapon, true, true), this.attack*2);
        		else
        	  MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype, this.weapon, true, true), this.attack);
        	  this.func_85030_a(MMM.getMODID()+":da03", 1.0F, 1.0F + (-0.5F - this.field_70170_p.field_73012_v.nextFloat() ));
        	  
        	  if(MOP.field_72308_g instanceof EntityLivingBase)
        	  {//攻击中概率感染
        		  if(this.func_85052_h()!=null)
        	      {
	       	       ManaMetalModRoot root = MMM.getEntityNBT(this.func_85052_h());
	       	       	if(root!=null)
	       	       	ItemToolBlowingArrows.addPotionDisease((EntityPlayer)this.func_85052_h(), root, (EntityLivingBase)MOP.field_72308_g);
        	      }
        	  }
        	  
        	  
            }
        	if(MOP.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
                this.func_70106_y();
        }
        else if (type == 52)
        {// 自然领域
        	// Removal comes first, yet the mob damage below still applies in the same call.
        	this.func_70106_y();//碰撞立即清除
        	if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY&&MOP.field_72308_g != null&&(MOP.field_72308_g instanceof EntityMob||(MOP.field_72308_g instanceof IMob)))
            {
        		MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype, this.weapon, true, true), this.attack);
        		this.func_70106_y();
        		
            }
        	if(MOP.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
                this.func_70106_y();
        }
        else if (type == 53)
        {// 无窃
        	// Non-player entities take damage and, when UUID is non-zero, the mark; only such a
        	// hit removes it, while block impacts leave it in flight.
        	if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY&&MOP.field_72308_g != null&&!(MOP.field_72308_g instanceof EntityPlayer))
            {
        		MOP.field_72308_g.func_70097_a(AttackType.getDamage(func_85052_h(), this.elements, this.spelltype, this.weapon, true, true), this.attack);
        		if(MOP.field_72308_g instanceof EntityLivingBase&&this.UUID!=0)
        	    PotionEffectM3.addPotionUpLVDataUUIDVerify((EntityLivingBase)MOP.field_72308_g,PotionM3.potionAssassinationMark,10,1,4,this.UUID);
        		
        		this.func_70076_C();
            }
        }//End:type==53
        
        
    }
	//====================================================================================================
	@Override
	public void func_70109_d(NBTTagCompound nbt)
    {
		// All four NBT overrides do nothing when M3Config.SaveProjectileData is false, so neither
		// this class's fields nor the parent's state are written or read.
		if(M3Config.SaveProjectileData)
		super.func_70109_d(nbt);
    }
	@Override
	public void func_70020_e(NBTTagCompound nbt)
    {
		if(M3Config.SaveProjectileData)
		super.func_70020_e(nbt);
    }
	@Override
	public void func_70014_b(NBTTagCompound nbt)
    {
		// Writing goes through writeEntityToNBTSynchronous, which stores the subclass fields and
		// then calls the parent's func_70014_b.
		if(M3Config.SaveProjectileData)
	    writeEntityToNBTSynchronous(nbt);
    }
	@Override
	public void func_70037_a(NBTTagCompound nbt)
    {
		if(M3Config.SaveProjectileData)
		readEntityFromNBTSynchronous(nbt);
    }
	
	/**
	 * Writes elements, the numeric fields and the rotation copies before delegating to super.
	 * spelltype, weapon, UUID, penetrateCount, gravityVelocity, fixedVector and the homing state
	 * are not written, so after a reload they hold their declared defaults.
	 */
	public void writeEntityToNBTSynchronous(NBTTagCompound nbt)
    {
		this.elements.saveToNBT(nbt);	
		nbt.func_74768_a("attack", this.attack);	
	    nbt.func_74768_a("max_time", this.max_time);
	    nbt.func_74768_a("type", this.type);	    
	    nbt.func_74768_a("time", this.time);	
	    nbt.func_74768_a("data1", this.data1);
	    nbt.func_74768_a("data2", this.data2);
	    nbt.func_74768_a("data3", this.data3);		    
	    nbt.func_74768_a("data4", this.data4);
	    nbt.func_74768_a("data5", this.data5);	
	    
	    nbt.func_74776_a("rotationYawTemp", this.rotationYawTemp);
	    nbt.func_74776_a("rotationPitchTemp", this.rotationPitchTemp);
	    nbt.func_74776_a("prevRotationYawTemp", this.prevRotationYawTemp);
	    nbt.func_74776_a("prevRotationPitchTemp", this.prevRotationPitchTemp);
	    nbt.func_74757_a("fixedDirection",this.fixedDirection);
	    super.func_70014_b(nbt);
    }

	/**
	 * Reads the same keys through NBTHelp getters with fallbacks: attack 1, max_time 100,
	 * everything else 0 or false when absent. time is restored too, so a reloaded projectile keeps
	 * its progress toward max_time.
	 */
	public void readEntityFromNBTSynchronous(NBTTagCompound nbt)
    {
		this.elements=ManaElements.readFromNBT(nbt);
		this.attack = NBTHelp.getIntSafe("attack", nbt, 1);		
		this.max_time = NBTHelp.getIntSafe("max_time", nbt, 100);	
		this.type = NBTHelp.getIntSafe("type", nbt, 0);   	    
		this.time = NBTHelp.getIntSafe("time", nbt, 0);
		this.data1=NBTHelp.getIntSafe("data1", nbt, 0);
		this.data2=NBTHelp.getIntSafe("data2", nbt, 0);
		this.data3=NBTHelp.getIntSafe("data3",nbt, 0);			    
		this.data4=NBTHelp.getIntSafe("data4",nbt, 0);			    
		this.data5=NBTHelp.getIntSafe("data5",nbt, 0);			
	    
	    this.rotationYawTemp=NBTHelp.getFloatSafe("rotationYawTemp",nbt, 0F);		
	    this.rotationPitchTemp=NBTHelp.getFloatSafe("rotationPitchTemp",nbt, 0F);	
	    this.prevRotationYawTemp=NBTHelp.getFloatSafe("prevRotationYawTemp",nbt, 0F);	
	    this.prevRotationPitchTemp=NBTHelp.getFloatSafe("prevRotationPitchTemp",nbt, 0F);		
	    this.fixedDirection=NBTHelp.getBooleanSafe("fixedDirection",nbt, false);	
	    super.func_70037_a(nbt);
    }
	//================================================
	    public void writeSpawnData(ByteBuf data) {
			   // The byte order is the contract with readSpawnData: element ordinal, max_time,
			   // type and data1 to data5 as ints, three floats, then fixedVector and
			   // fixedDirection; any field added or moved here must be mirrored there. attack and
			   // time are not sent, so the receiving copy keeps attack 0 and counts time from 0.
			   data.writeInt(this.elements.ordinal());
			   data.writeInt(this.max_time);
	    	   data.writeInt(this.type);
	    	   data.writeInt(this.data1);
	    	   data.writeInt(this.data2);
	    	   data.writeInt(this.data3);
	    	   data.writeInt(this.data4);
	    	   data.writeInt(this.data5);
	    	   
	    	   data.writeFloat(this.clientData1);
	    	   data.writeFloat(this.clientData2);
	    	   data.writeFloat(this.clientData3);
	    	   data.writeBoolean(this.fixedVector);
	    	   data.writeBoolean(this.fixedDirection);
	    }

	    public void readSpawnData(ByteBuf data) {        	        	
	        	// Reads in exactly the order writeSpawnData wrote; the element is rebuilt from its
	        	// ordinal through getElementsFromID.
	        	this.elements=ManaElements.getElementsFromID(data.readInt());
	        	this.max_time = data.readInt();
	        	this.type = data.readInt();
	        	this.data1 = data.readInt();
	        	this.data2 = data.readInt();
	        	this.data3 = data.readInt();
	        	this.data4 = data.readInt();
	        	this.data5 = data.readInt();
	        	
	        	this.clientData1 = data.readFloat();
	        	this.clientData2 = data.readFloat();
	        	this.clientData3 = data.readFloat();
	        	this.fixedVector=data.readBoolean();
	        	this.fixedDirection=data.readBoolean();
	    }
	    
		/**
		 * Sends MessageMagicObjectFX 2 with this entity to players within range, only when
		 * field_72995_K is false; type 50 sends the same message with range 32 when it sticks.
		 */
		public void sendToWorld(int range) {
			if(!this.field_70170_p.field_72995_K)
			PacketHandlerMana.INSTANCE.sendToAllAround(new MessageMagicObjectFX(2,this),
    				new NetworkRegistry.TargetPoint(MMM.getDimensionID(field_70170_p), this.field_70165_t, this.field_70163_u, this.field_70161_v, range));
		}
		public Entity getAimedTo()
		{
			return this.aimedTo;
		}
		/**
		 * Direct setter; steering toward the new target starts on the next update once
		 * timeStartAimed is not positive.
		 */
		public void setAimedTo(Entity entity)
		{
			this.aimedTo=entity;
		}
}
