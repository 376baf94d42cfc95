// Stand-in for the host's net.minecraftforge.event.entity.minecart.MinecartInteractEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event.entity.minecart;

public class MinecartInteractEvent extends MinecartEvent
{
}
