// Stand-in for the host's net.minecraft.item.Item: only what this mod calls, doing its plain work.
package net.minecraft.item;

public class Item
{
}
