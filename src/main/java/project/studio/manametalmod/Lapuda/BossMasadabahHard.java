package project.studio.manametalmod.Lapuda;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.instance_dungeon.MobDungeonBossBase;

/**
 * Masadabah's hard form, boss of the Rose Tall Tower.
 */
public class BossMasadabahHard extends MobDungeonBossBase
{
	public BossMasadabahHard(World world)
	{
		super(world, 4000F, 45F);
	}

	/** The players in range that are not in creative mode. */
	public static List<EntityPlayer> findPlayersNoCreate(Entity entity, int range)
	{
		// This only passes the call on to MMM, which also leaves out the entity itself; the int
		// range is widened to double.
		return MMM.findPlayersNoCreate(entity, range);
	}
}
