/*
 * Holds the tuning data for one skill: its damage, timing, cost, range, damage typing and growth
 * per level. Numeric fields start at -1 and type fields start at null until a constructor or
 * setter fills them. Each setter returns this, so a skill can be built in one chained expression.
 * Some setters also derive the per-level growth as 5% of the base value, and any value set later
 * overwrites it.
 */
package project.studio.manametalmod.spell;

import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.SpellItemType;
import project.studio.manametalmod.magic.ManaElements;

public class Spell
{
  /** 技能基础攻击力 */
  public float attack = -1;
  /** 技能次数 */
  public int count = -1;
  /** 技能速度:即td的延时 */
  public int speed = -1;
  /** 冷却时间 */
  public int CD = -1;
  /** 作用时间或有效时间 */
  public int time = -1;
  /** 每一级增加攻击力倍数 */
  public float per_level_attack = -1;
  /** 每一级增加控制/BUFF时间 */
  public int per_level_time = -1;
  /** 消耗魔力 */
  public int needMagic = -1;
  /** 次数或波数 */
  public int projectileCount = -1;
  /** 学习等级 */
  public int needLV = -1;
  /** 治疗基础强度 */
  public int healPower = -1;
  /** 每一级的治疗强度 */
  public int pre_heal_power = -1;
  /** DOT:每秒DOT攻击力 */
  public float dotDamage = -1;
  /** DOT时间 */
  public int dotTime = -1;
  /** 基础临时生命值 */
  public int temporaryHP = -1;
  /** 每一级增加临时生命值 */
  public int pre_temporary_HP = -1;
  /** 嘲讽时间或恐惧时间 */
  public int ridicule_time = -1;
  /** 射程 */
  public int range = -1;
  /** 范围伤害距离 */
  public int aoe_range = -1;
  /** 武器类型 */
  public WeaponType weapon = null;
  /** 魔法元素 */
  public ManaElements elements = null;
  /** 魔法效果类型 */
  public SpellType spelltype = null;
  /** 需要消耗的道具类型 */
  public SpellItemType needItem = null;
  /** 职业类型 */
  public SpellClass spellClass = SpellClass.special;
  /**
   * These three DOT damage types are only set together, through setDotAttackData; until then they
   * stay null.
   */
  public WeaponType dot_weapon = null;
  public ManaElements dot_elements = null;
  public SpellType dot_spelltype = null;
  /**
   * Stays null unless setSpellID is called.
   */
  public SpellID ID;
  /**
   * No setter is shown for this field, so it keeps Unknown unless assigned directly.
   */
  public CareerCore careerType = CareerCore.Unknown;
  public int tier = 1;
  /**
   * No setter is shown, so this stays 0 unless assigned directly.
   */
  public int index = 0;
  /** 物理真伤 */
  public int true_physical_attack = 0;
  /** 魔法真伤 */
  public int true_magic_attack = 0;
  /** 技能最大攻击目标数量 */
  public int max_attack_target_count = 16;
  /** 冷却时间乘数 */
  public float cooldownReductionMultiplier = 1f;
  /**
   * Fills ten fields in one call; needMagic, range, heal and DOT values and the other fields keep
   * their defaults.
   */
  public Spell(float attack, int count, int speed, int CD, WeaponType weapon, ManaElements elements, SpellType spelltype, int time, float per_level_attack, int per_level_time)
  {
    this.attack = attack;
    this.count = count;
    this.speed = speed;
    this.CD = CD;
    this.weapon = weapon;
    this.elements = elements;
    this.spelltype = spelltype;
    this.time = time;
    this.per_level_attack = per_level_attack;
    this.per_level_time = per_level_time;
  }

  /**
   * Sets only the mana cost and cooldown; attack, speed and the other numeric fields stay -1.
   */
  public Spell(int needMagic, int CD)
  {
    this.CD = CD;
    this.needMagic = needMagic;
  }

  /**
   * Leaves every field at its default, so all data must come from the chained setters.
   */
  public Spell()
  {

  }

  /** 设置dot要用到的伤害类型 */
  public Spell setDotAttackData(WeaponType dot_weapon, ManaElements dot_elements, SpellType dot_spelltype)
  {
    this.dot_weapon = dot_weapon;
    this.dot_elements = dot_elements;
    this.dot_spelltype = dot_spelltype;
    return this;
  }

  /** 设置攻击数据 */
  public Spell setAttackData(WeaponType weapon, ManaElements elements, SpellType spelltype)
  {
    this.weapon = weapon;
    this.elements = elements;
    this.spelltype = spelltype;
    return this;
  }

  /** 设置每次升级提升威力 */
  public Spell setBaseAttackUPLevel(float attack)
  {
    this.attack = attack;
    // Growth per level is 5% of the base, for example 40 gives 2.0; a zero or negative base would
    // give zero or negative growth, which the next line clamps to 0.
    this.per_level_attack = attack * 0.05F;
    if (this.per_level_attack <= 0) this.per_level_attack = 0;
    return this;
  }

