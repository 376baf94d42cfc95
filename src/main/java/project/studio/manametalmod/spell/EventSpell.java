package project.studio.manametalmod.spell;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtCarrer;
import project.studio.manametalmod.mob.Entity3DThrowable;
import project.studio.manametalmod.mob.EntityMagicObject;

/**
 * The career helpers the skills share: the player's attack, skill levels as multipliers, the
 * passive skills (the last skill of tier 1, the first of tiers 2 and 3), the career resources and
 * the skills fired from a weapon.
 */
public class EventSpell
{
	/** Careers that other mods add, with their names. */
	public static final Map<CareerCore, CustomCareerData> CustomSpellDataList = new EnumMap<CareerCore, CustomCareerData>(CareerCore.class);

	/** The skills an assassin's passive follows. */
	public static enum AssassinSkill
	{
		dagger;
	}

	/** The caps of the Samurai's sword power and the Curseman's soul power. */
	public static final int maxSwordPower = 10;
	public static final int maxMagicSoulPower = 100;

	/**
	 * The player's attack for a hit of that kind: base, plus the career level, plus the held
	 * weapon's attack (half of it when the weapon is of another kind; 1 without a weapon).
	 */
	public static float getattack(WeaponType type, NbtCarrer carrer, float base, EntityPlayer player)
	{
		// Base 10, level 5, a same-kind weapon of attack 20: 35. A weapon of another kind gives
		// 25.
		float attack = base + carrer.getLv();
		ItemStack item = player.func_71045_bC();
		if (item != null && item.func_77973_b() instanceof IWeapon)
		{
			IWeapon weapon = (IWeapon) item.func_77973_b();
			attack += weapon.getWeaponType() == type ? weapon.getAttack() : weapon.getAttack() * 0.5F;
		}
		else
		{
			// No weapon held, or an item that is not an IWeapon: plus 1.
			attack += 1;
		}
		return attack;
	}

	/** base + the level of tier-1 skill index times perLevel. */
	public static float getSpellLV1ToFloat(NbtCarrer carrer, int index, float perLevel, float base)
	{
		// Level 3 at 0.1 per level on base 1 gives 1.3.
		return base + carrer.getSpellLV_1()[index] * perLevel;
	}

	public static float getSpellLV1ToFloat(ManaMetalModRoot root, int index, float perLevel, float base)
	{
		return getSpellLV1ToFloat(root.carrer, index, perLevel, base);
	}

	public static float getSpellLV2ToFloat(NbtCarrer carrer, int index, float perLevel, float base)
	{
		return base + carrer.getSpellLV_2()[index] * perLevel;
	}

	public static float getSpellLV2ToFloat(ManaMetalModRoot root, int index, float perLevel, float base)
	{
		return getSpellLV2ToFloat(root.carrer, index, perLevel, base);
	}

	public static float getSpellLV3ToFloat(NbtCarrer carrer, int index, float perLevel, float base)
	{
		return base + carrer.getSpellLV_3()[index] * perLevel;
	}

	public static float getSpellLV3ToFloat(ManaMetalModRoot root, int index, float perLevel, float base)
	{
		return getSpellLV3ToFloat(root.carrer, index, perLevel, base);
	}

	/** base + the level of tier-3 skill index. */
	public static int getSpellLV3(ManaMetalModRoot root, int index, int base)
	{
		return base + root.carrer.getSpellLV_3()[index];
	}

	/** The level of the tier-1 passive (A105). */
	public static int getPassiveSpillLV1(ManaMetalModRoot root)
	{
		return root.carrer.getSpellLV_1()[5];
	}

	/** The level of the tier-2 passive (A200). */
	public static int getPassiveSpillLV2(ManaMetalModRoot root)
	{
		return root.carrer.getSpellLV_2()[0];
	}

	/** The level of the tier-3 passive (A300). */
	public static int getPassiveSpillLV3(ManaMetalModRoot root)
	{
		return root.carrer.getSpellLV_3()[0];
	}

