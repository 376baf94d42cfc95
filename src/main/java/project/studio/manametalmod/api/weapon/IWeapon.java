package project.studio.manametalmod.api.weapon;

import net.minecraft.item.Item.ToolMaterial;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.spell.SpellType;

/**
 * A weapon item of the mod: its attack, the kind of damage it does and what may be put on it.
 */
public interface IWeapon
{
	float getAttack();

	SpellType getSpellType();

	WeaponType getWeaponType();

	/**
	 * Takes the stack, so one item may report a different kind per stack.
	 */
	WeaponItemType getWeaponItemType(ItemStack item);

	/** Whether the fashion item may be applied to the weapon. */
	boolean canUseFashion(ItemStack weapon, ItemStack item);

	/** The level a player needs to use the weapon; none by default. */
	default int needLV(ItemStack item)
	{
		// Zero means a player of any level may use it.
		return 0;
	}

	/** The tool material the weapon is made of, null when it has none. */
	default ToolMaterial getToolMaterial(ItemStack item)
	{
		// Callers must handle null, the default for weapons made of no material.
		return null;
	}
}
