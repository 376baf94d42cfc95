/*
 * A mount 1.2 wide and 1.4 tall; riding and removal come from MobVehicleM3.
 */
package project.studio.manametalmod.mob;

import net.minecraft.world.World;

/**
 * A mount: the Rabrel.
 */
public class MobRabrelVehicle extends MobVehicleM3
{
	public MobRabrelVehicle(World world)
	{
		super(world, 1.2F, 1.4F);
	}
}
