// Stand-in for the host's net.minecraft.entity.IProjectile: only what this mod calls, doing its plain work.
package net.minecraft.entity;

public interface IProjectile
{
}
