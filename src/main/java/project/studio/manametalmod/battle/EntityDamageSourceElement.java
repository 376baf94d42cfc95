/*
 * A damage source with a living cause that also carries the mana element, spell type and weapon
 * kind of an attack, plus flags and numbers for other combat code to read. The flag and set
 * methods return this so they can be chained after construction, as AttackType.getDamage does with
 * setIsMagicDamage and setIsProjectile. The name given to the constructor becomes the damage type.
 */
package project.studio.manametalmod.battle;

import net.minecraft.entity.Entity;
import net.minecraft.util.EntityDamageSource;

import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.spell.SpellType;

public class EntityDamageSourceElement extends EntityDamageSource {
	
	/** 是否能触发附加效果 */
	public boolean canTrigger = true;
	/** 是否能影响伤害 */
	public boolean canInfluencesDamage = true;
	/** 元素类型 */
	public ManaElements Element;
	/** 魔法类型 */
	public SpellType spell;
	/** 攻击方式类型 */
	public WeaponType weapon;
	/** 最大伤害值 */
	public int max_damage_effect = 0;
	/**
	 * Defaults to 0; nothing here reads it or max_damage_effect.
	 */
	public float max_damage_effect_multiplier = 0F;
	
	/**Dot标签*/
	public String damageTag =null;
	
	/**物理攻击*/
	public int true_physical_attack = 0;
	/**魔法攻击*/
	public int true_magic_attack = 0;
	/**攻击百分比*/
	public float attack_percentage = 1F;
	

	/**
	 * The trigger and influence flags are taken from the arguments, replacing the true defaults of
	 * their fields.
	 */
	public EntityDamageSourceElement(String name, Entity source, ManaElements element, WeaponType weapon,
			SpellType spell, boolean trigger, boolean influences) {
		super(name, source);
		this.spell = spell;
		Element = element;
		this.weapon = weapon;
		this.canTrigger = trigger;
		this.canInfluencesDamage = influences;
	}

	public boolean isCanTrigger() {
		return canTrigger;
	}

	public void setCanTrigger(boolean canTrigger) {
		this.canTrigger = canTrigger;
	}

	/**
	 * Each flag method wraps a base DamageSource flag setter and returns this; flags are only
	 * added, never cleared here.
	 */
	public EntityDamageSourceElement setIsMagicDamage() {
		func_82726_p();
		return this;
	}

	public EntityDamageSourceElement setIsFireDamage() {
		func_76361_j();
		return this;
	}

	public EntityDamageSourceElement setIsDamageIsAbsolute() {
		func_151518_m();
		return this;
	}

	public EntityDamageSourceElement setIsDamageBypassesArmor() {
		func_76348_h();
		return this;
	}

	public boolean isCanInfluencesDamage() {
		return canInfluencesDamage;
	}

	public void setCanInfluencesDamage(boolean canInfluencesDamage) {
		this.canInfluencesDamage = canInfluencesDamage;
	}

	public EntityDamageSourceElement setIsProjectile() {
		func_76349_b();
		return this;
	}

	/**
	 * true_physical_attack and true_magic_attack start at 0 and attack_percentage at 1, so a
	 * source left unset carries no fixed attack and a full percentage.
	 */
	public int getTruePhysicalAttack() {
		return true_physical_attack;
	}

	public EntityDamageSourceElement setTruePhysicalAttack(int true_physical_attack) {
		this.true_physical_attack = true_physical_attack;
		return this;
	}

	public int getTrueMagicAttack() {
		return true_magic_attack;
	}

	public EntityDamageSourceElement setTrueMagicAttack(int true_magic_attack) {
		this.true_magic_attack = true_magic_attack;
		return this;
	}

	public EntityDamageSourceElement setAttackPercentage(float attack_percentage) {
		this.attack_percentage = attack_percentage;
		return this;
	}

	public EntityDamageSourceElement setMaxDamageEffect(int max_damage_effect) {
		this.max_damage_effect = max_damage_effect;
		return this;
	}

	public EntityDamageSourceElement setMaxDamageEffectMultiplier(float max_damage_effect_multiplier) {
		this.max_damage_effect_multiplier = max_damage_effect_multiplier;
		return this;
	}

}
