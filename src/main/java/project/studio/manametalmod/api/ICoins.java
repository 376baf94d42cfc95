package project.studio.manametalmod.api;

import net.minecraft.item.ItemStack;

/**
 * A coin item: picked up, it turns into money.
 */
public interface ICoins
{
	/** The money one coin of the stack is worth. */
	long getMoney(ItemStack stack);
}
