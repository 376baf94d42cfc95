// Stand-in for the host's net.minecraft.util.ChatComponentText: only what this mod calls, doing its plain work.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent
{
	private final String text;

	public ChatComponentText(String text)
	{
		this.text = text == null ? "" : text;
	}

	@Override
	public String getUnformattedText()
	{
		return this.text;
	}

	/**
	 * toString gives only the bare text here; Minecraft's also lists the siblings and style.
	 */
	@Override
	public String toString()
	{
		return this.text;
	}
}
