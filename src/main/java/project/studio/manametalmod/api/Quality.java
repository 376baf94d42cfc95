package project.studio.manametalmod.api;

/**
 * The quality of a tool, lowest first.
 */
public enum Quality
{
	/**
	 * Declared lowest first, so comparing ordinals orders qualities from Rare up to Epic.
	 */
	Rare, Sophisticated, VeryRare, Excellent, Epic;
}
