package project.studio.manametalmod.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

/**
 * The kinds of arrow a bow shoots. Each arrow item registers itself under its kind, and a bow
 * looks through the player's inventory for any of them (MMM.getPlayerArrow).
 */
public enum ArrowType
{
	arrow;

	/**
	 * Empty until arrow items add themselves; until then isArrow is false for every item.
	 */
	public final List<Item> items = new ArrayList<Item>();

	public boolean isArrow(Item item)
	{
		return this.items.contains(item);
	}
}
