// Stand-in for the host's net.minecraft.item.ItemArmor: only what this mod calls, doing its plain work.
package net.minecraft.item;

public class ItemArmor extends Item
{
}
