package project.studio.manametalmod.items;

import net.minecraft.item.Item;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * A backpack: one to a stack, its items kept in its tag as the list "Items". Crafting with a
 * backpack gives its items back (EventMana.getBackItemForPlayer).
 */
public class ItemToolBackpackBase extends Item
{
	public ItemToolBackpackBase(String name)
	{
		this.func_77655_b(name);
		this.func_111206_d(MMM.getIconTextureName(name));
		this.func_77637_a(ManaMetalMod.tab_create);
		// One to a stack, so each backpack keeps its own "Items" list.
		this.func_77625_d(1);
	}
}
