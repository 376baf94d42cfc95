/*
 * Holds a player's career state and keeps it in step with save data and the client. Update runs
 * only on the server: each tick it counts down the spell cooldowns and the temporary HP, and each
 * second it updates the second-based timers and the daily counters. LoadNBT and SaveNBT use the
 * same keys, and every key a save writes has a default on load. Most changes made through methods
 * are pushed to the player's own client with send2, but direct field writes and the plain setters
 * are not.
 */
package project.studio.manametalmod.entity.nbt;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ChatComponentTranslation;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.DayResource;
import project.studio.manametalmod.core.EntityNBTBaseM3;
import project.studio.manametalmod.core.Location;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.TemporaryHP;
import project.studio.manametalmod.damagesystem.DamageType;
import project.studio.manametalmod.items.career_consume.ItemToolArrow;
import project.studio.manametalmod.mail.Mail;
import project.studio.manametalmod.world.thuliumempire.SacrificialCeremony;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * A player's career: level and experience, spells (levels, cooldowns in ticks, key bars and
 * wheel), career counters, injuries, temporary HP, manor and spawn points, daily counters and the
 * dungeon death state.
 */
public class NbtCarrer extends EntityNBTBaseM3 {

	/**
	 * Sets the size of every spell level, cooldown and key-bar array; LoadNBT reads those arrays
	 * with this size.
	 */
	public static final int spellCount = 7;

	/**
	 * The root that owns this part.
	 */
	public final ManaMetalModRoot obj;

	/** The career's CareerCore id; 0 until one is chosen. */
	public int CareerID = 0;
	/**
	 * exp is progress inside the current level, since addEXP takes away each level's need as the
	 * player levels up.
	 */
	private int lv = 1;
	private long exp = 0;

	private int[] spellLV_1 = new int[spellCount], spellLV_2 = new int[spellCount], spellLV_3 = new int[spellCount];
	/**
	 * Each entry is counted down by one per server tick in Update and stops at 0.
	 */
	public int[] spellCD_LV1 = new int[spellCount];
	private int[] spellCD_LV2 = new int[spellCount], spellCD_LV3 = new int[spellCount];
	/** The three spell key bars and the spell wheel: spell ids, -1 for an empty slot. */
	public int[] spellKey_1 = emptySlots(spellCount), spellKey_2 = emptySlots(spellCount), spellKey_3 = emptySlots(spellCount);
	/**
	 * The wheel has 8 slots, while each key bar has spellCount slots.
	 */
	public int[] spellWheel = emptySlots(8);

	public boolean isTransfer2 = false, isTransfer3 = false;
	public boolean hasSoulInherit = false;
	/**
	 * The setters for careerUse1 and careerUse5 do not send the change to the client.
	 */
	private int careerUse1 = 0, careerUse2 = 0, careerUse3 = 0, careerUse5 = 0;
	/** Entity id of the Summoner's marked target, -1 for none. */
	public int careerUseLV2_2 = -1;
	public int careerUseLV2_5 = 0, careerUseLV3_1 = 0, careerUseLV3_2 = 0, careerUseLV3_3 = 0, careerUseLV3_5 = 0;
	public int[] career_resource = new int[3];
	/**
	 * Not saved, so it is lost on reload and on respawn, where copyFrom goes through save and
	 * load.
	 */
	public Entity tempSpellEntity;
	/** The effect of the arrow of the Ranger's last shot (ItemToolBowNew), read by the bow skills. */
	public ItemToolArrow.ArrowEffect arrowEffect;

	public int SP = 100, SPMax = 100;
	private int hpReply = 1;
	private float HealthRecovery = 1F;
	private int penetrate = 0;
	public int bloodData = 0;
	/**
	 * The temp fields are not saved; only the plain DOT values are written.
	 */
	public float DOTAttackMultiplier = 0, tempDOTAttackMultiplier = 0;
	public int DOTExtraCount = 0, tempDOTExtraCount = 0;
	public float DOTSpeed = 0, tempDOTSpeed = 0;
	/** Seconds left before the armour effect can shield again. */
	public int armorCD_3 = 0;

