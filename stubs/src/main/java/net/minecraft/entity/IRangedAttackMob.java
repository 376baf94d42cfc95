// Stand-in for the host's net.minecraft.entity.IRangedAttackMob: only what this mod calls, doing its plain work.
package net.minecraft.entity;

/** A mob that attacks from afar. */
public interface IRangedAttackMob
{
	/** Shoots at the target; the strength grows with the distance to it (0.1 to 1). */
	void func_82196_d(EntityLivingBase target, float strength);
}
