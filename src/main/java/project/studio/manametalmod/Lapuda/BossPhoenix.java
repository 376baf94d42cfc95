package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.MobDungeonBossBase;

/**
 * The phoenix of the Sky Tower.
 */
public class BossPhoenix extends MobDungeonBossBase
{
	public BossPhoenix(World world)
	{
		// These two values are the same as BossDarkDragon's.
		super(world, 2500F, 35F);
	}
}
