package project.studio.manametalmod.fashion;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A training dummy's token: a fashion item kept for its look.
 */
public class ItemCombatTest extends ItemBaseLore
{
	public ItemCombatTest()
	{
		super("ItemCombatTest");
		// A stack holds at most one of this item.
		this.func_77625_d(1);
	}
}
