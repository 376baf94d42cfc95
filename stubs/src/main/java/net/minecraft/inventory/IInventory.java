// Stand-in for the host's net.minecraft.inventory.IInventory: only what this mod calls, doing its plain work.
package net.minecraft.inventory;

public interface IInventory
{
}
