package project.studio.manametalmod.core;

import net.minecraft.item.ItemStack;

/**
 * A reward: a stack and how many of it are given.
 */
public class RewardItemStack
{
	public final ItemStack item;
	/**
	 * Kept apart from the stack itself; both fields are final.
	 */
	public final int count;

	public RewardItemStack(ItemStack item, int count)
	{
		this.item = item;
		this.count = count;
	}
}
