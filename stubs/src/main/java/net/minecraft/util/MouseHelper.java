// Stand-in for the host's net.minecraft.util.MouseHelper: only what this mod calls, doing its plain work.
package net.minecraft.util;

import org.lwjgl.input.Mouse;

/** Holds the mouse movement since the last update; the mouse is read only when LWJGL's mouse exists. */
public class MouseHelper
{
	/** Horizontal movement since the last update. */
	public int field_74377_a;
	/** Vertical movement since the last update. */
	public int field_74375_b;

	/** Grabs the cursor and clears the pending movement. */
	public void func_74372_a()
	{
		if (Mouse.isCreated())
		{
			Mouse.setGrabbed(true);
		}
		this.field_74377_a = 0;
		this.field_74375_b = 0;
	}

	/** Releases the cursor. */
	public void func_74373_b()
	{
		if (Mouse.isCreated())
		{
			// Minecraft also recentres the cursor in the window on release; this stub does not.
			Mouse.setGrabbed(false);
		}
	}

	/** Reads the movement since the last call. */
	public void func_74374_c()
	{
		if (Mouse.isCreated())
		{
			this.field_74377_a = Mouse.getDX();
			this.field_74375_b = Mouse.getDY();
		}
		else
		{
			this.field_74377_a = 0;
			this.field_74375_b = 0;
		}
	}
}
