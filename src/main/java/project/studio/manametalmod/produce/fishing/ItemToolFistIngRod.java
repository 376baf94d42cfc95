package project.studio.manametalmod.produce.fishing;

import net.minecraft.item.Item;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * A fishing rod that keeps its catch in its tag as the list "Items"; crafting with it gives the
 * catch back (EventMana.getFishItemForPlayer).
 */
public class ItemToolFistIngRod extends Item
{
	public ItemToolFistIngRod(String name)
	{
		this.func_77655_b(name);
		this.func_111206_d(MMM.getIconTextureName(name));
		this.func_77637_a(ManaMetalMod.tab_create);
		// One rod per stack, since each stack's own tag holds its catch.
		this.func_77625_d(1);
	}
}
