package project.studio.manametalmod.mob;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.items.ItemToolBowNew;
import project.studio.manametalmod.items.ItemToolWandMagic;
import project.studio.manametalmod.magic.ManaElements;

/**
 * A mob of human shape that fights with what it holds: a bow shoots arrows, a wand magic balls
 * (both dealing RangedDamage), anything else is swung in melee. Hurt below half health it drinks
 * a healing potion, once every 200 ticks.
 */
public class MobHumanity extends EntityMob implements IRangedAttackMob
{
	/**
	 * Damage for both its arrows and its magic balls; saved and loaded with the entity.
	 */
	public int RangedDamage = 10;
	/** Ticks until the next potion. */
	public int potionCD = 0;

	public MobHumanity(World world)
	{
		super(world);
		this.func_70105_a(0.6F, 1.8F);
	}

	@Override
	protected boolean func_70650_aV()
	{
		return true;
	}

	/** Whether the held item is shot rather than swung. */
	public boolean isRanged()
	{
		ItemStack held = this.func_70694_bm();
		// An empty hand counts as melee.
		return held != null && (held.func_77973_b() instanceof ItemToolBowNew || held.func_77973_b() instanceof ItemToolWandMagic);
	}

	/** Gives it its fighting tasks; call once its weapon is in hand. */
	public void addBattleAI()
	{
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// The attack kind is chosen here, from the item held at this moment.
		if (this.isRanged())
		{
			// Shoots every 20 to 40 ticks, from up to 16 blocks away.
			this.field_70714_bg.func_75776_a(2, new EntityAIArrowAttack(this, 1.0D, 20, 40, 16.0F));
		}
		else
		{
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		}
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	}

	/** Below half health and with the potion ready, heals a fifth of its maximum health. */
	public void tryUsePotion()
	{
		// Runs on the server only, so the cooldown and the healing are counted once.
		if (this.field_70170_p.field_72995_K)
		{
			return;
		}
		// Counts down one per call. At one call per tick, 200 is 10 seconds.
		if (this.potionCD > 0)
		{
			this.potionCD--;
		}
		else if (this.func_110143_aJ() > 0.0F && this.func_110143_aJ() < this.func_110138_aP() * 0.5F)
		{
			this.potionCD = 200;
			this.func_70691_i(this.func_110138_aP() * 0.2F);
			this.field_70170_p.func_72956_a(this, "random.drink", 0.5F, 1.0F);
		}
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float strength)
	{
		ItemStack held = this.func_70694_bm();
		// A wand casts a magic ball. Any other item, bow or not, shoots an arrow.
		if (held != null && held.func_77973_b() instanceof ItemToolWandMagic)
		{
			this.field_70170_p.func_72838_d(new EntityMagicBallNew(this.field_70170_p, this, this.RangedDamage, ManaElements.Magic, 0, target));
		}
		else
		{
			EntityArrow arrow = new EntityArrow(this.field_70170_p, this, target, 1.6F, 4.0F);
			// The arrow's damage is set to RangedDamage instead of its own.
			arrow.func_70239_b(this.RangedDamage);
			this.field_70170_p.func_72838_d(arrow);
			this.func_85030_a("random.bow", 1.0F, 1.0F);
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74768_a("RangedDamage", this.RangedDamage);
		nbt.func_74768_a("potionCD", this.potionCD);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// A missing key reads as 0, so an entity saved without these loads with 0 ranged damage
		// rather than 10.
		this.RangedDamage = nbt.func_74762_e("RangedDamage");
		this.potionCD = nbt.func_74762_e("potionCD");
	}
}
