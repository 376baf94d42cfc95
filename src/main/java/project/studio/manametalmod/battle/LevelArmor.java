package project.studio.manametalmod.battle;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

/**
 * An armour set with four levels: each piece is one ItemToolArmorLevel whose damage value 0 to 3
 * is its level, and ArmorMaterials[level] the material (and so the set bonus) of that level.
 */
public class LevelArmor
{
	/**
	 * Indexed by the piece's damage value, so it needs four entries, levels 0 to 3.
	 */
	public final ItemArmor.ArmorMaterial[] ArmorMaterials;
	public Item helmet;
	public Item ChestPlate;
	public Item Legs;
	public Item Boots;

	public LevelArmor(ItemArmor.ArmorMaterial[] materials)
	{
		// The array is kept as given, not copied.
		this.ArmorMaterials = materials;
	}
}
