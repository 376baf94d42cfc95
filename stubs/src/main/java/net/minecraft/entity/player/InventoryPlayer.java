// Stand-in for the host's net.minecraft.entity.player.InventoryPlayer: only what this mod calls, doing its plain work.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;

public class InventoryPlayer implements IInventory
{
}
