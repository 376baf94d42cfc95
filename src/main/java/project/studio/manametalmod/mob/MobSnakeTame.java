package project.studio.manametalmod.mob;

import net.minecraft.world.World;

/**
 * A mount: the tamed snake.
 */
public class MobSnakeTame extends MobVehicleM3
{
	public MobSnakeTame(World world)
	{
		// Height 0.8, the lowest of the mounts; its width matches the deer's.
		super(world, 1.0F, 0.8F);
	}
}
