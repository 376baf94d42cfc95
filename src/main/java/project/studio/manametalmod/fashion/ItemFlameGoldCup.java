package project.studio.manametalmod.fashion;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * The flame golden cup: a fashion item kept for its look.
 */
public class ItemFlameGoldCup extends ItemBaseLore
{
	public ItemFlameGoldCup()
	{
		super("ItemFlameGoldCup");
		// A stack holds at most one of this item.
		this.func_77625_d(1);
	}
}
