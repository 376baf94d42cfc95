package project.studio.manametalmod.atlantis;

/**
 * The kinds of Omicron tower; the eternal tablet is healed by the magic objects around it.
 */
public enum OmicronTowerType
{
	/**
	 * Stored by ordinal in saved towers, so new kinds go after it.
	 */
	EternalTablet;
}
