package project.studio.manametalmod.fashion;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A ribbon gun: a fashion item kept for its look.
 */
public class ItemRibbonsGun extends ItemBaseLore
{
	public ItemRibbonsGun()
	{
		super("ItemRibbonsGun");
		// A stack holds at most one of this item.
		this.func_77625_d(1);
	}
}
