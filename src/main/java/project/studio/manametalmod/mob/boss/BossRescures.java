/*
 * Defines a boss mob that fights players in stages driven by its health fraction. It is shielded
 * by crystal entities: while any exist within 32 blocks, it ignores all damage. On the server, the
 * damage handler advances the stage at 60%, 30% and 20% of max health and announces each change
 * with a MessageBoss packet to players within 64 blocks. It can also teleport and counter with a
 * dark magic ball instead of taking a hit. The per-tick update reads the same stage field to add
 * timed projectiles, healing and self-buffs, and the counters are saved to and restored from NBT.
 */
package project.studio.manametalmod.mob.boss;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityBlossCrystal;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.EntityMobAntiMagic;
import project.studio.manametalmod.network.MessageBoss;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class BossRescures extends EntityMobAntiMagic implements IBossDisplayData, IEntityAdditionalSpawnData
{
	/**
	 * Tick counter for the boss theme: once it passes 1760, the sound plays again and the counter
	 * resets to 0.
	 */
	public int music = 0;
	public int Ftime = 20;
	/**
	 * Countdown to the next crystal check. Starting at 200 delays the first check by 200 ticks,
	 * and later checks come every 600 ticks.
	 */
	public int spawnTime = 200;
	/**
	 * Ticks counted by the update method. It drives the opening lightning while below 30 and the
	 * player debuff every 100 ticks.
	 */
	public int time = 0;
	public int cut = 0;
		/**
		 * Column z gives an x offset pos[0][z] and a z offset pos[1][z]. The four points are
		 * (9,0), (0,9), (-9,0) and (0,-9), nine blocks out along each axis.
		 */
		public static final int[][] pos=new int[][]{
		{9,0,-9,0},
		{0,9,0,-9}
			};

	/**
	 * Fight stage from 0 to 3. It only moves forward, and each step requires the previous value.
	 */
	public int stage=0;
	public int lightattack=0;
	/**
	 * When false, the movement and jump methods return before doing anything.
	 */
	public boolean canMove=true;

	public BossRescures(World world)
	{
		super(world);
		this.func_70105_a(2.5F, 3.5F);
		this.field_70178_ae = true;
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this,EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this,EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this,EntityPlayer.class, 0, true));
		this.func_70062_b(0, new ItemStack(Items.field_151010_B));
		this.func_110163_bv();
	}

	
	
	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74768_a("music", this.music);
		nbt.func_74768_a("Ftime", this.Ftime);
		nbt.func_74768_a("buffTime", this.spawnTime);
		nbt.func_74768_a("Time", this.time);
		nbt.func_74768_a("cut", this.cut);
		nbt.func_74768_a("stage", this.stage);
		nbt.func_74768_a("lightattack", this.lightattack);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		// getIntSafe falls back to 0 for absent keys. A missing buffTime therefore lets the
		// crystal check run on the first tick after loading.
		super.func_70037_a(nbt);
		this.music = NBTHelp.getIntSafe("music", nbt, 0);
		this.Ftime = NBTHelp.getIntSafe("Ftime", nbt, 0);
		this.spawnTime = NBTHelp.getIntSafe("buffTime", nbt, 0);
		this.time = NBTHelp.getIntSafe("Time", nbt, 0);
		this.cut = NBTHelp.getIntSafe("cut", nbt, 0);
		this.stage = NBTHelp.getIntSafe("stage", nbt, 0);
		this.lightattack = NBTHelp.getIntSafe("lightattack", nbt, 0);
	}

	/**
	 * Drops no equipment.
	 */
	@Override
	protected void func_82160_b(boolean recentlyHit, int looting)
	{
	}

	@Override
    public void func_70612_e(float strafe, float forward)
    {
    	if(!this.canMove)return;
    	super.func_70612_e(strafe, forward);
    }
	@Override
	protected void func_70664_aZ()
	{
		if(!this.canMove)return;
		super.func_70664_aZ();
	}
	/**
	 * When the target is 2 to 6 blocks away and the 1-in-10 roll and canUpdate pass, the boss
	 * leaps instead of attacking. If it is airborne at that moment, neither the leap nor the
	 * inherited attack runs.
	 */
	@Override
	protected void func_70785_a(Entity target, float distance)
	{	
		if (distance > 2.0F && distance < 6.0F && this.field_70146_Z.nextInt(10) == 0&&MMM.canUpdate(this))
        {
            if (this.field_70122_E)
            {
                double dx = target.field_70165_t - this.field_70165_t;
                double dz = target.field_70161_v - this.field_70161_v;
                float horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);
                // Horizontal velocity is the unit direction times 0.32, plus 20% of the old
                // velocity. For a target 3 blocks due east with no prior motion: dx=3, distance=3,
                // so motion x = 0.32.
                this.field_70159_w = dx / horizontalDistance * 0.4D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D;
                this.field_70179_y = dz / horizontalDistance * 0.4D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D;
                this.field_70181_x = 0.5000000059604645D;
            }
        }else
        {
        	 super.func_70785_a(target, distance);
        }
    }
	public IChatComponent func_145748_c_()
    {
        return new ChatComponentText(this.func_70005_c_());
    }

	/**
	 * Returns the sound this mob makes while it's alive.
	 */
	@Override
	protected String func_70639_aQ()
	{
		// Returning null gives the mob no idle sound.
		return null;
	}

	/**
	 * Never despawns.
	 */
	protected void func_70623_bb()
	{
	}
