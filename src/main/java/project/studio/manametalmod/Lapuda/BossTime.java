package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.MobDungeonBossBase;

/**
 * The time boss of the Sky Tower.
 */
public class BossTime extends MobDungeonBossBase
{
	public BossTime(World world)
	{
		// These two values are the same as BossMirror's.
		super(world, 3500F, 40F);
	}
}
