/*
 * A boss mob with 30000 health that fights players in melee and with leaps, fires dark magic balls
 * on a timed cycle, and moves through two anger phases as its health falls. The per-tick update in
 * func_70636_d drives the counters for music, copy summoning, regeneration and spellcasting. The
 * damage handler func_70097_a ignores damage from its own allies and triggers the phase changes
 * that summon elite skeletons. The counters and the phase are saved to NBT, only the phase goes
 * out in spawn data, and on death the server removes nearby minions and arrows.
 */
package project.studio.manametalmod.mob.boss;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.EntityMobAntiMagic;
import project.studio.manametalmod.mob.MobDestroyerCopy;
import project.studio.manametalmod.mob.MobEliteSkeleton;
import project.studio.manametalmod.network.MessageBoss;
import project.studio.manametalmod.network.PacketHandlerMana;

public class BossDestroyer extends EntityMobAntiMagic implements IBossDisplayData, IEntityAdditionalSpawnData
{
	
	/**
	 * Counts ticks toward the next summon of copies; it is saved under "buffTIME".
	 */
	public int summonTime=0;
	public int field_70724_aR = 0;//法术攻击计时
	/**
	 * Rises only while a target is set, and nothing in this class lowers it, so once it passes 500
	 * the jump override stops all jumping.
	 */
	public int attackTimeBigSpell = 0;//发动计时
	/**
	 * Only saved to and restored from NBT in this class.
	 */
	public int AtkTimeBigs = 0;
	/**
	 * Anger phase: 0 at first, 1 once health was below half, 2 once below a quarter. Only the
	 * damage handler advances it, and it is the one value sent in spawn data.
	 */
	public int angry=0;
	/**
	 * Tick counter for the looping boss music; the sound plays when it passes 1760.
	 */
	public int music=1;
	/**
	 * Ticks left after a phase change, saved under "open_gui"; while it is positive, incoming
	 * damage is cut to 5% and jumping is blocked.
	 */
	public int changeCD = 0;
	public int color = 0;
	public BossDestroyer(World world)//
    {
        super(world);
        this.func_70105_a(2.5F,3.5F);
        
        this.field_70178_ae = true;
        // Lower numbers take priority, so swimming and attacking outrank wandering and idle
        // looking.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));//水中移动

        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));//攻击
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));//进入限制范围
        this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));//乱走
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));//看视线内的近距离生物
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));//空闲时乱看

        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));//目标设定，被攻击后，回身设定攻击目标
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));//攻击目标，近距离范围内强制设定
        this.angry=0;
		this.func_110163_bv();
        
 	}
    
    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        // These keys must match the ones read back in func_70037_a.
        super.func_70014_b(nbt);
        nbt.func_74768_a("music", this.music);
        nbt.func_74768_a("buffTIME", this.summonTime);
        nbt.func_74768_a("AtkTimeBig", this.attackTimeBigSpell);
        nbt.func_74768_a("AtkTimeBigs", this.AtkTimeBigs);
        nbt.func_74768_a("Angry", this.angry);
        nbt.func_74768_a("open_gui", changeCD);
        nbt.func_74768_a("color", color);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        this.music = NBTHelp.getIntSafe("music", nbt,0);
        this.summonTime = NBTHelp.getIntSafe("buffTIME", nbt,0);
        this.attackTimeBigSpell = NBTHelp.getIntSafe("AtkTimeBig", nbt,0);
        this.AtkTimeBigs = NBTHelp.getIntSafe("AtkTimeBigs", nbt,0);
        this.angry = NBTHelp.getIntSafe("Angry", nbt,0);
        this.changeCD= NBTHelp.getIntSafe("open_gui", nbt,0);
        this.color= NBTHelp.getIntSafe("color", nbt,0);
    }

	@Override
	protected void func_70623_bb()//不做消失检查
    {
    	
    }
	@Override
	protected boolean func_70692_ba()//不会消失
    {
        return false;
    }
	@Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30000.0D);//血量
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.8500000238418579D);//移动
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(250D);//攻击
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100.0D);//击退抗性
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(64.0D);//追击
	}
	/**
     * Attacks for the Npc Type
     */
    @Override//近战攻击
    public boolean func_70652_k(Entity target)
    {
        // Damage comes from the attack attribute, which is 250 unless modified.
        float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        boolean flag = target.func_70097_a(AttackType.getDamageSourceBoss(this),damage);
        // Swinging, knockback and slowing down happen only when the hit landed.
        if(flag)
        {
        	func_71038_i();
        	// Knocks the target along this mob's yaw, converted from degrees to radians; for
        	// example, yaw 0 gives (0, 0.1, 0.5) and yaw 90 gives (-0.5, 0.1, 0).
        	target.func_70024_g((double)(-MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI / 180.0F) * 1.0F * 0.5F), 0.1D, (double)(MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI / 180.0F) * 1.0F * 0.5F));
            // Keeps 60% of its own horizontal momentum after the hit.
            this.field_70159_w *= 0.6D;
            this.field_70179_y *= 0.6D;
        }
        return flag;
    }
	@Override
	public int func_70658_aO()//防具
    {
        return 0;
    }
	
	@Override
    protected Item func_146068_u()
    {
        return Item.func_150899_d(0);
    }
	@Override
	protected void func_70628_a(boolean playerHIT,int luck)
    {
        super.func_70628_a(playerHIT,luck);
    }
	@Override
	protected void func_70785_a(Entity target,float range)//中距离时扑向目标
    {
		// Strictly between 2 and 6 the mob may leap and skips the parent logic entirely; at any
		// other range the super method handles the attack.
		if(range>2.0F&&range<6.0F)
		{
			// The leap needs a roughly 1-in-10 roll, MMM.canUpdate to pass, and field_70122_E set.
			if(this.field_70146_Z.nextInt(10)==0)
			{
		        if(MMM.canUpdate(this))
		        {
		        	if(this.field_70122_E)
		        	{
	                double dx = target.field_70165_t - this.field_70165_t;
	                double dz = target.field_70161_v - this.field_70161_v;
	                float horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);
	                // The direction is normalised and scaled by 0.4, plus 20% of the old motion;
	                // for example, a target 4 blocks away along +x gives 0.4 + 0.2 × old motionX,
	                // while motionZ only keeps 0.2 × old.
	                this.field_70159_w = dx / (double)horizontalDistance * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D;
	                this.field_70179_y = dz / (double)horizontalDistance * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D;
	                this.field_70181_x = 0.44999998807907104D;
		        	}
		        }
			}
		}else{
			super.func_70785_a(target, range);	
		}
		
    }
	
	@Override//不受己方伤害，血量触发召唤，冷却中减伤
    public boolean func_70097_a(DamageSource source, float damage)
    {
		// Damage from the boss, its skeletons or its copies is rejected before anything else, so
		// allies can neither hurt it nor trigger phases.
		if(source.func_76346_g() != null)
		{
			if(source.func_76346_g() instanceof BossDestroyer||source.func_76346_g() instanceof MobEliteSkeleton||source.func_76346_g() instanceof MobDestroyerCopy)
			{
				return false;
			}
		}
		
		// For example, 1000 damage becomes 50.
		if(changeCD>0)
		{
			damage = damage*0.05F;
		}
		
		// Health is read before super applies this hit, so the hit that crosses a threshold only
		// triggers the phase on the next hit. If health is already under a quarter while angry is
		// 0, both phase blocks run in the same call.
		if(!this.field_70170_p.field_72995_K&&this.func_110143_aJ()<this.func_110138_aP()*0.5F&&this.angry==0)
		{
			this.angry=1;
			this.changeCD=60;
			// 60-tick effect at amplifier 4, the same length as changeCD.
			func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 60,4));
			// Tells clients within 64 blocks in this dimension the entity id and the new phase
			// number.
			PacketHandlerMana.INSTANCE.sendToAllAround(new MessageBoss(this.func_145782_y(),1,0,0),new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t, this.field_70163_u, this.field_70161_v, 64.0D));
	        MMM.arcLightning_vanilla(this.field_70170_p, field_70165_t, field_70163_u, field_70161_v, 300+maxPlayerCount(10)*100, 255.0F, 33.0F, 0.0F,this);
	        // Skeleton count grows with playerCount; for example, 3 gives 11. Each offset from
	        // nextInt(11) - 5 lies in -5..5.
	        int count = playerCount*2+5;
	        for(int s =0; s<count;s++)
	        {
	        	int x = this.field_70170_p.field_73012_v.nextInt(11)-5;
	        	int z = this.field_70170_p.field_73012_v.nextInt(11)-5;
	            MobEliteSkeleton SummonedEntity = new MobEliteSkeleton(this.field_70170_p);
		        SummonedEntity.func_70012_b(this.field_70165_t+x,this.field_70163_u,this.field_70161_v+z, 0.0F, 0.0F);
	            if (!this.field_70170_p.field_72995_K)
	            {
	            	this.field_70170_p.func_72838_d(SummonedEntity);
	            }
	        }
		}
		if(!this.field_70170_p.field_72995_K&&this.func_110143_aJ()<this.func_110138_aP()*0.25F&&this.angry==1)
		{
			this.angry=2;
			this.changeCD=60;
			func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 60,4));
			PacketHandlerMana.INSTANCE.sendToAllAround(new MessageBoss(this.func_145782_y(),2,0,0),new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t, this.field_70163_u, this.field_70161_v, 64.0D));
	        MMM.arcLightning_vanilla(this.field_70170_p, field_70165_t, field_70163_u, field_70161_v, 300+maxPlayerCount(10)*100, 255.0F, 33.0F, 0.0F,this);
	        // The second phase uses a base of 10 instead of 5; for example, a playerCount of 3
	        // gives 16.
	        int count = playerCount*2+10;
	        for(int s =0; s<count;s++)
	        {
	        	int x = this.field_70170_p.field_73012_v.nextInt(11)-5;
	        	int z = this.field_70170_p.field_73012_v.nextInt(11)-5;
	            MobEliteSkeleton SummonedEntity = new MobEliteSkeleton(this.field_70170_p);
		        SummonedEntity.func_70012_b(this.field_70165_t+x,this.field_70163_u,this.field_70161_v+z, 0.0F, 0.0F);
	            if (!this.field_70170_p.field_72995_K)
	            {
	            	this.field_70170_p.func_72838_d(SummonedEntity);
	            }
	        }
		}
		// Gravity damage is refused only after the phase checks, so it can still trigger a phase
		// while dealing nothing.
		if(source==AttackType.GravityDamage)
		{
			return false;
		}
	    return super.func_70097_a(source, damage);
    }
	
	@Override
	protected void func_70664_aZ()//跳跃，冷却中或蓄力过久时不跳
    {
		if(this.changeCD<=0&&this.attackTimeBigSpell<=500)
		{
			super.func_70664_aZ();
		}
    }
	@Override
    public void func_70636_d()
    {
		super.func_70636_d();
		// Stops the boss logic once the mob is marked dead during the super update.
		if(this.field_70128_L)
		{
			return;
		}
        // Both counters advance on client and server, so the music check runs on either side.
        this.summonTime++;
        this.music++;
        if(this.music>1760)
        {
        	this.music=0;
        	field_70170_p.func_72956_a(this, MMM.getMODID()+":event.boss", 10.0F, 1.0F);
        }
        if(!this.field_70170_p.field_72995_K)
        {
        	if(this.changeCD>0)
        	{
        		this.changeCD--;
        	}
        	
        	 // Fires every 801 ticks; two copies spawn at the boss's position only if
        	 // MMM.findTypeEntity finds none within 32.
        	 if (this.summonTime>800)
             {
            	 
            	 this.summonTime=0;
            	 if(MMM.findTypeEntity(field_70170_p, MobDestroyerCopy.class, field_70165_t, field_70163_u, field_70161_v,32).isEmpty())
            	 {
            		 
                     MobDestroyerCopy SummonedEntity = new MobDestroyerCopy(this.field_70170_p);
                     MobDestroyerCopy SummonedEntity2 = new MobDestroyerCopy(this.field_70170_p);
                     SummonedEntity.func_70012_b(this.field_70165_t , this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);
                     SummonedEntity2.func_70012_b(this.field_70165_t , this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);
                     if (!this.field_70170_p.field_72995_K)
                     {
                         this.field_70170_p.func_72838_d(SummonedEntity);
                         this.field_70170_p.func_72838_d(SummonedEntity2);
                     }
            	 }
            	
             }
        	 float mdhp=2000.0F;
        	 // Below 2000 health, the mob heals every 20th value of field_70173_aa; for example,
        	 // if maxPlayerCount(5) returns 5, it heals 200.
        	 if(this.func_110143_aJ()<mdhp)
        	 {
        		 if(this.field_70173_aa%20==0)
        		 {
        			 this.func_70691_i(100.0F+maxPlayerCount(5)*20);
        		 }
        	 }
        	
		    // The spell cycle runs only while field_70789_a holds a target.
		    if(this.field_70789_a != null)
		    {
		    	this.field_70724_aR+=1;
        		attackTimeBigSpell+=1;
        		
		        // Up to 300 it fires every 60 ticks (60, 120 … 300). From 305 to 400 it fires
		        // every 5 ticks, 20 shots, and at 401 the cycle resets to 0.
		        if (this.field_70724_aR > 300)
		        {
		        	if(field_70724_aR%5==0)
		            {
		        		// Pitch climbs with the counter, from about 1.1 at 305 to 1.2 at 400.
		        		field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, 0.8F+field_70724_aR * 0.001F);
		                this.fire();
		            }
		        	if (this.field_70724_aR > 400)
		            {
		                this.field_70724_aR = 0;
		            }
		        
		        }else 
		        {
		        	if (field_70724_aR%60==0)
		            {
		        		field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, field_70170_p.field_73012_v.nextFloat() * 0.5F + 0.8F);
		                this.fire();
		            }
		        }
		        
		    }
		 
        }
    }
    public void fire()
	{

		// Ball damage scales with maxPlayerCount(10); for example, a result of 2 gives 400.
		int attack = 200+maxPlayerCount(10)*100;
		
		EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, attack, ManaElements.Dark,0,field_70789_a);
		field_70170_p.func_72838_d(ball);
	}
	@Override
	public void writeSpawnData(ByteBuf buffer) 
	{
		// Write and read order must match, since only the phase travels to clients at spawn.
		buffer.writeInt(this.angry);
		
	}
	@Override
	public void readSpawnData(ByteBuf additionalData) 
	{
		this.angry=additionalData.readInt();
	}
    /**
     * Returns the sound this mob makes while it's alive.
     */
    @Override
    protected String func_70639_aQ()
    {
    	// Returning null plays no idle sound.
    	return null;
    }

    /**
     * Called when the mob's health reaches 0.
     */
    @Override
    public void func_70645_a(DamageSource source)
    {
        super.func_70645_a(source);
        if(!this.field_70170_p.field_72995_K)
        {
        	// On the server, removes copies, skeletons and arrows among the entities
        	// MMM.findEntity returns within 64.
        	List<Entity>list = MMM.findEntity(this, 64);
        	if(!list.isEmpty())
        	{
        		for(int s=0;s<list.size();s++)
        		{
        			Entity entity = list.get(s);
        			if(entity instanceof MobDestroyerCopy||entity instanceof MobEliteSkeleton||entity instanceof EntityArrow)
        			{
        				entity.func_70106_y();
        			}
        		}
        	}
        }
    }

}
