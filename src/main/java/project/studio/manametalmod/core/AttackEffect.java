package project.studio.manametalmod.core;

/**
 * The modifiers of one exchange of blows, summed by PotionData and ArmorEffect from the effects
 * and the armour of the player. Multipliers are fractions (0.1 is +10%); counts are points.
 */
public class AttackEffect
{
	/** 攻击倍率 */
	public float attack = 0;
	/**
	 * Every field starts at zero or false, so a fresh instance adds no modifier until effects and
	 * armour sum into it.
	 */
	public float max_attack = 0;
	public int max_attack_base = 0;
	public int attack_base = 0;
	public int attack_base_physical = 0;
	public int attack_base_magic = 0;
	public float final_attack = 0;
	public float career_increase = 0;
	public int crit = 0;
	public float critDamage = 0;
	public int penetration_base = 0;
	public int defense = 0;
	public int avoid = 0;
	public float damage_reduce = 0;
	public float damage_add = 0;
	public int rdamage = 0;
	public float hp_blood = 0;
	public float xp = 0;
	public float reduce_gravity = 0;
	public float lower_toughness = 0;
	public int lower_penetration_defense = 0;
	public float lower_penetration_defense_percentage = 0;
	public int InvincibilityFrames = 0;
	public float no_tack_damage = 0;
	public int mixAttack = 0;
	/** The hit is cancelled. */
	public boolean del_damage = false;
}
