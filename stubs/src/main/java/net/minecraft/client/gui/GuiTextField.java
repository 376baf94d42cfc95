// Stand-in for the host's net.minecraft.client.gui.GuiTextField: only what this mod calls, doing its plain work.
package net.minecraft.client.gui;

/**
 * A one-line text field: its text, cursor, length limit, focus and colours. A click focuses it
 * (or takes the focus away) and places the cursor; typing edits the text at the cursor.
 */
public class GuiTextField extends Gui
{
	private final FontRenderer font;
	private final int xPosition;
	private final int yPosition;
	private final int width;
	private final int height;
	private String text = "";
	private int maxStringLength = 32;
	private int cursorPosition;
	private int cursorCounter;
	private boolean enableBackgroundDrawing = true;
	private boolean isFocused;
	private boolean isEnabled = true;
	private int enabledColor = 14737632;
	private int disabledColor = 7368816;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height)
	{
		this.font = font;
		this.xPosition = x;
		this.yPosition = y;
		this.width = width;
		this.height = height;
	}

	/** Counts a tick, for the cursor's blinking. */
	public void func_146178_a()
	{
		this.cursorCounter++;
	}

	/** The text. */
	public String func_146179_b()
	{
		return text;
	}

	/** Sets the text, cut to the length limit; the cursor goes to its end. */
	public void func_146180_a(String newText)
	{
		String value = newText == null ? "" : newText;
		this.text = value.length() > maxStringLength ? value.substring(0, maxStringLength) : value;
		this.cursorPosition = this.text.length();
	}

	/** Sets the length limit, cutting the text if it is longer. */
	public void func_146203_f(int length)
	{
		this.maxStringLength = length;
		if (text.length() > length)
		{
			text = text.substring(0, length);
			cursorPosition = Math.min(cursorPosition, text.length());
		}
	}

	/** Sets the colour of the text while enabled. */
	public void func_146193_g(int color)
	{
		this.enabledColor = color;
	}

	/** Sets the colour of the text while disabled. */
	public void func_146204_h(int color)
	{
		this.disabledColor = color;
	}

	/** Sets whether the field draws its own background and border. */
	public void func_146185_a(boolean enabled)
	{
		this.enableBackgroundDrawing = enabled;
	}

	/** Sets whether typing may edit the text. */
	public void func_146184_c(boolean enabled)
	{
		this.isEnabled = enabled;
	}

	/** Gives or takes the focus. */
	public void func_146195_b(boolean focused)
	{
		if (focused && !this.isFocused)
		{
			this.cursorCounter = 0;
		}
		this.isFocused = focused;
	}

	/** Whether the field has the focus. */
	public boolean func_146206_l()
	{
		return isFocused;
	}

	/** A click focuses the field when inside it and takes the focus away when outside; a left click inside places the cursor. */
	public void func_146192_a(int mouseX, int mouseY, int mouseButton)
	{
		boolean inside = mouseX >= xPosition && mouseX < xPosition + width && mouseY >= yPosition && mouseY < yPosition + height;
		func_146195_b(inside);
		if (isFocused && mouseButton == 0)
		{
			// Minecraft counts from the scrolled start of the text; this stub has no scrolling and
			// counts from the first character.
			int offset = mouseX - xPosition - (enableBackgroundDrawing ? 4 : 0);
			int position = 0;
			while (position < text.length() && textWidth(text.substring(0, position + 1)) <= offset)
			{
				position++;
			}
			cursorPosition = position;
		}
	}

	/**
	 * A key typed while focused: Backspace, Delete, Left, Right, Home and End move or delete, a
	 * printable character is inserted at the cursor. Returns whether the field used the key; a
	 * field that is not focused uses none, a disabled one edits nothing.
	 */
	public boolean func_146201_a(char typedChar, int keyCode)
	{
		if (!isFocused)
		{
			return false;
		}
		// Minecraft also handles Shift selection, Ctrl word moves and Ctrl with A, C, V and X;
		// this stub handles none of these.
		switch (keyCode)
		{
			case 14: // Backspace
				if (isEnabled && cursorPosition > 0)
				{
					text = text.substring(0, cursorPosition - 1) + text.substring(cursorPosition);
					cursorPosition--;
				}
				return true;
			case 211: // Delete
				if (isEnabled && cursorPosition < text.length())
				{
					text = text.substring(0, cursorPosition) + text.substring(cursorPosition + 1);
				}
				return true;
			case 199: // Home
				cursorPosition = 0;
				return true;
			case 203: // Left
				cursorPosition = Math.max(0, cursorPosition - 1);
				return true;
			case 205: // Right
				cursorPosition = Math.min(text.length(), cursorPosition + 1);
				return true;
			case 207: // End
				cursorPosition = text.length();
				return true;
			default:
				// Printable: not the formatting sign, not a control character.
				if (typedChar != '\u00a7' && typedChar >= ' ' && typedChar != 127)
				{
					if (isEnabled && text.length() < maxStringLength)
					{
						text = text.substring(0, cursorPosition) + typedChar + text.substring(cursorPosition);
						cursorPosition++;
					}
					return true;
				}
				return false;
		}
	}

	/** Draws the field. */
	public void func_146194_f()
	{
	}

	private int textWidth(String part)
	{
		return font != null ? font.func_78256_a(part) : part.length() * 6;
	}
}
