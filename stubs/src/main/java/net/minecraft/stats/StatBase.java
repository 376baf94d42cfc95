// Stand-in for the host's net.minecraft.stats.StatBase: only what this mod calls, doing its plain work.
package net.minecraft.stats;

/**
 * A statistic a player can earn.
 */
public class StatBase
{
}
