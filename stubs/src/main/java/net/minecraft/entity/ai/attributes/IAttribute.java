// Stand-in for the host's net.minecraft.entity.ai.attributes.IAttribute: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai.attributes;

/** A kind of value a living entity has (max health, speed ...). */
public interface IAttribute
{
	/** The attribute's name, e.g. "generic.maxHealth". */
	String func_111108_a();

	/** Stand-in internal: the value an entity starts with. */
	double getDefaultValue();

	/** Stand-in internal: the value brought into the attribute's range. */
	double clampValue(double value);
}
