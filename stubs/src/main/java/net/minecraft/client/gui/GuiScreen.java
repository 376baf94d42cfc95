// Stand-in for the host's net.minecraft.client.gui.GuiScreen: only what this mod calls, doing its plain work.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * A screen: its buttons, size and client. Clicks press the button under the mouse and run the
 * screen's action, Escape closes it; drawing draws nothing.
 */
public class GuiScreen extends Gui
{
	/** Draws item stacks on screens. */
	protected static RenderItem field_146296_j = new RenderItem();
	/** The client showing the screen. */
	public Minecraft field_146297_k;
	/** Width in GUI units. */
	public int field_146294_l;
	/** Height in GUI units. */
	public int field_146295_m;
	/** The buttons, rebuilt by func_73866_w_. */
	protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
	/** The font of the client. */
	protected FontRenderer field_146289_q;

	/** Draws the screen; here it only tells the listeners of DrawScreenEvent.Post. */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Forge posts this event from the renderer around this method, not from it; here it is
		// posted only when this method runs, so an override that skips super skips it.
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(this, mouseX, mouseY, partialTicks));
	}

	/** A key was typed: Escape (key 1) closes the screen. */
	protected void func_73869_a(char typedChar, int keyCode)
	{
		if (keyCode == 1 && this.field_146297_k != null)
		{
			// Minecraft also gives the game its focus back after closing; this stub only closes
			// the screen.
			this.field_146297_k.func_147108_a(null);
		}
	}

	/**
	 * A mouse button was pressed: a left click on an enabled, visible button plays its sound and
	 * runs the screen's action for it, unless a listener cancels ActionPerformedEvent.Pre.
	 */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		if (mouseButton != 0)
		{
			return;
		}
		for (int i = 0; i < this.field_146292_n.size(); i++)
		{
			GuiButton button = this.field_146292_n.get(i);
			if (button.func_146116_c(this.field_146297_k, mouseX, mouseY))
			{
				GuiScreenEvent.ActionPerformedEvent.Pre pre = new GuiScreenEvent.ActionPerformedEvent.Pre(this, button, this.field_146292_n);
				if (MinecraftForge.EVENT_BUS.post(pre))
				{
					return;
				}
				button = pre.button;
				if (this.field_146297_k != null)
				{
					button.func_146113_a(this.field_146297_k.func_147118_V());
				}
				func_146284_a(button);
				if (this.field_146297_k == null || this.field_146297_k.field_71462_r == this)
				{
					MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(this, button, this.field_146292_n));
				}
				return;
			}
		}
	}

	/** A mouse button was released or the mouse moved. */
	protected void func_146286_b(int mouseX, int mouseY, int state)
	{
	}

	/** The screen's action for a pressed button. */
	protected void func_146284_a(GuiButton button)
	{
	}

	/**
	 * Shows the screen on the client at the size: the buttons are cleared and func_73866_w_ builds
	 * them again, then InitGuiEvent.Post is posted.
	 */
	public void func_146280_a(Minecraft mc, int width, int height)
	{
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		func_73866_w_();
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, this.field_146292_n));
	}

	/** Builds the buttons and fields; run each time the screen is shown. */
	public void func_73866_w_()
	{
	}

	/** Reads the mouse events; the stand-in has no input queue, so there is nothing to read. */
	public void func_146274_d()
	{
	}

	/** Called every client tick while the screen is shown. */
	public void func_73876_c()
	{
	}

	/** Called when the screen stops being shown. */
	public void func_146281_b()
	{
	}

	/** Draws the darkened background. */
	public void func_146276_q_()
	{
	}

	/** Whether the game pauses while the screen is shown. */
	public boolean func_73868_f()
	{
		return true;
	}

	/** Draws a tooltip of the lines at the mouse. */
	protected void drawHoveringText(List<String> textLines, int x, int y, FontRenderer font)
	{
	}
}
