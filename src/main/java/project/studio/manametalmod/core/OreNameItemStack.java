package project.studio.manametalmod.core;

import net.minecraft.item.ItemStack;

/**
 * A recipe input: a stack, and the ore dictionary name it stands for when the recipe asks for one.
 */
public class OreNameItemStack
{
	public final String oreName;
	public final ItemStack item;

	public OreNameItemStack(ItemStack item)
	{
		// A null oreName means the input is only this stack.
		this(null, item);
	}

	public OreNameItemStack(String oreName, ItemStack item)
	{
		this.oreName = oreName;
		this.item = item;
	}
}
