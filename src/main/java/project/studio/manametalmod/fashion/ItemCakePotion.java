package project.studio.manametalmod.fashion;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A cake potion: a fashion item kept for its look.
 */
public class ItemCakePotion extends ItemBaseLore
{
	public ItemCakePotion()
	{
		super("ItemCakePotion");
		// A stack holds at most one of this item.
		this.func_77625_d(1);
	}
}
