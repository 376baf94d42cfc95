package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.MobDungeonBossBase;

/**
 * Astrid, boss of the Rose Garden. Her combat value falls as her arrows and runes hit players.
 */
public class BossAstrid extends MobDungeonBossBase
{
	public int combat = 100;

	public BossAstrid(World world)
	{
		// These two values go to MobDungeonBossBase.
		super(world, 5000F, 50F);
	}

	public void setCombat(int combat)
	{
		// combat never drops below 0, however large the loss.
		this.combat = Math.max(0, combat);
	}
}
