// Stand-in for the host's net.minecraft.util.CombatTracker: only what this mod calls, doing its plain work.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/** What last hurt a living entity, for the message of its death. */
public class CombatTracker
{
	private final EntityLivingBase fighter;
	private DamageSource lastSource;
	private int lastHitTick;

	public CombatTracker(EntityLivingBase fighter)
	{
		this.fighter = fighter;
	}

	/** Stand-in internal: notes a hit the entity takes. */
	public void recordDamage(DamageSource source)
	{
		this.lastSource = source;
		this.lastHitTick = this.fighter.field_70173_aa;
	}

	/** The death message: "death.attack.<type>" with the entity's name and, if any, its attacker's. */
	public IChatComponent func_151521_b()
	{
		if (this.lastSource == null || this.fighter.field_70173_aa - this.lastHitTick > 100)
		{
			return new ChatComponentTranslation("death.attack.generic", this.fighter.func_145748_c_());
		}
		// Minecraft's tracker keeps a list of hits and also builds fall and held-item messages;
		// this one uses only the last hit.
		Entity attacker = this.lastSource.func_76346_g();
		if (attacker != null)
		{
			return new ChatComponentTranslation("death.attack." + this.lastSource.field_76373_n, this.fighter.func_145748_c_(), attacker.func_145748_c_());
		}
		return new ChatComponentTranslation("death.attack." + this.lastSource.field_76373_n, this.fighter.func_145748_c_());
	}
}
