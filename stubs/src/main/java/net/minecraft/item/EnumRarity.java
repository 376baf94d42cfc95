// Stand-in for the host's net.minecraft.item.EnumRarity: only what this mod calls, doing its plain work.
package net.minecraft.item;

public enum EnumRarity
{
	/**
	 * Lacks the game's uncommon and epic.
	 */
	common, rare
}
