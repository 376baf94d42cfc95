package project.studio.manametalmod.treasurehunt;

import net.minecraft.item.Item;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * A heavy treasure of the treasure hunt: tossed, it has a 1 in 2 chance of being lost (EventMana).
 */
public class ItemHeavyTreasure extends Item
{
	public ItemHeavyTreasure(String name)
	{
		this.func_77655_b(name);
		this.func_111206_d(MMM.getIconTextureName(name));
		this.func_77637_a(ManaMetalMod.tab_create);
		// Never stacks, so every heavy treasure is a stack of one.
		this.func_77625_d(1);
	}
}
