package project.studio.manametalmod.fashion;

import net.minecraft.item.ItemArmor;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * A fashion armour piece (type 0 helmet .. 3 boots): worn for its look, it gives no armour
 * (FashionCore.FashionsArmor).
 */
public class ItemToolArmorFashion extends ItemArmor
{
	public ItemToolArmorFashion(String name, int type, int renderIndex)
	{
		// ItemArmor takes the render index before the slot type, so the two swap order here.
		super(FashionCore.FashionsArmor, renderIndex, type);
		this.func_77655_b(name);
		this.func_111206_d(MMM.getIconTextureName(name));
		this.func_77637_a(ManaMetalMod.tab_Fashion);
	}
}
