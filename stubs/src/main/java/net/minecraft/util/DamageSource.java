// Stand-in for the host's net.minecraft.util.DamageSource: only what this mod calls, doing its plain work.
package net.minecraft.util;

public class DamageSource
{
}
