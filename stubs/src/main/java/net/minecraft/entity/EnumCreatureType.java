// Stand-in for the host's net.minecraft.entity.EnumCreatureType: only what this mod calls, doing its plain work.
package net.minecraft.entity;

/** The kinds of creature that spawn naturally, each from its own list of a biome. */
public enum EnumCreatureType
{
	monster, creature, ambient, waterCreature
}
