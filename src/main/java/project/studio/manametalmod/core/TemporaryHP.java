package project.studio.manametalmod.core;

/**
 * Ordinals follow declaration order, so inserting a constant renumbers every later one.
 */
public enum TemporaryHP {
	COMMAND,//神术
	Specialization_Summoner_1_2,//比喻表达
	Specialization_Summoner_2_2,//负面领域
	Specialization_Swordman_1_1,//好极了
	Specialization_Hunter_1_1,//射击模式2,3
	Skill_Knight_A102_Sacrifice,//牺牲
	Skill_Priest_A201_BrilliantHit,//璀璨一击
	Skill_Knight_A303_AbyssalPrayer,//深渊祈愿
	Armor_EternalSpirit_LV25,
	Armor_EternalSpirit_LV20,
	Skill_Priest_A302_Command;
	
	
}
