package project.studio.manametalmod.client;

import java.util.Arrays;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;

/**
 * A container screen with the helpers of GuiScreenBase: positions given to them are inside the
 * screen, from its top left corner (field_147003_i, field_147009_r).
 */
public abstract class GuiContainerBase extends GuiContainer
{
	public GuiContainerBase(Container container)
	{
		super(container);
	}

	/** Whether the mouse is inside the box at x, y of width by height. */
	public boolean isMouseBox(int mouseX, int mouseY, int x, int y, int width, int height)
	{
		// Mouse positions are in screen space; subtracting the screen's corner makes them match x
		// and y.
		int mx = mouseX - this.field_147003_i;
		int my = mouseY - this.field_147009_r;
		// Right and bottom edges are outside: a box at 0 of width 16 covers 0 to 15.
		return mx >= x && mx < x + width && my >= y && my < y + height;
	}

	/** Draws the text centred in the width at x, y, cut to fit. */
	public void drawStringSuper(String text, int x, int y, int width, int color)
	{
		String fitted = text;
		// Cuts one character at a time from the end; at least one is kept even if still too wide.
		while (fitted.length() > 1 && this.field_146289_q.func_78256_a(fitted) > width)
			fitted = fitted.substring(0, fitted.length() - 1);
		// Example: width 100 and fitted text 60 wide starts at x + 20.
		this.field_146289_q.func_78276_b(fitted, x + (width - this.field_146289_q.func_78256_a(fitted)) / 2, y, color);
	}

	/** Shows the lines as a tooltip at the mouse. */
	protected void RenderTooltip(int x, int y, String[] tooltip)
	{
		this.drawHoveringText(Arrays.asList(tooltip), x, y, this.field_146289_q);
	}
}
