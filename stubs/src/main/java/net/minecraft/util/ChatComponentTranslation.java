// Stand-in for the host's net.minecraft.util.ChatComponentTranslation: only what this mod calls, doing its plain work.
package net.minecraft.util;

import java.util.IllegalFormatException;

public class ChatComponentTranslation implements IChatComponent
{
	private final String key;
	private final Object[] args;

	public ChatComponentTranslation(String key, Object... args)
	{
		this.key = key;
		this.args = args;
	}

	/** the translated key with its %s places filled by the arguments. */
	@Override
	public String getUnformattedText()
	{
		String text = StatCollector.func_74838_a(this.key);
		Object[] values = new Object[this.args.length];
		for (int i = 0; i < values.length; i++)
		{
			values[i] = this.args[i] instanceof IChatComponent ? ((IChatComponent)this.args[i]).getUnformattedText() : this.args[i];
		}
		try
		{
			return values.length == 0 ? text : String.format(text, values);
		}
		catch (IllegalFormatException e)
		{
			return text;
		}
	}

	/**
	 * Minecraft's toString lists the key and arguments instead of the translated text.
	 */
	@Override
	public String toString()
	{
		return getUnformattedText();
	}
}
