package project.studio.manametalmod.fashion;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A toy gun that shoots snowballs: a fashion item kept for its look.
 */
public class ItemSnowballGun extends ItemBaseLore
{
	public ItemSnowballGun()
	{
		super("ItemSnowballGun");
		// A stack holds at most one of this item.
		this.func_77625_d(1);
	}
}
