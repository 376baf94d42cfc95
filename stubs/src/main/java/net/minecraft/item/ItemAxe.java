// Stand-in for the host's net.minecraft.item.ItemAxe: only what this mod calls, doing its plain work.
package net.minecraft.item;

public class ItemAxe extends Item
{
}
