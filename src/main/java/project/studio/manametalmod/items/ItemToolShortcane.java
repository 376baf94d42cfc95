/*
 * Defines the short cane career weapon, reported as a ShortCane that deals magic damage with
 * Animal spells.
 */
package project.studio.manametalmod.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.spell.SpellType;

/**
 * The Beast Trainer's short cane; its NBT isMelee picks the wolf it calls.
 */
public class ItemToolShortcane extends ItemToolCareerWeapon
{
	public ItemToolShortcane(String name, double attack, Item.ToolMaterial material)
	{
		super(name, attack, material);
	}

	/**
	 * The stack is not read here, so its isMelee tag has no effect on the reported item type.
	 */
	public WeaponItemType getWeaponItemType(ItemStack item)
	{
		return WeaponItemType.ShortCane;
	}

	public WeaponType getWeaponType()
	{
		return WeaponType.Magic;
	}

	public SpellType getSpellType()
	{
		return SpellType.Animal;
	}
}
