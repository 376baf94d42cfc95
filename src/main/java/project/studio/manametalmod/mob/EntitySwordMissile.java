package project.studio.manametalmod.mob;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.SpellType;

/**
 * The Swordsman's sword wave: it flies straight from the player, cuts through every mob in its
 * way for attack, and ends at a block or after 30 ticks. A powered wave also breaks the armour of
 * what it cuts for 5 seconds.
 */
public class EntitySwordMissile extends EntityThrowable
{
	public int attack = 0;
	public ManaElements elements = ManaElements.Fire;
	public boolean isPowered = false;
	/** Each mob is cut once. */
	private final Set<Entity> struck = new HashSet<Entity>();

	public EntitySwordMissile(World world)
	{
		super(world);
	}

	public EntitySwordMissile(World world, EntityPlayer player, int attack, ManaElements elements)
	{
		super(world, player);
		this.attack = attack;
		this.elements = elements;
	}

	@Override
	protected float func_70185_h()
	{
		// No gravity, so the wave flies straight.
		return 0.0F;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// 30 ticks is 1.5 seconds.
		if (this.field_70173_aa > 30 && !this.field_70170_p.field_72995_K)
		{
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit)
	{
		if (this.field_70170_p.field_72995_K)
		{
			return;
		}
		if (hit.field_72308_g != null)
		{
			// add returns false for a mob already cut, so a mob the wave overlaps for several
			// ticks is hurt once. The thrower and non-living entities are passed by.
			if (hit.field_72308_g != this.func_85052_h() && hit.field_72308_g instanceof EntityLivingBase && this.struck.add(hit.field_72308_g))
			{
				hit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, SpellType.Hacking, WeaponType.PhysicalMelee, true, true), this.attack);
				if (this.isPowered)
				{
					PotionEffectM3.addPotion((EntityLivingBase) hit.field_72308_g, PotionM3.potionBreakArmor, 5, 0);
				}
			}
		}
		else
		{
			// Only a block ends the wave early; entity hits never do, so it cuts through them.
			this.func_70106_y();
		}
	}
}
