package project.studio.manametalmod.core;

import net.minecraft.item.ItemStack;

/**
 * A stack sold in a store, with its price.
 */
public class Icommodity
{
	public final ItemStack item;
	public final int price;

	public Icommodity(ItemStack item, int price)
	{
		this.item = item;
		// price is not checked: zero or a negative value passes as given. The stack is held as
		// passed.
		this.price = price;
	}
}
