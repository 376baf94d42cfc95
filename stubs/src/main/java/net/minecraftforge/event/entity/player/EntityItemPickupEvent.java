// Stand-in for the host's net.minecraftforge.event.entity.player.EntityItemPickupEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event.entity.player;

public class EntityItemPickupEvent extends PlayerEvent
{
}
