package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.MobDungeonBossBase;

/**
 * The blood dragon of the Sky Tower.
 */
public class BossBloodDragon extends MobDungeonBossBase
{
	public BossBloodDragon(World world)
	{
		// These two values go to MobDungeonBossBase.
		super(world, 3000F, 40F);
	}
}
