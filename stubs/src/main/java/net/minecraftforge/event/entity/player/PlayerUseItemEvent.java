// Stand-in for the host's net.minecraftforge.event.entity.player.PlayerUseItemEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event.entity.player;

public class PlayerUseItemEvent extends PlayerEvent
{
}
