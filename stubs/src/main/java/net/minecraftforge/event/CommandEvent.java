// Stand-in for the host's net.minecraftforge.event.CommandEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event;

import cpw.mods.fml.common.eventhandler.Event;

public class CommandEvent extends Event
{
}
