package project.studio.manametalmod.fashion;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A flying sword: a fashion item kept for its look.
 */
public class ItemFlySword extends ItemBaseLore
{
	public ItemFlySword()
	{
		super("ItemFlySword");
		// A stack holds at most one of this item.
		this.func_77625_d(1);
	}
}
