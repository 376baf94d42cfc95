package project.studio.manametalmod.mob;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.SpellType;

/**
 * The Ranger's paralyzing trap: it lies where it is put for maxtime ticks; when mobs are within
 * range it hits all of them for attack and paralyses them for effect seconds, then rearms after
 * attackspeed ticks.
 */
public class EntityTrap extends Entity
{
	public EntityPlayer player;
	public int attack = 0;
	public int attackspeed = 20;
	public int maxtime = 400;
	public int effect = 5;
	public int range = 3;
	public WeaponType weapon = WeaponType.PhysicalRange;
	public ManaElements elements = ManaElements.Thunder;
	public SpellType spelltype = SpellType.Shock;
	private int cooldown = 0;

	public EntityTrap(World world)
	{
		super(world);
		this.func_70105_a(1.0F, 0.2F);
	}

	public EntityTrap(World world, EntityPlayer player, int attack)
	{
		this(world);
		this.player = player;
		this.attack = attack;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.field_70170_p.field_72995_K)
		{
			return;
		}
		// No owner, as after a load, or maxtime ticks lived ends the trap. 400 ticks is 20
		// seconds.
		if (this.player == null || this.field_70173_aa >= this.maxtime)
		{
			this.func_70106_y();
			return;
		}
		// While cooling down it doesn't look for mobs.
		if (this.cooldown > 0)
		{
			this.cooldown--;
			return;
		}
		List<EntityLivingBase> list = MMM.findMobs(this, this.range);
		if (!list.isEmpty())
		{
			for (int s = 0; s < list.size(); s++)
			{
				EntityLivingBase target = list.get(s);
				// Damage comes from the owner.
				target.func_70097_a(AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true), this.attack);
				PotionEffectM3.addPotion(target, PotionM3.potionParalysis, this.effect, 0);
			}
			// Rearms only after it fired; with no mobs near, it checks again next tick.
			this.cooldown = this.attackspeed;
		}
	}

	@Override
	protected void func_70088_a()
	{
	}

	/** A trap outlives no save: it has no owner after a load and goes at its next tick. */
	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
	}
}
