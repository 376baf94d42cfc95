package project.studio.manametalmod.fashion;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A piece of ice that never melts: a fashion item kept for its look.
 */
public class ItemForeverIce extends ItemBaseLore
{
	public ItemForeverIce()
	{
		super("ItemForeverIce");
		// A stack holds at most one of this item.
		this.func_77625_d(1);
	}
}
