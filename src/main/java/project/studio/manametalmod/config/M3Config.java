/*
 * Reads the mod's settings from the Forge configuration file during pre-initialization and copies
 * each one into a public static field, which the rest of the program reads directly. load builds
 * the Configuration, reads the file, runs set to fetch every entry, saves the file only when
 * something changed, and finally publishes the Configuration in M3config. set fetches each entry
 * with a default, so an entry the file lacks is created with that default. Entries are grouped
 * into named categories, each opened by a placeholder property that carries the category's
 * description. Because the fields are static and filled by load, code that reads them before load
 * has run sees Java defaults or the few field initializers.
 */
package project.studio.manametalmod.config;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

/**
 * Holds every setting as a static field; the single instance only exists to reach the instance
 * methods load and set, which write those shared statics rather than any per-object state.
 */
public class M3Config {

	/**
	 * Shared entry point for calling load; it holds no state of its own, since every setting field
	 * is static.
	 */
	public static final M3Config instance = new M3Config();

	/**
	 * Has to run during the pre-initialization event so that every static setting is filled before
	 * other startup code reads it. The order of steps matters: read the file, copy values out
	 * through set, optionally save, then publish the Configuration.
	 */
	public void load(FMLPreInitializationEvent event) {
		// 载入配置文件
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		// Reading the file before set runs is what makes each get in set return the stored value
		// rather than the default.
		config.load();
		set(config);
		// Saving only on change leaves the file untouched when set found nothing to add or alter.
		if (config.hasChanged()) {
			config.save();
		}
		// Assigned last, after reading and saving, so M3config stays null until load completes.
		// Afterwards it refers to the same Configuration the fields came from; writing new values
		// through it changes the Configuration's properties but not the static fields, which hold
		// copies.
		M3config = config;
	}

	/**
	 * Null before load; afterwards the live Configuration, which later code can use to read or
	 * save entries after startup.
	 */
	public static Configuration M3config;

