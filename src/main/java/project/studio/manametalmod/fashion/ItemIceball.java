package project.studio.manametalmod.fashion;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * An ice ball: a fashion item kept for its look.
 */
public class ItemIceball extends ItemBaseLore
{
	public ItemIceball()
	{
		super("ItemIceball");
		// A stack holds at most one of this item.
		this.func_77625_d(1);
	}
}
