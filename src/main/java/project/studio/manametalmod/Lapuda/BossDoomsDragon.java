package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.MobDungeonBossBase;

/**
 * The doomsday dragon of the Black Castle.
 */
public class BossDoomsDragon extends MobDungeonBossBase
{
	public BossDoomsDragon(World world)
	{
		// The highest values of the Sky Tower and Black Castle dragons.
		super(world, 6000F, 60F);
	}
}
