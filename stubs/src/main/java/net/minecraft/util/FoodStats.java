// Stand-in for the host's net.minecraft.util.FoodStats: only what this mod calls, doing its plain work.
package net.minecraft.util;

import net.minecraft.nbt.NBTTagCompound;

/** A player's hunger: food level 0..20, saturation up to the food level, exhaustion that wears them. */
public class FoodStats
{
	private int foodLevel = 20;
	private float saturation = 5.0F;
	private float exhaustion;

	/** eats: food adds to the level, the modifier gives saturation (food * modifier * 2). */
	public void func_75122_a(int food, float saturationModifier)
	{
		this.foodLevel = Math.min(this.foodLevel + food, 20);
		this.saturation = Math.min(this.saturation + food * saturationModifier * 2.0F, this.foodLevel);
	}

	public int func_75116_a()
	{
		return this.foodLevel;
	}

	public float func_75115_e()
	{
		return this.saturation;
	}

	/** Stand-in internal: every 4 points of exhaustion cost one saturation, or one food when none is left. */
	public void addExhaustion(float amount)
	{
		this.exhaustion = Math.min(this.exhaustion + amount, 40.0F);
		// Minecraft drains one step per tick in its update, only above 4 and not on peaceful; this
		// stub drains every step at once.
		while (this.exhaustion >= 4.0F)
		{
			this.exhaustion -= 4.0F;
			if (this.saturation > 0.0F)
			{
				this.saturation = Math.max(this.saturation - 1.0F, 0.0F);
			}
			else
			{
				this.foodLevel = Math.max(this.foodLevel - 1, 0);
			}
		}
	}

	// Stand-in internals: kept with the player's save.

	public void writeTo(NBTTagCompound nbt)
	{
		nbt.func_74768_a("foodLevel", this.foodLevel);
		nbt.func_74776_a("foodSaturationLevel", this.saturation);
		nbt.func_74776_a("foodExhaustionLevel", this.exhaustion);
	}

	public void readFrom(NBTTagCompound nbt)
	{
		if (nbt.func_150297_b("foodLevel", 3))
		{
			this.foodLevel = nbt.func_74762_e("foodLevel");
			this.saturation = nbt.func_74760_g("foodSaturationLevel");
			this.exhaustion = nbt.func_74760_g("foodExhaustionLevel");
		}
	}
}
