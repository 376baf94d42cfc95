// Stand-in for the host's net.minecraft.entity.ai.attributes.ModifiableAttributeInstance: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** An attribute's value on one entity, kept as a base value and its modifiers. */
public class ModifiableAttributeInstance implements IAttributeInstance
{
	private final IAttribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();
	private double baseValue;

	public ModifiableAttributeInstance(IAttribute attribute)
	{
		this.attribute = attribute;
		this.baseValue = attribute.getDefaultValue();
	}

	public IAttribute getAttribute()
	{
		return this.attribute;
	}

	public double getBaseValue()
	{
		return this.baseValue;
	}

	public void func_111128_a(double baseValue)
	{
		this.baseValue = baseValue;
	}

	/**
	 * Minecraft throws when a modifier with this id is already applied; this stub replaces it.
	 */
	public void func_111121_a(AttributeModifier modifier)
	{
		this.modifiers.put(modifier.getID(), modifier);
	}

	public void removeModifier(AttributeModifier modifier)
	{
		this.modifiers.remove(modifier.getID());
	}

	/** Operation 0 adds to the base, 1 adds base times amount, 2 multiplies the result by (1 + amount). */
	public double func_111126_e()
	{
		double value = this.baseValue;
		for (AttributeModifier modifier : this.modifiers.values())
		{
			if (modifier.getOperation() == 0)
			{
				value += modifier.getAmount();
			}
		}
		double result = value;
		for (AttributeModifier modifier : this.modifiers.values())
		{
			if (modifier.getOperation() == 1)
			{
				result += value * modifier.getAmount();
			}
		}
		for (AttributeModifier modifier : this.modifiers.values())
		{
			if (modifier.getOperation() == 2)
			{
				result *= 1.0D + modifier.getAmount();
			}
		}
		return this.attribute.clampValue(result);
	}
}
