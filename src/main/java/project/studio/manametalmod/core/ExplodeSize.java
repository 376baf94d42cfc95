package project.studio.manametalmod.core;

/**
 * How big an explosion's effect is drawn.
 */
public enum ExplodeSize
{
	/**
	 * Listed smallest to largest, so ordinal order is size order.
	 */
	Small, Middle, Big, Huge;
}
