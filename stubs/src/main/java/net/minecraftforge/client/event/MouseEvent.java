// Stand-in for the host's net.minecraftforge.client.event.MouseEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

/** Posted on MinecraftForge.EVENT_BUS for each mouse input the client reads in a tick. */
public class MouseEvent extends Event
{
	/** Whether a button went down (false: it went up, or the mouse only moved). */
	public final boolean buttonstate;

	/**
	 * Cancelable in Forge, not in this stub.
	 */
	public MouseEvent(boolean buttonstate)
	{
		this.buttonstate = buttonstate;
	}
}
