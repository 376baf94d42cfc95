package project.studio.manametalmod.items;

import net.minecraft.item.ItemFood;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/** A plain food of the mod: it heals and saturates by the given amounts. */
public class ItemFoodBase extends ItemFood
{
	public ItemFoodBase(String name, int heal, float saturation)
	{
		// The false means it is not wolf food. heal and saturation are passed on unchanged.
		super(heal, saturation, false);
		this.func_77655_b(name);
		this.func_111206_d(MMM.getMODID() + ":" + name);
		this.func_77637_a(ManaMetalMod.tab_Foods);
	}
}
