/*
 * Central helpers for building and dealing combat damage: element-tagged damage sources,
 * damage-over-time entries and hits on whole lists of entities. The DOT path goes from an
 * EntityLivingBase target to its ManaMetalModRoot, applies the attacking player's career bonuses,
 * then hands a DOTDamage to the target's ManaEntityData. The static DamageSource constants are
 * shared, preconfigured sources for special damage.
 */
package project.studio.manametalmod.battle;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellType;

public final class AttackType {
	
	/**
	 * Tag strings kept as named constants; nothing in this class reads them.
	 */
	public final static String ArrowDamage = "ArrowDamage";
	public final static String GunDamage = "GunDamage";
	public static final String SpellDamage = "SpellDamage";
	public  final static String NormalDamage = "NormalDamage";
	public  final static String MagicDamage = "MagicDamage";
	
	/**
	 * Magic weapons get a magic-flagged source, PhysicalRange weapons a projectile-flagged one,
	 * and any other weapon an unflagged one. The spell type's toString() becomes the damage type
	 * name.
	 */
	public static EntityDamageSourceElement getDamage(Entity soure, ManaElements eme, SpellType type, WeaponType weapon,
			boolean trigger, boolean influences) {
		if (weapon == WeaponType.Magic) {
			return new EntityDamageSourceElement(type.toString(), soure, eme, weapon, type, trigger, influences).setIsMagicDamage();
		}
		if (weapon == WeaponType.PhysicalRange) {
			return new EntityDamageSourceElement(type.toString(), soure, eme, weapon, type, trigger, influences).setIsProjectile();
		}
		return new EntityDamageSourceElement(type.toString(), soure, eme, weapon, type, trigger, influences);
	}
	
	
	/**
	 * Wraps the boss in an ordinary mob damage source and marks it absolute, the same flag that
	 * setIsDamageIsAbsolute sets.
	 */
	public static DamageSource getDamageSourceBoss(EntityLivingBase boss){
		return DamageSource.func_76358_a(boss).func_151518_m();
	}
	
