package project.studio.manametalmod.skyadventure;

import net.minecraft.item.ItemStack;

/**
 * An item a ship can be equipped with (the battle card inventory's equipment slots): it may give
 * its card when a Sky Adventure game starts or when the ships land on an island.
 */
public interface IBattleshipEquipment
{
	/**
	 * True when the item's card (getCard) is given as the game starts.
	 */
	boolean onStartCard(ItemStack item);

	/**
	 * True when the item's card is given on landing at an island.
	 */
	boolean onLandingCard(ItemStack item);

	SkyCard getCard(ItemStack item);
}
