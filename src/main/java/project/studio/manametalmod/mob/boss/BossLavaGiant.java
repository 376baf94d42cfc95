/*
 * Defines a boss mob driven by counters advanced once per tick in func_70636_d. That method calls
 * the periodic routines in a fixed order: buffs for nearby players, aimed fire balls, a charged
 * gravity volley and, once health is low, healing. Incoming damage in func_70097_a sets stage from
 * current health before the hit applies, and both fire ball damage and the healing gate read
 * stage. Walking and jumping are gated by canMove. Only Angry is sent to clients through the extra
 * spawn data.
 */
package project.studio.manametalmod.mob.boss;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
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
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallGravity;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.EntityMobAntiMagic;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class BossLavaGiant extends EntityMobAntiMagic implements IBossDisplayData,IEntityAdditionalSpawnData
{
	/**
	 * Tick counter for the boss music; starting at 1, the sound first plays after 1760 ticks and
	 * then every 1761 ticks.
	 */
	public int music=1;
	/**
	 * Ticks since creation, never reset here; ticks 1 to 19 summon lightning, and multiples of 15
	 * and 50 schedule fire balls and player buffs.
	 */
	public int time=0;
	/**
	 * Phase from 0 to 4, raised only in func_70097_a; nothing here lowers it, so healing back
	 * above a threshold keeps the higher phase.
	 */
	public int stage=0;
	public int Angry=0;
	public boolean spawn=false;
	public int spawnRune=0;

	public boolean canMove=true;
	public boolean isBog=false;

	public int bigtime=0;

	/**
	 * Charge counter for the gravity volley; it advances only while a target exists and pauses,
	 * rather than resets, when the target is lost.
	 */
	public int gravityAttackTime = 0;

	public BossLavaGiant(World world) {
super(world);
this.func_70105_a(4.5F,4.5F);
this.field_70178_ae=true;

  // Lower numbers take priority in the task list, so swimming at 0 outranks the melee task at 2,
  // which outranks wandering and looking.
  this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
  this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
  this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
  this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
  this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
  this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));

  this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
  this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));

  
  stage=0;
  
  this.func_110163_bv();
	}
	
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(125000.0);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(900.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(64.0D);
    }
    
    /**
     * Moves the entity based on the specified heading.  Args: strafe, forward
     */
    public void func_70612_e(float strafe, float forward)
    {
    	// The same flag gates jumping below; both checks are needed for a cleared flag to hold the
    	// boss in place.
    	if(this.canMove==false){
    		return;
    	}
    	super.func_70612_e(strafe, forward);
    }
    
    /**
     * Jumps only while movement is allowed.
     */
    protected void func_70664_aZ()
    {
    	if(this.canMove==false){
    		return;
    	}
    	super.func_70664_aZ();
    }
    
    /**
     * Makes entity wear random armor based on difficulty
     */
    protected void func_70623_bb() {}

    /**
     * Determines if an entity can be despawned, used on idle far away entities
     */
    protected boolean func_70692_ba()
    {
    	return false;
    }
    
    public boolean func_70652_k(Entity target)
    {
    	// Melee damage is read from the attribute set to 900 in func_110147_ax, so changing that
    	// attribute changes every hit.
    	float attack=(float) (this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
    	boolean hit = target.func_70097_a(AttackType.getDamageSourceBoss(this), attack);

        if (hit)
        {
            // Enchantment hooks and the call with argument 4 apply only to living targets, and
            // only after the hit succeeded.
            if (target instanceof EntityLivingBase)
            {
                EnchantmentHelper.func_151384_a((EntityLivingBase)target, this);
                target.func_70015_d(4);
            }
        }

        return hit;
    }
    
    public void func_70645_a(DamageSource source)
    {
    	super.func_70645_a(source);
    	// After the normal death handling, fire balls and blazes in the list MMM.findEntity
    	// returns for radius 128 are removed.
    	List<Entity> list=MMM.findEntity(this, 128);
    	for(int s=0;s<list.size();s++){
    		if(list.get(s) instanceof EntityFireball){
    			list.get(s).func_70106_y();
    		}
    		if(list.get(s) instanceof EntityBlaze){
    			list.get(s).func_70106_y();
    		}
    	}
    }
    
    /**
     * Returns the sound this mob makes while it's alive.
     */
    protected String func_70639_aQ()
    {
        return null;
    }
    
    public int func_70658_aO()
    {
        return 0;
    }
    
    /**
     * Returns the item ID for the item the mob drops on death.
     */
    protected Item func_146068_u()
    {
        return Item.func_150899_d(0);
    }
    
    /**
     * Drops the loot on death.
     */
    protected void func_70628_a(boolean playerHit, int luck)
    {
        super.func_70628_a(playerHit, luck);
    }
    
    /**
     * Leaps toward the target at mid range, otherwise attacks normally.
     */
    protected void func_70785_a(Entity entity, float distance)
    {
    	// All four conditions must hold. If the roll succeeds while the boss is airborne, neither
    	// a leap nor a normal attack happens that tick.
    	if(distance>2.0F && distance<6.0F && this.field_70146_Z.nextInt(10)==0 && MMM.canUpdate(this)){
    		 if (this.field_70122_E == true)
    		 {
    			 double dx = entity.field_70165_t - this.field_70165_t;
    			 double dz = entity.field_70161_v - this.field_70161_v;
    			 float horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);
    			 // Speed is 0.4 along the unit direction plus a fifth of current speed; for dx 3
    			 // and dz 4 the length is 5, giving 0.24 on x and 0.32 on z before the carried
    			 // part.
    			 this.field_70159_w = dx / horizontalDistance * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D;
    			 this.field_70179_y = dz / horizontalDistance * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D;
    			 this.field_70181_x = 0.50000000596046448D;
    		 }    		
    	}else{
        	super.func_70785_a(entity, distance);
    	}
    }
    
    public void addPlayerBuff(){
    	// Runs only when time is a multiple of 50, e.g. at 50, 100 and 150, so players who stay
    	// within 64 have both effects reapplied.
    	if(time%50==0){
	    	List<EntityPlayer> list=MMM.findPlayers(this, 64);
	    	if(!list.isEmpty()){
	    		for(int s=0;s<list.size();s++){
	    	    	PotionEffectM3.addPotion(list.get(s), PotionM3.potionPressure, 5, 3);
	    	    	PotionEffectM3.addPotion(list.get(s), PotionM3.potionFlyInv, 5, 0);
	    		}
	    	}
    	}
    }

    /**
     * Takes no fall damage.
     */
    protected void func_70069_a(float distance) {}
    
    public void spawnLightningBolt(){
    	// nextInt(20) yields 0 to 19, so each offset ranges from -10 to 9.
    	int x = this.field_70170_p.field_73012_v.nextInt(20)-10;
    	int z = this.field_70170_p.field_73012_v.nextInt(20)-10;
    	MMM.arcLightning_vanilla(this.field_70170_p, this.field_70165_t + x, this.field_70163_u, this.field_70161_v + z, 50, 0.0F, 90.0f, 255.0f);
    }
    
    public boolean func_70097_a(DamageSource source, float damage)
    {
    	// The checks run from highest to lowest, so the last match wins: health 4000 passes the
    	// first three and ends at stage 3. Health is read before this hit lands, so the stage
    	// trails by one hit.
    	if(this.func_110143_aJ()<20000){
    		stage=1;
    	}
    	if(this.func_110143_aJ()<10000){
    		stage=2;
    	}
    	if(this.func_110143_aJ()<5000){
    		stage=3;
    	}
    	if(this.func_110143_aJ()<200){
    		stage=4;
    	}
    	// Stage is updated even for hits rejected here; damage whose source entity is any
    	// BossLavaGiant, this one included, is ignored.
    	if(source.func_76346_g()!=null && source.func_76346_g() instanceof BossLavaGiant){
    		return false;
    	}
    	
    	return super.func_70097_a(source, damage);
    }
    
    protected void func_70670_a(PotionEffect effect)
    {
    	super.func_70670_a(effect);
    }
    
	int timep=0;
    
    public void fireBallAttack(int time){
    	// Fires every 15 ticks while field_70789_a is set; damage grows by 100 per stage, from 200
    	// at stage 0 to 600 at stage 4.
    	if(this.field_70789_a!=null && time%15==0){
        	int attack=200+stage*100;
    		EntityMagicBallNew ball=new EntityMagicBallNew(field_70170_p, this, attack,ManaElements.Fire,0,this.field_70789_a);
    		ball.playerSound();
    		// The ball is built and its sound played either way, but it is added to the world only
    		// when field_72995_K is false.
    		if(!field_70170_p.field_72995_K){
    			field_70170_p.func_72838_d(ball);
    		}
    	}
    }

	public void spawnRuneFire(int time){
		// Counts down by one per tick and stops at zero.
		if(this.spawnRune >0){
			this.spawnRune--;
		}
	}
	
	public void spawnFireBigBall(int time){
		if(time%200==0 ){

		}
	}

	public void ballAttackgravity(int time){
		if(this.func_70638_az()!=null){
			gravityAttackTime++;
			// Ticks 1 to 100 only count. From 101 to 161 see_target runs, and tick 161 also
			// releases the volley, so one cycle is 161 ticks.
			if(gravityAttackTime>100){
				see_target();
				// The charge visuals and the 60-tick effect start on exactly one tick per cycle,
				// matching the 60 ticks left before the volley.
				if(gravityAttackTime==101){
					MMM.spawnRuneFX(this, ManaElements.Dark, 60, 4.0F, true);
					// slowness while charging
					func_70690_d(new PotionEffect(2, 60,5));
				}
				if(gravityAttackTime>160){
					gravityAttackTime = 0;
					field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
					// The last argument steps by 10 from -20 to 20, centred on 0.
					for(int s=0;s<5;s++){
						EntityMagicBallGravity ball=new EntityMagicBallGravity(this.field_70170_p, this, 0.4F, 0, 2.0F, -20+s*10);
						if(!field_70170_p.field_72995_K){
							field_70170_p.func_72838_d(ball);
						}
					}

				}
			}
		}
	}

	public void breakBlock(int time){
		
	}
	public void doBig(){
		
	}
	
	public void func_70636_d(){
		super.func_70636_d();
		music++;
		if(music>1760){
			music=0;
			field_70170_p.func_72956_a(this, MMM.getMODID()+":event.boss", 10F, 1);
		}
		time++;
		if(time<20){
			spawnLightningBolt();
		}
		addPlayerBuff();
		fireBallAttack(time);
		this.ballAttackgravity(time);
		spawnRuneFire(time);
		breakBlock(time);
		doBig();
		// Healing counts field_70173_aa rather than time and runs every 20 ticks. If
		// maxPlayerCount(5) returned 3, each heal would be 400 + 3*40 = 520.
		if(stage>2 && func_110143_aJ()<5000 ){
			if(field_70173_aa%20==0){
				func_70691_i(400.0F+maxPlayerCount(5)*40);
			}
		}
	}

	@Override
	public void writeSpawnData(ByteBuf data) {
		// readSpawnData must read exactly this one int, in this order, for the buffer to stay
		// aligned.
		data.writeInt(Angry);

	}

	@Override
	public void readSpawnData(ByteBuf data) {
		this.Angry = data.readInt();
	}

}
