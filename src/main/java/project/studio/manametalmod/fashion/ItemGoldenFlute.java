package project.studio.manametalmod.fashion;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A golden flute: a fashion item kept for its look.
 */
public class ItemGoldenFlute extends ItemBaseLore
{
	public ItemGoldenFlute()
	{
		super("ItemGoldenFlute");
		// A stack holds at most one of this item.
		this.func_77625_d(1);
	}
}
