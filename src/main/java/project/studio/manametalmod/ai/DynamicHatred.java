package project.studio.manametalmod.ai;

import net.minecraft.entity.EntityLivingBase;

/**
 * A mob whose target follows who provokes it: a taunt makes it attack the taunter for a while.
 */
public interface DynamicHatred
{
	/** Makes the mob attack taunter for time ticks. */
	void onRidicule(EntityLivingBase taunter, int time);
}
