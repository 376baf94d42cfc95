// Stand-in for the host's net.minecraft.item.ItemSpade: only what this mod calls, doing its plain work.
package net.minecraft.item;

public class ItemSpade extends Item
{
}
