// Stand-in for the host's net.minecraft.entity.boss.IBossDisplayData: only what this mod calls, doing its plain work.
package net.minecraft.entity.boss;

/**
 * Empty here; Minecraft's declares health and name getters.
 */
public interface IBossDisplayData
{
}
