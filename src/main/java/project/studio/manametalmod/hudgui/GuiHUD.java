package project.studio.manametalmod.hudgui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.Gui;

/**
 * The mod's HUD state: whether the view is kept from following the mouse (a HUD screen open, or
 * a lock for some ticks), and a white flash over the whole screen that fades out.
 */
@SideOnly(Side.CLIENT)
public class GuiHUD extends Gui
{
	public static boolean isOpen = false;
	/** Ticks left during which the mouse does not turn the view. */
	public static int mouseLockTime = 0;
	/** Opacity of the flash, from 1 (full white) to 0 (none); it fades out in 20 ticks. */
	public static float flashalpha = 0F;

	/** Once a client tick. */
	public static void tick()
	{
		if (mouseLockTime > 0)
			mouseLockTime--;
		// Falls by 0.05 a tick, so from 1 it reaches 0 in 20 ticks; the max keeps it from going
		// negative.
		if (flashalpha > 0F)
			flashalpha = Math.max(0F, flashalpha - 0.05F);
	}

	/** Draws the flash over the screen of that size (GUI units). */
	public static void render(int width, int height)
	{
		// Alpha goes in the top byte over white: 0.5 gives 127, so the colour is 0x7FFFFFFF.
		if (flashalpha > 0F)
			func_73734_a(0, 0, width, height, (int) (flashalpha * 255F) << 24 | 0xFFFFFF);
	}
}
