package project.studio.manametalmod.instance_dungeon;

/**
 * A boss that belongs to an instance dungeon and may come in several variants, chosen by type.
 */
public interface IDungeonBoss
{
	/** The dungeon this boss belongs to, or null. */
	InstanceDungeonType getDungeonType();

	/** Switches the boss to one of its variants. */
	void setType(int type);
}
