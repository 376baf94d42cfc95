package project.studio.manametalmod.instance_dungeon;

/**
 * A door block of a dungeon: mounts may not be ridden right beside it.
 */
public interface IDungeonDoor
{
}
