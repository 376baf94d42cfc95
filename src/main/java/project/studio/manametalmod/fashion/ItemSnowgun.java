package project.studio.manametalmod.fashion;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A snow cannon: a fashion item kept for its look.
 */
public class ItemSnowgun extends ItemBaseLore
{
	public ItemSnowgun()
	{
		super("ItemSnowgun");
		// A stack holds at most one of this item.
		this.func_77625_d(1);
	}
}
