// Stand-in for the host's net.minecraft.client.renderer.RenderHelper: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer;

/** Lighting for drawn items; nothing is drawn, so it does nothing. */
public class RenderHelper
{
	/** Turns the item lighting on. */
	public static void func_74519_b()
	{
	}

	/** Turns the item lighting off. */
	public static void func_74518_a()
	{
	}
}
