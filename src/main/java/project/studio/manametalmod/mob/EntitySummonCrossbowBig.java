/*
 * Implements a stationary tamed turret, summoned for a player, that locks onto the first visible
 * living mob within 16 blocks and shoots it at a fixed interval until it has lived 1800 server
 * ticks. onSummon must run after construction to set the owner and stack HP onto the large base
 * health. The movement, potion and collision handlers are empty, so it stays in place and ignores
 * effects. Targeting, turning and firing happen on the server in func_70071_h_, while the client
 * only draws particles; only type reaches the client in the spawn data, and the other stats
 * persist through NBT.
 */
package project.studio.manametalmod.mob;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.core.ProjectileHelp;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.spell.ISummoner;

public class EntitySummonCrossbowBig extends EntityTameable implements IEntityAdditionalSpawnData, IFriendly, ISummoner, IEntityData
{
	/**
	 * attack is the damage given to each shot; HP is added to the base maximum health in onSummon.
	 */
	public int attack, LV, HP, Penetration;
	public int type = 0;
	/**
	 * Ticks between shots and the modulus for self-healing; it must stay above 0, because time is
	 * divided by it.
	 */
	public int speed = 10;
	public int speedBig = 7;
	public int PlayerTransfer = 0;
	/**
	 * Age in server ticks; past 1800 the turret removes itself.
	 */
	int time;

	public int getPlayerTransfer()
	{
		return PlayerTransfer;
	}
	public EntitySummonCrossbowBig(World world)
	{
		super(world);
		this.func_70105_a(1.25F, 2.5F);
		this.field_70178_ae = false;
		this.field_70138_W = 0;
		this.field_70145_X = false;
	}

	public void onSummon(int LV, int attack, int HP, EntityPlayer player)
	{
		this.func_70903_f(true);
		this.func_70778_a(null);
		this.func_70624_b((EntityLivingBase) null);
		this.field_70911_d.func_75270_a(false);
		this.func_152115_b(player.func_110124_au().toString());
		this.func_70908_e(true);
		this.LV = LV;
		this.attack = attack;
		this.HP = HP;
		// Operation 0 adds HP straight to maximum health: HP 500 on the base of 100000 gives
		// 100500, and the next line fills health to that value.
		AttributeModifier kbMod = new AttributeModifier("EntitySummoner", HP, 0);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111121_a(kbMod);
		this.func_70606_j(this.func_110138_aP());
	}
	
	public boolean func_70097_a(DamageSource source, float damage)
    {
		// Gravity damage, matched by identity or by damage type name, is ignored; hits from
		// players or friendly entities are refused too, and every other source, including one with
		// no attacking entity, takes the normal path.
		if (source!=AttackType.GravityDamage && !source.field_76373_n.equals(AttackType.GravityDamage.field_76373_n))
		{
			if(source.func_76346_g()!=null)
			{
				if (source.func_76346_g() instanceof EntityPlayer)
				{
					return false;
				} else if (source.func_76346_g() instanceof IFriendly)
				{
					return false;
				} else
				{
					return super.func_70097_a(source, damage);
				}
			}
			return super.func_70097_a(source, damage);
		}
		
		return false;

    }
	
	public EntityLivingBase target = null;
	public int attack_time = 0;

	/**
	 * Left empty so the inherited per-tick living update never runs; all behaviour is driven from
	 * func_70071_h_.
	 */
	public void func_70636_d()
	{
	}
	
	protected void func_110159_bB()
	{
		super.func_110159_bB();
	}
	
	protected void func_70619_bc()
	{
		super.func_70619_bc();
	}
	
