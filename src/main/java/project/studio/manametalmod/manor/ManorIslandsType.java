package project.studio.manametalmod.manor;

/**
 * Island shape choices; order gives the ordinals.
 */
public enum ManorIslandsType {
	NORMAL, // 正常
	STAR, // 星形
	FLOWER, // 花朵
	CUBE, // 立方体
	SUN, // 太阳
	ROUND, // 圆形
	SUNFLOWER, // 向日葵
	ARCHIPELAGO, // 群岛
	DIAMOND, // 钻石
	HEART, // 心形
	GEAR, // 齿轮
	GEMINI, // 双子
	LUNA, // 月亮
	TRIANGLE, // 三角
}
