package project.studio.manametalmod.core;

/**
 * Ordinals follow declaration order; inserting a constant renumbers later ones.
 */
public enum DayResource {
	DragonAdventure,// 龙之冒险
	Bingo,// 每日宾果
	SpiritualPower,// 精神力
	SkyAdventure,// 天空之旅
	MiniGameExp;// 小游戏
}