  /** 设置治疗强度和每次升级提升的治疗强度 */
  public Spell setHealPower(int healPower)
  {
    this.healPower = healPower;
    // The cast truncates toward zero, so 30 gives 1.5 then 1, and any heal power under 20 gives 0
    // growth.
    this.pre_heal_power = (int) (healPower * 0.05F);
    if (this.pre_heal_power <= 0) this.pre_heal_power = 0;
    return this;
  }

  /** 设置每次升级提升时间 */
  public Spell setBaseTimeUPLevel(int time)
  {
    this.time = time;
    // Multiplies as a float before truncating, so a time of 100 gives 5 and a time of 10 gives 0.5
    // then 0.
    float timef = time;
    this.per_level_time = (int) (timef * 0.05F);
    // Reads back through the getter, which returns the per_level_time just assigned, and clamps
    // negative growth to 0.
    if (this.getPer_level_time() <= 0) this.per_level_time = 0;
    return this;
  }

  /** 次数或波数 */
  public int getProjectileCount()
  {
    return projectileCount;
  }

  /** 次数或波数 */
  public Spell setProjectileCount(int projectileCount)
  {
    this.projectileCount = projectileCount;
    return this;
  }

  /** 设置DOT伤害和DOT时间 */
  public Spell setDotDamage(float dotDamage, int dotTime)
  {
    // Unlike attack and heal power, DOT damage gets no per-level growth here.
    this.dotDamage = dotDamage;
    this.dotTime = dotTime;
    return this;
  }

  /** 需要消耗的道具类型 */
  public SpellItemType getNeedItem()
  {
    return needItem;
  }

  /** 需要消耗的道具类型 */
  public Spell setNeedItem(SpellItemType needItem)
  {
    this.needItem = needItem;
    return this;
  }

  /** 嘲讽或恐惧时间 */
  public int getRidicule_time()
  {
    return ridicule_time;
  }

  /** 嘲讽或恐惧时间 */
  public Spell setRidicule_time(int ridicule_time)
  {
    this.ridicule_time = ridicule_time;
    return this;
  }

  /** 技能释放距离 */
  public int getRange()
  {
    return range;
  }

  /** 技能释放距离 */
  public Spell setRange(int range)
  {
    this.range = range;
    return this;
  }

  /** 范围 */
  public int getAoe_range()
  {
    return aoe_range;
  }

  /**
   * Sets the splash radius, which is separate from the casting distance in range.
   */
  public Spell setAoe_range(int aoe_range)
  {
    this.aoe_range = aoe_range;
    return this;
  }

  /** 即td的延时 */
  public Spell setSpeed(int speed)
  {
    this.speed = speed;
    return this;
  }

  /** 技能CD设置 */
  public Spell setCD(int CD)
  {
    // Overwrites any cooldown given to a constructor.
    this.CD = CD;
    return this;
  }

  /** 设置技能的专精 */
  public Spell setSpellClass(SpellClass spellClass)
  {
    this.spellClass = spellClass;
    return this;
  }

  /** 设置技能类型 */
  public Spell setSpellType(SpellType spelltype)
  {
    this.spelltype = spelltype;
    return this;
  }

  /** 设置技能元素 */
  public Spell setManaElements(ManaElements elements)
  {
    this.elements = elements;
    return this;
  }

  /** 设置技能武器 */
  public Spell setWeaponType(WeaponType weapon)
  {
    this.weapon = weapon;
    return this;
  }

  /** 每级增加控制时间 */
  public int getPer_level_time()
  {
    return per_level_time;
  }

  /** 每级的时间 */
  public Spell setPerLevelTime(int per_level_time)
  {
    // Overrides the 5% growth from setBaseTimeUPLevel, but only when it is called after it; a
    // later setBaseTimeUPLevel recomputes the value.
    this.per_level_time = per_level_time;
    return this;
  }

  public Spell setTier(int tier)
  {
    this.tier = tier;
    return this;
  }

  /** 设置技能ID */
  public Spell setSpellID(SpellID ID)
  {
    this.ID = ID;
    return this;
  }

  public int getTruePhysicalAttack()
  {
    return true_physical_attack;
  }

  public Spell setTruePhysicalAttack(int true_physical_attack)
  {
    this.true_physical_attack = true_physical_attack;
    return this;
  }

  public int getTrueMagicAttack()
  {
    return true_magic_attack;
  }

  public Spell setTrueMagicAttack(int true_magic_attack)
  {
    this.true_magic_attack = true_magic_attack;
    return this;
  }

  /** 技能最大攻击目标数量 */
  public Spell setMaxAttackTargetCount(int max_attack_target_count)
  {
    // Replaces the default cap of 16 targets.
    this.max_attack_target_count = max_attack_target_count;
    return this;
  }

  /** 技能次数 */
  public Spell setCount(int count)
  {
    this.count = count;
    return this;
  }

  /** 冷却时间乘数 */
  public float getCRM()
  {
    return cooldownReductionMultiplier;
  }

  /** 冷却时间乘数 */
  public Spell setCRM(float cooldownReductionMultiplier)
  {
    // The factor is kept exactly as passed; zero or negative values are not rejected.
    this.cooldownReductionMultiplier = cooldownReductionMultiplier;
    return this;
  }

}
