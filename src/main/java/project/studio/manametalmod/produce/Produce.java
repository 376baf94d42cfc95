package project.studio.manametalmod.produce;

/**
 * The life skills a player levels up. Player data keeps a level for each, by ordinal.
 */
public enum Produce
{
	/**
	 * New skills go at the end so saved levels stay on their skill.
	 */
	Farmer, Fishing, Mining, Beekeeping;
}
