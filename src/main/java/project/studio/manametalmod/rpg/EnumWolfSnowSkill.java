package project.studio.manametalmod.rpg;

/**
 * The snow wolf's active skills. Saved wolves keep them by ordinal: 0-4 are the first tier
 * (spellLV1), 5-9 the second (spellLV2), 10-14 the third (spellLV3).
 */
public enum EnumWolfSnowSkill
{
	/**
	 * Saved by ordinal, so add new skills only at the end, never reorder or insert.
	 */
	Heal, Ridicule, BlackFog, WindAttack, FireAttack,
	ThunderSpell, LightWing, AntiMagic, PowerDecay, SharePain,
	HolySunbeams, Earthquake, RainbowLightBridge, FrostShield, PrayerNature;
}
