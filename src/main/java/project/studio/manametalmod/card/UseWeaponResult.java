package project.studio.manametalmod.card;

/**
 * Whether a player may use the weapon in hand (MMM.playerCanUseWeapon): fail when the player's
 * level is below the weapon's.
 */
public enum UseWeaponResult {
	/**
	 * Two outcomes only: pass lets the weapon be used, fail refuses it.
	 */
	pass, fail;
}
