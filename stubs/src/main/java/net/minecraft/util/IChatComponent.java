// Stand-in for the host's net.minecraft.util.IChatComponent: only what this mod calls, doing its plain work.
package net.minecraft.util;

public interface IChatComponent
{
	/** Stand-in internal: the text as a reader sees it (translated, no formatting codes added). */
	String getUnformattedText();
}
