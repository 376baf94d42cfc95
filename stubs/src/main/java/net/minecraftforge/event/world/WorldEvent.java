// Stand-in for the host's net.minecraftforge.event.world.WorldEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Event;

public class WorldEvent extends Event
{
}
