// Stand-in for the host's net.minecraft.entity.IRangedAttackMob: only what this mod calls, doing its plain work.
package net.minecraft.entity;

public interface IRangedAttackMob
{
}