	public static boolean dotAttack(ManaMetalModRoot target, EntityPlayer player, int attack, int count, ManaElements eme, SpellType type, WeaponType weapon) {
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null) {
			// Scales the base by the player's permanent plus temporary DOT multipliers and
			// truncates to int: attack 100 with a combined multiplier of 0.5 becomes 100 + 50 =
			// 150.
			attack = (int) (attack+attack*(root.carrer.DOTAttackMultiplier+root.carrer.tempDOTAttackMultiplier));
			// The hit count likewise gains the permanent and temporary extra counts. The summed
			// DOT speeds go to addDotDamage, whose return value becomes the result.
			DOTDamage dot = new DOTDamage(player, attack, count + root.carrer.DOTExtraCount+root.carrer.tempDOTExtraCount, eme, type, weapon);
			return target.ManaEntityData.addDotDamage(dot, root.carrer.DOTSpeed+root.carrer.tempDOTSpeed);
		}
		// Without attacker NBT no DOT is applied and false is returned.
		return false;
	}

	/**
	 * Unlike dotAttack, the given DOTDamage is used as built, with no multiplier or extra count
	 * from the player; only the player's DOT speed is applied.
	 */
	public static boolean dotAttackBase(ManaMetalModRoot target, EntityPlayer player,DOTDamage dot) {
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null) {		
			return target.ManaEntityData.addDotDamage(dot, root.carrer.DOTSpeed+root.carrer.tempDOTSpeed);
		}
		return false;
	}
	
	public static boolean dotAttack(EntityLivingBase target, EntityPlayer player, int attack, int count, ManaElements eme, SpellType type, WeaponType weapon) {
		// Looks up the target's NBT here; the overload it calls then looks up the player's, so
		// both must exist for the DOT to land.
		ManaMetalModRoot root = MMM.getEntityNBT(target);
		if (root != null) {
			return dotAttack(root, player, attack,count,eme,type,weapon);
		}
		return false;
	}

	/**
	 * The result of each dotAttack is dropped, so callers cannot tell which targets got the DOT.
	 */
	public static void dotAttackMobList(List<EntityLivingBase> list, EntityPlayer player, int attack, int count, ManaElements eme, SpellType type, WeaponType weapon) {
		int size = list.size();
		for (int s = 0; s < size; s++) {
			dotAttack(list.get(s), player, attack, count, eme, type, weapon);
		}
	}

	/**
	 * Count, element, spell type and weapon come from the spell's dot settings; only the damage
	 * comes from the caller.
	 */
	public static void dotAttackMobList(List<EntityLivingBase> list, EntityPlayer player,Spell spell,int damage) {
		dotAttackMobList(list, player, damage, spell.dotTime, spell.dot_elements, spell.dot_spelltype, spell.dot_weapon);
	}

	public static void dotAttack(EntityLivingBase target, EntityPlayer player,Spell spell,int damage) {
		dotAttack(target, player, damage, spell.dotTime, spell.dot_elements, spell.dot_spelltype, spell.dot_weapon);
	}
	
	
	/**
	 * 攻击List<Entity> 无Effect与NBT与触发无视
	 */
	public static void attackListEntity(List<Entity> list, DamageSource soure, float damage) {
		int size = list.size();
		for (int s = 0; s < size; s++) {
			if (list.get(s) instanceof EntityLivingBase) {
				list.get(s).func_70097_a(soure, damage);
			}
		}
	}

	/**
	 * 攻击List<EntityLiving> 无Effect与NBT与触发无视
	 */
	public static void attackListEntityMob(List<EntityLivingBase> list, DamageSource soure, float damage) {
		int size = list.size();
		for (int s = 0; s < size; s++) {
			list.get(s).func_70097_a(soure, damage);
		}
	}
	
	/**
	 * 攻击List<EntityPlayer> 无Effect与NBT与触发无视
	 */
	public static void attackListEntityPlayer(List<EntityPlayer> list, DamageSource soure, float damage) {
		int size = list.size();
		for (int s = 0; s < size; s++) {
			list.get(s).func_70097_a(soure, damage);
		}
	}

	public static void attackListEntityMobVisual(List<EntityLivingBase> list, DamageSource source, float damage) {
		EntityLivingBase target = null;
		// Does nothing when the source has no entity or a non-living one, because the sight check
		// needs a living attacker.
		if (source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase) {
			EntityLivingBase player = (EntityLivingBase) source.func_76346_g();
			int size = list.size();
			for (int s = 0; s < size; s++) {
				target = list.get(s);
				// Only targets the attacker can see are damaged.
				if (player.func_70685_l(target)) {
					target.func_70097_a(source, damage);
				}
			}
		}

	}

	public static void attackListEntityPlayerVisual(List<EntityPlayer> list, DamageSource source, float damage) {
		EntityPlayer target = null;
		if (source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase) {
			EntityLivingBase sourceentity = (EntityLivingBase) source.func_76346_g();
			int size = list.size();
			for (int s = 0; s < size; s++) {
				target = list.get(s);
				if (sourceentity.func_70685_l(target)) {
					target.func_70097_a(source, damage);
				}
			}
		}

	}
	
	/**
	 * Bypasses armor, is absolute and is fire damage, the flags that setIsDamageBypassesArmor,
	 * setIsDamageIsAbsolute and setIsFireDamage set, plus func_76359_i.
	 */
	public final static DamageSource Kill = new DamageSource("KillCommand").func_76348_h().func_151518_m().func_76359_i()
			.func_76361_j();
	public final static DamageSource ChaosDamage = new DamageSource("ChaosDamage").func_151518_m();
	/** 口渴 */
	public final static DamageSource thirst = new DamageSource("thirst").func_76348_h().func_151518_m();
	/** 疾病 */
	public final static DamageSource disease = new DamageSource("disease").func_76348_h().func_151518_m();
	/**
	 * Heat damage, flagged like thirst, disease, cold and blood: armor bypass plus absolute.
	 */
	public final static DamageSource hot = new DamageSource("hot").func_76348_h().func_151518_m();
	/** 寒冷 */
	public final static DamageSource cold = new DamageSource("cold").func_76348_h().func_151518_m();
	/** 失血 */
	public final static DamageSource blood = new DamageSource("blood").func_76348_h().func_151518_m();

	public final static DamageSource HuangQuan = new DamageSource("HuangQuan").func_76348_h().func_151518_m();

	public final static DamageSource GravityDamage = new DamageSource("GravityDamage").func_151518_m();

	/**
	 * SameLife and Spell bypass armor and carry func_76359_i, but they are not absolute.
	 */
	public final static DamageSource SameLife = new DamageSource("SameLife").func_76348_h().func_76359_i();

	public final static DamageSource Spell = new DamageSource("Spell").func_76348_h().func_76359_i();

	public final static DamageSource HighlyToxic = new DamageSource("HighlyToxic").func_151518_m();

	public final static DamageSource ArenaDamage = new DamageSource("ArenaDamage").func_151518_m();
	public final static DamageSource AbsoluteDamage = new DamageSource("AbsoluteDamage").func_151518_m();
	public final static DamageSource CombatCrossbow = new DamageSource("CombatCrossbow").func_151518_m();
	public final static DamageSource CombatCannon = new DamageSource("CombatCannon").func_151518_m();
	/**
	 * Carries the same four flags as Kill.
	 */
	public final static DamageSource ThunderAmplification = new DamageSource("ThunderAmplification").func_76348_h().func_151518_m().func_76359_i()
			.func_76361_j();

}
