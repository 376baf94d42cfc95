package project.studio.manametalmod.fashion;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A fish to hit with: a fashion item kept for its look.
 */
public class ItemFishSword extends ItemBaseLore
{
	public ItemFishSword()
	{
		super("ItemFishSword");
		// A stack holds at most one of this item.
		this.func_77625_d(1);
	}
}
