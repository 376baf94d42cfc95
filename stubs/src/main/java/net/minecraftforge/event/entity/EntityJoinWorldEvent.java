// Stand-in for the host's net.minecraftforge.event.entity.EntityJoinWorldEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event.entity;

public class EntityJoinWorldEvent extends EntityEvent
{
}
