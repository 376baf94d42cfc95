package project.studio.manametalmod.battle;

import net.minecraft.item.ItemArmor;

import project.studio.manametalmod.utils.ToolCore;

/**
 * The legendary armour materials, one per beast; each full set has its bonus in ArmorEffect.
 */
public class LegendaryWeaponCore
{
	/**
	 * The four take identical numbers; only the name separates them, and with it their set
	 * bonuses.
	 */
	public static final ItemArmor.ArmorMaterial Bear = ToolCore.addArmorMaterial("LegendaryBear", 50, new int[] { 3, 8, 6, 3 }, 25, null);
	public static final ItemArmor.ArmorMaterial Falcon = ToolCore.addArmorMaterial("LegendaryFalcon", 50, new int[] { 3, 8, 6, 3 }, 25, null);
	public static final ItemArmor.ArmorMaterial Fox = ToolCore.addArmorMaterial("LegendaryFox", 50, new int[] { 3, 8, 6, 3 }, 25, null);
	public static final ItemArmor.ArmorMaterial Wolf = ToolCore.addArmorMaterial("LegendaryWolf", 50, new int[] { 3, 8, 6, 3 }, 25, null);
}
