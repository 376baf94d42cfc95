package project.studio.manametalmod.core;

/**
 * The special forms a sickle may give the summons it calls.
 */
public enum SpecialSummonType
{
	/**
	 * No constants are declared, so values() returns an empty array.
	 */
	;
}
