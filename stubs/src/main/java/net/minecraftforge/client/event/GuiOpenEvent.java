// Stand-in for the host's net.minecraftforge.client.event.GuiOpenEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.gui.GuiScreen;

/** Posted before a screen is shown (gui null: the screen is closed). Cancel: nothing changes; gui may be replaced. */
@Cancelable
public class GuiOpenEvent extends Event
{
	public GuiScreen gui;

	public GuiOpenEvent(GuiScreen gui)
	{
		this.gui = gui;
	}
}
