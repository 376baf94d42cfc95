// Stand-in for the host's net.minecraftforge.client.event.GuiOpenEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class GuiOpenEvent extends Event
{
}
