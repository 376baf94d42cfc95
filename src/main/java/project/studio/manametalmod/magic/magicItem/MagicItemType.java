/*
 * Lists the stat and attribute kinds a magic item can carry, with ordinal() serving as each kind's
 * numeric id. getTypeFromID maps such an id back, returning null for ids past the end. Because ids
 * are ordinals, inserting or reordering constants changes the meaning of every stored id after
 * that point.
 */
package project.studio.manametalmod.magic.magicItem;

//注意！！！！！为了兼容只能在末尾添加属性
public enum MagicItemType {
	physicalAttack, magicAttack, holyAttack, crit, avoid, attackSpeed, magicDefense, pointPower, pointAgile, pointWisdom, //10
	manaMax, manaReply, critDamage, backstabDamage, attackMultiplier, defenseMultiplier, maxMagicShield, maxSP, healthRecovery, dropRate, //20
	hpReply,
	penetrate,
	magicRelief,
	HP,
	cold, hot,
	EXP, produceEXP,
	Insight, Willpower,
	craft, flydata, maxWeight,
	//元素属性
	MagicElementalDamage, //无属性
	WaterElementalDamage, //水
	IceElementalDamage, //冰
	FireElementalDamage, //火
	LightElementalDamage, //光
	DarkElementalDamage, //暗
	WindElementalDamage, //风
	EarthmElementalDamage, //土
	GrassElementalDamage, //草
	ThunderElementalDamage, //雷
	water, fatigue,
	health,
	MaxDamage,
	FinalAttack,
	MaxBloodData,
	career_increase,
	boss_attack,
	boss_attackMultiplier,
	monster_attack,
	monster_attackMultiplier,
	monster_final_attackMultiplier,
	boss_final_attackMultiplier,
	light_power,
	light_shield,
	skill_cooddown,
	maxCurseDevour,
	
	truePhysicalAttack,
	trueMagicAttack,
	mixAttack,
	pointCon,
	pointWis,
	
	InvincibilityFrames,//无敌帧
	
	HarvestSpeed,
	DOTAttackMultiplier,
	DOTSpeed,
	DOTExtraCount,//持续伤害额外次数
	
	truePhysicalAttackMultiplier,
	trueMagicAttackMultiplier,
	
	extraWeaponDamage,
	dungeonChestLoot,
	physicalRangeAttack,
	reduceGravitym,
	moveSpeed;

	/**
	 * Holds the constants in ordinal order, so values[id] is the same constant getTypeFromID
	 * returns for any valid id.
	 */
	public final static MagicItemType values[] = values();
	
	public int getID() {
		return ordinal();
	}

	public static int getID(MagicItemType type) {
		return type.ordinal();
	}

	public static MagicItemType getTypeFromID(int id) {
		// Ids at or beyond the number of constants give null; a negative id is not checked and
		// throws ArrayIndexOutOfBoundsException.
		if (id < values().length) return values()[id];
		return null;
	}
}
