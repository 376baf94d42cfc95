/*
 * Class loading builds all of it: the static block splits the values of SpellID into career
 * blocks, fill turns each block into the tier arrays and one Spell per ID with numbers from base
 * and the career's attack kind, and set() then changes chosen skills in place. Both maps are keyed
 * by CareerCore and are filled in that block, so lookups through getData and spell_array see the
 * same skills for the whole run.
 */
package project.studio.manametalmod.spell;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.magic.ManaElements;

/**
 * The skills of every career: spell_array gives the seven skills of each tier (LV1: A100-A106,
 * LV2: A200-A206, LV3: A300-A306, the index in the array is Spell.index) and getData the numbers
 * of one skill. SpellID lists each career's skills in one block, in the order of CareerCore; the
 * four skills at its top are shared by every career. Times are in seconds, cooldowns in ticks.
 */
public class SpellData
{
	/**
	 * Declared above the static block, since static initialisers run in text order and fill puts
	 * into both maps.
	 */
	public static final Map<CareerCore, CareerSpells> spell_array = new EnumMap<CareerCore, CareerSpells>(CareerCore.class);
	/**
	 * For each career, a map from its skill IDs to their Spell objects; getData reads it and set()
	 * changes those objects in place.
	 */
	private static final Map<CareerCore, Map<SpellID, Spell>> data = new EnumMap<CareerCore, Map<SpellID, Spell>>(CareerCore.class);

	/** The skill IDs of one career, by tier. */
	public static class CareerSpells
	{
		/**
		 * Each array holds the tier's IDs sorted by their three-digit number, so an ID's position
		 * in the array is its Spell.index.
		 */
		public SpellID[] LV1, LV2, LV3;
	}

	/** The skill of the career, null when the career has no such skill. */
	public static Spell getData(CareerCore career, SpellID ID)
	{
		// A career with no block has no map, so an unknown career and an unknown ID both give
		// null.
		Map<SpellID, Spell> spells = data.get(career);
		return spells == null ? null : spells.get(ID);
	}

	/**
	 * Runs once when the class loads; set() must come after every fill, as its getData calls need
	 * the Spells that fill puts in.
	 */
	static
	{
		SpellID[] all = SpellID.values();
		List<SpellID> shared = new ArrayList<SpellID>();
		int start = 0;
		// Every ID before the first name starting with A100_ is shared: if the fifth value is the
		// first A100_, start ends at 4 and shared holds the first four; at least one A100_ name
		// must exist for this loop to stop.
		while (!all[start].toString().startsWith("A100_"))
		{
			shared.add(all[start++]);
		}
		// Blocks go to CareerCore.values from index 1 on, the first block to values[1] and the
		// next to values[2], so the block order in SpellID must follow that array.
		int career = 1;
		for (int s = start; s < all.length; career++)
		{
			// Each block starts as a copy of the shared IDs, so every career gets them.
			List<SpellID> block = new ArrayList<SpellID>(shared);
			// The do-while adds the A100_ ID that opens the block before testing, then stops at
			// the next A100_ name or the end; s is left on the first ID of the next block.
			do
			{
				block.add(all[s++]);
			}
			while (s < all.length && !all[s].toString().startsWith("A100_"));
			fill(CareerCore.values[career], block);
		}
		set();
	}

	private static int number(SpellID ID)
	{
		// The three characters after the first, e.g. 204 for a name starting A204_; a name without
		// digits there throws NumberFormatException while the class loads.
		return Integer.parseInt(ID.toString().substring(1, 4));
	}

	private static void fill(CareerCore career, List<SpellID> block)
	{
		CareerSpells spells = new CareerSpells();
		spells.LV1 = tier(block, 1);
		spells.LV2 = tier(block, 2);
		spells.LV3 = tier(block, 3);
		spell_array.put(career, spells);
		Map<SpellID, Spell> map = new EnumMap<SpellID, Spell>(SpellID.class);
		data.put(career, map);
		SpellID[][] tiers = { spells.LV1, spells.LV2, spells.LV3 };
		// t + 1 is the tier and i the position within it, stored in the Spell as its tier and
		// index.
		for (int t = 0; t < 3; t++)
		{
			for (int i = 0; i < tiers[t].length; i++)
			{
				map.put(tiers[t][i], base(career, tiers[t][i], t + 1, i));
			}
		}
	}

