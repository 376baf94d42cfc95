// Stand-in for the host's net.minecraft.client.gui.ScaledResolution: only what this mod calls, doing its plain work.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/**
 * The window size in GUI units: the window is divided by the largest whole scale that still
 * leaves at least 320x240 units (854x480 gives scale 2, 427x240).
 */
public class ScaledResolution
{
	private final int scaledWidth;
	private final int scaledHeight;

	public ScaledResolution(Minecraft mc, int width, int height)
	{
		// Unlike Minecraft, this ignores the GUI scale setting.
		int scale = 1;
		while (width / (scale + 1) >= 320 && height / (scale + 1) >= 240)
		{
			scale++;
		}
		this.scaledWidth = (int) Math.ceil((double) width / scale);
		this.scaledHeight = (int) Math.ceil((double) height / scale);
	}

	/** Width in GUI units. */
	public int func_78326_a()
	{
		return scaledWidth;
	}

	/** Height in GUI units. */
	public int func_78328_b()
	{
		return scaledHeight;
	}
}