	/**
	 * Every assignment follows one pattern: config.get(category, key, default) returns the stored
	 * Property or creates it with the default, and getInt, getDouble or getBoolean converts its
	 * text, falling back to the passed default when the text cannot be parsed. Example: if the
	 * file holds BiomeLavender=abc, getInt(-1) yields -1 while the file keeps abc. The key written
	 * to the file is the string argument, which for many entries differs from the field name, so
	 * search by key when editing the file. Calling set again re-reads every value into the
	 * statics.
	 */
	public void set(Configuration config) {

		// A property with key and value '#' opens each category in this method; its only use here
		// is to carry the category description as its comment in the file.
		Property BiomeID = config.get("CustomBiomeID", "#", "#");
		// The description tells users that -1 and -2 have special meaning; set itself stores
		// whatever integer it finds and leaves interpreting it to the readers of these fields.
		BiomeID.comment = "Custom biome ID , use -1 to auto find ID , use -2 to disable biome";
		// Every biome entry defaults to -1, so a file that has not been edited asks for automatic
		// IDs for all of them, per the description above.
		BiomeCherryForest = config.get("CustomBiomeID", "BiomeCherryForest", -1).getInt(-1);
		BiomeLavender = config.get("CustomBiomeID", "BiomeLavender", -1).getInt(-1);
		BiomeBarley = config.get("CustomBiomeID", "BiomeBarley", -1).getInt(-1);
		BiomeAppleTree = config.get("CustomBiomeID", "BiomeAppleTree", -1).getInt(-1);
		BiomeFlowerSea = config.get("CustomBiomeID", "BiomeFlowerSea", -1).getInt(-1);
		BiomeDead = config.get("CustomBiomeID", "BiomeDead", -1).getInt(-1);
		BiomeForestFX = config.get("CustomBiomeID", "BiomeForestFX", -1).getInt(-1);
		BiomePineForest = config.get("CustomBiomeID", "BiomePineForest", -1).getInt(-1);
		BiomeCanyon = config.get("CustomBiomeID", "BiomeCanyon", -1).getInt(-1);
		BiomeRichForest = config.get("CustomBiomeID", "BiomeRichForest", -1).getInt(-1);
		BiomeTallGrass = config.get("CustomBiomeID", "BiomeTallGrass", -1).getInt(-1);
		BiomeFertileForest = config.get("CustomBiomeID", "BiomeFertileForest", -1).getInt(-1);
		BiomeBadlands = config.get("CustomBiomeID", "BiomeBadlands", -1).getInt(-1);
		BiomeSnowmountain = config.get("CustomBiomeID", "BiomeSnowmountain", -1).getInt(-1);
		BiomeOasis = config.get("CustomBiomeID", "BiomeOasis", -1).getInt(-1);
		BiomeVolcanic = config.get("CustomBiomeID", "BiomeVolcanic", -1).getInt(-1);
		BiomeMagic = config.get("CustomBiomeID", "BiomeMagic", -1).getInt(-1);
		BiomeCedarForest = config.get("CustomBiomeID", "BiomeCedarForest", -1).getInt(-1);
		BiomeMapleForest = config.get("CustomBiomeID", "BiomeMapleForest", -1).getInt(-1);
		BiomeRainbowForest = config.get("CustomBiomeID", "BiomeRainbowForest", -1).getInt(-1);
		BiomeBambooForest = config.get("CustomBiomeID", "BiomeBambooForest", -1).getInt(-1);
		BiomeFloodpalin = config.get("CustomBiomeID", "BiomeFloodpalin", -1).getInt(-1);
		BiomePinkMuhly = config.get("CustomBiomeID", "BiomePinkMuhly", -1).getInt(-1);

		BiomePinkMuhly = config.get("CustomBiomeID", "BiomePinkMuhly", -1).getInt(-1);

		// Loot caps and point amounts are plain integers read as they are; no range is enforced,
		// so a zero or negative value reaches readers unchanged.
		Property GuaranteedLoot = config.get("GuaranteedLoot", "#", "#");
		GuaranteedLoot.comment = "Set guaranteed loot property";
		EnableGuaranteedLoot = config.get("GuaranteedLoot", "EnableGuaranteedLoot", true).getBoolean(true);
		MaxGuaranteedLootPointBase = config.get("GuaranteedLoot", "MaxGuaranteedLootPointBase", 350).getInt(350);
		MaxGuaranteedLootPointLegend = config.get("GuaranteedLoot", "MaxGuaranteedLootPointLegend", 600).getInt(600);
		DailyGuaranteedLootPointBase = config.get("GuaranteedLoot", "DailyGuaranteedLootPointBase", 50).getInt(50);
		// This field is filled from the key DailyGuaranteedLootPointLegend, default 120, so that
		// is the name to look for in the file.
		WeekGuaranteedLootPointLegend = config.get("GuaranteedLoot", "DailyGuaranteedLootPointLegend", 120).getInt(120);
		// A double, so fractional values such as 1.5 are accepted; default 1.0.
		GuaranteedLootLuckyEffect = config.get("GuaranteedLoot", "GuaranteedLootLuckyEffect", 1D).getDouble(1D);
		GuaranteedLootNameBinding = config.get("GuaranteedLoot", "GuaranteedLootNameBinding", true).getBoolean(true);
		GuaranteedLootNameTag = config.get("GuaranteedLoot", "GuaranteedLootNameTag", true).getBoolean(true);

		// The twelve weapon multipliers all default to 1.0; getDouble parses the stored text, so
		// 1.5 is accepted while an unparseable value falls back to 1.0.
		Property WeaponAttack = config.get("WeaponAttack", "#", "#");
		WeaponAttack.comment = "Set weapon attack property";
		attack_sword = config.get("WeaponAttack", "attack_sword", 1D).getDouble(1D);
		attack_dagger = config.get("WeaponAttack", "attack_dagger", 1D).getDouble(1D);
		attack_hammer = config.get("WeaponAttack", "attack_hammer", 1D).getDouble(1D);
		attack_bow = config.get("WeaponAttack", "attack_bow", 1D).getDouble(1D);
		attack_book = config.get("WeaponAttack", "attack_book", 1D).getDouble(1D);
		attack_wand = config.get("WeaponAttack", "attack_wand", 1D).getDouble(1D);
		attack_sickle = config.get("WeaponAttack", "attack_sickle", 1D).getDouble(1D);
		attack_blowingarrow = config.get("WeaponAttack", "attack_blowingarrow", 1D).getDouble(1D);
		attack_fan = config.get("WeaponAttack", "attack_fan", 1D).getDouble(1D);
		attack_javelin = config.get("WeaponAttack", "attack_javelin", 1D).getDouble(1D);
		attack_shortcane = config.get("WeaponAttack", "attack_shortcane", 1D).getDouble(1D);
		attack_katana = config.get("WeaponAttack", "attack_katana", 1D).getDouble(1D);

		Property NetworkFunction = config.get("NetworkFunction", "#", "#");
		NetworkFunction.comment = "Set network functions property";
		// Network feature switches, all on by default; each is an independent boolean.
		OnlineWhiteGold = config.get("NetworkFunction", "OnlineWhiteGold", true).getBoolean(true);
		QuarkNetdisc = config.get("NetworkFunction", "QuarkNetdisc", true).getBoolean(true);
		NetworkFunctionTerms = config.get("NetworkFunction", "NetworkFunctionTerms", true).getBoolean(true);
		OnlineStore = config.get("NetworkFunction", "OnlineStore", true).getBoolean(true);
		OnlineInventory = config.get("NetworkFunction", "OnlineInventory", true).getBoolean(true);
		OnlineActivity = config.get("NetworkFunction", "OnlineActivity", true).getBoolean(true);

		Property TraumaSystem = config.get("TraumaSystem", "#", "#");
		TraumaSystem.comment = "Set trauma system property";
		// UseDamageSystem is read from the key UseTraumaSystem, the name shown in the file.
		UseDamageSystem = config.get("TraumaSystem", "UseTraumaSystem", true).getBoolean(true);
		DeadClearTrauma = config.get("TraumaSystem", "DeadClearTrauma", true).getBoolean(true);
		TraumaNaturalCure = config.get("TraumaSystem", "TraumaNaturalCure", true).getBoolean(true);
		// Trauma numbers are stored raw: the natural-cure value defaults to 12000, the per-kind
		// probabilities to 4, 8, 16 or 32, and the two MinHP doubles to 0.7 and 0.2. How each
		// number is applied, whether as a chance, a time or a share of health, is decided by the
		// readers of these fields, not here.
		TraumaNaturalCureProbability = config.get("TraumaSystem", "TraumaNaturalCureProbability", 12000).getInt(12000);
		TraumaProbabilityMinHP = config.get("TraumaSystem", "TraumaProbabilityMinHP", 0.7D).getDouble(0.7D);
		TraumaNaturalMinDamage = config.get("TraumaSystem", "TraumaNaturalMinDamage", 10).getInt(10);
		TraumaMeleeCareerReduce = config.get("TraumaSystem", "TraumaMeleeCareerReduce", 9).getInt(9);
		TraumaProbabilityFracture = config.get("TraumaSystem", "TraumaProbabilityFracture", 4).getInt(4);
		TraumaProbabilitySlight = config.get("TraumaSystem", "TraumaProbabilitySlight", 8).getInt(8);
		TraumaProbabilityModerate = config.get("TraumaSystem", "TraumaProbabilityModerate", 16).getInt(16);
		TraumaProbabilitySerious = config.get("TraumaSystem", "TraumaProbabilitySerious", 32).getInt(32);
		TraumaProbabilityTemperature = config.get("TraumaSystem", "TraumaProbabilityTemperature", 4).getInt(4);
		TraumaProbabilityPoison = config.get("TraumaSystem", "TraumaProbabilityPoison", 4).getInt(4);
		TraumaProbabilityOther = config.get("TraumaSystem", "TraumaProbabilityOther", 8).getInt(8);
		TraumaProbabilitySeriousMinHP = config.get("TraumaSystem", "TraumaProbabilitySeriousMinHP", 0.2D).getDouble(0.2D);
		// TraumaProtectTime defaults to 1440 and is stored as given.
		TraumaProtectTime = config.get("TraumaSystem", "TraumaProtectTime", 1440).getInt(1440);

		Property ModCompatible = config.get("ModCompatible", "#", "#");
		ModCompatible.comment = "Set mod compatible property";
		// Compatibility switches for other mods, all defaulting to true; they only record the
		// choice.
		GregTech6 = config.get("ModCompatible", "GregTech6", true).getBoolean(true);
		ThaumcraftWandAttackSpeedWhitelist = config.get("ModCompatible", "ThaumcraftWandAttackSpeedWhitelist", true).getBoolean(true);
		ThaumicBasesSickleAttackSpeedWhitelist = config.get("ModCompatible", "ThaumicBasesSickleAttackSpeedWhitelist", true).getBoolean(true);

		Property CombatSystem = config.get("CombatSystem", "#", "#");
		CombatSystem.comment = "Set combat system property";
		// BaseCritDamage is a double defaulting to 1.0; MaxAvoid is an integer defaulting to 50
		// with no cap enforced here.
		BaseCritDamage = config.get("CombatSystem", "BaseCritDamage", 1D).getDouble(1D);
		MaxAvoid = config.get("CombatSystem", "MaxAvoid", 50).getInt(50);
		NearDeathCD = config.get("CombatSystem", "NearDeathCD", 120).getInt(120);
		// The two damage caps come from the keys MaxDamageT1 and MaxDamageT2, defaulting to 9999
		// and 99999.
		GlobalMaxDamage = config.get("CombatSystem", "MaxDamageT1", 9999D).getDouble(9999D);
		GlobalMaxDamage2 = config.get("CombatSystem", "MaxDamageT2", 99999D).getDouble(99999D);

		// DeadFatigueConsumption defaults to a negative number, -200; it is stored as given, so
		// any sign convention lives with its readers.
		DeadFatigueConsumption = config.get("CombatSystem", "DeadFatigueConsumption", -200).getInt(-200);
		DeadGoldMedalInvincibleTime = config.get("CombatSystem", "DeadGoldMedalInvincibleTime", 10).getInt(10);
		DeadGoldMedalCD = config.get("CombatSystem", "DeadGoldMedalCD", 60).getInt(60);

		// Elite mob settings: a switch plus integer defaults 3, 5 and 2 for probability, HP and
		// attack.
		EliteMob = config.get("CombatSystem", "EliteMob", true).getBoolean(true);
		EliteMobProbability = config.get("CombatSystem", "EliteMobProbability", 3).getInt(3);
		EliteMobHP = config.get("CombatSystem", "EliteMobHP", 5).getInt(5);
		EliteMobAttack = config.get("CombatSystem", "EliteMobAttack", 2).getInt(2);
		RandomMobHP = config.get("CombatSystem", "RandomMobHP", true).getBoolean(true);

		// AnimalLV defaults to 1 and RandomMobLV to 6; both are plain integers.
		AnimalLV = config.get("CombatSystem", "AnimalLV", 1).getInt(1);
		RandomMobLV = config.get("CombatSystem", "RandomMobLV", 6).getInt(6);
		Disabled = config.get("CombatSystem", "Disabled", true).getBoolean(true);
		FunMod = config.get("CombatSystem", "FunMod", false).getBoolean(false);
		NearDeath = config.get("CombatSystem", "NearDeath", true).getBoolean(true);
		// UseNoDeadGoldMedal and UsePVPMod are read from the keys NoDeadGoldMedal and PVPMOD.
		UseNoDeadGoldMedal = config.get("CombatSystem", "NoDeadGoldMedal", true).getBoolean(true);
		UsePVPMod = config.get("CombatSystem", "PVPMOD", false).getBoolean(false);
		GravityAttackAmount = config.get("CombatSystem", "GravityAttackAmount", 60).getInt(60);
		// The boss multiplier is a double, default 1.5, applied by readers to GravityAttackAmount,
		// which defaults to 60.
		GravityAttackAmountBossMultiplier = config.get("CombatSystem", "GravityAttackAmountBossMultiplier", 1.5D).getDouble(1.5D);
		UseAttackSpeed = config.get("CombatSystem", "UseAttackSpeed", true).getBoolean(true);

		Property GameParameter = config.get("GameParameter", "#", "#");
		GameParameter.comment = "Game Parameter";
		// FishrodPower is the one entry in this category that defaults to 0 rather than 1.0.
		FishrodPower = config.get("GameParameter", "FishrodPower", 0D).getDouble(0D);

		BaseExp = config.get("GameParameter", "BaseExp", 1D).getDouble(1D);
		BaseTreasure = config.get("GameParameter", "BaseTreasure", 1D).getDouble(1D);
		// DungeonResetTime defaults to 72000 and ThaumcraftFocusUpgradeID to 21; both are plain
		// integers.
		DungeonResetTime = config.get("GameParameter", "DungeonResetTime", 72000).getInt(72000);
		ThaumcraftFocusUpgradeID = config.get("GameParameter", "ThaumcraftFocusUpgradeID", 21).getInt(21);
		DeadBalancedDietConsumption = config.get("GameParameter", "DeadBalancedDietConsumption", 5).getInt(5);
		RespawnInvincibleTime = config.get("GameParameter", "RespawnInvincibleTime", 10).getInt(10);
		RespawnWater = config.get("GameParameter", "RespawnWater", 300).getInt(300);
		RemoveProjectileTime = config.get("GameParameter", "RemoveProjectileTime", 1200).getInt(1200);
		DifficultyPenetrationDefense = config.get("GameParameter", "DifficultyPenetrationDefense", 4).getInt(4);
		// Money and XP multipliers all default to 1.0.
		MoneyMultiplier = config.get("GameParameter", "MoneyMultiplier", 1D).getDouble(1D);
		ProduceMoneyMultiplier = config.get("GameParameter", "ProduceMoneyMultiplier", 1D).getDouble(1D);
		ProduceXPMultiplier = config.get("GameParameter", "ProduceXPMultiplier", 1D).getDouble(1D);
		// need_exp_multiplier and need_produce_exp_multiplier are read from the keys
		// NeedExpMultiplier and NeedProduceExpMultiplier.
		need_exp_multiplier = config.get("GameParameter", "NeedExpMultiplier", 1D).getDouble(1D);
		need_produce_exp_multiplier = config.get("GameParameter", "NeedProduceExpMultiplier", 1D).getDouble(1D);
		MaxLVShareEXP = config.get("GameParameter", "MaxLVShareEXP", 20).getInt(20);

		// The local variable is named PlayerLoot, but the category written to the file is
		// PlayerDrop.
		Property PlayerLoot = config.get("PlayerDrop", "#", "#");
		PlayerLoot.comment = "Set player drop property";
		// Two pairs of doubles: DropMoneyCount and DropExpCount default to 0.5, the Save variants
		// to 0.8; these match the field initializers, so code running before load already sees the
		// same numbers.
		DropMoneyCount = config.get("PlayerDrop", "DropMoneyCount", 0.5D).getDouble(0.5D);
		DropExpCount = config.get("PlayerDrop", "DropExpCount", 0.5D).getDouble(0.5D);
		SaveDropMoneyCount = config.get("PlayerDrop", "SaveDropMoneyCount", 0.8D).getDouble(0.8D);
		SaveDropExpCount = config.get("PlayerDrop", "SaveDropExpCount", 0.8D).getDouble(0.8D);

		// The category is EntityLoot and each EntityDrop field is read from a key beginning with
		// EntityLoot, for example EntityDropMoney from EntityLootMoney.
		Property EntityDrop = config.get("EntityLoot", "#", "#");
		EntityDrop.comment = "Set entity loot property";
		EntityDropMoney = config.get("EntityLoot", "EntityLootMoney", true).getBoolean(true);
		EntityDropThuliumIngot = config.get("EntityLoot", "EntityLootThuliumIngot", true).getBoolean(true);
		EntityDropTreasureChest = config.get("EntityLoot", "EntityLootTreasureChest", true).getBoolean(true);
		EntityDropTrophyBlock = config.get("EntityLoot", "EntityLootTrophyBlock", true).getBoolean(true);
		EntityDropBossReward = config.get("EntityLoot", "EntityLootBossReward", true).getBoolean(true);
		EntityDropRewardBag = config.get("EntityLoot", "EntityLootRewardBag", true).getBoolean(true);
		EntityDropTrophy = config.get("EntityLoot", "EntityLootTrophy", true).getBoolean(true);
		// Drop limits are integers (MaxDropBossBox 5, DropSpecialItem 300, most others 20 or 30,
		// DropThuliumIngot 10).
		MaxDropBossBox = config.get("EntityLoot", "MaxDropBossBox", 5).getInt(5);
		DropChaosCrystal = config.get("EntityLoot", "DropChaosCrystal", 20).getInt(20);
		DropEarlyCrystal = config.get("EntityLoot", "DropEarlyCrystal", 30).getInt(30);
		DropSpecialItem = config.get("EntityLoot", "DropSpecialItem", 300).getInt(300);
		DropHolidayItem = config.get("EntityLoot", "DropHolidayItem", 20).getInt(20);
		DropArmorBox = config.get("EntityLoot", "DropArmorBox", 20).getInt(20);
		DropThuliumIngot = config.get("EntityLoot", "DropThuliumIngot", 10).getInt(10);
		DropSpecialFood = config.get("EntityLoot", "DropSpecialFood", 20).getInt(20);
		// Holy drop values are doubles: 0.25 benefit, 100 multiplier and 0 extra stack size by
		// default.
		DropHolyTreasureRateBenefit = config.get("EntityLoot", "DropHolyTreasureRateBenefit", 0.25D).getDouble(0.25D);
		DropHolyDropMultiplier = config.get("EntityLoot", "DropHolyDropMultiplier", 100D).getDouble(100D);
		DropHolyExtraStackSize = config.get("EntityLoot", "DropHolyExtraStackSize", 0D).getDouble(0D);
		// Statue drop values default to 1000 for bosses and 2000 for the other three kinds.
		DropEntityStatueBoss = config.get("EntityLoot", "DropEntityStatueBoss", 1000).getInt(1000);
		DropEntityStatueMonster = config.get("EntityLoot", "DropEntityStatueMonster", 2000).getInt(2000);
		DropEntityStatueAnimal = config.get("EntityLoot", "DropEntityStatueAnimal", 2000).getInt(2000);
		DropEntityStatueOther = config.get("EntityLoot", "DropEntityStatueOther", 2000).getInt(2000);

		// 客户端设定
		Property Client = config.get("Client", "#", "#");
		// Client display settings share the one file with server settings; the three fields below
		// come from the keys BloodSplatterHUDEffect, ShockEffect and TargetDataHUD.
		Client.comment = "Set client property";
		UIBloodFX = config.get("Client", "BloodSplatterHUDEffect", true).getBoolean(true);
		ShockFX = config.get("Client", "ShockEffect", true).getBoolean(true);
		ShowUITargetData = config.get("Client", "TargetDataHUD", true).getBoolean(true);
		// Button offsets default to 0 and accept any integer, including negatives.
		UIButtonOffsetX = config.get("Client", "UIButtonOffsetX", 0).getInt(0);
		UIButtonOffsetY = config.get("Client", "UIButtonOffsetY", 0).getInt(0);
		LockSecretButton = config.get("Client", "LockSecretButton", true).getBoolean(true);
		ClientChatSound = config.get("Client", "ClientChatSound", true).getBoolean(true);
		DisplayAdsUI = config.get("Client", "DisplayAdsUI", true).getBoolean(true);
		LockForceUnicodeFont = config.get("Client", "LockForceUnicodeFont", true).getBoolean(true);

		ShowDungeonStatistics = config.get("Client", "ShowDungeonStatistics", true).getBoolean(true);
		EnableCustomToolTip = config.get("Client", "EnableCustomToolTip", true).getBoolean(true);

		// The 'game' category, described in the file as 'server probability', holds most feature
		// switches; almost all are booleans, with a few integers and one string later on.
		Property game = config.get("game", "#", "#");
		game.comment = "server probability";
		// ReplaceOverworld, CompatibilityMod, MachineRestriction and RecordPlayerBlockAction
		// default to false; the rest of this block default to true.
		ReplaceOverworld = config.get("game", "ReplaceOverworld", false).getBoolean(false);
		UseBloodSystem = config.get("game", "UseBloodSystem", true).getBoolean(true);
		CompatibilityMod = config.get("game", "CompatibilityMod", false).getBoolean(false);
		ProtectItemContainer = config.get("game", "ProtectItemContainer", true).getBoolean(true);
		MachineRestriction = config.get("game", "MachineRestriction", false).getBoolean(false);
		WeightSystem = config.get("game", "WeightSystem", true).getBoolean(true);
		UseExplosion = config.get("game", "UseExplosion", true).getBoolean(true);
		RecordPlayerBlockAction = config.get("game", "RecordPlayerBlockAction", false).getBoolean(false);
		CanCraftChunkLoader = config.get("game", "CanCraftChunkLoader", true).getBoolean(true);
		BackpackDamage = config.get("game", "BackpackDamage", true).getBoolean(true);
		PreventBackpackCopyItem = config.get("game", "PreventBackpackCopyItem", true).getBoolean(true);
		PreventIllegalDungeonItem = config.get("game", "PreventIllegalDungeonItem", true).getBoolean(true);
		UseHoeWaterFarmland = config.get("game", "UseHoeWaterFarmland", true).getBoolean(true);
		UseStrippedLog = config.get("game", "UseStrippedLog", true).getBoolean(true);
		UseIngotStack = config.get("game", "UseIngotStack", true).getBoolean(true);
		UseRawhide = config.get("game", "UseRawhide", true).getBoolean(true);
		UseResistanceCrystal = config.get("game", "UseResistanceCrystal", true).getBoolean(true);
		ShowM3Infol = config.get("game", "ShowM3Infol", true).getBoolean(true);
		UseBalancedDietSystem = config.get("game", "UseBalancedDietSystem", true).getBoolean(true);
		// The three mode switches SoloMode, LongTermMode and OneChestMode all default to false.
		SoloMode = config.get("game", "SoloMode", false).getBoolean(false);
		LongTermMode = config.get("game", "LongTermMode", false).getBoolean(false);
		OneChestMode = config.get("game", "OneChestMode", false).getBoolean(false);
		CheckFishingPool = config.get("game", "CheckFishingPool", true).getBoolean(true);
		UseShearsWool = config.get("game", "UseShearsWool", true).getBoolean(true);
		ReplaceOldItemFrame = config.get("game", "ReplaceOldItemFrame", true).getBoolean(true);
		ItemFrameDropItem = config.get("game", "ItemFrameDropItem", true).getBoolean(true);
		ShowBossDamageData = config.get("game", "ShowBossDamageData", true).getBoolean(true);// 显示伤害数据
		SendDayGiftpack = config.get("game", "SendDayGiftpack", true).getBoolean(true);// 每日签到礼包
		PreventDropWeapons = config.get("game", "PreventDropWeapons", true).getBoolean(true);// 防止暴毙武器丢失
		GravityDamage = config.get("game", "GravityDamage", true).getBoolean(true);
		SaveProjectileData = config.get("game", "SaveProjectileData", true).getBoolean(true);
		// SaveSummonedData defaults to false while SaveProjectileData just above defaults to true.
		SaveSummonedData = config.get("game", "SaveSummonedData", false).getBoolean(false);

		CaveSystem = config.get("game", "CaveSystem", true).getBoolean(true);
		UseEasyMetalRecipe = config.get("game", "UseEasyMetalRecipe", false).getBoolean(false);
		FoodRot = config.get("game", "FoodRot", true).getBoolean(true);
		SeasonSystem = config.get("game", "SeasonSystem", true).getBoolean(true);
		DynamicLighting = config.get("game", "DynamicLighting", false).getBoolean(false);
		Extinguished = config.get("game", "Extinguished", true).getBoolean(true);
		SurvivalFactor = config.get("game", "SurvivalFactor", true).getBoolean(true);
		SurvivalFactorFood = config.get("game", "SurvivalFactorFood", true).getBoolean(true);
		SaltWater = config.get("game", "SaltWater", true).getBoolean(true);
		RangeHarvest = config.get("game", "RangeHarvest", true).getBoolean(true);
		BreakBedrock = config.get("game", "BreakBedrock", true).getBoolean(true);
		ProtectSpecialBlock = config.get("game", "ProtectSpecialBlock", true).getBoolean(true);// 保护特殊方块
		UseTrophyCollection = config.get("game", "UseTrophyCollection", true).getBoolean(true);// 使用奖杯收藏
		OreBackpack = config.get("game", "OreBackpack", true).getBoolean(true);// 使用矿物背包
		ServerChatEvent = config.get("game", "ServerChatEvent", true).getBoolean(true);// 服务器聊天事件
		RespawnInvincible = config.get("game", "RespawnInvincible", true).getBoolean(true);// 重生无敌
		// Of the respawn-loss switches only DropMoney defaults to false.
		DropMoney = config.get("game", "DropMoney", false).getBoolean(false);// 重生丢失金币
		DropExp = config.get("game", "DropExp", true).getBoolean(true);// 重生丢失经验
		DropBaubles = config.get("game", "DropBaubles", true).getBoolean(true);// 重生丢失饰品栏
		DropSoul = config.get("game", "DropSoul", true).getBoolean(true);// 重生丢失灵魂
		DropOrgan = config.get("game", "DropOrgan", true).getBoolean(true); // 重生丢失器官
		DropAuthorItems = config.get("game", "DropAuthorItems", true).getBoolean(true); // 重生丢失特殊物品

		PotionFlyInv = config.get("game", "PotionFlyInv", true).getBoolean(true);// 增幅时渗透
		BossDeadMessage = config.get("game", "BossDeadMessage", true).getBoolean(true);// 击败Boss提示信息
		RemoveBaseTool = config.get("game", "RemoveBaseTool", true).getBoolean(true); // 移除基本工具
		RemoveIronIngotRecipe = config.get("game", "RemoveIronIngotRecipe", true).getBoolean(true);// 移除铁锭配方
		RemoveWoodRecipe = config.get("game", "RemoveWoodRecipe", true).getBoolean(true); // 移除木头配方
		RemoveBedRecipe = config.get("game", "RemoveBedRecipe", true).getBoolean(true); // 移除床配方

		// AdvancedItemRender and CollapseSystem default to false, UseOffHand to true.
		AdvancedItemRender = config.get("game", "AdvancedItemRender", false).getBoolean(false); // 高级物品渲染
		UseOffHand = config.get("game", "UseOffHand", true).getBoolean(true); // 使用副手系统
		CollapseSystem = config.get("game", "CollapseSystem", false).getBoolean(false); // 塌方系统
		UseDispersionOreSpawn = config.get("game", "UseDispersionOreSpawn", false).getBoolean(false); // 使用分散型矿石生成
		UseUniverseMessage = config.get("game", "UseUniverseMessage", true).getBoolean(true); // 使用 万物初识

		TiredofEatingtheSameFood = config.get("game", "TiredofEatingtheSameFood", true).getBoolean(true); // 食腻
		CanEntityBleed = config.get("game", "CanEntityBleed", true).getBoolean(true); // 怪物流血
		CanBossAntiMagic = config.get("game", "CanBossAntiMagic", true).getBoolean(true); // BOSS魔法免疫
		UseAntiCheat = config.get("game", "UseAntiCheat", true).getBoolean(true); // 反作弊
		// ForeverMode, DeadLoseAttributesItems, PotatoServer, EasySkyMagic, NoSquid and NoBat all
		// default to false.
		ForeverMode = config.get("game", "ForeverMode", false).getBoolean(false); // 天长地久
		DeadLoseAttributesItems = config.get("game", "DeadLoseAttributesItems", false).getBoolean(false); // 使暴毙恢复第一天时的属性
		ProtectHellTop = config.get("game", "ProtectHellTop", true).getBoolean(true); // 地狱顶部保护
		PotatoServer = config.get("game", "PotatoServer", false).getBoolean(false); // 土豆服
		EasySkyMagic = config.get("game", "EasySkyMagic", false).getBoolean(false); // 魔法初识
		NoSquid = config.get("game", "NoSquid", false).getBoolean(false);// 无烦恼的海洋
		NoBat = config.get("game", "NoBat", false).getBoolean(false);// 无烦恼的夜晚

		DistanceDungeonDoor = config.get("game", "DistanceDungeonDoor", true).getBoolean(true);// 地牢太近

		ProtectionNovice = config.get("game", "ProtectionNovice", true).getBoolean(true);// 新手保护
		SpawnPointBuff = config.get("game", "SpawnPointBuff", true).getBoolean(true);// 区域加成BUFF

		DeadGiveWeapon = config.get("game", "DeadGiveWeapon", true).getBoolean(true);// 暴毙赠送特殊武器
		MakeMud = config.get("game", "MakeMud", true).getBoolean(true);// 制泥工艺
		ItemUseAutoCrystal = config.get("game", "ItemUseAutoCrystal", true).getBoolean(true);// 特殊物品使用产能水晶
		// NoNeedDungeonKey and EnableWorldFuture default to false; the dungeon clearing and
		// food-rot switches that follow default to true.
		NoNeedDungeonKey = config.get("game", "NoNeedDungeonKey", false).getBoolean(false);// 地牢商店不需要激活钥匙
		EnableWorldFuture = config.get("game", "EnableWorldFuture", false).getBoolean(false);// 启用未来世界
		DungeonClearItems = config.get("game", "DungeonClearItems", true).getBoolean(true);// 地牢物品清除
		DungeonClearMobs = config.get("game", "DungeonClearMobs", true).getBoolean(true);// 地牢生物清除
		DropFoodRot = config.get("game", "DropFoodRot", true).getBoolean(true);// 容器散落腐烂食物
		RemoveThrowableEntity = config.get("game", "RemoveThrowableEntity", true).getBoolean(true);// 清除未知弹射物
		RemoveFireBall = config.get("game", "RemoveFireBall", true).getBoolean(true);// 清除火球
		RemoveWitherProjectile = config.get("game", "RemoveWitherProjectile", true).getBoolean(true);// 清除凋零投掷物
		OpenContainerFoodRot = config.get("game", "OpenContainerFoodRot", true).getBoolean(true);// 容器打开保持状态
		OpenBackpackFoodRot = config.get("game", "OpenBackpackFoodRot", true).getBoolean(true);// 打开背包保持状态

		AutoCrystalEffec = config.get("game", "AutoCrystalEffec", true).getBoolean(true);// 自动产能效果
		TeamShareEXP = config.get("game", "TeamShareEXP", true).getBoolean(true);// 队伍经验共享
		TeamShareMoney = config.get("game", "TeamShareMoney", true).getBoolean(true);// 队伍金钱共享
		TeamShareMission = config.get("game", "TeamShareMission", true).getBoolean(true);// 队伍任务共享
		SignAction = config.get("game", "SignAction", true).getBoolean(true);// 告示牌指令操作
		RemoveTimeoutBoss = config.get("game", "RemoveTimeoutBoss", true).getBoolean(true);// 清除超时Boss
		UseSoulInherit = config.get("game", "UseSoulInherit", true).getBoolean(true);// 灵魂继承
		// DEBUG, RegistryVanillaItemBlock and ChangeServerLanguage default to false.
		DEBUG = config.get("game", "DEBUG", false).getBoolean(false);// 显示调试信息
		RegistryVanillaItemBlock = config.get("game", "RegistryVanillaItemBlock", false).getBoolean(false);// 强制注册原版物品方块
		ChangeServerLanguage = config.get("game", "ChangeServerLanguage", false).getBoolean(false);// 改变原版语言
		// getString takes no fallback argument; it returns the stored text, which equals en_US
		// only when the entry was created here or left as written.
		ServerLanguageType = config.get("game", "ServerLanguageType", "en_US").getString();// 服务端语言种类
		StoreCheckInventory = config.get("game", "StoreCheckInventory", true).getBoolean(true);// 远程仓库每次检查库存
		// PlayerStatistics and CompatibleOldVersionAttribute default to false.
		PlayerStatistics = config.get("game", "PlayerStatistics", false).getBoolean(false);// 玩家统计
		CompatibleOldVersionAttribute = config.get("game", "CompatibleOldVersionAttribute", false).getBoolean(false);// 兼容旧版属性

		DarkFurnaceCopyOres = config.get("game", "DarkFurnaceCopyOres", true).getBoolean(true);// 魔暗熔炉复制矿石
		DarkFurnaceCopyItem = config.get("game", "DarkFurnaceCopyItem", true).getBoolean(true);// 魔暗熔炉复制物品
		// DarkFurnaceMaxCopyValue is an integer defaulting to 50 with no bound checked here.
		DarkFurnaceMaxCopyValue = config.get("game", "DarkFurnaceMaxCopyValue", 50).getInt(50);// 魔暗熔炉最大复制值

		// CurseCycleTime defaults to 12000, the same number as the trauma natural-cure default.
		CurseCycleTime = config.get("game", "CurseCycleTime", 12000).getInt(12000);// 时空诅咒循环时间

		VanillaFishing = config.get("game", "VanillaFishing", false).getBoolean(false);// 原版钓鱼

		UltimateDifficultyMode = config.get("game", "UltimateDifficultyMode", false).getBoolean(false);// 终极困难模式

		// The blacklist defaults to an empty int array, so an unedited file lists nothing;
		// getIntList returns the stored entries converted to ints.
		enchantBlackList = config.get("game", "enchantBlackList", new int[] {}).getIntList();// 附魔黑名单

		// The get and getBoolean calls are split across two lines but form one statement, like the
		// other entries.
		ConversionNBTAncientStone = config.get("game", "ConversionNBTAncientStone", true)
				.getBoolean(true); // 转换NBT远古石头

		HolyDeviceFireworks = config.get("game", "HolyDeviceFireworks", true).getBoolean(true); // 神器烟花
		UseTargetSystem = config.get("game", "UseTargetSystem", true).getBoolean(true); // 使用目标系统
		DungeonPortalClearItem = config.get("game", "DungeonPortalClearItem", true).getBoolean(true); // 地牢传送清除物品
		RespawnTeleport = config.get("game", "RespawnTeleport", true).getBoolean(true); // 重生传送
		// Achievement experience defaults to 100 for normal and 300 for special achievements.
		AchievementExpNormal = config.get("game", "AchievementExpNormal", 100).getInt(100);// 成就经验 一般
		AchievementExpSpecial = config.get("game", "AchievementExpSpecial", 300).getInt(300);// 成就经验 特殊
		// GlobalMaxExpLV defaults to 32000; it is read as a plain integer without a bound here.
		GlobalMaxExpLV = config.get("game", "GlobalMaxExpLV", 32000).getInt(32000); // 全局最大经验等级限制
		InstanceDungeonSkyLighting = config.get("game", "InstanceDungeonSkyLighting", true).getBoolean(true); // 副本地牢也会受日光影响

		// DevelopmentEnvironmentMode and OfficialServerMode both default to false.
		DevelopmentEnvironmentMode = config.get("game", "DevelopmentEnvironmentMode", false).getBoolean(false);
		OfficialServerMode = config.get("game", "OfficialServerMode", false).getBoolean(false);

		// 经济系统
		Property Economics = config.get("Economics", "#", "#");
		// The four economics multipliers all default to 1.0.
		Economics.comment = "Economics system";
		CoinMintingMachineMultiplier = config.get("Economics", "CoinMintingMachineMultiplier", 1D).getDouble(1D); // 铸币机倍率
		TreasurePointsLimitMultiplier = config.get("Economics", "TreasurePointsLimitMultiplier", 1D).getDouble(1D); // 宝物点数上限倍率
		RewardBoxValueMultiplier = config.get("Economics", "RewardBoxValueMultiplier", 1D).getDouble(1D); // 奖励箱价值倍率
		MonsterDropMoneyMultiplier = config.get("Economics", "MonsterDropMoneyMultiplier", 1D).getDouble(1D); // 怪物掉落金钱倍率

		// 多线程
		Property Multithreading = config.get("Multithreading", "#", "#");
		// The description marks these switches experimental, and both default to false.
		Multithreading.comment = "Multithreading system WARNING EXPERIMENTAL FEATURES";
		MultithreadingTimeMachine = config.get("Multithreading", "MultithreadingTimeMachine", false).getBoolean(false);
		MultithreadingAutoCrystal = config.get("Multithreading", "MultithreadingAutoCrystal", false).getBoolean(false);

		// 使用物品权限
		Property UseItem = config.get("ItemPermissions", "#", "#");
		UseItem.comment = "Set item usage permissions property";
		// Permission flags are read from keys beginning with Enable, for example UseItemWandSmooth
		// from EnableSmoothWand; all default to true.
		UseItemWandSmooth = config.get("ItemPermissions", "EnableSmoothWand", true).getBoolean(true);
		UseItemWandBlockMove = config.get("ItemPermissions", "EnableBlockMoveWand", true).getBoolean(true);
		UseItemWandTeleport = config.get("ItemPermissions", "EnableTeleportWand", true).getBoolean(true);
		UseItemWandProtection = config.get("ItemPermissions", "EnableProtectionWand", true).getBoolean(true);
		UseItemBlueprint = config.get("ItemPermissions", "EnableBlueprint", true).getBoolean(true);

		// 这里是世界对象的生成概率
		Property SpawnProbability = config.get("SpawnProbability", "#", "#");
		// Spawn probabilities are plain integers (Dungeon 450, Spring 2600, CrystalDefense 800,
		// BadGuyBase 1600, LaputaCastle 3200, TreasureChest 1); whether a larger number means
		// rarer or more common is fixed by the readers, not here.
		SpawnProbability.comment = "world object spawn probability";
		SpawnProbability_Dungeon = config.get("SpawnProbability", "SpawnProbability_Dungeon", 450).getInt(450);
		SpawnProbability_Spring = config.get("SpawnProbability", "SpawnProbability_Spring", 2600).getInt(2600);
		SpawnProbability_Village = config.get("SpawnProbability", "SpawnProbability_Village", 450).getInt(450);
		SpawnProbability_CrystalDefense = config.get("SpawnProbability", "SpawnProbability_CrystalDefense", 800)
				.getInt(800);
		SpawnProbability_BadGuyBase = config.get("SpawnProbability", "SpawnProbability_BadGuyBase", 1600).getInt(1600);
		SpawnProbability_TreasureChest = config.get("SpawnProbability", "SpawnProbability_TreasureChest", 1).getInt(1);
		SpawnProbability_DungeonDoor = config.get("SpawnProbability", "SpawnProbability_DungeonDoor", 100).getInt(100);
		// The dungeon door minimum range defaults to 64 and, like the others, is read as a plain
		// integer.
		SpawnProbability_DungeonDoor_MinRange = config
				.get("SpawnProbability", "SpawnProbability_DungeonDoor_MinRange", 64).getInt(64);
		SpawnProbability_LaputaCastle = config.get("SpawnProbability", "SpawnProbability_LaputaCastle", 3200)
				.getInt(3200);

		// 这里是世界生成器开关
		Property WorldGenerator = config.get("WorldGenerator", "#", "#");
		// World generation switches, all defaulting to true.
		WorldGenerator.comment = "Set whether the structure is generated";
		// WorldGenSpawnTower is read from key WorldGenNewbVillage; likewise WorldGenGrassPlant,
		// WorldGenGrass and WorldGenKit below come from WorldGenPlantDecoration, WorldGenTallGrass
		// and WorldGenMinKit.
		WorldGenSpawnTower = config.get("WorldGenerator", "WorldGenNewbVillage", true).getBoolean(true);
		WorldGenOre = config.get("WorldGenerator", "WorldGenOre", true).getBoolean(true);
		WorldGenOreHell = config.get("WorldGenerator", "WorldGenOreHell", true).getBoolean(true);
		WorldGenOreEnder = config.get("WorldGenerator", "WorldGenOreEnder", true).getBoolean(true);
		WorldGenOreSky = config.get("WorldGenerator", "WorldGenOreSky", true).getBoolean(true);
		WorldGenFlower = config.get("WorldGenerator", "WorldGenFlower", true).getBoolean(true);
		WorldGenPeat = config.get("WorldGenerator", "WorldGenPeat", true).getBoolean(true);
		WorldGenCrystal = config.get("WorldGenerator", "WorldGenCrystal", true).getBoolean(true);
		WorldGenDungeon = config.get("WorldGenerator", "WorldGenDungeon", true).getBoolean(true);
		WorldGenCaveDecoration = config.get("WorldGenerator", "WorldGenCaveDecoration", true).getBoolean(true);
		WorldGenGrassPlant = config.get("WorldGenerator", "WorldGenPlantDecoration", true).getBoolean(true);
		WorldGenTreasureChest = config.get("WorldGenerator", "WorldGenTreasureChest", true).getBoolean(true);
		WorldGenPoorOre = config.get("WorldGenerator", "WorldGenPoorOre", true).getBoolean(true);
		WorldGenGrass = config.get("WorldGenerator", "WorldGenTallGrass", true).getBoolean(true);
		WorldGenKit = config.get("WorldGenerator", "WorldGenMinKit", true).getBoolean(true);
		WorldGenRock = config.get("WorldGenerator", "WorldGenRock", true).getBoolean(true);
		// This entry goes into its own category WorldGenStone under key WorldGenBasicStone rather
		// than WorldGenerator, so it appears as a separate section in the file.
		WorldGenStone = config.get("WorldGenStone", "WorldGenBasicStone", true).getBoolean(true);

		// 世界ID设定 注意!!!必须保证不重复
		Property WorldID = config.get("WorldID", "#", "#");
		// Dimension IDs default to 87, 88, then 90 through 107 with 89 and 95 skipped; set does
		// not compare them, so keeping them distinct from each other and from every other
		// dimension rests with whoever edits the file.
		WorldID.comment = "Set world ID , this ID cannot be duplicated with any world ID";
		// Several keys differ from field names, for example ThuliumRemainsID from
		// AncientThuliumRemainsWorldID and WorldInstanceDungeonID from InstanceDungeonWorldIDV2.
		ThuliumRemainsID = config.get("WorldID", "AncientThuliumRemainsWorldID", 87).getInt(87);
		ManaWorldSkyID = config.get("WorldID", "SkyWorldID", 88).getInt(88);
		WorldBlueCaveID = config.get("WorldID", "BlueCaveWorldID", 90).getInt(90);
		WorldMineCaveID = config.get("WorldID", "MineCaveWorldID", 91).getInt(91);
		WorldAncientID = config.get("WorldID", "AncientWorldID", 92).getInt(92);
		WorldUndeadGraveID = config.get("WorldID", "UndeadGraveWorldID", 93).getInt(93);
		WorldPyramidID = config.get("WorldID", "PyramidWorldID", 94).getInt(94);
		WorldOceanID = config.get("WorldID", "OceanWorldID", 96).getInt(96);
		WorldGuildID = config.get("WorldID", "GuildWorldID", 97).getInt(97);
		WorldOldJungleID = config.get("WorldID", "AncientJungleWorldID", 98).getInt(98);
		WorldGardenID = config.get("WorldID", "GardenWorldID", 99).getInt(99);
		WorldFutureID = config.get("WorldID", "FutureWorldID", 100).getInt(100);
		WorldProviderPromisedID = config.get("WorldID", "BOPProviderPromisedWorldID", 101).getInt(101);
		WorldFARAncientID = config.get("WorldID", "FARAncientWorldID", 102).getInt(102);
		WorldInstanceDungeonID = config.get("WorldID", "InstanceDungeonWorldIDV2", 103).getInt(103);
		WorldAncientEmpireID = config.get("WorldID", "WorldAncientEmpireID", 104).getInt(104);
		WorldPeaceAcademyID = config.get("WorldID", "WorldPeaceAcademyID", 105).getInt(105);
		WorldEnderM3ID = config.get("WorldID", "WorldEnderM3ID", 106).getInt(106);
		WorldManorID = config.get("WorldID", "WorldManorID", 107).getInt(107);

		// 矿石生成设置
		Property OreSize = config.get("ExtraOreSpawn", "#", "#");
		// Per the description, extra size and count apply to all ore generation; both default to
		// 0.
		OreSize.comment = "Extra ore spawn size and chance , this works for all ore generation";
		OreSpawnSize = config.get("ExtraOreSpawn", "ExtraOreSpawnSize", 0).getInt(0);
		OreSpawnCount = config.get("ExtraOreSpawn", "ExtraOreSpawnCount", 0).getInt(0);

		Property OreSpawn = config.get("OreSpawn", "#", "#");
		// Every ore switch from Mana through BlackDiamond defaults to true.
		OreSpawn.comment = "Set whether minerals are generated";
		Mana = config.get("OreSpawn", "Mana", true).getBoolean(true);
		Cobalt = config.get("OreSpawn", "Cobalt", true).getBoolean(true);
		Palladium = config.get("OreSpawn", "Palladium", true).getBoolean(true);
		Iridium = config.get("OreSpawn", "Iridium", true).getBoolean(true);
		Lithium = config.get("OreSpawn", "Lithium", true).getBoolean(true);
		Thulium = config.get("OreSpawn", "Thulium", true).getBoolean(true);
		Goslarda = config.get("OreSpawn", "Goslarda", true).getBoolean(true);
		RainbowOpal = config.get("OreSpawn", "RainbowOpal", true).getBoolean(true);
		EnergyCrystal = config.get("OreSpawn", "EnergyCrystal", true).getBoolean(true);
		PreciousIron = config.get("OreSpawn", "PreciousIron", true).getBoolean(true);
		SoulGold = config.get("OreSpawn", "SoulGold", true).getBoolean(true);
		StartleSilver = config.get("OreSpawn", "StartleSilver", true).getBoolean(true);
		MysteriousSoul = config.get("OreSpawn", "MysteriousSoul", true).getBoolean(true);
		LunaStone = config.get("OreSpawn", "LunaStone", true).getBoolean(true);
		Lignite = config.get("OreSpawn", "Lignite", true).getBoolean(true);
		EnderGold = config.get("OreSpawn", "EnderGold", true).getBoolean(true);
		PurgatoryIron = config.get("OreSpawn", "PurgatoryIron", true).getBoolean(true);
		// oreStar and orePeat are read from the keys NetherStar and Peat.
		oreStar = config.get("OreSpawn", "NetherStar", true).getBoolean(true);
		orePeat = config.get("OreSpawn", "Peat", true).getBoolean(true);
		Adamantine = config.get("OreSpawn", "Adamantine", true).getBoolean(true);
		Mithril = config.get("OreSpawn", "Mithril", true).getBoolean(true);
		MysteriousIron = config.get("OreSpawn", "MysteriousIron", true).getBoolean(true);
		SoulSteel = config.get("OreSpawn", "SoulSteel", true).getBoolean(true);
		HolyCopper = config.get("OreSpawn", "HolyCopper", true).getBoolean(true);
		Biliha = config.get("OreSpawn", "Biliha", true).getBoolean(true);
		Yamagata = config.get("OreSpawn", "Yamagata", true).getBoolean(true);
		Orichalcum = config.get("OreSpawn", "Orichalcum", true).getBoolean(true);
		Rosite = config.get("OreSpawn", "Rosite", true).getBoolean(true);
		Titan = config.get("OreSpawn", "Titan", true).getBoolean(true);
		RainbowSteel = config.get("OreSpawn", "RainbowSteel", true).getBoolean(true);
		EnderCrystal = config.get("OreSpawn", "EnderCrystal", true).getBoolean(true);
		DragonCrystal = config.get("OreSpawn", "DragonCrystal", true).getBoolean(true);
		SpiritSteel = config.get("OreSpawn", "SpiritSteel", true).getBoolean(true);

		BlackDiamond = config.get("OreSpawn", "BlackDiamond", true).getBoolean(true);

		// 矿物精简化
		Aluminum = config.get("OreSpawn", "Aluminum", true).getBoolean(true);
		// Defaults in this group are mixed: Bismuth, Molybdenum, Osmium, Vanadium, Yttrium and
		// Cerium through Magnesium default to false, the others to true.
		Bismuth = config.get("OreSpawn", "Bismuth", false).getBoolean(false);
		Chromium = config.get("OreSpawn", "Chromium", true).getBoolean(true);
		Copper = config.get("OreSpawn", "Copper", true).getBoolean(true);
		Lead = config.get("OreSpawn", "Lead", true).getBoolean(true);
		Manganese = config.get("OreSpawn", "Manganese", true).getBoolean(true);
		Molybdenum = config.get("OreSpawn", "Molybdenum", false).getBoolean(false);
		Nickel = config.get("OreSpawn", "Nickel", true).getBoolean(true);
		Osmium = config.get("OreSpawn", "Osmium", false).getBoolean(false);
		Platinum = config.get("OreSpawn", "Platinum", true).getBoolean(true);
		Silver = config.get("OreSpawn", "Silver", true).getBoolean(true);
		Tin = config.get("OreSpawn", "Tin", true).getBoolean(true);
		Titanium = config.get("OreSpawn", "Titanium", true).getBoolean(true);
		Uranium = config.get("OreSpawn", "Uranium", true).getBoolean(true);
		Vanadium = config.get("OreSpawn", "Vanadium", false).getBoolean(false);
		Wolfram = config.get("OreSpawn", "Wolfram", true).getBoolean(true);
		Yttrium = config.get("OreSpawn", "Yttrium", false).getBoolean(false);
		Zinc = config.get("OreSpawn", "Zinc", true).getBoolean(true);
		Cerium = config.get("OreSpawn", "Cerium", false).getBoolean(false);
		Antimony = config.get("OreSpawn", "Antimony", false).getBoolean(false);
		Rhodium = config.get("OreSpawn", "Rhodium", false).getBoolean(false);
		Scandium = config.get("OreSpawn", "Scandium", false).getBoolean(false);
		Sodium = config.get("OreSpawn", "Sodium", false).getBoolean(false);
		Potassium = config.get("OreSpawn", "Potassium", false).getBoolean(false);
		Calcium = config.get("OreSpawn", "Calcium", false).getBoolean(false);
		Magnesium = config.get("OreSpawn", "Magnesium", false).getBoolean(false);
		// Every gem switch from Amber through Zircon defaults to true.
		Amber = config.get("OreSpawn", "Amber", true).getBoolean(true);
		Amethyst = config.get("OreSpawn", "Amethyst", true).getBoolean(true);
		Aquamarine = config.get("OreSpawn", "Aquamarine", true).getBoolean(true);
		Citrine = config.get("OreSpawn", "Citrine", true).getBoolean(true);
		Cordierite = config.get("OreSpawn", "Cordierite", true).getBoolean(true);
		Garnet = config.get("OreSpawn", "Garnet", true).getBoolean(true);
		Jade = config.get("OreSpawn", "Jade", true).getBoolean(true);
		Moonstone = config.get("OreSpawn", "Moonstone", true).getBoolean(true);
		Opal = config.get("OreSpawn", "Opal", true).getBoolean(true);
		Ruby = config.get("OreSpawn", "Ruby", true).getBoolean(true);
		Sapphire = config.get("OreSpawn", "Sapphire", true).getBoolean(true);
		Spinel = config.get("OreSpawn", "Spinel", true).getBoolean(true);
		Sunstone = config.get("OreSpawn", "Sunstone", true).getBoolean(true);
		Tanzanite = config.get("OreSpawn", "Tanzanite", true).getBoolean(true);
		Tourmaline = config.get("OreSpawn", "Tourmaline", true).getBoolean(true);
		Zircon = config.get("OreSpawn", "Zircon", true).getBoolean(true);
		// The abundant-ore flags use keys beginning with Denseore, for example abundantOreIron
		// from DenseoreIron.
		abundantOreAluminum = config.get("OreSpawn", "DenseoreAluminum", true).getBoolean(true);
		abundantOreCopper = config.get("OreSpawn", "DenseoreCopper", true).getBoolean(true);
		abundantOreIron = config.get("OreSpawn", "DenseoreIron", true).getBoolean(true);
		abundantOreLead = config.get("OreSpawn", "DenseoreLead", true).getBoolean(true);
		abundantOreSilver = config.get("OreSpawn", "DenseoreSilver", true).getBoolean(true);
		abundantOreZinc = config.get("OreSpawn", "DenseoreZinc", true).getBoolean(true);

	}

