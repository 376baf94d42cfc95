package project.studio.manametalmod.fashion;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A potion of zombie looks: a fashion item kept for its look.
 */
public class ItemZombiePotion extends ItemBaseLore
{
	public ItemZombiePotion()
	{
		super("ItemZombiePotion");
		// A stack holds at most one of this item.
		this.func_77625_d(1);
	}
}
