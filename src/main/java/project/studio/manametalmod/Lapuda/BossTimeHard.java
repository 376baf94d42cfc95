package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.MobDungeonBossBase;

/**
 * The time boss's true form, boss of the Trial Tower.
 */
public class BossTimeHard extends MobDungeonBossBase
{
	/** The boss's hourglass while it has one: each player its time fire burns costs it a point. */
	public Hourglass hourglass = null;

	/** The time left in an hourglass. */
	public static class Hourglass
	{
		/**
		 * Only removeHealth is bounded; a value set directly is not checked.
		 */
		public int health;

		public Hourglass(int health)
		{
			this.health = health;
		}

		public void removeHealth(int amount)
		{
			// Health stops at 0. A negative amount raises it.
			this.health = Math.max(0, this.health - amount);
		}
	}

	public BossTimeHard(World world)
	{
		// The highest values of all these bosses.
		super(world, 7000F, 65F);
	}
}
