package project.studio.manametalmod.fashion;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A mysterious clock: a fashion item kept for its look.
 */
public class ItemMysteriousClock extends ItemBaseLore
{
	public ItemMysteriousClock()
	{
		super("ItemMysteriousClock");
		// A stack holds at most one of this item.
		this.func_77625_d(1);
	}
}
