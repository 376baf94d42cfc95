// Stand-in for the host's net.minecraft.item.ItemPickaxe: only what this mod calls, doing its plain work.
package net.minecraft.item;

public class ItemPickaxe extends Item
{
}
