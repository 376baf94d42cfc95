package project.studio.manametalmod.instance_dungeon;

/**
 * How hard an instance dungeon was opened; its bosses and mobs are called with it.
 */
public enum IDungeonDifficult
{
	/**
	 * Saved as ordinals by bosses and dungeon tiles; keep this order.
	 */
	EASY, NORMAL, HARD;
}