	public void func_70071_h_()
	{
		
		super.func_70071_h_();
		if (this.field_70170_p.field_72995_K)
		{
			for (int s = 0; s < 3; s++)
			{
				float mx = (0.5F - this.field_70146_Z.nextFloat()) / 4;
				float my = (0.5F - this.field_70146_Z.nextFloat()) / 4;
				float mz = (0.5F - this.field_70146_Z.nextFloat()) / 4;
				FXHelp.spawnParticle(this.field_70170_p, Particle.shining, this.field_70165_t, this.field_70163_u + 1D, this.field_70161_v, mx, my, mz, 0.8F);
			}
		}
		// Heals by 0.05 through MMM.healEntity whenever time is a multiple of speed, e.g. at ticks
		// 0, 10 and 20 with speed 10.
		if (time % speed == 0)
		{
			MMM.healEntity(this, 0.05F);
		}
		if (!this.field_70170_p.field_72995_K)
		{
			time++;
			if (time > 1800)
			{
				this.func_70106_y();
			}

			// With no target, a search runs every 5 ticks and keeps the first listed mob that is
			// alive and in line of sight; the method then returns, so the first shot comes on a
			// later tick.
			if (this.target == null)
			{
				if (time % 5 == 0)
				{
					List<EntityLivingBase> lists = MMM.findMobs(this, 16D);
					for (int s = 0; s < lists.size(); s++)
					{
						EntityLivingBase targets = lists.get(s);

						if (!targets.field_70128_L)
						{
							if (this.func_70685_l(targets))
							{
								this.target = targets;
								break;
							}
						}
					}
				}
				return;
			} else if (this.target.field_70128_L || !this.func_70685_l(target))
			{
				// A dead or hidden target is dropped, and a new search starts on the next tick
				// that is a multiple of 5.
				this.target = null;
				return;
			} else if (this.func_70685_l(target))
			{

				this.func_70671_ap().func_75650_a(target.field_70165_t, target.field_70163_u + target.func_70047_e(), target.field_70161_v, 10.0F, this.func_70646_bf());
				// Yaw is getAngle from target to turret plus 90 degrees, which turns the turret
				// toward the target.
				this.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, getAngle(target.field_70165_t, target.field_70161_v, this.field_70165_t, this.field_70161_v) + 90.0F, (float) (target.field_70163_u - this.field_70163_u + target.func_70047_e()));
				this.func_70671_ap().func_75649_a();
				
				this.func_70784_b(target);
				attack_time++;
				// attack_time must exceed speed, so a shot fires every speed + 1 ticks: 11 ticks
				// at the default 10.
				if(attack_time>speed)
				{
					attack_time = 0;
					this.func_85030_a("random.bow", 1.0f, 0.3f);
					ProjectileHelp.doSpearAttack(this, target, attack, false);
				}
			}

		}
	}
	
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		// Everything except target and attack_time is saved, so a reloaded turret keeps its age
		// but must find its target again.
		nbt.func_74768_a("LV", LV);
		nbt.func_74768_a("type", type);
		nbt.func_74768_a("attack", attack);
		nbt.func_74768_a("HP", HP);
		nbt.func_74768_a("Penetration", Penetration);
		nbt.func_74768_a("time", time);
		nbt.func_74768_a("speed", speed);
		nbt.func_74768_a("speedBig", speedBig);
		nbt.func_74768_a("PlayerTransfer", PlayerTransfer);
	}
	
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// Missing keys take these defaults; speedBig and PlayerTransfer fall back to 8 and 1, not
		// the field values 7 and 0.
		this.LV = NBTHelp.getIntSafe("LV", nbt, 1);
		this.type = NBTHelp.getIntSafe("type", nbt, 0);
		this.attack = NBTHelp.getIntSafe("attack", nbt, 1);
		this.HP = NBTHelp.getIntSafe("HP", nbt, 1);
		this.Penetration = NBTHelp.getIntSafe("Penetration", nbt, 0);
		this.time = NBTHelp.getIntSafe("time", nbt, 0);
		
		this.speed = NBTHelp.getIntSafe("speed", nbt, 10);
		this.speedBig = NBTHelp.getIntSafe("speedBig", nbt, 8);
		this.PlayerTransfer = NBTHelp.getIntSafe("PlayerTransfer", nbt, 1);
	}
	
	protected void func_70670_a(PotionEffect effect)
	{
	}
	
	@Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Base maximum health; the modifier from onSummon adds to it.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100000.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);//移速
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);//击退抗性
    }
	
	@Override
	public void func_70612_e(float strafe, float forward)
    {

    }
	
	@Override
	protected void func_70664_aZ()
	{
	}
	
	public void func_70100_b_(EntityPlayer player)
	{
	}
	
	@Override
	public boolean func_70104_M()
	{
		return false;
	}
	
	public void writeSpawnData(ByteBuf data)
	{
		// Only type is sent, so attack, HP and the timers keep their field defaults on the client.
		data.writeInt(type);
	}
	
	public void readSpawnData(ByteBuf data)
	{
		type = data.readInt();
	}

	
	@Override
	public int getPenetration()
	{
		return Penetration;
	}
	
    @Override
	public EntityLivingBase getEntity()
    {
		return this;
	}
    @Override
    public EntityAgeable func_90011_a(EntityAgeable mate)
    {
        return null;
    }
	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Dark;
	}
	@Override
	public float getDefense()
	{
		return 0;
	}
	@Override
	public int getLV()
	{
		return LV;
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
		return 0;
	}
	@Override
	public EntityLivingBase getOwnerPlayer()
	{
		return func_70902_q();
	}

	/**
	 * Returns the angle in degrees of the vector from (px1, py1) to (px2, py2), in (-180, 180]:
	 * acos yields 0 to 180, and a negative y flips the sign. In the turret's call, a target 3
	 * blocks toward +x gives x = -3 and y = 0, so 180, or 270 after the caller's +90; a target 4
	 * blocks toward +z gives -90, then 0. Points that coincide give a zero hypotenuse and NaN.
	 */
	public float getAngle(double px1, double py1, double px2, double py2)
	{
		// 得到两点X的距离
		double x = px2 - px1;
		// 得到两点Y的距离
		double y = py2 - py1;
		// 算出斜边
		double hypotenuse = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
		// 算出弧度
		double cos = x / hypotenuse;
		double radian = Math.acos(cos);
		// 算出角度
		double angle = 180 / (Math.PI / radian);
		if (y < 0)
		{
			angle = -angle;
		} else if ((y == 0) && (x < 0))
		{
			angle = 180;
		}
		return (float) angle;
	}
}
