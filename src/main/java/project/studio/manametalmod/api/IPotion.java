package project.studio.manametalmod.api;

import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.produce.brewing.ManaPotionType;

/**
 * A potion item: by damage value, the level needed to drink it and what it gives.
 */
public interface IPotion
{
	/**
	 * Each method takes the stack's damage value, so one item can hold several potions.
	 */
	int getLV(int damage);

	int getEffect(ManaMetalModRoot root, int damage);

	/** Whether it restores health or mana. */
	ManaPotionType getType(int damage);
}