	public static boolean useBiomeFlowers;
	public static boolean useBiomeDeads;
	public static boolean useBiomeLavenders;
	public static boolean useBiomeFlowerPalls;
	public static boolean useBiomeForestFX;
	public static boolean useBiomeAppleTrees;
	public static boolean useBiomePineForests;
	public static boolean useBiomeCanyons;
	public static boolean useBiomeRichForests;
	public static boolean useBiomeTallGrasss;
	public static boolean useBiomeBarleys;
	public static boolean useBiomeFertileForests;
	public static boolean useBiomeBadlandss;
	public static boolean useBiomeSnowmountains;
	public static boolean useBiomeOasiss;
	public static boolean useBiomevolcanic;

	public static boolean NETVersionCheck;
	public static boolean NETSponsor;// 显示赞助信息

	// 矿物生成
	public static boolean Mana;
	public static boolean Cobalt;
	public static boolean Palladium;
	public static boolean Iridium;
	public static boolean Lithium;
	public static boolean Thulium;
	public static boolean Goslarda;
	public static boolean RainbowOpal;
	public static boolean EnergyCrystal;
	public static boolean PreciousIron;
	public static boolean SoulGold;
	public static boolean StartleSilver;
	public static boolean MysteriousSoul;
	public static boolean LunaStone;
	public static boolean Lignite;
	public static boolean EnderGold;
	public static boolean PurgatoryIron;
	public static boolean oreStar;// 生成下界之星矿
	public static boolean orePeat;
	public static boolean Adamantine;
	public static boolean Mithril;
	public static boolean MysteriousIron;
	public static boolean SoulSteel;
	public static boolean HolyCopper;
	public static boolean Biliha;
	public static boolean Yamagata;
	public static boolean Orichalcum;
	public static boolean Rosite;// 生成玫瑰花岗岩
	public static boolean Titan;
	public static boolean RainbowSteel;
	public static boolean EnderCrystal;
	public static boolean DragonCrystal;
	public static boolean SpiritSteel;
	public static boolean BlackDiamond;

