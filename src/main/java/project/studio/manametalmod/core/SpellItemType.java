package project.studio.manametalmod.core;

import net.minecraft.item.Item;

/**
 * The items a spell may use up when cast, besides mana (see MMM.removePlayerManaAndItems).
 */
public enum SpellItemType
{
	/**
	 * With no constants declared, values() is empty and the constructor never runs.
	 */
	;

	public final Item item;

	SpellItemType(Item item)
	{
		this.item = item;
	}
}
