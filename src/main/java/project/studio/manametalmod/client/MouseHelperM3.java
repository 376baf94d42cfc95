/*
 * Mouse helper that grabs and releases the cursor and reports movement deltas. It reports zero
 * movement while GuiHUD is open or its mouse lock timer is running.
 */
package project.studio.manametalmod.client;

import net.minecraft.util.MouseHelper;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;

import project.studio.manametalmod.hudgui.GuiHUD;

public class MouseHelperM3 extends MouseHelper
{
	@Override
	public void func_74372_a()
    {
		// Setting the fml.noGrab system property to true leaves the cursor free and the deltas
		// untouched.
		if (Boolean.parseBoolean(System.getProperty("fml.noGrab", "false")))
		{
			return;
		}
        Mouse.setGrabbed(true);
        this.field_74377_a = 0;
        this.field_74375_b = 0;
    }

    /**
     * Ungrabs the mouse cursor so it can move around and interact with the screen
     */
    @Override
	public void func_74373_b()
    {
    	// Centres the cursor before releasing it, so it reappears in the middle of the window.
    	Mouse.setCursorPosition(Display.getWidth()/2, Display.getHeight()/2);
        Mouse.setGrabbed(false);
    }

    /**
     * Updates the mouse cursor
     */
    @Override
	public void func_74374_c()
    {
    	if(GuiHUD.isOpen || GuiHUD.mouseLockTime>0)
    	{
    		this.field_74377_a = 0;
            this.field_74375_b = 0;
    		// Reading the LWJGL deltas here discards the movement gathered while locked, so the
    		// view does not jump once the lock ends.
    		Mouse.getDX();
    		Mouse.getDY();
    	}
    	else
    	{
    		this.field_74377_a = Mouse.getDX();
            this.field_74375_b = Mouse.getDY();
    	}
    }
}
