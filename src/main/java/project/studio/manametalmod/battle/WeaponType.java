package project.studio.manametalmod.battle;

import project.studio.manametalmod.MMM;

/**
 * How an attack is delivered: AttackType.getDamage marks Magic as magic damage and PhysicalRange
 * as a projectile.
 */
public enum WeaponType
{
	PhysicalMelee, PhysicalRange, Magic;

	public String getTranslationName()
	{
		// Returns the translated text itself, unlike AntiquitiesType, which returns the key.
		return MMM.getTranslateText("WeaponType." + this.toString());
	}
}
