// Stand-in for the host's net.minecraft.util.EnumChatFormatting: only what this mod calls, doing its plain work.
package net.minecraft.util;

public enum EnumChatFormatting
{
	GREEN('a'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'), GRAY('7'), GOLD('6');

	private final String code;

	private EnumChatFormatting(char code)
	{
		this.code = "\u00a7" + code;
	}

	/** the formatting code put in front of text. */
	@Override
	public String toString()
	{
		return this.code;
	}
}