	// 金属精简化
	public static boolean Aluminum;
	public static boolean Bismuth;
	public static boolean Chromium;
	public static boolean Copper;
	public static boolean Lead;
	public static boolean Manganese;
	public static boolean Molybdenum;
	public static boolean Nickel;
	public static boolean Osmium;
	public static boolean Platinum;
	public static boolean Silver;
	public static boolean Tin;
	public static boolean Titanium;
	public static boolean Uranium;
	public static boolean Vanadium;
	public static boolean Wolfram;
	public static boolean Yttrium;
	public static boolean Zinc;
	public static boolean Cerium;
	public static boolean Antimony;
	public static boolean Rhodium;
	public static boolean Scandium;
	public static boolean Sodium;
	public static boolean Potassium;
	public static boolean Calcium;
	public static boolean Magnesium;

	// 水晶精简化
	public static boolean Amber;
	public static boolean Amethyst;
	public static boolean Aquamarine;
	public static boolean Citrine;
	public static boolean Cordierite;
	public static boolean Garnet;
	public static boolean Jade;
	public static boolean Moonstone;
	public static boolean Opal;
	public static boolean Ruby;
	public static boolean Sapphire;
	public static boolean Spinel;
	public static boolean Sunstone;
	public static boolean Tanzanite;
	public static boolean Tourmaline;
	public static boolean Zircon;

