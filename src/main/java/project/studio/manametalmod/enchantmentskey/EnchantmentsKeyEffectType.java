package project.studio.manametalmod.enchantmentskey;

/**
 * What an enchanted dungeon key adds to its dungeon; extraBossCount is the chance of one more boss.
 */
public enum EnchantmentsKeyEffectType
{
	/**
	 * Each name is an NBT key; renaming one loses saved values.
	 */
	extraBossCount;
}
