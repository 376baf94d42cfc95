package project.studio.manametalmod.api;

import net.minecraft.entity.EntityLivingBase;

/**
 * An entity that reacts when a player near it dies.
 */
public interface IDeadEventEntity
{
	/**
	 * The entity's reaction to the death of the given entity.
	 */
	void playerDeadEffect(EntityLivingBase entity);
}
