package project.studio.manametalmod.spell;

import project.studio.manametalmod.MMM;

/**
 * The kind of effect a hit carries; its name is also the damage source's name.
 */
public enum SpellType
{
	/**
	 * Renaming a constant changes both its translation key "SpellType.<name>" and the damage
	 * source's name.
	 */
	Base, Puncture, Hacking, Energy, Explosion, Cruse, Pure, Holy, Shock, Laser, Destroy, Absorb, Neutralize, Animal,
	Rainbow, FireDamage, IceDamage, ThunderDamage;

	public String getTranslationName()
	{
		return MMM.getTranslateText("SpellType." + this.toString());
	}
}
