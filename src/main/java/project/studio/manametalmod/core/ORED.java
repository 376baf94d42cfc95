package project.studio.manametalmod.core;

/**
 * Ore dictionary names the mod's recipes ask for; toString() gives the name.
 */
public enum ORED
{
	/**
	 * The constant's name is the ore name, so renaming it changes what recipes match.
	 */
	logWood
}