	/**
	 * Kept as an EnumSet, so it holds no duplicates and iterates in enum order; it is saved as
	 * ordinals.
	 */
	private final Set<DamageType> damageTypes = EnumSet.noneOf(DamageType.class);
	public int TraumaSystemTime = 0;
	/** Temporary HP by source: amount and ticks left. */
	private final Map<TemporaryHP, int[]> temporaryHP = new EnumMap<TemporaryHP, int[]>(TemporaryHP.class);
	/** Meals eaten per diet group: 0 grain, 1 meat, fish and egg, 2 veggie and mushroom, 3 fruit, 4 milk. */
	private final int[] food = new int[5];
	/**
	 * Saved as its ordinal, with -1 standing for null.
	 */
	public SacrificialCeremony SacrificialCeremonyType = null;

	/**
	 * A value of -1 means the player has no manor.
	 */
	public int manorID = -1;
	public Pos manorPos = new Pos();
	public boolean enterOtherManor = false;
	/** Where the player came from before entering a manor. */
	public Location goManorPos = new Location();
	public Pos pos_spawn = new Pos();
	public boolean respawnTeleport = false;
	public boolean isOpenBagNovice = false;

	/** Daily counters by DayResource, cleared when the calendar day changes. */
	public int[] day_resource = new int[DayResource.values().length];
	/**
	 * The epoch day of the system clock's local date; Update compares it with today once a second.
	 */
	private long day = LocalDate.now().toEpochDay();

	/**
	 * setDead changes this without sending; use sendtoplayer so others see the change.
	 */
	private boolean isDead = false;
	public boolean isDisabled = false, isGameOver = false, isKill = false;
	/** Seconds of the dungeon death cooldown left. */
	public int deadCD = 0;
	public final DungeonStatistics dungeonStatistics = new DungeonStatistics();
	/** The player's mails, as the server last fetched them (MessageManaSolt 16). */
	public List<Mail> mails = new ArrayList<Mail>();

	/**
	 * Counts ticks up to 20 so that once-a-second work runs in Update.
	 */
	private int time = 0;

	public NbtCarrer(ManaMetalModRoot obj) {
		this.obj = obj;
	}

	/**
	 * Fills the array with -1, the value for an empty slot.
	 */
	private static int[] emptySlots(int size) {
		int[] slots = new int[size];
		Arrays.fill(slots, -1);
		return slots;
	}

	/**
	 * Only players get this part; for any other living entity the root's carrer field is null.
	 */
	@Override
	public Class<? extends EntityLivingBase> AddChildCondition() {
		return EntityPlayer.class;
	}

	@Override
	protected void Init() {

	}

	public int getLv() {
		return lv;
	}

	public void setMails(List<Mail> mails) {
		// Replaces the list itself rather than copying it, then pushes it to the client.
		this.mails = mails;
		send2();
	}

