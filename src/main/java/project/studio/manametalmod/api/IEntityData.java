package project.studio.manametalmod.api;

import project.studio.manametalmod.magic.ManaElements;

/**
 * The battle values of a mob that the damage rules read.
 */
public interface IEntityData
{
	/**
	 * The mob's element; the other getters are its level, defence and attack bonuses.
	 */
	ManaElements getEntityElements();

	float getDefense();

	int getLV();

	float getExtraAttack();

	int getFightPower();

	int getPenetrationDefense();
}
