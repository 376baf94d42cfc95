package project.studio.manametalmod.fashion;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A snowball that never melts: a fashion item kept for its look.
 */
public class ItemSnowBall extends ItemBaseLore
{
	public ItemSnowBall()
	{
		super("ItemSnowBall");
		// A stack holds at most one of this item.
		this.func_77625_d(1);
	}
}
