package project.studio.manametalmod.mob;

import net.minecraft.world.World;

/**
 * A mount: the tamed Doomsday Dragon.
 */
public class MobDoomsdayDragonTame extends MobVehicleM3
{
	public MobDoomsdayDragonTame(World world)
	{
		// Width 2 and height 2 make this the largest of the mounts here.
		super(world, 2.0F, 2.0F);
	}
}
