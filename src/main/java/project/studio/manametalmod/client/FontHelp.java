package project.studio.manametalmod.client;

import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * Text helpers on the client's font.
 */
public class FontHelp
{
	/** The text split into lines no wider than width pixels. */
	public static List<String> listFormattedStringToWidth(String text, int width)
	{
		// Needs the client's font, so this only works on the client.
		return Minecraft.func_71410_x().field_71466_p.func_78271_c(text, width);
	}
}
