// Stand-in for the host's net.minecraft.item.ItemBlock: only what this mod calls, doing its plain work.
package net.minecraft.item;

public class ItemBlock extends Item
{
}
