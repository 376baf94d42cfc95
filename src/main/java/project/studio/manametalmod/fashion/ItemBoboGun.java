package project.studio.manametalmod.fashion;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A toy bubble gun: a fashion item kept for its look.
 */
public class ItemBoboGun extends ItemBaseLore
{
	public ItemBoboGun()
	{
		super("ItemBoboGun");
		// A stack holds at most one of this item.
		this.func_77625_d(1);
	}
}
