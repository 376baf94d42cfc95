// Stand-in for the host's net.minecraftforge.event.entity.EntityEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event.entity;

import cpw.mods.fml.common.eventhandler.Event;

public class EntityEvent extends Event
{
}
