/*
 * Defines the fan career weapon, reported as a Fan that deals magic damage with Cruse spells, and
 * the charms a fan can lay, each tied to a fixed amount of soul power.
 */
package project.studio.manametalmod.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.spell.SpellType;

/**
 * The Curseman's fan.
 */
public class ItemToolFan extends ItemToolCareerWeapon
{
	/** The charms a fan lays, with the soul power a released charm gives. */
	public static enum FanCharmType
	{
		/**
		 * Dark and Earth give the most power (6) and Magic the least (3); other code reads them
		 * only through getMagicCount.
		 */
		Fire(5), Ice(5), Light(4), Dark(6), Earth(6), Magic(3);

		private final int magicCount;

		FanCharmType(int magicCount)
		{
			this.magicCount = magicCount;
		}

		public int getMagicCount()
		{
			return magicCount;
		}
	}

	public ItemToolFan(String name, double attack, Item.ToolMaterial material)
	{
		super(name, attack, material);
	}

	public WeaponItemType getWeaponItemType(ItemStack item)
	{
		return WeaponItemType.Fan;
	}

	public WeaponType getWeaponType()
	{
		return WeaponType.Magic;
	}

	public SpellType getSpellType()
	{
		return SpellType.Cruse;
	}
}
