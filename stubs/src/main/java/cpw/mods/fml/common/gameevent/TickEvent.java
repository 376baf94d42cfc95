// Stand-in for the host's cpw.mods.fml.common.gameevent.TickEvent: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class TickEvent extends Event
{
}