	/** The block's IDs of that tier, in the order of their numbers. */
	private static SpellID[] tier(List<SpellID> block, int tier)
	{
		List<SpellID> list = new ArrayList<SpellID>();
		// Tests every number of the tier in rising order, so the result is sorted by number; IDs
		// with the same number keep their block order, and an ID whose number lies outside 100 to
		// 399 falls into no tier.
		for (int n = tier * 100; n < tier * 100 + 100; n++)
		{
			for (SpellID ID : block)
			{
				if (number(ID) == n)
				{
					list.add(ID);
				}
			}
		}
		return list.toArray(new SpellID[list.size()]);
	}

	/** The plain numbers of a skill of that tier; set() gives the skills their own. */
	private static Spell base(CareerCore career, SpellID ID, int tier, int index)
	{
		// The two numbers are 50 and 200 for tier 1, 100 and 600 for tier 2, 150 and 1200 for tier
		// 3.
		Spell spell = new Spell(50 * tier, 100 * tier * tier + 100 * tier);
		// The attack factor 0.8 + 0.6 * tier gives 1.4, 2.0 and 2.6; the time factor grows by 10
		// and the heal power by 20 per tier.
		spell.setBaseAttackUPLevel(0.8F + 0.6F * tier).setBaseTimeUPLevel(10 * tier).setHealPower(20 * tier);
		// The area range 4 + tier gives 5, 6 and 7.
		spell.setCount(1).setProjectileCount(1).setSpeed(20).setRange(16).setAoe_range(4 + tier).setRidicule_time(5);
		spell.setDotDamage(0.2F, 5).setTier(tier).setSpellID(ID);
		spell.temporaryHP = 50 * tier;
		spell.pre_temporary_HP = 5 * tier;
		spell.careerType = career;
		spell.index = index;
		// The DoT data copies the attack data as it stands here, so a later setAttackData in set()
		// changes the hit but leaves the DoT on the career's own kind.
		spell.setAttackData(weapon(career), elements(career), spellType(career));
		spell.setDotAttackData(spell.weapon, spell.elements, spell.spelltype);
		return spell;
	}

	private static WeaponType weapon(CareerCore career)
	{
		// Any career not listed gets PhysicalMelee.
		switch (career)
		{
		case Ranger:
		case BlowingArrows:
		case Hunter:
			return WeaponType.PhysicalRange;
		case Wizard:
		case Priest:
		case Summoner:
		case Curseman:
		case BeastTrainer:
			return WeaponType.Magic;
		default:
			return WeaponType.PhysicalMelee;
		}
	}

	private static ManaElements elements(CareerCore career)
	{
		// Any career not listed gets the Magic element.
		switch (career)
		{
		case Swordsman:
		case Knight:
			return ManaElements.Fire;
		case Ranger:
		case Samurai:
			return ManaElements.Wind;
		case Wizard:
			return ManaElements.Ice;
		case Assassin:
		case Summoner:
			return ManaElements.Dark;
		case Priest:
			return ManaElements.Light;
		case BlowingArrows:
		case BeastTrainer:
			return ManaElements.Grass;
		case Hunter:
			return ManaElements.Earthm;
		default:
			return ManaElements.Magic;
		}
	}

	private static SpellType spellType(CareerCore career)
	{
		// Any career not listed gets the Energy type.
		switch (career)
		{
		case Swordsman:
		case Samurai:
		case Knight:
			return SpellType.Hacking;
		case Ranger:
		case Assassin:
		case Hunter:
		case BlowingArrows:
			return SpellType.Puncture;
		case Curseman:
			return SpellType.Cruse;
		case Priest:
			return SpellType.Holy;
		case BeastTrainer:
			return SpellType.Animal;
		default:
			return SpellType.Energy;
		}
	}

