// Stand-in for the host's net.minecraft.entity.ai.attributes.AttributeModifier: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** A change to an attribute's value: an amount and how it applies (0 add, 1 add base times, 2 multiply). */
public class AttributeModifier
{
	private final UUID id;
	private final String name;
	private final double amount;
	private final int operation;

	public AttributeModifier(String name, double amount, int operation)
	{
		this(UUID.randomUUID(), name, amount, operation);
	}

	/**
	 * Minecraft also rejects an empty name; this stub accepts any.
	 */
	public AttributeModifier(UUID id, String name, double amount, int operation)
	{
		if (operation < 0 || operation > 2)
		{
			throw new IllegalArgumentException("Invalid operation " + operation);
		}
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	// Stand-in internal readers.

	public UUID getID()
	{
		return this.id;
	}

	public String getName()
	{
		return this.name;
	}

	public double getAmount()
	{
		return this.amount;
	}

	public int getOperation()
	{
		return this.operation;
	}

	public String toString()
	{
		return "AttributeModifier{amount=" + this.amount + ", operation=" + this.operation + ", name='" + this.name + "', id=" + this.id + "}";
	}
}
