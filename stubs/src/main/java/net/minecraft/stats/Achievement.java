// Stand-in for the host's net.minecraft.stats.Achievement: only what this mod calls, doing its plain work.
package net.minecraft.stats;

/**
 * An achievement: a statistic earned once.
 */
public class Achievement extends StatBase
{
}
