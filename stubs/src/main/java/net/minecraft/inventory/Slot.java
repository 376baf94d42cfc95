// Stand-in for the host's net.minecraft.inventory.Slot: only what this mod calls, doing its plain work.
package net.minecraft.inventory;

public class Slot
{
}
