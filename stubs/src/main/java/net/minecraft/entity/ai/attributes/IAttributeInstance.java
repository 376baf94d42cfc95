// Stand-in for the host's net.minecraft.entity.ai.attributes.IAttributeInstance: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai.attributes;

/** One entity's value of an attribute: a base value and the modifiers on it. */
public interface IAttributeInstance
{
	/** Adds a modifier (one with the same id replaces the old one). */
	void func_111121_a(AttributeModifier modifier);

	/** The value with every modifier applied. */
	double func_111126_e();

	void func_111128_a(double baseValue);

	/** Stand-in internal. */
	IAttribute getAttribute();

	/** Stand-in internal. */
	double getBaseValue();

	/** Stand-in internal. */
	void removeModifier(AttributeModifier modifier);
}
