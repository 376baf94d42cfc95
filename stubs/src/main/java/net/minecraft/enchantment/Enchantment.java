// Stand-in for the host's net.minecraft.enchantment.Enchantment: only what this mod calls, doing its plain work.
package net.minecraft.enchantment;

public class Enchantment
{
}
