/*
 * A career weapon whose three type methods fix its kind as a dagger, its damage as physical melee
 * and its spell type as puncture. Name, attack and material go straight to ItemToolCareerWeapon.
 */
package project.studio.manametalmod.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.spell.SpellType;

/**
 * The Assassin's dagger.
 */
public class ItemToolDaggerBase extends ItemToolCareerWeapon
{
	public ItemToolDaggerBase(String name, double attack, Item.ToolMaterial material)
	{
		super(name, attack, material);
	}

	/**
	 * The stack is ignored, so every dagger stack reports the same kind.
	 */
	public WeaponItemType getWeaponItemType(ItemStack item)
	{
		return WeaponItemType.Dagger;
	}

	public WeaponType getWeaponType()
	{
		return WeaponType.PhysicalMelee;
	}

	public SpellType getSpellType()
	{
		return SpellType.Puncture;
	}
}
