package project.studio.manametalmod.items;

import net.minecraft.item.Item;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * A trophy a boss drops: EventMana hands its pickup to PickItem.pickTrophy.
 */
public class ItemTrophy extends Item
{
	public ItemTrophy(String name)
	{
		this.func_77655_b(name);
		this.func_111206_d(MMM.getIconTextureName(name));
		this.func_77637_a(ManaMetalMod.tab_create);
		// One trophy per stack.
		this.func_77625_d(1);
	}
}
