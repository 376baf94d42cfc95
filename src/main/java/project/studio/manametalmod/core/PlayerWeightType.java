package project.studio.manametalmod.core;

/**
 * How heavily a player is loaded. Saved by ordinal: append only.
 */
public enum PlayerWeightType
{
	/**
	 * None must stay first: it is saved as ordinal 0.
	 */
	None;
}
