// Stand-in for the host's net.minecraft.potion.PotionEffect: only what this mod calls, doing its plain work.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

/** A potion's effect on an entity: which potion, how many ticks are left, how strong. */
public class PotionEffect
{
	private final int potionID;
	private int duration;
	private int amplifier;

	public PotionEffect(int potionID, int duration, int amplifier)
	{
		this.potionID = potionID;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	// Stand-in internal readers, and what an entity does with its effects each tick.

	public int getPotionID()
	{
		return this.potionID;
	}

	/** Takes over a new effect of the same potion when it is stronger or, as strong, lasts longer. */
	public void combine(PotionEffect other)
	{
		if (other.amplifier > this.amplifier)
		{
			this.amplifier = other.amplifier;
			this.duration = other.duration;
		}
		else if (other.amplifier == this.amplifier && other.duration > this.duration)
		{
			this.duration = other.duration;
		}
	}

	/** Counts one tick down, acting on the entity when the potion is ready; false once it ran out. */
	public boolean onUpdate(EntityLivingBase entity)
	{
		if (this.duration > 0)
		{
			Potion potion = this.potionID >= 0 && this.potionID < Potion.field_76425_a.length ? Potion.field_76425_a[this.potionID] : null;
			if (potion != null && potion.isReady(this.duration, this.amplifier))
			{
				potion.performEffect(entity, this.amplifier);
			}
			this.duration--;
		}
		return this.duration > 0;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound tag)
	{
		// No Ambient key is written, unlike Minecraft.
		tag.func_74774_a("Id", (byte)this.potionID);
		tag.func_74774_a("Amplifier", (byte)this.amplifier);
		tag.func_74768_a("Duration", this.duration);
		return tag;
	}

	public static PotionEffect readFromNBT(NBTTagCompound tag)
	{
		return new PotionEffect(tag.func_74771_c("Id"), tag.func_74762_e("Duration"), tag.func_74771_c("Amplifier"));
	}

	public String toString()
	{
		return "PotionEffect[" + this.potionID + " x " + (this.amplifier + 1) + ", " + this.duration + " ticks]";
	}
}
