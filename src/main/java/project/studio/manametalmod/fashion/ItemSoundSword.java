package project.studio.manametalmod.fashion;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A sword that sings: a fashion item kept for its look.
 */
public class ItemSoundSword extends ItemBaseLore
{
	public ItemSoundSword()
	{
		super("ItemSoundSword");
		// A stack holds at most one of this item.
		this.func_77625_d(1);
	}
}
