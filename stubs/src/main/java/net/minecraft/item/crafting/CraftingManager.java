// Stand-in for the host's net.minecraft.item.crafting.CraftingManager: only what this mod calls, doing its plain work.
package net.minecraft.item.crafting;

public class CraftingManager
{
}
