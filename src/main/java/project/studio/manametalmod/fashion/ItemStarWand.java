package project.studio.manametalmod.fashion;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A star wand: a fashion item kept for its look.
 */
public class ItemStarWand extends ItemBaseLore
{
	public ItemStarWand()
	{
		super("ItemStarWand");
		// A stack holds at most one of this item.
		this.func_77625_d(1);
	}
}
