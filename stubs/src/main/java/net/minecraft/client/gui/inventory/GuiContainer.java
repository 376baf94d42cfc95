// Stand-in for the host's net.minecraft.client.gui.inventory.GuiContainer: only what this mod calls, doing its plain work.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

/** A screen over a container, centred at its size (176x166 unless the subclass sets another). */
public abstract class GuiContainer extends GuiScreen
{
	/** Width of the screen's picture. */
	protected int field_146999_f = 176;
	/** Height of the screen's picture. */
	protected int field_147000_g = 166;
	/** The container shown. */
	public Container field_147002_h;
	/** Left edge, set by func_73866_w_. */
	protected int field_147003_i;
	/** Top edge, set by func_73866_w_. */
	protected int field_147009_r;

	public GuiContainer(Container container)
	{
		this.field_147002_h = container;
	}

	/** Centres the picture on the screen. */
	@Override
	public void func_73866_w_()
	{
		// Minecraft also makes this the player's open container here; this stub does not.
		super.func_73866_w_();
		this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
	}

	/** Draws the picture behind the slots. */
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
	}

	/** Draws the texts and icons in front of the slots. */
	protected void func_146979_b(int mouseX, int mouseY)
	{
	}

	@Override
	public boolean func_73868_f()
	{
		return false;
	}
}