protected boolean func_70692_ba()
{
	return false;
}
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60000.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.85D);
		// This base value of 500 is what the attack method reads as its damage before any
		// doubling.
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(500.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(64.0D);
	}
	/**
	 * Returns the item the mob drops on death.
	 */
	@Override
	protected Item func_146068_u()
	{
		// The drop is whatever Item.func_150899_d resolves for id 0.
		return Item.func_150899_d(0);
	}
	@Override
	protected void func_70628_a(boolean recentlyHit, int looting)
    {

        
        super.func_70628_a(recentlyHit, looting);
       
    }

	/**
	 * Strength doubles the damage; a hit knocks the target back and slows it.
	 */
	@Override
	public boolean func_70652_k(Entity target)
	{
		float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		if (this.func_82165_m(Potion.field_76420_g.field_76415_H))
		{
			damage *= 2.0F;
		}
		// The hit uses the boss damage source from AttackType, so armor and other handling follow
		// that source's settings.
		boolean flag = target.func_70097_a(AttackType.getDamageSourceBoss(this), damage);
		if (flag)
		{
			this.func_71038_i();
			// Knockback follows the boss's yaw at strength 0.5. With yaw 0, sine is 0 and cosine
			// is 1, so the push is x=0, z=0.5, plus 0.1 upward.
			target.func_70024_g(-MathHelper.func_76126_a(this.field_70177_z * 3.1415927F / 180.0F) * 1.0F * 0.5F, 0.1D, MathHelper.func_76134_b(this.field_70177_z * 3.1415927F / 180.0F) * 1.0F * 0.5F);
			// After a successful hit, the boss's own horizontal speed drops to 60%.
			this.field_70159_w *= 0.6D;
			this.field_70179_y *= 0.6D;
			if (target instanceof EntityLivingBase)
			{
				((EntityLivingBase) target).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 60, 0));
			}
		}
		return flag;
	}

	@Override
	public int func_70658_aO()
	{
		return 0;
	}

	/**
	 * Applies pressure for 8 ticks at level 0 to each visible, non-creative player within 64
	 * blocks. The update method calls this every 100 ticks.
	 */
	public void addPlayerBuff()
	{
		List<EntityPlayer> list = MMM.findPlayersNoCreateCanSee(this, 64.0F);
		if (!list.isEmpty())
			for (int s = 0; s < list.size(); s++)
			{
				PotionEffectM3.addPotion(list.get(s), PotionM3.potionPressure, 8, 0);
			}
	}

	/**
	 * Tries each of the four pos offsets at the boss's height plus 0.5. An offset only gets a
	 * crystal if its 3x3x3 space is empty, and crystals are spawned into the world only on the
	 * server.
	 */
	public void spawnBlossCrystal()
	{
		for(int z=0;z<4;z++){
		if (this.effectiveSpawn((int) this.field_70165_t + pos[0][z], (int) (field_70163_u + 0.5), (int) this.field_70161_v + pos[1][z]))
		{
			EntityBlossCrystal crystal = new EntityBlossCrystal(field_70170_p);
			crystal.func_70012_b(this.field_70165_t + pos[0][z], this.field_70163_u + 0.5, this.field_70161_v + pos[1][z], 0, 0);
			if (!field_70170_p.field_72995_K)
				field_70170_p.func_72838_d(crystal);
		}
		}
	}

	/**
	 * Checks a 3 by 3 footprint, three blocks tall upward from y, 27 blocks in all. Any non-air
	 * block makes the spot invalid.
	 */
	public boolean effectiveSpawn(int x, int y, int z)
	{
		for (int dx = -1; dx < 2; dx++)
			for (int dy = 0; dy < 3; dy++)
				for (int dz = -1; dz < 2; dz++)
					if (field_70170_p.func_147439_a(x + dx, y + dy, z + dz) != Blocks.field_150350_a)
						return false;

		return true;
	}

	/**
	 * Calls breakBlockCheck over a 7 by 7 area, centred on dx and dz, four layers high from dy
	 * upward.
	 */
	public void breakBlocks(int dx, int dy, int dz)
	{
		for (int y = 0; y < 4; y++)
			for (int x = -3; x < 4; x++)
				for (int z = -3; z < 4; z++)
				{
					MMM.breakBlockCheck(field_70170_p, dx + x, dy + y, dz + z, true);
				}
	}

	/**
	 * Empty override, so falls deal no damage to the boss.
	 */
	@Override
	protected void func_70069_a(float distance)
	{
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// The crystal check comes first, so while crystals stand the boss neither takes damage nor
		// advances stage.
		int count = this.testCrystal();
		if (count > 0)
		{
			return false;
		}
		if (source.func_76346_g() != null && (source.func_76346_g() instanceof BossRescures || source.func_76346_g() instanceof EntityBlossCrystal))
		{
			return false;
		}
		// The stage checks use health before this hit is applied, so a threshold crossed by one
		// hit is seen on the next one. They are sequential: at stage 0 with health under 30%, one
		// call moves it straight to stage 2. With 60000 max health, the limits are 36000, 18000
		// and 12000.
		if(!field_70170_p.field_72995_K)
    	if(this.func_110143_aJ() < this.func_110138_aP()*0.6F&&stage==0){
		stage=1;
		PacketHandlerMana.INSTANCE.sendToAllAround(new MessageBoss(this.func_145782_y(),1,0,0), new NetworkRegistry.TargetPoint(MMM.getDimensionID(field_70170_p), this.field_70165_t, this.field_70163_u, this.field_70161_v, 64.0D));
		// Entering stage 1 spawns a fresh crystal ring if none is within 32 blocks, which makes
		// the boss invulnerable again.
		if(MMM.findTypeEntity(field_70170_p,EntityBlossCrystal.class, this.field_70165_t, this.field_70163_u, this.field_70161_v, 32.0D).isEmpty())
			this.spawnBlossCrystal();
    	}
		if(!field_70170_p.field_72995_K)
    	if(this.func_110143_aJ() < this.func_110138_aP()*0.3F&&stage==1){
		stage=2;
		PacketHandlerMana.INSTANCE.sendToAllAround(new MessageBoss(this.func_145782_y(),2,0,0), new NetworkRegistry.TargetPoint(MMM.getDimensionID(field_70170_p), this.field_70165_t, this.field_70163_u, this.field_70161_v, 64.0D));

    	}
		if(!field_70170_p.field_72995_K)//血量20%
    	if(this.func_110143_aJ() < this.func_110138_aP()*0.2F&&stage==2){
		stage=3;
		PacketHandlerMana.INSTANCE.sendToAllAround(new MessageBoss(this.func_145782_y(),3,0,0), new NetworkRegistry.TargetPoint(MMM.getDimensionID(field_70170_p), this.field_70165_t, this.field_70163_u, this.field_70161_v, 64.0D));


    	}
		// Counter chance is 1 in 10 when teleportCD is 0 and a living entity caused the damage. On
		// a successful teleport, it fires a 250-power dark ball at the attacker, clears its path,
		// sets a 100-tick cooldown and cancels the damage. A failed teleport falls through to
		// normal damage.
		if(!field_70170_p.field_72995_K)
		if(field_70170_p.field_73012_v.nextInt(10)==0&&this.teleportCD==0&&source instanceof EntityDamageSource&&source.func_76346_g()!=null&&source.func_76346_g() instanceof EntityLivingBase&&MMM.canUpdate(this))
		if(this.teleportNearbyVisible(this, 2.0D, 6.0D, 24)){

	    	EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p,this,250, ManaElements.Dark,0,source.func_76346_g());
	    	ball.playerSound();
	    	ball.field_70181_x += 0.25D;
	    	field_70170_p.func_72838_d(ball);
	    	this.func_70661_as().func_75499_g();
	    	teleportCD=100;
		return false;
		}
		// Gravity damage is always ignored.
		if(source == AttackType.GravityDamage)return false;
		return super.func_70097_a(source, amount);
	}

	public int testCrystal()
	{
		return MMM.findTypeEntity(field_70170_p, EntityBlossCrystal.class, field_70165_t, field_70163_u, field_70161_v, 32.0D).size();
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		time++;
		music++;
		spawnTime--;
		if (music > 1760)
		{
			music = 0;
			field_70170_p.func_72956_a(this, MMM.getMODID()+":event.boss", 10.0F, 1.0F);
		}
		if (!field_70170_p.field_72995_K)
		{
			// time is incremented before this test, so bolts fall at times 2, 4 and so on up to
			// 28: 14 bolts.
			if (time < 30 && time % 2 == 0)
			{
				this.spawnLightningBolt();
			}
			// When the countdown runs out, it resets to 600 and spawns crystals only if none
			// remain within 32 blocks.
			if (spawnTime <= 00)
			{
				spawnTime = 600;
				if (MMM.findTypeEntity(field_70170_p, EntityBlossCrystal.class, field_70165_t, field_70163_u, field_70161_v, 32.0D).isEmpty())
					this.spawnBlossCrystal();
			}
			if (time % 100 == 0)
			{
				addPlayerBuff();
			}

			


			if (stage > 0)
			{
				// From stage 1 on, every 50 ticks with a target, it fires a 450-power dark ball
				// raised one block above the usual spawn point.
				if (time % 50 == 0 && this.field_70789_a != null)
				{
			    	EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p,this,450, ManaElements.Dark,0,field_70789_a);
			    	ball.playerSound();
			    	ball.field_70181_x += 0.25D;
			    	ball.field_70163_u += 1.0D;
			    	field_70170_p.func_72838_d(ball);
				}
			}
			if (stage > 1)
			{

			}
			if (stage > 2)
			{
				// In stage 3, below 5000 health, it heals every 20 ticks by 300 plus 40 per count
				// from maxPlayerCount(5). For example, a count of 3 gives 420.
				if(this.func_110143_aJ()<5000.0F&&this.field_70173_aa % 20 == 0)
				this.func_70691_i(300+this.maxPlayerCount(5)*40);
			}
			if (stage == 3)
			{

				// cut only counts during stage 3. Every 200 ticks it gives the boss two 100-tick
				// effects, the first at amplifier 2, and plays the wind element sound.
				cut++;

				if(cut%200==0)
				{

			    	this.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 100,2));
			    	this.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 100, 0));
			    	
					   MMM.playSoundFromServer(field_70170_p, ManaElements.getElementsSounds(ManaElements.Wind),this, 1.0D, 1.0D, 10.0D);
				}

			}
		}
	}

	/**
	 * 召唤多个闪电
	 */
	public void spawnLightningBolt()
	{
		// Offsets range from -10 to 9 on each horizontal axis around the boss.
		int x = field_70170_p.field_73012_v.nextInt(20) - 10;
		int z = field_70170_p.field_73012_v.nextInt(20) - 10;
		MMM.arcLightning_vanilla(field_70170_p, this.field_70165_t + x, this.field_70163_u, this.field_70161_v + z, 50.0F, 0.0F, 90.0F, 255.0F);
	}

	@Override
	public void func_70645_a(DamageSource source)
	{
		super.func_70645_a(source);
		// On the server, crystals within 80 blocks are removed when the boss dies.
		if (!field_70170_p.field_72995_K)
		{
			List<Entity> list = MMM.findEntity(this, 80);
			if (!list.isEmpty())
			{
				for (int s = 0; s < list.size(); s++)
				{
					if (list.get(s) instanceof EntityBlossCrystal)
					{
						list.get(s).func_70106_y();

					}

				}
			}
		}
	}

	/**
	 * No extra spawn data is written or read, so a client-side copy keeps its field defaults
	 * rather than the server's counters.
	 */
	@Override
	public void writeSpawnData(ByteBuf buffer)
	{

	}

	@Override
	public void readSpawnData(ByteBuf buffer)
	{

	}
}