	/** Adds experience; each full CareerCore.getLVneedEXPs(level) gained is one level up. */
	public void addEXP(long add) {
		// With needs of 100 at level 1 and 150 at level 2, adding 300 to exp 0 gives level 3 with
		// 50 left. A negative add lowers exp but never the level.
		exp += add;
		long need = CareerCore.getLVneedEXPs(lv);
		// The need > 0 check ends the loop when the table gives no positive need for a level.
		while (need > 0 && exp >= need) {
			exp -= need;
			lv++;
			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).func_145747_a(new ChatComponentTranslation("MMM.info.onPlayerLVUP"));
			}
			need = CareerCore.getLVneedEXPs(lv);
		}
		// The client is updated once, after all level-ups.
		send2();
	}

	public int[] getSpellLV_1() {
		// These getters return the live arrays, so writes through them change the state without
		// sending it.
		return spellLV_1;
	}

	public int[] getSpellLV_2() {
		return spellLV_2;
	}

	public int[] getSpellLV_3() {
		return spellLV_3;
	}

	public int[] getSpellCD_LV1() {
		return spellCD_LV1;
	}

	public int[] getSpellCD_LV3() {
		return spellCD_LV3;
	}

	public boolean isTransfer2() {
		return isTransfer2;
	}

	public boolean isTransfer3() {
		return isTransfer3;
	}

	public int getCareerUse1() {
		return careerUse1;
	}

	public int getCareerUse2() {
		return careerUse2;
	}

	public int getCareerUse3() {
		return careerUse3;
	}

	public void setCareerUse1(int careerUse1) {
		this.careerUse1 = careerUse1;
	}

	public void setCareerUse5(int careerUse5) {
		this.careerUse5 = careerUse5;
	}

	public int getHpReply() {
		return hpReply;
	}

	public float getHealthRecovery() {
		return HealthRecovery;
	}

	public int getPenetrate() {
		return penetrate;
	}

	public void addBloodData(int blood) {
		bloodData += blood;
	}

	public void addTemporaryHP(TemporaryHP type, int hp, int time) {
		// A new entry for the same source replaces the old one rather than adding to it; the tick
		// count runs down in Update.
		temporaryHP.put(type, new int[] { hp, time });
	}

	public void addFood(int type) {
		addFood(type, 1);
	}

	public void addFood(int type, int count) {
		// type must be from 0 to 4, the diet groups, or the array index fails.
		food[type] += count;
	}

	public boolean hasDamageType(DamageType type) {
		return damageTypes.contains(type);
	}

	/** Heals the injury; true when the player had it. */
	public boolean removeDamageType(DamageType type) {
		// The client is told only when an injury was actually removed.
		boolean had = damageTypes.remove(type);
		if (had) {
			send2();
		}
		return had;
	}

	/** Gives the player the injury and tells them. */
	public void addDamageTypeMessage(EntityPlayer player, DamageType type) {
		// None is ignored, and add returns false for an injury the player already has, so the
		// player gets no repeated message or send.
		if (type != DamageType.None && damageTypes.add(type)) {
			MMM.addMessage(player, "MMM.damage.auto", MMM.getTranslateText("damages." + type.toString()));
			send2();
		}
	}

	public int getDayResource(DayResource type) {
		return day_resource[type.ordinal()];
	}

	public boolean isDead() {
		return isDead;
	}

	public void setDead(boolean isDead) {
		this.isDead = isDead;
	}

	@Override
	public void Update() {
		// All timers run only on the server; the client gets the values when they are sent.
		if (entity.field_70170_p.field_72995_K) {
			return;
		}
		for (int s = 0; s < spellCount; s++) {
			if (spellCD_LV1[s] > 0) spellCD_LV1[s]--;
			if (spellCD_LV2[s] > 0) spellCD_LV2[s]--;
			if (spellCD_LV3[s] > 0) spellCD_LV3[s]--;
		}
		// The iterator's remove allows deletion during the loop; an entry with 1 tick left drops
		// on the next tick.
		for (Iterator<int[]> it = temporaryHP.values().iterator(); it.hasNext();) {
			if (--it.next()[1] <= 0) {
				it.remove();
			}
		}
		time++;
		// At the usual 20 ticks a second, this block runs once per second.
		if (time >= 20) {
			time = 0;
			if (armorCD_3 > 0) armorCD_3--;
			if (deadCD > 0) deadCD--;
			long today = LocalDate.now().toEpochDay();
			// Any change of date, even a backward one, zeroes all daily counters.
			if (today != day) {
				day = today;
				Arrays.fill(day_resource, 0);
			}
		}
	}

	@Override
	public void LoadNBT(NBTTagCompound nbt) {
		// The defaults match the field initialisers, so a missing key gives the same value a new
		// player has.
		CareerID = NBTHelp.getIntSafe("CareerID", nbt, 0);
		lv = NBTHelp.getIntSafe("LV", nbt, 1);
		exp = NBTHelp.getLongSafe("EXP", nbt, 0);
		spellLV_1 = NBTHelp.getIntArraySafeDefSize("spellLV_1", nbt, new int[spellCount], spellCount);
		spellLV_2 = NBTHelp.getIntArraySafeDefSize("spellLV_2", nbt, new int[spellCount], spellCount);
		spellLV_3 = NBTHelp.getIntArraySafeDefSize("spellLV_3", nbt, new int[spellCount], spellCount);
		spellCD_LV1 = NBTHelp.getIntArraySafeDefSize("spellCD_LV1", nbt, new int[spellCount], spellCount);
		spellCD_LV2 = NBTHelp.getIntArraySafeDefSize("spellCD_LV2", nbt, new int[spellCount], spellCount);
		spellCD_LV3 = NBTHelp.getIntArraySafeDefSize("spellCD_LV3", nbt, new int[spellCount], spellCount);
		// Key bars and the wheel default to all -1, which means empty.
		spellKey_1 = NBTHelp.getIntArraySafeDefSize("spellKey_1", nbt, emptySlots(spellCount), spellCount);
		spellKey_2 = NBTHelp.getIntArraySafeDefSize("spellKey_2", nbt, emptySlots(spellCount), spellCount);
		spellKey_3 = NBTHelp.getIntArraySafeDefSize("spellKey_3", nbt, emptySlots(spellCount), spellCount);
		spellWheel = NBTHelp.getIntArraySafeDefSize("spellWheel", nbt, emptySlots(8), 8);
		isTransfer2 = NBTHelp.getBooleanSafe("isTransfer2", nbt, false);
		isTransfer3 = NBTHelp.getBooleanSafe("isTransfer3", nbt, false);
		hasSoulInherit = NBTHelp.getBooleanSafe("hasSoulInherit", nbt, false);
		careerUse1 = NBTHelp.getIntSafe("careerUse1", nbt, 0);
		careerUse2 = NBTHelp.getIntSafe("careerUse2", nbt, 0);
		careerUse3 = NBTHelp.getIntSafe("careerUse3", nbt, 0);
		careerUse5 = NBTHelp.getIntSafe("careerUse5", nbt, 0);
		careerUseLV2_2 = NBTHelp.getIntSafe("careerUseLV2_2", nbt, -1);
		careerUseLV2_5 = NBTHelp.getIntSafe("careerUseLV2_5", nbt, 0);
		careerUseLV3_1 = NBTHelp.getIntSafe("careerUseLV3_1", nbt, 0);
		careerUseLV3_2 = NBTHelp.getIntSafe("careerUseLV3_2", nbt, 0);
		careerUseLV3_3 = NBTHelp.getIntSafe("careerUseLV3_3", nbt, 0);
		careerUseLV3_5 = NBTHelp.getIntSafe("careerUseLV3_5", nbt, 0);
		career_resource = NBTHelp.getIntArraySafeDefSize("career_resource", nbt, new int[3], 3);
		SP = NBTHelp.getIntSafe("SP", nbt, 100);
		SPMax = NBTHelp.getIntSafe("SPMax", nbt, 100);
		hpReply = NBTHelp.getIntSafe("hpReply", nbt, 1);
		HealthRecovery = NBTHelp.getFloatSafe("HealthRecovery", nbt, 1F);
		penetrate = NBTHelp.getIntSafe("penetrate", nbt, 0);
		bloodData = NBTHelp.getIntSafe("bloodData", nbt, 0);
		DOTAttackMultiplier = NBTHelp.getFloatSafe("DOTAttackMultiplier", nbt, 0);
		DOTExtraCount = NBTHelp.getIntSafe("DOTExtraCount", nbt, 0);
		DOTSpeed = NBTHelp.getFloatSafe("DOTSpeed", nbt, 0);
		armorCD_3 = NBTHelp.getIntSafe("armorCD_3", nbt, 0);
		// Clearing first makes the load replace the injuries rather than merge them; ids outside
		// the enum are skipped.
		damageTypes.clear();
		for (int id : NBTHelp.getIntArraySafe("damageTypes", nbt, new int[0])) {
			if (id >= 0 && id < DamageType.values().length) damageTypes.add(DamageType.values()[id]);
		}
		TraumaSystemTime = NBTHelp.getIntSafe("TraumaSystemTime", nbt, 0);
		temporaryHP.clear();
		int[] hp = NBTHelp.getIntArraySafe("temporaryHP", nbt, new int[0]);
		// The data is stored as triples of source ordinal, amount and ticks left; s + 2 < length
		// reads only full triples, so a length of 7 reads s = 0 and 3.
		for (int s = 0; s + 2 < hp.length; s += 3) {
			if (hp[s] >= 0 && hp[s] < TemporaryHP.values().length) temporaryHP.put(TemporaryHP.values()[hp[s]], new int[] { hp[s + 1], hp[s + 2] });
		}
		int[] foods = NBTHelp.getIntArraySafeDefSize("food", nbt, new int[food.length], food.length);
		// food is final, so the loaded values are copied into it.
		System.arraycopy(foods, 0, food, 0, food.length);
		int ceremony = NBTHelp.getIntSafe("SacrificialCeremonyType", nbt, -1);
		// An ordinal outside the enum, including the -1 written for none, gives null.
		SacrificialCeremonyType = ceremony >= 0 && ceremony < SacrificialCeremony.values().length ? SacrificialCeremony.values()[ceremony] : null;
		manorID = NBTHelp.getIntSafe("manorID", nbt, -1);
		// A fresh Pos means an absent position does not keep the old one; slot 0 holds the manor
		// and slot 1 the spawn point.
		manorPos = new Pos();
		if (manorPos.canReadFromNBT(nbt, 0)) manorPos.readFromNBT(nbt, 0);
		enterOtherManor = NBTHelp.getBooleanSafe("enterOtherManor", nbt, false);
		goManorPos = new Location();
		// Read only when a compound is present, which SaveNBT writes only for a non-empty
		// location.
		if (nbt.func_150297_b("goManorPos", 10)) {
			NBTTagCompound pos = nbt.func_74775_l("goManorPos");
			goManorPos = new Location(pos.func_74769_h("X"), pos.func_74769_h("Y"), pos.func_74769_h("Z"), pos.func_74762_e("DimensionID"));
		}
		pos_spawn = new Pos();
		if (pos_spawn.canReadFromNBT(nbt, 1)) pos_spawn.readFromNBT(nbt, 1);
		respawnTeleport = NBTHelp.getBooleanSafe("respawnTeleport", nbt, false);
		isOpenBagNovice = NBTHelp.getBooleanSafe("isOpenBagNovice", nbt, false);
		day_resource = NBTHelp.getIntArraySafeDefSize("day_resource", nbt, new int[DayResource.values().length], DayResource.values().length);
		// When no day was saved, today is used so the daily counters are not reset at once.
		day = NBTHelp.getLongSafe("day", nbt, LocalDate.now().toEpochDay());
		isDead = NBTHelp.getBooleanSafe("isDead", nbt, false);
		isDisabled = NBTHelp.getBooleanSafe("isDisabled", nbt, false);
		isGameOver = NBTHelp.getBooleanSafe("isGameOver", nbt, false);
		isKill = NBTHelp.getBooleanSafe("isKill", nbt, false);
		deadCD = NBTHelp.getIntSafe("deadCD", nbt, 0);
		// deadCount is the only statistic that is saved.
		dungeonStatistics.deadCount = NBTHelp.getIntSafe("deadCount", nbt, 0);
		// only the client gets the mails (MailCore keeps them with the world)
		mails = new ArrayList<Mail>();
		// When the list is absent it reads as empty, so any load without mails clears them,
		// including loads from Save-type data.
		NBTTagList list = nbt.func_150295_c("mails", 10);
		for (int s = 0; s < list.func_74745_c(); s++) {
			mails.add(Mail.readFromNBT(list.func_150305_b(s)));
		}
	}

	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt) {
		nbt.func_74768_a("CareerID", CareerID);
		nbt.func_74768_a("LV", lv);
		nbt.func_74772_a("EXP", exp);
		nbt.func_74783_a("spellLV_1", spellLV_1);
		nbt.func_74783_a("spellLV_2", spellLV_2);
		nbt.func_74783_a("spellLV_3", spellLV_3);
		nbt.func_74783_a("spellCD_LV1", spellCD_LV1);
		nbt.func_74783_a("spellCD_LV2", spellCD_LV2);
		nbt.func_74783_a("spellCD_LV3", spellCD_LV3);
		nbt.func_74783_a("spellKey_1", spellKey_1);
		nbt.func_74783_a("spellKey_2", spellKey_2);
		nbt.func_74783_a("spellKey_3", spellKey_3);
		nbt.func_74783_a("spellWheel", spellWheel);
		nbt.func_74757_a("isTransfer2", isTransfer2);
		nbt.func_74757_a("isTransfer3", isTransfer3);
		nbt.func_74757_a("hasSoulInherit", hasSoulInherit);
		nbt.func_74768_a("careerUse1", careerUse1);
		nbt.func_74768_a("careerUse2", careerUse2);
		nbt.func_74768_a("careerUse3", careerUse3);
		nbt.func_74768_a("careerUse5", careerUse5);
		nbt.func_74768_a("careerUseLV2_2", careerUseLV2_2);
		nbt.func_74768_a("careerUseLV2_5", careerUseLV2_5);
		nbt.func_74768_a("careerUseLV3_1", careerUseLV3_1);
		nbt.func_74768_a("careerUseLV3_2", careerUseLV3_2);
		nbt.func_74768_a("careerUseLV3_3", careerUseLV3_3);
		nbt.func_74768_a("careerUseLV3_5", careerUseLV3_5);
		nbt.func_74783_a("career_resource", career_resource);
		nbt.func_74768_a("SP", SP);
		nbt.func_74768_a("SPMax", SPMax);
		nbt.func_74768_a("hpReply", hpReply);
		nbt.func_74776_a("HealthRecovery", HealthRecovery);
		nbt.func_74768_a("penetrate", penetrate);
		nbt.func_74768_a("bloodData", bloodData);
		nbt.func_74776_a("DOTAttackMultiplier", DOTAttackMultiplier);
		nbt.func_74768_a("DOTExtraCount", DOTExtraCount);
		nbt.func_74776_a("DOTSpeed", DOTSpeed);
		nbt.func_74768_a("armorCD_3", armorCD_3);
		// The ordinals are written in enum order, as the set iterates.
		int[] damages = new int[damageTypes.size()];
		int d = 0;
		for (DamageType damage : damageTypes) {
			damages[d++] = damage.ordinal();
		}
		nbt.func_74783_a("damageTypes", damages);
		nbt.func_74768_a("TraumaSystemTime", TraumaSystemTime);
		// Flattened into the triples that LoadNBT reads back.
		int[] hp = new int[temporaryHP.size() * 3];
		int h = 0;
		for (Map.Entry<TemporaryHP, int[]> entry : temporaryHP.entrySet()) {
			hp[h++] = entry.getKey().ordinal();
			hp[h++] = entry.getValue()[0];
			hp[h++] = entry.getValue()[1];
		}
		nbt.func_74783_a("temporaryHP", hp);
		nbt.func_74783_a("food", food);
		nbt.func_74768_a("SacrificialCeremonyType", SacrificialCeremonyType == null ? -1 : SacrificialCeremonyType.ordinal());
		nbt.func_74768_a("manorID", manorID);
		manorPos.saveToNBT(nbt, 0);
		nbt.func_74757_a("enterOtherManor", enterOtherManor);
		// The location is left out when it is empty, and LoadNBT then keeps a new empty Location.
		if (!goManorPos.isEmpty()) {
			NBTTagCompound pos = new NBTTagCompound();
			pos.func_74780_a("X", goManorPos.X);
			pos.func_74780_a("Y", goManorPos.Y);
			pos.func_74780_a("Z", goManorPos.Z);
			pos.func_74768_a("DimensionID", goManorPos.DimensionID);
			nbt.func_74782_a("goManorPos", pos);
		}
		pos_spawn.saveToNBT(nbt, 1);
		nbt.func_74757_a("respawnTeleport", respawnTeleport);
		nbt.func_74757_a("isOpenBagNovice", isOpenBagNovice);
		nbt.func_74783_a("day_resource", day_resource);
		nbt.func_74772_a("day", day);
		nbt.func_74757_a("isDead", isDead);
		nbt.func_74757_a("isDisabled", isDisabled);
		nbt.func_74757_a("isGameOver", isGameOver);
		nbt.func_74757_a("isKill", isKill);
		nbt.func_74768_a("deadCD", deadCD);
		nbt.func_74768_a("deadCount", dungeonStatistics.deadCount);
		// Mails are written only for client sends, so save data and the respawn copy never hold
		// them.
		if (type == SendType.Client) {
			NBTTagList list = new NBTTagList();
			for (Mail mail : mails) {
				list.func_74742_a(mail.writeToNBT());
			}
			nbt.func_74782_a("mails", list);
		}
	}

	/** Sends the part to its own player's client. */
	public void send2() {
		// On the client side the entity is not an EntityPlayerMP, so nothing is sent.
		if (entity instanceof EntityPlayerMP) {
			SendTo((EntityPlayerMP) entity);
		}
	}

	/** Sends the part to every player around, so they see the death state change too. */
	public void sendtoplayer() {
		if (GetSide().isServer()) {
			Send();
		}
	}

	@Override
	public void synchronous() {
		// Joining a world sends this part only to the player's own client.
		send2();
	}

	/** What the player did in the instance dungeon, written into the statistics book. */
	public static class DungeonStatistics {

		public int deadCount = 0;

		public void saveToTag(NBTTagCompound tag) {
			// Writes under the same "deadCount" key that SaveNBT uses for this count.
			tag.func_74768_a("deadCount", deadCount);
		}
	}
}
