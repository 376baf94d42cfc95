// Stand-in for the host's net.minecraft.client.gui.GuiButton: only what this mod calls, doing its plain work.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.ResourceLocation;

/** A button: its id, place, size, label and whether it is enabled and visible. */
public class GuiButton extends Gui
{
	/** Width in pixels. */
	public int field_146120_f;
	/** Height in pixels. */
	public int field_146121_g;
	/** Left edge. */
	public int field_146128_h;
	/** Top edge. */
	public int field_146129_i;
	/** Label. */
	public String field_146126_j;
	/** Id the screen's action tells buttons apart by. */
	public int field_146127_k;
	/** Whether it can be pressed. */
	public boolean field_146124_l = true;
	/** Whether it is shown. */
	public boolean field_146125_m = true;

	public GuiButton(int id, int x, int y, int width, int height, String text)
	{
		this.field_146127_k = id;
		this.field_146128_h = x;
		this.field_146129_i = y;
		this.field_146120_f = width;
		this.field_146121_g = height;
		this.field_146126_j = text;
	}

	/** Draws the button. */
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
	{
	}

	/** Whether a click at the point presses the button: enabled, visible and under the point. */
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
	{
		return this.field_146124_l && this.field_146125_m
				&& mouseX >= this.field_146128_h && mouseY >= this.field_146129_i
				&& mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
	}

	/** Plays the press sound. */
	public void func_146113_a(SoundHandler sound)
	{
		sound.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("gui.button.press"), 1.0F));
	}
}
