package project.studio.manametalmod.fashion;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A water balloon: a fashion item kept for its look.
 */
public class ItemWaterball extends ItemBaseLore
{
	public ItemWaterball()
	{
		super("ItemWaterball");
		// A stack holds at most one of this item.
		this.func_77625_d(1);
	}
}
