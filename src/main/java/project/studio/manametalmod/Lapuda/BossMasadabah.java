package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.MobDungeonBossBase;

/**
 * Masadabah, boss of the Rose Tall Tower.
 */
public class BossMasadabah extends MobDungeonBossBase
{
	public BossMasadabah(World world)
	{
		// The lowest values of these bosses; the hard form uses 4000 and 45.
		super(world, 1500F, 25F);
	}
}
