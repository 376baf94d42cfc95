// Stand-in for the host's net.minecraft.entity.IProjectile: only what this mod calls, doing its plain work.
package net.minecraft.entity;

/** Something that can be shot in a direction. */
public interface IProjectile
{
	/** Sends it along the direction at the speed, spread by the inaccuracy. */
	void func_70186_c(double x, double y, double z, float speed, float inaccuracy);
}
