package project.studio.manametalmod.api;

import net.minecraft.entity.EntityLivingBase;

/**
 * A boss that leaves once its players have died too often.
 */
public interface IDeadCountBoss
{
	/**
	 * Each method is given the boss, so one implementation can keep counts for many bosses.
	 */
	void addDeadCount(EntityLivingBase boss);

	int getDeadCount(EntityLivingBase boss);

	int getMaxDeadCount(EntityLivingBase boss);

	void deadEffect(EntityLivingBase boss);

	void clearBossAward(EntityLivingBase boss);
}
