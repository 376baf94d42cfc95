package project.studio.manametalmod.season;

/**
 * The seasons of the overworld, in the order they follow each other.
 */
public enum Season {
	/**
	 * getSeason picks by ordinal, so this order is the yearly cycle.
	 */
	spring, summer, autumn, winter;
}
