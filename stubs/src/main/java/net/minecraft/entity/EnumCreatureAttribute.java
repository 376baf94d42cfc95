// Stand-in for the host's net.minecraft.entity.EnumCreatureAttribute: only what this mod calls, doing its plain work.
package net.minecraft.entity;

public enum EnumCreatureAttribute
{
	/**
	 * The game's enum also has UNDEAD and ARTHROPOD.
	 */
	UNDEFINED
}
