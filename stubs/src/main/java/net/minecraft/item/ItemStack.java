// Stand-in for the host's net.minecraft.item.ItemStack: only what this mod calls, doing its plain work.
package net.minecraft.item;

public final class ItemStack
{
}
