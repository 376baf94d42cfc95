package project.studio.manametalmod.core;

import net.minecraft.entity.Entity;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

/**
 * Moves an entity into another dimension without a portal: it arrives at the coordinates it
 * already has (set them before the transfer), at rest.
 */
public class TeleporterM3 extends Teleporter
{
	public TeleporterM3(WorldServer world)
	{
		super(world);
	}

	@Override
	public void func_77185_a(Entity entity, double x, double y, double z, float yaw)
	{
		// The given position and yaw are used, while pitch is kept.
		entity.func_70012_b(x, y, z, yaw, entity.field_70125_A);
		entity.field_70159_w = 0.0D;
		entity.field_70181_x = 0.0D;
		entity.field_70179_y = 0.0D;
		// Clearing motion and fall distance means no stored speed or fall damage carries into the
		// new dimension.
		entity.field_70143_R = 0.0F;
	}
}
