// Stand-in for the host's net.minecraft.item.ItemFood: only what this mod calls, doing its plain work.
package net.minecraft.item;

public class ItemFood extends Item
{
}
