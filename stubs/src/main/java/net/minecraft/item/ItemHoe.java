// Stand-in for the host's net.minecraft.item.ItemHoe: only what this mod calls, doing its plain work.
package net.minecraft.item;

public class ItemHoe extends Item
{
}
