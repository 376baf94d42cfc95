package project.studio.manametalmod.fashion;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A seaweed bandage: a fashion item kept for its look.
 */
public class ItemSeaweedBandage extends ItemBaseLore
{
	public ItemSeaweedBandage()
	{
		super("ItemSeaweedBandage");
		// A stack holds at most one of this item.
		this.func_77625_d(1);
	}
}
