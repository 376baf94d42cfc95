// Stand-in for the host's net.minecraft.potion.Potion: only what this mod calls, doing its plain work.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

/** A kind of potion effect, known by its id. */
public class Potion
{
	/** Every potion by its id (grown when a potion with a bigger id is made). */
	public static Potion[] field_76425_a = new Potion[32];

	public static final Potion field_76424_c = new Potion(1, false);
	public static final Potion field_76421_d = new Potion(2, true);
	public static final Potion field_76419_f = new Potion(4, true);
	public static final Potion field_76420_g = new Potion(5, false);
	public static final Potion field_76428_l = new Potion(10, false);
	public static final Potion field_76426_n = new Potion(12, false);
	public static final Potion field_76427_o = new Potion(13, false);
	public static final Potion field_76440_q = new Potion(15, true);
	public static final Potion field_76438_s = new Potion(17, true);
	public static final Potion field_76436_u = new Potion(19, true);
	public static final Potion field_82731_v = new Potion(20, true);

	/** The potion's id. */
	public final int field_76415_H;
	private final boolean bad;

	protected Potion(int id, boolean bad)
	{
		// This stub grows the table; Minecraft's has a fixed 32 slots, so a bigger id fails there.
		if (id >= field_76425_a.length)
		{
			Potion[] grown = new Potion[Math.max(id + 1, field_76425_a.length * 2)];
			System.arraycopy(field_76425_a, 0, grown, 0, field_76425_a.length);
			field_76425_a = grown;
		}
		if (field_76425_a[id] != null)
		{
			throw new IllegalArgumentException("Duplicate potion id " + id);
		}
		this.field_76415_H = id;
		this.bad = bad;
		field_76425_a[id] = this;
	}

	public int func_76396_c()
	{
		return this.field_76415_H;
	}

	/** Stand-in internal: whether the effect acts in this tick of its remaining duration. */
	public boolean isReady(int duration, int amplifier)
	{
		int interval;
		if (this.field_76415_H == field_76428_l.field_76415_H)
		{
			interval = 50;
		}
		else if (this.field_76415_H == field_76436_u.field_76415_H)
		{
			interval = 25;
		}
		else if (this.field_76415_H == field_82731_v.field_76415_H)
		{
			interval = 40;
		}
		else
		{
			return false;
		}
		interval = interval >> amplifier;
		return interval <= 0 || duration % interval == 0;
	}

	/** Stand-in internal: what the effect does when ready: regeneration heals, poison and wither hurt. */
	public void performEffect(EntityLivingBase entity, int amplifier)
	{
		// Only these three act in this stub; Minecraft also handles others, such as hunger.
		if (this.field_76415_H == field_76428_l.field_76415_H)
		{
			if (entity.func_110143_aJ() < entity.func_110138_aP())
			{
				entity.func_70691_i(1.0F);
			}
		}
		else if (this.field_76415_H == field_76436_u.field_76415_H)
		{
			if (entity.func_110143_aJ() > 1.0F)
			{
				entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
			}
		}
		else if (this.field_76415_H == field_82731_v.field_76415_H)
		{
			entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
		}
	}
}
