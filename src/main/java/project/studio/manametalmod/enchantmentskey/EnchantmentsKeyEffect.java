package project.studio.manametalmod.enchantmentskey;

import net.minecraft.nbt.NBTTagCompound;

/**
 * The effects an enchanted key gave a dungeon, each a value by its type (0 when absent).
 */
public class EnchantmentsKeyEffect
{
	/**
	 * One slot per type by ordinal; the array grows when a type is added.
	 */
	private final float[] effects = new float[EnchantmentsKeyEffectType.values().length];

	public float getEffect(EnchantmentsKeyEffectType type)
	{
		return this.effects[type.ordinal()];
	}

	public void writeToNBT(NBTTagCompound tag)
	{
		for (EnchantmentsKeyEffectType type : EnchantmentsKeyEffectType.values())
		{
			// Saved by name, so reordering the enum keeps saved values.
			tag.func_74776_a(type.name(), this.effects[type.ordinal()]);
		}
	}

	public void readFromNBT(NBTTagCompound tag)
	{
		for (EnchantmentsKeyEffectType type : EnchantmentsKeyEffectType.values())
		{
			// A missing key reads as 0.
			this.effects[type.ordinal()] = tag.func_74760_g(type.name());
		}
	}
}
