// Stand-in for the host's net.minecraft.client.gui.Gui: only what this mod calls, doing its plain work.
package net.minecraft.client.gui;

/** Base of the screens and widgets: the drawing helpers, which draw nothing here. */
public class Gui
{
	/** The depth the drawing helpers draw at. */
	protected float field_73735_i;

	/** Fills a rectangle with an ARGB colour. */
	public static void func_73734_a(int left, int top, int right, int bottom, int color)
	{
	}

	/** Draws a part of the bound texture. */
	public void func_73729_b(int x, int y, int u, int v, int width, int height)
	{
	}

	/** Draws a text centred on x. */
	public void func_73732_a(FontRenderer font, String text, int x, int y, int color)
	{
	}
}
