package project.studio.manametalmod.achievement;

/**
 * What earns an achievement of the list: craftTable is crafting its item.
 */
public enum AchievementTriggerType
{
	/**
	 * This is the only type, so every listed achievement is earned by crafting.
	 */
	craftTable;
}
