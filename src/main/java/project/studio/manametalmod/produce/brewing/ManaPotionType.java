package project.studio.manametalmod.produce.brewing;

/**
 * What a potion restores: health (the HP potion key) or mana (the MP potion key).
 */
public enum ManaPotionType
{
	/**
	 * An IPotion's getType decides which potion key drinks it.
	 */
	Health, Magic;
}
