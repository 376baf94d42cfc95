// Stand-in for the host's net.minecraft.util.DamageSource: only what this mod calls, doing its plain work.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/** The kind of a hit: its type name and the flags that decide how it is taken. */
public class DamageSource
{
	public static DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
	public static DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
	public static DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();
	public static DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
	public static DamageSource field_76367_g = new DamageSource("cactus");
	public static DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	public static DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
	public static DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
	public static DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
	public static DamageSource field_82727_n = new DamageSource("wither").func_76348_h();

	/** The type name, e.g. "fall" or "mob". */
	public String field_76373_n;
	private boolean bypassesArmor;
	private boolean allowedInCreative;
	private boolean absolute;
	private boolean fire;
	private boolean projectile;
	private boolean magic;
	private boolean explosion;

	public DamageSource(String type)
	{
		this.field_76373_n = type;
	}

	/** A hit by a living entity. */
	public static DamageSource func_76358_a(EntityLivingBase attacker)
	{
		return new EntityDamageSource("mob", attacker);
	}

	/** A hit by a player. */
	public static DamageSource func_76365_a(EntityPlayer player)
	{
		return new EntityDamageSource("player", player);
	}

	/** Stand-in internal: a fireball's hit, counted as its shooter's. */
	public static DamageSource causeFireballDamage(Entity fireball, Entity shooter)
	{
		return shooter == null ? new EntityDamageSourceIndirect("onFire", fireball, fireball).func_76361_j().func_76349_b()
				: new EntityDamageSourceIndirect("fireball", fireball, shooter).func_76361_j().func_76349_b();
	}

	/** Stand-in internal: an arrow's hit, counted as its shooter's. */
	public static DamageSource causeArrowDamage(Entity arrow, Entity shooter)
	{
		return new EntityDamageSourceIndirect("arrow", arrow, shooter).func_76349_b();
	}

	/** The entity the hit counts for (its attacker or shooter), or null. */
	public Entity func_76346_g()
	{
		return null;
	}

	/** Stand-in internal: the entity that struck (an arrow rather than its shooter), or null. */
	public Entity getSourceOfDamage()
	{
		return this.func_76346_g();
	}

	public String func_76355_l()
	{
		return this.field_76373_n;
	}

	public DamageSource func_76348_h()
	{
		// Minecraft also sets the hunger cost of the hit to zero here; this stub keeps no hunger
		// cost.
		this.bypassesArmor = true;
		return this;
	}

	public DamageSource func_76359_i()
	{
		this.allowedInCreative = true;
		return this;
	}

	public DamageSource func_151518_m()
	{
		this.absolute = true;
		return this;
	}

	public DamageSource func_76361_j()
	{
		this.fire = true;
		return this;
	}

	public DamageSource func_76349_b()
	{
		this.projectile = true;
		return this;
	}

	public DamageSource func_82726_p()
	{
		this.magic = true;
		return this;
	}

	public DamageSource func_94540_d()
	{
		this.explosion = true;
		return this;
	}

	/** Whether the damage goes past armour. */
	public boolean func_76363_c()
	{
		return this.bypassesArmor;
	}

	// Stand-in internal readers of the flags.

	public boolean isUnblockable()
	{
		return this.bypassesArmor;
	}

	public boolean isFireDamage()
	{
		return this.fire;
	}

	public boolean isProjectile()
	{
		return this.projectile;
	}

	public boolean isMagicDamage()
	{
		return this.magic;
	}

	public String toString()
	{
		return "DamageSource[" + this.field_76373_n + "]";
	}
}
