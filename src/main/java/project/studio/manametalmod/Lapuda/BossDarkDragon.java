package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.MobDungeonBossBase;

/**
 * The dark dragon of the Sky Tower.
 */
public class BossDarkDragon extends MobDungeonBossBase
{
	public BossDarkDragon(World world)
	{
		// These two values are the same as BossPhoenix's.
		super(world, 2500F, 35F);
	}
}
