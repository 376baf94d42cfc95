package project.studio.manametalmod.items;

import net.minecraft.item.Item;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * A special coin (not money): EventMana hands its pickup to PickItem.pickCoint with the coins.
 */
public class ItemCoinSpecial extends Item
{
	public ItemCoinSpecial(String name)
	{
		// Only the name, texture and tab are set here; nothing in this class marks it as a coin.
		this.func_77655_b(name);
		this.func_111206_d(MMM.getIconTextureName(name));
		this.func_77637_a(ManaMetalMod.tab_create);
	}
}
