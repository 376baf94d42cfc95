// Stand-in for the host's net.minecraftforge.client.event.GuiScreenEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.client.event;

import java.util.List;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/** Events of a shown screen. */
public class GuiScreenEvent extends Event
{
	/** The screen. */
	public final GuiScreen gui;

	public GuiScreenEvent(GuiScreen gui)
	{
		this.gui = gui;
	}

	/** The screen built its buttons. */
	public static class InitGuiEvent extends GuiScreenEvent
	{
		/** The screen's own button list; listeners may add to it. */
		public List<GuiButton> buttonList;

		public InitGuiEvent(GuiScreen gui, List<GuiButton> buttonList)
		{
			super(gui);
			this.buttonList = buttonList;
		}

		/** Posted after the screen's func_73866_w_. */
		public static class Post extends InitGuiEvent
		{
			public Post(GuiScreen gui, List<GuiButton> buttonList)
			{
				super(gui, buttonList);
			}
		}
	}

	/** The screen was drawn. */
	public static class DrawScreenEvent extends GuiScreenEvent
	{
		public final int mouseX;
		public final int mouseY;
		public final float renderPartialTicks;

		public DrawScreenEvent(GuiScreen gui, int mouseX, int mouseY, float renderPartialTicks)
		{
			super(gui);
			this.mouseX = mouseX;
			this.mouseY = mouseY;
			this.renderPartialTicks = renderPartialTicks;
		}

		/** Posted after the screen is drawn. */
		public static class Post extends DrawScreenEvent
		{
			public Post(GuiScreen gui, int mouseX, int mouseY, float renderPartialTicks)
			{
				super(gui, mouseX, mouseY, renderPartialTicks);
			}
		}
	}

	/** A button of the screen was pressed. */
	public static class ActionPerformedEvent extends GuiScreenEvent
	{
		public GuiButton button;
		public List<GuiButton> buttonList;

		public ActionPerformedEvent(GuiScreen gui, GuiButton button, List<GuiButton> buttonList)
		{
			super(gui);
			this.button = button;
			this.buttonList = buttonList;
		}

		/** Posted before the screen's action runs; cancel: the action does not run. */
		@Cancelable
		public static class Pre extends ActionPerformedEvent
		{
			public Pre(GuiScreen gui, GuiButton button, List<GuiButton> buttonList)
			{
				super(gui, button, buttonList);
			}
		}

		/** Posted after the screen's action ran, if the screen is still shown. */
		public static class Post extends ActionPerformedEvent
		{
			public Post(GuiScreen gui, GuiButton button, List<GuiButton> buttonList)
			{
				super(gui, button, buttonList);
			}
		}
	}
}
