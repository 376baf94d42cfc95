// Stand-in for the host's net.minecraft.client.resources.I18n: only what this mod calls, doing its plain work.
package net.minecraft.client.resources;

import net.minecraft.util.StatCollector;

/** Translates on the client, through the same table as StatCollector. */
public class I18n
{
	/** The translation of the key, its %s/%d places filled from the arguments. */
	public static String func_135052_a(String key, Object... args)
	{
		String text = StatCollector.func_74838_a(key);
		if (args == null || args.length == 0)
		{
			return text;
		}
		try
		{
			return String.format(text, args);
		}
		catch (java.util.IllegalFormatException e)
		{
			return "Format error: " + text;
		}
	}
}
