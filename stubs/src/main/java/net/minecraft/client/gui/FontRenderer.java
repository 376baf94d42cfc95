// Stand-in for the host's net.minecraft.client.gui.FontRenderer: only what this mod calls, doing its plain work.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures and wraps text with a plain metric: every character is 6 pixels wide, except the
 * formatting codes ("\u00a7" and the character after it), which take no room. Drawing does nothing.
 */
public class FontRenderer
{
	/** Width of one character in pixels. */
	private static final int CHAR_WIDTH = 6;

	/** Height of a line in pixels. */
	public int field_78288_b = 9;

	/** Width of the text in pixels. */
	public int func_78256_a(String text)
	{
		if (text == null)
		{
			return 0;
		}
		int width = 0;
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			if (c == '\u00a7' && i + 1 < text.length())
			{
				i++;
			}
			else if (c != '\n')
			{
				// Every character is 6 pixels here; Minecraft's font gives each character its own
				// width.
				width += CHAR_WIDTH;
			}
		}
		return width;
	}

	/** Draws the text; returns the x where it ends. */
	public int func_78276_b(String text, int x, int y, int color)
	{
		return x + func_78256_a(text);
	}

	/** Draws the text with a shadow; returns the x where it ends. */
	public int func_78261_a(String text, int x, int y, int color)
	{
		return x + func_78256_a(text) + 1;
	}

	/** Draws the text wrapped to the width. */
	public void func_78279_b(String text, int x, int y, int width, int color)
	{
	}

	/** Splits the text into lines no wider than the width: at line breaks, at spaces, else inside a word. */
	public List<String> func_78271_c(String text, int width)
	{
		List<String> lines = new ArrayList<String>();
		if (text == null)
		{
			return lines;
		}
		for (String paragraph : text.split("\n", -1))
		{
			wrap(paragraph, width, lines);
		}
		return lines;
	}

	private void wrap(String text, int width, List<String> lines)
	{
		String rest = text;
		while (func_78256_a(rest) > width)
		{
			// Longest start of the text that fits, at least one character.
			int fit = 0;
			int used = 0;
			while (fit < rest.length())
			{
				int next = fit + (rest.charAt(fit) == '\u00a7' && fit + 1 < rest.length() ? 2 : 1);
				int w = func_78256_a(rest.substring(fit, next));
				if (used + w > width)
				{
					break;
				}
				used += w;
				fit = next;
			}
			if (fit == 0)
			{
				fit = 1;
			}
			int space = rest.lastIndexOf(' ', fit);
			int cut = space > 0 && fit < rest.length() ? space : fit;
			lines.add(rest.substring(0, cut));
			rest = rest.substring(cut);
			if (rest.startsWith(" "))
			{
				rest = rest.substring(1);
			}
		}
		lines.add(rest);
	}
}
