package project.studio.manametalmod.core;

/**
 * The items that raise a player's attributes when used.
 */
public enum AttributesItemType
{
	/**
	 * Each constant is one kind of item; OmniscienceFruit is the only one.
	 */
	OmniscienceFruit;
}
