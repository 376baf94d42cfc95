package project.studio.manametalmod.undead_grave;

import net.minecraft.item.ItemArmor;

import project.studio.manametalmod.utils.ToolCore;

/**
 * The undead grave's armour materials: two for the warriors' sets and one for the mages' set;
 * each full set has its bonus in ArmorEffect.
 */
public class UndeadGraveCore
{
	/**
	 * The same numbers as ArmorM2, but a separate material, so the two warrior sets stay distinct.
	 */
	public static final ItemArmor.ArmorMaterial ArmorM1 = ToolCore.addArmorMaterial("UndeadGraveArmorM1", 40, new int[] { 3, 8, 6, 3 }, 20, null);
	public static final ItemArmor.ArmorMaterial ArmorM2 = ToolCore.addArmorMaterial("UndeadGraveArmorM2", 40, new int[] { 3, 8, 6, 3 }, 20, null);
	/**
	 * Fewer armour points than M1 and M2, but easier to enchant.
	 */
	public static final ItemArmor.ArmorMaterial ArmorM3 = ToolCore.addArmorMaterial("UndeadGraveArmorM3", 40, new int[] { 2, 6, 5, 2 }, 25, null);
}