	/** Takes anger (career_resource[0]) down by count, not below 0. */
	public static void removeAnger(EntityPlayer player, int count, ManaMetalModRoot root)
	{
		// A count larger than the anger left gives 0; the change is then sent.
		root.carrer.career_resource[0] = Math.max(0, root.carrer.career_resource[0] - count);
		root.carrer.send2();
	}

	/** One more sword power (career_resource[0]) for the Samurai, up to maxSwordPower. */
	public static void addSwordPower(NbtCarrer carrer, EntityPlayer player)
	{
		// At the cap nothing changes and nothing is sent.
		if (carrer.career_resource[0] < maxSwordPower)
		{
			carrer.career_resource[0]++;
			carrer.send2();
		}
	}

	/** The Curseman's soul power (career_resource[0]), up to maxMagicSoulPower. */
	public static void addMagicSoulPower(ManaMetalModRoot root, int power)
	{
		// 95 plus 10 caps at 100. Only the top is capped, so a negative power can take it below 0.
		root.carrer.career_resource[0] = Math.min(maxMagicSoulPower, root.carrer.career_resource[0] + power);
		root.carrer.send2();
	}

	/** After a Samurai skill: sword power, with the given chance in 100. */
	public static void samuraiSkill(CareerCore career, NbtCarrer carrer, EntityPlayer player, World world, int chance)
	{
		// Only the career the skill belongs to. nextInt(100) is 0 to 99: chance 30 succeeds 30
		// times in 100, 100 always, 0 never.
		if (CareerCore.getPlayerCarrer(carrer.obj) == career && world.field_73012_v.nextInt(100) < chance)
		{
			addSwordPower(carrer, player);
		}
	}

	/**
	 * After an Assassin skill: with the tier-2 passive every second dagger skill is the stronger
	 * one (careerUseLV2_5 is 1 for it).
	 */
	public static void skillEffectAssassin(NbtCarrer carrer, CareerCore career, EntityPlayer player, AssassinSkill skill)
	{
		if (CareerCore.getPlayerCarrer(carrer.obj) == career && getPassiveSpillLV2(carrer.obj) > 0 && skill == AssassinSkill.dagger)
		{
			// Flips between 0 and 1 on each dagger skill.
			carrer.careerUseLV2_5 = carrer.careerUseLV2_5 == 1 ? 0 : 1;
			carrer.send2();
		}
	}

	/**
	 * Places a new track area (EntityMagicObject type 40) 4 to 8 blocks around the player: picked
	 * up by its owner it gives the career's resource. Its effect times come from the tier-1
	 * passive, levelled by its level plus extraLV; flag goes to data5.
	 */
	public static void spawnArea(NbtCarrer carrer, CareerCore career, int extraLV, EntityPlayer player, int flag)
	{
		// Only the server places the area.
		if (player.field_70170_p.field_72995_K)
		{
			return;
		}
		Spell spell = getData(career, 1, 5);
		// The passive's time plus (its level + extraLV) times its per-level time.
		int time = spell.time + (carrer.getSpellLV_1()[5] + extraLV) * spell.getPer_level_time();
		double angle = player.field_70170_p.field_73012_v.nextDouble() * Math.PI * 2;
		// 4 to 8 blocks at a random angle, at the player's height.
		double dist = 4 + player.field_70170_p.field_73012_v.nextDouble() * 4;
		EntityMagicObject area = new EntityMagicObject(player.field_70170_p, 600, 40, 0, player);
		area.func_70080_a(player.field_70165_t + Math.cos(angle) * dist, player.field_70163_u, player.field_70161_v + Math.sin(angle) * dist, 0, 0);
		area.data1 = time;
		area.data2 = time;
		area.data3 = time;
		area.data5 = flag;
		player.field_70170_p.func_72838_d(area);
	}

