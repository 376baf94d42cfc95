package project.studio.manametalmod.fashion;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A mysterious ice cream: a fashion item kept for its look.
 */
public class ItemMysteriousIcecream extends ItemBaseLore
{
	public ItemMysteriousIcecream()
	{
		super("ItemMysteriousIcecream");
		// A stack holds at most one of this item.
		this.func_77625_d(1);
	}
}
