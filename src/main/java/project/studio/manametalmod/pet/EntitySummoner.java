/*
 * Defines a tamed fighting creature that the server configures through onSummon with level,
 * attack, extra health, kind, owner and lifetime. Each living tick it counts time up, which paces
 * the shared targetAI search. On the server it also counts life down and removes itself when life
 * runs out or no owner is found. Its melee hits deal attack as damage from a source that
 * AttackType.getDamage builds. Kind, attack, level, remaining life and special kind are saved with
 * it.
 */
package project.studio.manametalmod.pet;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.spell.ISummoner;
import project.studio.manametalmod.spell.SpellType;

/**
 * A creature of the Summoner (SummonerType): it follows and defends its owner, fights with the
 * attack it was summoned with and goes when its life (ticks) runs out or its owner is gone.
 */
public class EntitySummoner extends EntityTameable implements IFriendly, ISummoner
{
	public SummonerType type = SummonerType.Skeleton;
	public int attack = 1;
	public int LV = 1;
	/**
	 * Ticks left before the summon removes itself; counted down on the server only.
	 */
	public int life = 600;
	/**
	 * Ticks lived, counted on both sides; targetAI acts only when this is a multiple of 20.
	 */
	public int time = 0;
	public int Penetration = 0;
	public int PlayerTransfer = 0;
	/** The special kind the sickle gave it, -1 for none. */
	public int specialID = -1;

	public EntitySummoner(World world)
	{
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, this.field_70911_d);
		this.field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
		this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
		this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
		this.func_110163_bv();
	}

	public EntitySummoner(World world, SummonerType type)
	{
		this(world);
		this.type = type;
	}

	/** HP is added to the max health, which it is then healed to; life is in ticks. */
	public void onSummon(int LV, int attack, float HP, SummonerType type, EntityPlayer player, int PlayerTransfer, int life, ManaMetalModRoot root)
	{
		this.LV = LV;
		this.attack = attack;
		this.type = type;
		this.PlayerTransfer = PlayerTransfer;
		this.life = life;
		this.func_70903_f(true);
		this.func_152115_b(player.func_110124_au().toString());
		// Operation 0 adds HP to the base max health: with a base of 20, HP 30 gives 50, and the
		// next line heals the summon to that. Each call adds a new modifier, so a second call adds
		// HP again.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111121_a(new AttributeModifier("EntitySummoner", HP, 0));
		this.func_70606_j(this.func_110138_aP());
	}

	/**
	 * Keeps a summon busy: every 20 ticks one without a living target takes what its owner last
	 * attacked, else the nearest hostile mob it can see within 16 blocks.
	 */
	public static void targetAI(int time, EntityLivingBase owner, EntityTameable summon)
	{
		// Nothing happens on the client, without an owner, or unless time is a multiple of 20 (0,
		// 20, 40 and so on), which at 20 ticks a second means one search a second.
		if (time % 20 != 0 || owner == null || summon.field_70170_p.field_72995_K)
		{
			return;
		}
		EntityLivingBase target = summon.func_70638_az();
		if (target != null && !target.field_70128_L)
		{
			return;
		}
		target = owner.func_110144_aD();
		// The owner's last target is not taken when it is dead, friendly or a player; the
		// nearest-mob search runs instead.
		if (target == null || target.field_70128_L || target instanceof IFriendly || target instanceof EntityPlayer)
		{
			target = null;
			double best = 0;
			List<EntityLivingBase> list = MMM.findMobs(summon, 16);
			for (int s = 0; s < list.size(); s++)
			{
				EntityLivingBase mob = list.get(s);
				double dist = summon.func_70032_d(mob);
				// target == null lets the first visible non-friendly mob in, whatever best holds;
				// for mobs at 9, 5 and 12 blocks the loop ends on the one at 5.
				if (!(mob instanceof IFriendly) && summon.func_70685_l(mob) && (target == null || dist < best))
				{
					target = mob;
					best = dist;
				}
			}
		}
		if (target != null)
		{
			summon.func_70624_b(target);
		}
	}

	@Override
	public boolean func_70652_k(Entity target)
	{
		EntityLivingBase owner = this.func_70902_q();
		// The damage source is built around the owner when one is found, else around the summon
		// itself, and the amount is attack.
		return target.func_70097_a(AttackType.getDamage(owner != null ? owner : this, ManaElements.Dark, SpellType.Energy, WeaponType.Magic, true, true), this.attack);
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		this.time++;
		targetAI(this.time, this.func_70902_q(), this);
		if (!this.field_70170_p.field_72995_K)
		{
			// The decrement comes before the < 0 test, so with life 600 the summon goes on the
			// 601st server tick; it also goes on the first tick where the owner lookup gives null.
			if (--this.life < 0 || this.func_70902_q() == null)
			{
				this.func_70106_y();
			}
		}
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate)
	{
		return null;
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

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74778_a("SummonerType", this.type.toString());
		tag.func_74768_a("attack", this.attack);
		tag.func_74768_a("LV", this.LV);
		tag.func_74768_a("life", this.life);
		tag.func_74768_a("specialID", this.specialID);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		// The type is matched by name; a saved name that matches no enum value leaves the type as
		// it was, which is Skeleton for a newly built entity.
		for (SummonerType summon : SummonerType.values())
		{
			if (summon.toString().equals(tag.func_74779_i("SummonerType")))
			{
				this.type = summon;
			}
		}
		// time, Penetration and PlayerTransfer are not in the tag, so after loading they keep
		// their field values, while life resumes from what was left.
		this.attack = tag.func_74762_e("attack");
		this.LV = tag.func_74762_e("LV");
		this.life = tag.func_74762_e("life");
		this.specialID = tag.func_74762_e("specialID");
	}
}