	// 丰富矿石
	public static boolean abundantOreAluminum;
	public static boolean abundantOreCopper;
	public static boolean abundantOreIron;
	public static boolean abundantOreLead;
	public static boolean abundantOreSilver;
	public static boolean abundantOreZinc;

	public static boolean UseResistanceCrystal;

	public static boolean WorldGenCaveDecoration;
	public static boolean WorldGenDungeon;
	public static boolean UseEasyMetalRecipe;
	// 结构世界
	public static boolean DungeonClearMobs;
	public static boolean DungeonClearItems;
	public static boolean DropFoodRot;// 随死亡掉落腐烂食物

	public static boolean RemoveThrowableEntity;// 清除未知的投掷物实体
	public static boolean RemoveFireBall;// 清除火球
	public static boolean RemoveWitherProjectile;// 清除凋零投掷物
	public static boolean OpenContainerFoodRot;// 打开容器腐烂食物保持腐烂
	public static boolean OpenBackpackFoodRot;// 打开背包腐烂食物保持腐烂

	public static boolean AutoCrystalEffec;// 自动产能水晶效果
	public static boolean TeamShareEXP;// 队伍经验共享
	public static boolean TeamShareMoney;// 队伍钱共享
	public static boolean TeamShareMission;// 队伍任务共享
	public static boolean SignAction;// 告示牌指令操作
	public static boolean UseItemWandSmooth;// 使用魔杖光滑处理
	public static boolean UseItemWandBlockMove;// 使用魔杖移动方块
	public static boolean UseItemWandTeleport;// 使用魔杖传送
	public static boolean UseItemWandProtection;// 使用魔杖保护
	public static boolean UseItemBlueprint;// 使用蓝图

