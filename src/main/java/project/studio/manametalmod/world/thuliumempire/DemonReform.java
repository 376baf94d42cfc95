package project.studio.manametalmod.world.thuliumempire;

/**
 * The demon reforms a player can take on.
 */
public enum DemonReform {
	/**
	 * New reforms go after this one so its ordinal stays the same.
	 */
	DemonClaw;
}
