package project.studio.manametalmod.produce.fishing;

import net.minecraft.entity.item.EntityBoat;
import net.minecraft.world.World;

/**
 * The mod's fishing boat: a boat, so riding it keeps the rider out of the water's chill.
 */
public class EntityBoatM3 extends EntityBoat {

	/**
	 * The one-World constructor lets saved boats be created again when a world loads.
	 */
	public EntityBoatM3(World world) {
		super(world);
	}
}
