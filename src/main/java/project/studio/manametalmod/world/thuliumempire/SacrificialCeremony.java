package project.studio.manametalmod.world.thuliumempire;

/**
 * The sacrificial ceremonies a player can have gone through.
 */
public enum SacrificialCeremony {
	/**
	 * New ceremonies go after this one so its ordinal stays the same.
	 */
	Ancient;
}
