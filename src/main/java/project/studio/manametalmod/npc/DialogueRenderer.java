package project.studio.manametalmod.npc;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;

/**
 * Types a line of dialogue out on the chat screen, two characters a tick, wrapped to its width.
 * The screen's answer buttons stay disabled until the whole line is shown.
 */
public class DialogueRenderer
{
	public static final int CHARS_PER_TICK = 2;

	public final FontRenderer font;
	public final GuiNpcChatEntity gui;
	public final int x;
	public final int y;
	public final int width;
	public String text = "";
	/** How many characters of the text are shown. */
	public int shown = 0;

	public DialogueRenderer(FontRenderer font, GuiNpcChatEntity gui, int x, int y, int width)
	{
		this.font = font;
		this.gui = gui;
		this.x = x;
		this.y = y;
		this.width = width;
	}

	public void setNewText(String text)
	{
		// Null becomes "", which counts as finished at once.
		this.text = text == null ? "" : text;
		this.shown = 0;
	}

	public boolean isFinished()
	{
		return this.shown >= this.text.length();
	}

	/** Once a tick: shows more of the text; once all of it is shown, the shown buttons work. */
	public void update()
	{
		if (!isFinished())
		{
			// Clamped to the length: a 5-character line shows 2, 4, then 5.
			this.shown = Math.min(this.text.length(), this.shown + CHARS_PER_TICK);
		}
		// Checked again in the same call, so the buttons are enabled on the tick the last
		// characters appear, and on every tick after.
		if (isFinished())
		{
			enable(this.gui.ButtonOK1);
			enable(this.gui.ButtonOK2);
		}
	}

	private static void enable(GuiButton button)
	{
		// Hidden buttons stay disabled, so on a Normal line the unused choice cannot be pressed.
		if (button != null && button.field_146125_m)
		{
			button.field_146124_l = true;
		}
	}

	public void renderDialogue()
	{
		// Clamped again in case shown ran past a shorter text.
		this.font.func_78279_b(this.text.substring(0, Math.min(this.shown, this.text.length())), this.x, this.y, this.width, 0xFFFFFF);
	}
}
