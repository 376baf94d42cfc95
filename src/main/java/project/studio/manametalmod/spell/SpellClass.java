package project.studio.manametalmod.spell;

/**
 * The specialisation a skill belongs to; every skill that sets none is special.
 */
public enum SpellClass
{
	/**
	 * This is the only constant, so no skill can have another class.
	 */
	special;
}
