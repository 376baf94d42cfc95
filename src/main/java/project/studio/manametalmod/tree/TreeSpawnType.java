package project.studio.manametalmod.tree;

/**
 * 树的各种生成方式
 */
public enum TreeSpawnType
{
	/** 原型 */
	Normal,
	/** 大树 */
	Big,
	/** 松树 */
	Pine,
	/** 丛林树 */
	Jungle,
	/** 刺槐 */
	Acacia,
	/** 深色橡树 */
	DarkOak
}
