// Stand-in for the host's net.minecraft.item.EnumAction: only what this mod calls, doing its plain work.
package net.minecraft.item;

public enum EnumAction
{
	/**
	 * Lacks the game's eat and block.
	 */
	none, drink, bow
}