	public static boolean AdvancedItemRender;// 高级物品渲染
	public static boolean UseOffHand;// 副手系统
	public static boolean UseDispersionOreSpawn;// 分散型矿石生成
	public static boolean UseUniverseMessage;// 神奇的基础辅助提示
	public static boolean UseTrophyCollection;// 使用奖杯收藏
	public static boolean OreBackpack;// 使用矿物背包
	public static boolean TiredofEatingtheSameFood;// 也许吃腻了
	public static boolean CanEntityBleed;// 生物流血

	public static boolean CompatibilityMod;// 兼容模组
	public static boolean ProtectItemContainer;// 保护物品容器
	public static boolean UseExplosion;// 使用爆炸

	public static boolean RecordPlayerBlockAction;// 有效方块动作记录
	public static boolean CanBossAntiMagic;// BOSS魔法免疫
	public static boolean UseAntiCheat;// 使用反作弊
	public static boolean ForeverMode;// 天长地久 模式
	public static boolean DeadLoseAttributesItems;// 使暴毙恢复第一天时的属性

	public static boolean CaveSystem;
	public static boolean SurvivalFactor;
	public static boolean SurvivalFactorFood;// 生存系统给予的食物影响
	public static boolean DynamicLighting;
	public static boolean ShowM3Infol;// 显示基础辅助提示
	/**
	 * Read from key UseTraumaSystem in the TraumaSystem category.
	 */
	public static boolean UseDamageSystem;// 创伤系统
	public static boolean DeadClearTrauma;// 留恋 复活后复原痛伤

