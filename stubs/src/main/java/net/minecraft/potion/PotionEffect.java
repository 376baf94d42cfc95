// Stand-in for the host's net.minecraft.potion.PotionEffect: only what this mod calls, doing its plain work.
package net.minecraft.potion;

public class PotionEffect
{
}
