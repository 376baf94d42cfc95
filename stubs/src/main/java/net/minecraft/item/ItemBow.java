// Stand-in for the host's net.minecraft.item.ItemBow: only what this mod calls, doing its plain work.
package net.minecraft.item;

public class ItemBow extends Item
{
}
