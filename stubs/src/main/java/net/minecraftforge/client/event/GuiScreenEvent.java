// Stand-in for the host's net.minecraftforge.client.event.GuiScreenEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event
{
}
