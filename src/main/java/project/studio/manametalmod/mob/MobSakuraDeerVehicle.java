package project.studio.manametalmod.mob;

import net.minecraft.world.World;

/**
 * A mount: the sakura deer.
 */
public class MobSakuraDeerVehicle extends MobVehicleM3
{
	public MobSakuraDeerVehicle(World world)
	{
		// Width 1.0 and height 1.6: the tallest mount after the dragon.
		super(world, 1.0F, 1.6F);
	}
}
