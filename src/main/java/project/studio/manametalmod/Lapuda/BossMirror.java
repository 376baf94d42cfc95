package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.MobDungeonBossBase;

/**
 * The mirror boss of the Sky Tower.
 */
public class BossMirror extends MobDungeonBossBase
{
	public BossMirror(World world)
	{
		// These two values are the same as BossTime's.
		super(world, 3500F, 40F);
	}
}
