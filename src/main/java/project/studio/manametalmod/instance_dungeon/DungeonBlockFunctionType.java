package project.studio.manametalmod.instance_dungeon;

/**
 * What a dungeon block (BlockDungeonItem) does when right-clicked; its tile keeps one.
 */
public enum DungeonBlockFunctionType
{
	/**
	 * Dungeon tiles save this as its ordinal, so new kinds go at the end.
	 */
	BossSummon, DungeonTeleport, Medical, InvalidMedical, UpTeleport, AtlantisCrystal, AtlantisCrystalEffect, ReSpawnPoint;
}
