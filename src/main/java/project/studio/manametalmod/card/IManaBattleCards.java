package project.studio.manametalmod.card;

import net.minecraft.item.ItemStack;

/**
 * An item that is a battle card: how much of the deck's size it takes.
 */
public interface IManaBattleCards {

	/**
	 * The size is asked per stack, so it may depend on the stack, not only the item.
	 */
	int getSize(ItemStack item);
}
