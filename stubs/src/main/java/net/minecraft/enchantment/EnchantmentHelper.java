// Stand-in for the host's net.minecraft.enchantment.EnchantmentHelper: only what this mod calls, doing its plain work.
package net.minecraft.enchantment;

public class EnchantmentHelper
{
}