	/** The numbers of the skills that differ from their tier's plain ones. */
	private static void set()
	{
		// Each career and ID pair here must be in that career's block: getData gives null
		// otherwise and the chained call throws while the class loads. CD values are ticks, so 160
		// is 8 seconds at 20 ticks a second.
		getData(CareerCore.Swordsman, SpellID.A100_SwordWave).setCD(160).setSpeed(30);
		getData(CareerCore.Swordsman, SpellID.A101_CombatDefense).setCD(300).setRidicule_time(8);
		getData(CareerCore.Swordsman, SpellID.A300_UnyieldingFlames).setAoe_range(16);
		getData(CareerCore.Ranger, SpellID.A100_ParalyzingTrap).setAttackData(WeaponType.PhysicalRange, ManaElements.Thunder, SpellType.Shock).setSpeed(10);
		getData(CareerCore.Ranger, SpellID.A303_FrostArrowBarrage).setAttackData(WeaponType.PhysicalRange, ManaElements.Ice, SpellType.IceDamage).setAoe_range(12);
		getData(CareerCore.Wizard, SpellID.A100_FrostCurse).setAttackData(WeaponType.Magic, ManaElements.Ice, SpellType.IceDamage).setSpeed(10);
		getData(CareerCore.Wizard, SpellID.A101_MagicAbsorption).setBaseTimeUPLevel(20).setCD(600);
		// setDotDamage and setDotAttackData change only the damage over time; the hit keeps the
		// career's attack kind from base.
		getData(CareerCore.Assassin, SpellID.A101_PoisonDagger).setCount(3).setDotDamage(0.3F, 6).setDotAttackData(WeaponType.PhysicalMelee, ManaElements.Grass, SpellType.Neutralize);
		getData(CareerCore.Assassin, SpellID.A301_BlackFlameCurse).setDotAttackData(WeaponType.Magic, ManaElements.Dark, SpellType.Cruse);
		getData(CareerCore.Knight, SpellID.A100_BattleCry).setAttackData(WeaponType.PhysicalMelee, ManaElements.Light, SpellType.Base).setAoe_range(8);
		getData(CareerCore.Knight, SpellID.A302_LightningAxe).setAttackData(WeaponType.PhysicalMelee, ManaElements.Thunder, SpellType.Shock);
		getData(CareerCore.Priest, SpellID.A101_FightingSpirit).setBaseTimeUPLevel(30).setCD(600);
		getData(CareerCore.Summoner, SpellID.A100_DemonWorldCall).setBaseTimeUPLevel(60).setCD(1200);
		getData(CareerCore.Summoner, SpellID.A302_NineHellBat).setDotAttackData(WeaponType.Magic, ManaElements.Dark, SpellType.Absorb);
		getData(CareerCore.Curseman, SpellID.A100_CharmCharge).setRange(24);
		getData(CareerCore.Curseman, SpellID.A101_SpellRelease).setRange(24);
		getData(CareerCore.Curseman, SpellID.A105_SoulFire).setBaseTimeUPLevel(20).setCD(600);
		getData(CareerCore.BlowingArrows, SpellID.A100_PoisonExplosion).setAoe_range(12);
		getData(CareerCore.BlowingArrows, SpellID.A101_NeutralizeToxins).setBaseTimeUPLevel(20);
		getData(CareerCore.BlowingArrows, SpellID.A306_ProfaneExplosion).setAttackData(WeaponType.Magic, ManaElements.Grass, SpellType.Explosion);
		getData(CareerCore.Samurai, SpellID.A101_InstantCut).setAoe_range(6).setCD(240);
		getData(CareerCore.Samurai, SpellID.A300_TenchiRyuShinden).setDotDamage(0.3F, 5);
		getData(CareerCore.Samurai, SpellID.A302_LunarEclipse_SolarEclipse).setCount(3);
		getData(CareerCore.Hunter, SpellID.A100_CatchNet).setBaseTimeUPLevel(5);
		getData(CareerCore.Hunter, SpellID.A101_WildernessPreparation).setCD(1200);
		getData(CareerCore.Hunter, SpellID.A301_SoulArtifact).setTruePhysicalAttack(20);
		getData(CareerCore.Ranger, SpellID.A301_WindDanceShot).setTruePhysicalAttack(10);
		getData(CareerCore.BeastTrainer, SpellID.A100_SoulLantern).setRange(16);
		getData(CareerCore.BeastTrainer, SpellID.A101_ContractCall).setCD(600);
	}
}
