package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.MobDungeonBossBase;

/**
 * The star dragon of the Sky Tower.
 */
public class BossStartDragon extends MobDungeonBossBase
{
	public BossStartDragon(World world)
	{
		// These two values go to MobDungeonBossBase.
		super(world, 2000F, 30F);
	}
}