	/**
	 * A Ranger who releases the bow while sneaking, with Explosive Arrow (tier 1, index 3) off
	 * cooldown and the mana for it, shoots the explosive arrow instead: true then.
	 */
	public static boolean doSkill_bow(CareerCore career, NbtCarrer carrer, EntityPlayer player, World world, ItemStack arrow, boolean unlimited, Item arrowitem)
	{
		// Checked before mana, so no mana is taken while on cooldown or when not sneaking.
		if (career != CareerCore.Ranger || !player.func_70093_af() || carrer.getSpellCD_LV1()[3] > 0)
		{
			return false;
		}
		Spell spell = SpellData.getData(CareerCore.Ranger, SpellID.A103_ExplosiveArrow);
		// Without the mana, nothing else changes and the normal shot goes ahead.
		if (!MMM.removePlayerMana(carrer.obj, spell.needMagic))
		{
			return false;
		}
		// The cooldown is set before the shot exists, on whichever side this runs.
		carrer.getSpellCD_LV1()[3] = spell.CD;
		// Weapon attack 30, skill attack 1.5, level 2 at 0.1 per level: 30 * 1.7 = 51.
		int attack = (int) (getattack(spell.weapon, carrer, 0, player) * (spell.attack + getSpellLV1ToFloat(carrer, 3, spell.per_level_attack, 0)));
		Entity3DThrowable shot = new Entity3DThrowable(world, player, attack, spell.elements, 3, 120);
		shot.spelltype = spell.spelltype;
		shot.weapon = spell.weapon;
		shot.data1 = spell.aoe_range;
		shot.data2 = spell.time + carrer.getSpellLV_1()[3] * spell.getPer_level_time();
		shot.data3 = spell.range;
		// Spawned only on the server; the cooldown and mana change wherever this runs.
		if (!world.field_72995_K)
		{
			world.func_72838_d(shot);
		}
		carrer.send2();
		return true;
	}

	/**
	 * A Hunter who throws while sneaking, with Silver Javelin (tier 1, index 2) off cooldown and
	 * the mana for it, throws a silver javelin that passes through mobs instead: true then.
	 */
	public static boolean doSkill_Javelin(CareerCore career, NbtCarrer carrer, EntityPlayer player, World world, ItemStack item)
	{
		if (career != CareerCore.Hunter || !player.func_70093_af() || carrer.getSpellCD_LV1()[2] > 0)
		{
			return false;
		}
		Spell spell = SpellData.getData(CareerCore.Hunter, SpellID.A102_SilverJavelin);
		if (!MMM.removePlayerMana(carrer.obj, spell.needMagic))
		{
			return false;
		}
		// The cooldown is set before the javelin exists, on whichever side this runs.
		carrer.getSpellCD_LV1()[2] = spell.CD;
		int attack = (int) (getattack(spell.weapon, carrer, 0, player) * (spell.attack + getSpellLV1ToFloat(carrer, 2, spell.per_level_attack, 0)));
		Entity3DThrowable javelin = new Entity3DThrowable(world, player, attack, spell.elements, 2, 120);
		javelin.spelltype = spell.spelltype;
		javelin.weapon = spell.weapon;
		javelin.data1 = spell.time + carrer.getSpellLV_1()[2] * spell.getPer_level_time();
		// Spawned only on the server; the cooldown and mana change wherever this runs.
		if (!world.field_72995_K)
		{
			world.func_72838_d(javelin);
		}
		carrer.send2();
		return true;
	}

	/** The skill at that tier and index of the career. */
	private static Spell getData(CareerCore career, int tier, int index)
	{
		SpellData.CareerSpells spells = SpellData.spell_array.get(career);
		// Any tier but 1 or 2 reads tier 3.
		SpellID[] IDs = tier == 1 ? spells.LV1 : tier == 2 ? spells.LV2 : spells.LV3;
		return SpellData.getData(career, IDs[index]);
	}
}