	public static boolean UseBalancedDietSystem;// 平衡饮食系统
	public static boolean SoloMode;// 单刷模式
	public static boolean LongTermMode;// 长期运营 模式
	public static boolean OneChestMode;// 单箱子模式
	public static boolean CheckFishingPool;// 检查钓鱼区域
	public static boolean UseShearsWool;// 使用剪刀绵羊
	public static boolean ReplaceOldItemFrame;// 取代旧版物品展示框
	public static boolean ItemFrameDropItem;// 物品展示框掉落物品
	public static boolean ShowBossDamageData;// 伤害数据排行榜
	public static boolean SendDayGiftpack;// 每日签到

	public static boolean PreventDropWeapons;// 防止掉落武器
	public static boolean GravityDamage;// 重力攻击
	public static boolean Disabled;
	public static boolean FunMod;

	public static boolean FoodRot;// 食物腐烂开关
	public static boolean SeasonSystem;
	public static boolean SaveProjectileData;// 保存弹射物数据
	public static boolean SaveSummonedData;// 保存召唤物数据
	public static boolean Extinguished;// 营火熄灭
	public static boolean SaltWater;// 用水清洗提取盐水
	public static boolean RangeHarvest;// 范围收获
	public static boolean ProtectSpecialBlock;// 保护特殊方块

	public static boolean ServerChatEvent;// 服务器聊天事件
	public static boolean RespawnInvincible;// 复活无敌
	public static boolean DropMoney;// 暴毙掉落金钱
	public static boolean DropExp;// 暴毙掉落经验
	public static boolean DropBaubles;// 暴毙掉落饰品栏
	public static boolean DropSoul;// 暴毙掉落灵魂
	public static boolean DropOrgan;// 暴毙掉落器官
	public static boolean DropAuthorItems;// 暴毙掉落作者物品

	public static boolean BreakBedrock;// 允许破坏基岩
	public static boolean NearDeath;// 濒死
	/**
	 * Read from key NoDeadGoldMedal in CombatSystem.
	 */
	public static boolean UseNoDeadGoldMedal;// 不死金牌
	/**
	 * Read from key PVPMOD in CombatSystem; defaults to false.
	 */
	public static boolean UsePVPMod;// 启用PVP模式
	public static boolean PotionFlyInv;// 渗透
	public static boolean BossDeadMessage;

	public static double FishrodPower;
	public static double BaseExp;// 基础经验
	public static double BaseTreasure;// 基础点数
	public static int DungeonResetTime;// 地牢重置时间
	/**
	 * Defaults to -200, a negative value stored as given.
	 */
	public static int DeadFatigueConsumption;// 死亡疲劳值消耗
	public static int DeadGoldMedalInvincibleTime;// 死亡无敌时间
	public static int DeadGoldMedalCD;// 不死金牌CD
	public static int ThaumcraftFocusUpgradeID;// 魔晶强化方块ID
	public static int MaxAvoid;// 最大闪避
	public static int DeadBalancedDietConsumption;
	public static int RespawnInvincibleTime;
	public static int RespawnWater;
	public static int RemoveProjectileTime;// 清除投掷物时间

	public static int DifficultyPenetrationDefense;// 有效地防御打穿值
	public static double MoneyMultiplier;
	public static double ProduceMoneyMultiplier;
	public static double ProduceXPMultiplier;
	public static double need_exp_multiplier;
	public static double need_produce_exp_multiplier;

	// 玩家掉落率
	public static double DropMoneyCount = 0.5D;
	public static double DropExpCount = 0.5D;

	public static double SaveDropMoneyCount = 0.8D;
	public static double SaveDropExpCount = 0.8D;

	public static double BaseCritDamage;
	/**
	 * Filled from key MaxDamageT1, default 9999.
	 */
	public static double GlobalMaxDamage;
	/**
	 * Filled from key MaxDamageT2, default 99999.
	 */
	public static double GlobalMaxDamage2;
	public static int NearDeathCD;// 濒死重置时间

	public static int GravityAttackAmount;
	public static double GravityAttackAmountBossMultiplier;// 重力攻击BOSS倍率

	public static boolean RemoveBaseTool;// 移除基础工具
	public static boolean RemoveIronIngotRecipe;// 移除铁锭配方
	public static boolean RemoveWoodRecipe;// 移除木头配方
	public static boolean RemoveBedRecipe;// 移除床配方

	public static boolean EliteMob;// 精英怪
	public static int EliteMobProbability;
	public static int EliteMobHP;// 精英怪血量倍率
	public static int EliteMobAttack;// 精英怪攻击倍率

	public static boolean RandomMobHP;// 随机血量
	public static int RandomMobLV;// 怪物随机等级范围
	public static int AnimalLV;// 动物随机等级范围

	// 掉落设限
	public static int MaxDropBossBox;// 最多掉落BOSS的箱子
	public static int DropChaosCrystal;// 掉落混沌水晶
	public static int DropEarlyCrystal;// 掉落初期水晶

	public static int DropSpecialItem;// 掉落特殊物品
	public static int DropHolidayItem;// 掉落节日物品
	public static int DropArmorBox;// 掉落护甲箱子
	public static int DropThuliumIngot;// 掉落铥锭
	public static int DropSpecialFood;// 掉落特殊食物

	public static boolean PreventBackpackCopyItem;// 防止背包复制物品
	public static boolean PreventIllegalDungeonItem;// 防止非法的地牢物品

