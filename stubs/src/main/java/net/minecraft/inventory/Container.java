// Stand-in for the host's net.minecraft.inventory.Container: only what this mod calls, doing its plain work.
package net.minecraft.inventory;

public abstract class Container
{
}
