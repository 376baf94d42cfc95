// Stand-in for the host's net.minecraft.entity.ai.attributes.RangedAttribute: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai.attributes;

/** An attribute whose value stays between a minimum and a maximum. */
public class RangedAttribute implements IAttribute
{
	private final String name;
	private final double defaultValue;
	private final double minimum;
	private final double maximum;

	/**
	 * Unlike Minecraft, bounds and default are not checked.
	 */
	public RangedAttribute(String name, double defaultValue, double minimum, double maximum)
	{
		this.name = name;
		this.defaultValue = defaultValue;
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public String func_111108_a()
	{
		return this.name;
	}

	public double getDefaultValue()
	{
		return this.defaultValue;
	}

	public double clampValue(double value)
	{
		return Math.max(this.minimum, Math.min(this.maximum, value));
	}
}