	public static boolean EntityDropMoney;// 生物掉落金钱
	public static boolean EntityDropThuliumIngot;// 生物掉落铥锭
	public static boolean EntityDropTreasureChest;// 生物掉落宝箱
	public static boolean EntityDropTrophyBlock;// 生物掉落奖杯方块
	public static boolean EntityDropBossReward;// 生物掉落BOSS奖励
	public static boolean EntityDropRewardBag;// 生物掉落奖励包
	public static boolean EntityDropTrophy;// 生物掉落奖杯

	public static boolean MachineRestriction;// 机器限制
	public static boolean WeightSystem;// 负重系统

	public static boolean UseHoeWaterFarmland;// 锄头使用水耕地
	public static boolean UseStrippedLog;// 使用去皮原木
	public static boolean UseIngotStack;// 使用锭叠加

	public static boolean UseRawhide;// 使用原皮
	public static boolean BackpackDamage;// 背包损坏
	public static boolean CanCraftChunkLoader;// 可以合成区块加载器
	/**
	 * Read from category WorldGenStone, key WorldGenBasicStone, unlike the other world generation
	 * flags.
	 */
	public static boolean WorldGenStone;// 生成石头

	public static boolean ProtectHellTop;// 地狱天顶地板防止生物进入
	public static boolean PotatoServer;// 土豆服

	public static boolean EasySkyMagic;// 更简单的空岛魔法
	public static boolean NoSquid;// 不生成鱿鱼
	public static boolean NoBat;// 不生成蝙蝠
	public static int SpawnProbability_Dungeon;// 地牢生成概率

	public static boolean DistanceDungeonDoor;

	public static boolean ProtectionNovice;
	public static boolean SpawnPointBuff;
	public static boolean DeadGiveWeapon;

	public static boolean ShockFX;
	public static boolean UIBloodFX;
	public static boolean ShowUITargetData;
	public static int UIButtonOffsetX;
	public static int UIButtonOffsetY;

	public static int SpawnProbability_Spring;
	/**
	 * An integer biome ID like the block further below, defaulting to -1.
	 */
	public static int BiomeForestFX;

	public static int SpawnProbability_Village;
	public static int SpawnProbability_CrystalDefense;
	public static int SpawnProbability_BadGuyBase;
	public static int SpawnProbability_TreasureChest;
	public static int SpawnProbability_DungeonDoor;
	public static int SpawnProbability_DungeonDoor_MinRange;

	/**
	 * Dimension IDs filled from the WorldID category; set does not check them for duplicates.
	 */
	public static int ThuliumRemainsID;
	public static int ManaWorldSkyID;
	public static int WorldInstanceDungeonID;

	/**
	 * Biome IDs from CustomBiomeID, each defaulting to -1.
	 */
	public static int BiomeCherryForest;
	public static int BiomeLavender;
	public static int BiomeBarley;
	public static int BiomeAppleTree;
	public static int BiomeFlowerSea;
	public static int BiomeDead;

	public static int BiomePineForest;
	public static int BiomeCanyon;
	public static int BiomeRichForest;
	public static int BiomeTallGrass;
	public static int BiomeFertileForest;
	public static int BiomeBadlands;
	public static int BiomeSnowmountain;
	public static int BiomeOasis;
	public static int BiomeVolcanic;
	public static int BiomeMagic;
	public static int BiomeCedarForest;
	public static int BiomeMapleForest;
	public static int BiomeRainbowForest;
	public static int BiomeBambooForest;
	public static int BiomeFloodpalin;
	public static int BiomePinkMuhly;

	public static int WorldBlueCaveID;
	public static int WorldMineCaveID;
	public static int WorldAncientID;
	public static int WorldUndeadGraveID;
	public static int WorldPyramidID;
	public static int WorldOceanID;
	public static int WorldGuildID;
	public static int WorldOldJungleID;
	public static int WorldGardenID;
	public static int WorldFutureID;
	public static int WorldProviderPromisedID;
	public static int WorldFARAncientID;
	public static int WorldAncientEmpireID;
	public static int WorldPeaceAcademyID;
	public static int WorldEnderM3ID;
	public static int WorldManorID;

	public static int OreSpawnCount;
	public static int OreSpawnSize;

	/**
	 * Filled from key WorldGenNewbVillage.
	 */
	public static boolean WorldGenSpawnTower;
	public static boolean WorldGenOre;
	public static boolean WorldGenOreHell;
	public static boolean WorldGenOreEnder;
	public static boolean WorldGenOreSky;
	public static boolean WorldGenFlower;
	public static boolean WorldGenPeat;
	public static boolean WorldGenCrystal;
	public static boolean WorldGenGrassPlant;
	public static boolean WorldGenTreasureChest;
	public static boolean WorldGenPoorOre;
	public static boolean WorldGenGrass;
	public static boolean WorldGenKit;
	public static boolean WorldGenRock;

	public static int GlobalMaxExpLV;// 全局最大经验等级限制

	public static int DropEntityStatueBoss;
	public static int DropEntityStatueMonster;
	public static int DropEntityStatueAnimal;
	public static int DropEntityStatueOther;

	public static boolean OnlineWhiteGold;
	public static boolean QuarkNetdisc;
	public static boolean NetworkFunctionTerms;
	public static boolean OnlineStore;
	public static boolean OnlineInventory;

	public static int MaxLVShareEXP;
	public static int SpawnProbability_LaputaCastle;
	public static int DarkFurnaceMaxCopyValue;
	public static int CurseCycleTime;
	public static boolean ClientChatSound;
	public static boolean CollapseSystem;

	public static boolean ShowDungeonStatistics;// 显示地牢统计
	public static boolean EnableCustomToolTip;// 启用自定义工具提示

	public static double DropHolyTreasureRateBenefit;// 宝物效益
	public static double DropHolyDropMultiplier;// 宝物掉落倍率
	public static double DropHolyExtraStackSize;// 宝物额外堆叠数量
	public static boolean PlayerStatistics;// 玩家统计
	public static boolean CompatibleOldVersionAttribute;
	public static boolean DarkFurnaceCopyOres;
	public static boolean DarkFurnaceCopyItem;
	public static int MaxGuaranteedLootPointBase;
	public static int MaxGuaranteedLootPointLegend;
	public static int DailyGuaranteedLootPointBase;
	/**
	 * Filled from key DailyGuaranteedLootPointLegend, default 120.
	 */
	public static int WeekGuaranteedLootPointLegend;
	public static double GuaranteedLootLuckyEffect;
	public static boolean GuaranteedLootNameBinding;
	public static boolean GuaranteedLootNameTag;
	public static boolean RemoveTimeoutBoss;
	public static boolean UseSoulInherit;
	public static boolean DEBUG;
	public static double TreasurePointsLimitMultiplier;// 宝物点限制倍率
	public static double CoinMintingMachineMultiplier;// 铸币机倍率
	public static double RewardBoxValueMultiplier;// 奖励箱价值倍率
	public static double MonsterDropMoneyMultiplier;// 怪物掉落钱倍率
	public static boolean RegistryVanillaItemBlock;
	public static boolean ChangeServerLanguage;
	/**
	 * Initialized to en_US; set replaces it with whatever string the file holds.
	 */
	public static String ServerLanguageType = "en_US";
	public static boolean StoreCheckInventory;
	public static boolean TraumaNaturalCure;
	public static double TraumaProbabilityMinHP;
	public static int TraumaNaturalCureProbability;
	public static int TraumaNaturalMinDamage;
	public static int TraumaMeleeCareerReduce;
	public static int TraumaProbabilityFracture;
	public static int TraumaProbabilitySlight;
	public static int TraumaProbabilityModerate;
	public static int TraumaProbabilitySerious;
	public static int TraumaProbabilityOther;
	public static int TraumaProbabilityPoison;
	public static int TraumaProbabilityTemperature;
	public static double TraumaProbabilitySeriousMinHP;
	public static boolean LockSecretButton;
	public static boolean VanillaFishing;
	// 终极困难模式
	public static boolean UltimateDifficultyMode = false;
	public static int TraumaProtectTime;
	public static boolean GregTech6;
	/**
	 * Null until set runs; afterwards an int array, empty with the default entry.
	 */
	public static int[] enchantBlackList;
	public static int AchievementExpNormal;
	public static int AchievementExpSpecial;
	public static boolean ConversionNBTAncientStone;
	public static boolean ReplaceOverworld;
	public static boolean EnableGuaranteedLoot;
	public static boolean HolyDeviceFireworks;
	public static boolean UseTargetSystem;
	public static boolean DungeonPortalClearItem;
	public static boolean RespawnTeleport;
	public static boolean ThaumcraftWandAttackSpeedWhitelist;


	// Modcompatible
	public static boolean ThaumicBasesSickleAttackSpeedWhitelist;// ThaumicBases生命镰刀攻击速度白名单
	public static double SwordAttack = 1D;
	public static double BowAttack = 1D;
	/**
	 * Weapon multipliers filled from WeaponAttack with keys matching the names, each defaulting to
	 * 1.0.
	 */
	public static double attack_sword;
	public static double attack_dagger;
	public static double attack_javelin;
	public static double attack_hammer;
	public static double attack_fan;
	public static double attack_katana;
	public static double attack_bow;
	public static double attack_sickle;
	public static double attack_book;
	public static double attack_blowingarrow;
	public static double attack_wand;
	public static double attack_shortcane;
	public static boolean MakeMud;
	public static boolean ItemUseAutoCrystal;
	public static boolean NoNeedDungeonKey;
	public static boolean UseBloodSystem;
	public static boolean EnableWorldFuture;
	public static boolean MultithreadingTimeMachine;
	public static boolean MultithreadingAutoCrystal;
	public static boolean UseAttackSpeed;
	public static boolean InstanceDungeonSkyLighting;// 副本地牢会受日光影响
	public static boolean OnlineActivity;
	/**
	 * Client-side switch read from the Client category, default true.
	 */
	public static boolean DisplayAdsUI;// Client
	public static boolean LockForceUnicodeFont;// Client

	public static boolean DevelopmentEnvironmentMode;
	public static boolean OfficialServerMode;
}
