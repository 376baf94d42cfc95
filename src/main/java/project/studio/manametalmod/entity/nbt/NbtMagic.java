/*
 * Tracks a player's mana, body temperature, water, fatigue, health meter, curse meter and flight
 * time, saves them to NBT and runs their periodic update. Update counts calls: every 100th server
 * call runs updataSurvive, which applies potion, dimension, biome, nearby-block and season
 * effects, then reMagic and a sync to the client. A second counter runs flydata. In the manor
 * world, the server keeps players inside a square around manorCenterPos while the client draws
 * flame particles along its edge. Most setters and add methods change one meter and then call
 * send2.
 */
package project.studio.manametalmod.entity.nbt;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.EntityNBTBaseM3;
import project.studio.manametalmod.core.HumanReformMagic;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.PlayerWeightType;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.damagesystem.DamageType;
import project.studio.manametalmod.event.EventFoodRot;
import project.studio.manametalmod.optool.OpToolCore;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.brewing.Buff;
import project.studio.manametalmod.produce.fishing.EntityBoatM3;
import project.studio.manametalmod.season.Season;
import project.studio.manametalmod.season.WorldSeason;
import project.studio.manametalmod.world.peacecity.PeaceAcademyTutorialType;
import project.studio.manametalmod.world.thuliumempire.DemonReform;
import project.studio.manametalmod.world.thuliumempire.SacrificialCeremony;

import tw.pearki.mcmod.muya.common.SendType;

public class NbtMagic extends EntityNBTBaseM3 {

	/**
	 * Capped at magicMax when mana is added or regenerated, and floored at 0 when it is spent.
	 */
	protected int magic = 0;// 魔力值
	/**
	 * Amount reMagic adds on each 100-call survival cycle; it is doubled while potionManaReply is
	 * active.
	 */
	public float magicReplyPower = 100;// 魔术回复 每5回复
	/**
	 * Counts Update calls on the server; survival, regeneration and sync run when it passes 99.
	 */
	protected int time = 0;// 计时器
	private int magicMax = 2000;// 最大魔力上限
	/**
	 * Shared per-player root that gives access to potions, the carrer data and this meter set.
	 */
	protected final ManaMetalModRoot obj;
	/**
	 * Kept between TemperatureMin and TemperatureMax by the clamp in updataSurvive; above 60 and
	 * below 7 it causes damage each cycle.
	 */
	private float Temperature = 37;// 体温
	public static final float TemperatureMax = 70;// 体温
	public static final float TemperatureMin = 0;// 体温
	private int Water = 1000;
	private int WaterMax = 1000;// 水
	/**
	 * Water removed per survival cycle; it is removed again above 38 degrees and a third time
	 * above 60.
	 */
	private float WaterRemove = 2;// 水消耗
	private int Disease = 0;
	private int corrupt = 0;

	private int weight = 0;
	private int weightMax = 4000;
	boolean hasDarkMagic = false;
	private int dark_magic = 0;

	private float magicRelief = 0;
	private int bedPower = 0;

	/**
	 * Fraction that cancels part of each cooling step in removeTemperature; hot does the same for
	 * addTemperature.
	 */
	public float cold = 0;
	public float hot = 0;

	public ItemStack eatFoodTemp;
	public int eadSameFood = 0;
	public float maxWeight = 64;

	public PlayerWeightType weightType = PlayerWeightType.None;

	public Pos pos_spawn = new Pos();
	private int booledFX = 0;

	public Buff[] buffs = new Buff[2];

	/**
	 * Drains inside the Ancient Empire dimension and refills elsewhere; at 0 there, the player
	 * takes damage.
	 */
	public int curseDevour = 1000;
	public int max_curseDevour = 1000;

	/**
	 * Flight ticks left and their cap; flydata spends one per airborne cycle and addFly refills up
	 * to max_fly.
	 */
	public int fly = 0, max_fly = 0;
	public float magicReliefTemp = 0;
	public boolean needSendWight = false;

	public int foodSaturationLevel = 0;
	public boolean dehydration = false;
	public int thunderAmplification = 0;
	public static int thunderAmplificationMax = 1000;
	public int PeaceAcademyID = -1;
	public PeaceAcademyTutorialType PeaceAcademytype = PeaceAcademyTutorialType.None;

	/**
	 * Survival cycles add to this meter. LoadNBT and SaveNBT store it under the oxygen keys.
	 */
	private int Fatigue = 1000;// 疲劳度
	public int FatigueMax = 1000;
	/**
	 * Scales experience and attack values through getXPMagnification and getFatiguesAttackData.
	 * LoadNBT and SaveNBT store it under the Fatigue keys.
	 */
	private int HealthyGreenHeart = 1000, HealthyGreenHeartMax = 1000;// 健康度
	
	public Pos manorCenterPos = new Pos();

	public int ZBHP = 100;
	public int ZBpoint = 0;

	public void setZBHP(int ZBHP) {
		this.ZBHP = ZBHP;
		send2();
	}
	
	/**
	 * Builds an id page in which every slot is -1; the helpers below treat -1 as an empty slot.
	 */
	public int[] getNullPageArrays(int max) {
		int[] temp = new int[max];
		Arrays.fill(temp, -1);
		return temp;
	}

	/**
	 * Syncs only when the entity is an EntityPlayerMP, so on the client or for non-player entities
	 * the change stays local.
	 */
	public void send2() {
		if (entity instanceof EntityPlayerMP) {
			SendTo((EntityPlayerMP) entity);
		}

	}

	/**
	 * Adds flight ticks and caps them at max_fly; only the upper bound is enforced.
	 */
	public void addFly(int data) {
		fly += data;
		if (fly > max_fly)
			fly = max_fly;
		send2();
	}

	/**
	 * Broadcasts through Send, and only when running on the server side.
	 */
	public void send() {
		if (GetSide().isServer()) {
			Send();
		}
	}

	/**
	 * True as soon as any slot holds -1; a zero-length array returns false.
	 */
	public boolean hasSpace(int[] name) {
		for (int element : name) {
			if (element == -1) {
				return true;
			}
		}
		return false;
	}

	public boolean hasTarget(int[] name, int target) {
		for (int element : name) {
			if (element == target) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Fills the first -1 slot and returns true; when no slot is free the array is unchanged and
	 * the result is false. Duplicates are not checked, so call hasTarget first if needed.
	 */
	public boolean pushTarget(int[] name, int target) {
		for (int s = 0; s < name.length; s++) {
			if (name[s] == -1) {
				name[s] = target;
				return true;
			}
		}
		return false;
	}

	/**
	 * Copies each stored string to the same index in target, so target needs at least as many
	 * slots as the stored list has entries.
	 */
	public void loadNBTPageList(NBTTagCompound nbt, String[] target, int max, String name) {
		NBTTagList list = NBTHelp.getNBTTagListSafe(name + "_list", nbt, 8, new NBTTagList());
		for (int s = 0; s < list.func_74745_c(); s++) {
			String strtemp = list.func_150307_f(s);
			target[s] = strtemp;
		}
	}

	/**
	 * Null slots are skipped, so the saved list is compacted. Reloading puts the remaining entries
	 * at the front of the array.
	 */
	public void saveNBTPageList(NBTTagCompound nbt, String[] target, String name) {
		NBTTagList list = new NBTTagList();
		for (String element : target) {
			if (element != null) {
				list.func_74742_a(new NBTTagString(element));
			}
		}
		nbt.func_74782_a(name + "_list", list);
	}

	@Override
	public void LoadNBT(NBTTagCompound nbt) {
		// Enums are loaded by ordinal, so reordering the constants of PeaceAcademyTutorialType or
		// PlayerWeightType changes what old saves mean.
		PeaceAcademyID = NBTHelp.getIntSafe("PeaceAcademyID", nbt, -1);
		PeaceAcademytype = PeaceAcademyTutorialType.values()[NBTHelp.getIntSafe("PeaceAcademytype", nbt, PeaceAcademyTutorialType.None.ordinal())];
		foodSaturationLevel = NBTHelp.getIntSafe("foodSaturationLevel", nbt, 0);
		ZBHP = NBTHelp.getIntSafe("ZBHP", nbt, 100);
		ZBpoint = NBTHelp.getIntSafe("ZBpoint", nbt, 1000);

		weightType = PlayerWeightType.values()[NBTHelp.getIntSafe("weightType", nbt, PlayerWeightType.None.ordinal())];
		needSendWight = NBTHelp.getBooleanSafe("needSendWight", nbt, false);
		curseDevour = NBTHelp.getIntSafe("curseDevour", nbt, 1000);
		max_curseDevour = NBTHelp.getIntSafe("max_curseDevour", nbt, 1000);
		fly = NBTHelp.getIntSafe("fly", nbt, 0);
		max_fly = NBTHelp.getIntSafe("max_fly", nbt, 0);
		maxWeight = NBTHelp.getFloatSafe("maxWeight", nbt, 64F);
		magic = NBTHelp.getIntSafe("magic", nbt, 0);
		magicMax = NBTHelp.getIntSafe("magicMax", nbt, 2000);
		magicReplyPower = NBTHelp.getFloatSafe("magicReplyPower", nbt, 0);
		Temperature = NBTHelp.getFloatSafe("Temperature", nbt, 37);
		WaterRemove = NBTHelp.getFloatSafe("WaterRemove", nbt, 2);
		Water = NBTHelp.getIntSafe("Water", nbt, 1000);
		WaterMax = NBTHelp.getIntSafe("WaterMax", nbt, 1000);
		// The Fatigue keys hold HealthyGreenHeart and the oxygen keys hold Fatigue; SaveNBT uses
		// the same pairing, so any change must keep both sides matched.
		HealthyGreenHeart = NBTHelp.getIntSafe("Fatigue", nbt, 1000);
		HealthyGreenHeartMax = NBTHelp.getIntSafe("FatigueMax", nbt, 1000);
		Disease = NBTHelp.getIntSafe("Disease", nbt, 0);
		corrupt = NBTHelp.getIntSafe("corrupt", nbt, 0);
		weight = NBTHelp.getIntSafe("weight", nbt, 0);
		weightMax = NBTHelp.getIntSafe("weightMax", nbt, 4000);
		Fatigue = NBTHelp.getIntSafe("oxygen", nbt, 1000);
		FatigueMax = NBTHelp.getIntSafe("oxygenMax", nbt, 1000);
		bedPower = NBTHelp.getIntSafe("bedPower", nbt, 0);
		thunderAmplification = NBTHelp.getIntSafe("thunderAmplification", nbt, 0);
		magicRelief = NBTHelp.getFloatSafe("magicRelief", nbt, 0);
		cold = NBTHelp.getFloatSafe("cold", nbt, 0);
		hot = NBTHelp.getFloatSafe("hot", nbt, 0);
		// The food stack is read from the same compound that holds every other key, because
		// SaveNBT writes it there rather than into a sub-tag.
		eatFoodTemp = NBTHelp.getItemStackSafe(nbt, null);
		eadSameFood = nbt.func_74762_e("eadSameFood");
		dark_magic = NBTHelp.getIntSafe("dark_magic", nbt, 0);
		booledFX = NBTHelp.getIntSafe("booledFX", nbt, 0);
		// The spawn position is loaded only if its keys exist; otherwise the default Pos stays in
		// place.
		if (pos_spawn.canReadFromNBT(nbt)) pos_spawn.readFromNBT(nbt);
		openFly = NBTHelp.getBooleanSafe("openFly", nbt, true);
		// The manor center is stored under keys tied to M3Config.WorldManorID, so both sides must
		// use the same id.
		if (manorCenterPos.canReadFromNBT(nbt, M3Config.WorldManorID)) manorCenterPos.readFromNBT(nbt, M3Config.WorldManorID);
	}

	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt) {
		nbt.func_74768_a("PeaceAcademyID", PeaceAcademyID);
		nbt.func_74768_a("PeaceAcademytype", PeaceAcademytype.ordinal());
		nbt.func_74768_a("foodSaturationLevel", foodSaturationLevel);
		nbt.func_74768_a("ZBHP", ZBHP);
		nbt.func_74768_a("ZBpoint", ZBpoint);
		nbt.func_74768_a("weightType", weightType.ordinal());
		nbt.func_74757_a("needSendWight", needSendWight);
		nbt.func_74768_a("curseDevour", curseDevour);
		nbt.func_74768_a("max_curseDevour", max_curseDevour);
		nbt.func_74768_a("fly", fly);
		nbt.func_74768_a("max_fly", max_fly);
		nbt.func_74776_a("maxWeight", maxWeight);
		nbt.func_74768_a("magic", magic);
		nbt.func_74768_a("magicMax", getMagicMax());
		nbt.func_74776_a("magicReplyPower", magicReplyPower);
		nbt.func_74776_a("Temperature", Temperature);
		nbt.func_74776_a("WaterRemove", WaterRemove);
		nbt.func_74768_a("Water", Water);
		nbt.func_74768_a("WaterMax", WaterMax);
		nbt.func_74768_a("Fatigue", HealthyGreenHeart);
		nbt.func_74768_a("FatigueMax", HealthyGreenHeartMax);
		nbt.func_74768_a("Disease", Disease);
		nbt.func_74768_a("corrupt", corrupt);
		nbt.func_74768_a("weight", weight);
		nbt.func_74768_a("weightMax", weightMax);
		nbt.func_74768_a("oxygen", Fatigue);
		nbt.func_74768_a("oxygenMax", FatigueMax);
		nbt.func_74768_a("bedPower", bedPower);
		nbt.func_74768_a("thunderAmplification", thunderAmplification);
		nbt.func_74776_a("magicRelief", getMagicRelief());
		nbt.func_74776_a("cold", cold);
		nbt.func_74776_a("hot", hot);
		// Writes the stack's own keys into the top-level compound, so they share a namespace with
		// the meter keys.
		if (eatFoodTemp != null) eatFoodTemp.func_77955_b(nbt);
		nbt.func_74768_a("eadSameFood", eadSameFood);
		nbt.func_74768_a("dark_magic", getDark_magic());
		nbt.func_74768_a("booledFX", booledFX);
		pos_spawn.saveToNBT(nbt);
		nbt.func_74757_a("openFly", openFly);
		manorCenterPos.saveToNBT(nbt, M3Config.WorldManorID);
	}

	public NbtMagic(ManaMetalModRoot obj) {
		this.obj = obj;
	}

	/**
	 * Limits this data set to players; updataSurvive and flydata cast entity to EntityPlayer
	 * without checking.
	 */
	public Class<? extends EntityLivingBase> AddChildCondition() {
		return EntityPlayer.class;
	}

	/**
	 * Plus means add this plus, the minus means remove this minus
	 * 
	 * @param mana
	 */
	public void addPower(int mana) {
		// A cost path: potionL1 cancels it, potionManaEnhance raises it by 30%, and magicRelief
		// plus magicReliefTemp refunds a share. Example: -100 becomes -130, then with 0.2 relief
		// it becomes -130 + 130*0.2 = -104.
		if (mana < 0) {
			if (PotionEffectM3.isPotion(obj, PotionM3.potionL1)) {
				return;
			}

			if (PotionEffectM3.isPotion(obj, PotionM3.potionManaEnhance)) {
				mana = (int) (mana + mana * 0.3F);
			}

			int def = Math.abs(mana);
			if (getMagicRelief() + magicReliefTemp > 0) {
				mana = (int) (mana + def * (getMagicRelief() + magicReliefTemp));
			}

			magic = magic + mana;

			// Spending floors mana at 0 but does not apply the magicMax cap; gains below are
			// capped instead.
			if (magic <= 0) {
				magic = 0;
			}
			send2();
			return;
		}

		magic = magic + mana;
		if (magic > magicMax) {
			magic = magicMax;
		}
		send2();
	}

	public void setPower(int mana) {
		magic = mana;
		send2();
	}

	public void addRep(float mana) {
		setMagicReply(getMagicReply() + mana);
		send2();
	}

	/**
	 * Cooling is reduced by the cold fraction. With cold 0.25, a 0.12 step becomes 0.09, and the
	 * result stops at 0.
	 */
	public void removeTemperature(float num) {
		num = num - (num * cold);
		Temperature -= num;
		if (Temperature < 0)
			Temperature = 0;
	}

	/**
	 * Warming is reduced by the hot fraction and capped at TemperatureMax.
	 */
	public void addTemperature(float num) {
		num = num - (num * hot);
		Temperature += num;
		if (Temperature > TemperatureMax)
			Temperature = TemperatureMax;
	}

	/**
	 * 魅惑效果
	 */
	public void charm(EntityLivingBase target) {
		// motD and rotD start at 0, so each call adds a fresh random nudge. A gaussian of 1.0
		// gives 0.3*0.2 = 0.06 on both motion fields and 0.8*0.125 = 0.1 on both rotation fields.
		double motD = 0;
		double rotD = 0;
		double gaussian = target.field_70170_p.field_73012_v.nextGaussian();
		double newMotD = gaussian * 0.3D;
		double newRotD = gaussian * 0.8D;
		motD = (newMotD * 0.2D) + (motD * 0.8D);
		target.field_70159_w += motD;
		target.field_70179_y += motD;
		rotD = (newRotD * 0.125D) + (rotD * 0.875D);
		target.field_70177_z += rotD;
		target.field_70125_A += rotD;

	}

	/**
	 * 所有生存系统的根监听运行
	 */
	public void updataSurvive() {
		// Runs only on the server, once per 100 Update calls. The early returns below also skip
		// the foodSaturationLevel copy at the end.
		EntityPlayer player = (EntityPlayer) entity;
		if (player.field_70170_p.field_72995_K)
			return;

		if (M3Config.FoodRot) {
			EventFoodRot.tickPlayerFood(player, obj);
		}

		// Sums a fraction of current health to deal as damage. A negative total heals instead.
		// Example: 0.1 + 0.2 on 20 health gives 6 damage.
		float damage = 0;

		if (player.func_70644_a(Potion.field_76436_u)) {
			damage += 0.1F;
		}

		if (player.func_70644_a(Potion.field_82731_v)) {
			damage += 0.15F;
		}

		if (player.func_70644_a(Potion.field_76428_l)) {
			damage -= 0.1F;
		}

		if (PotionEffectM3.isPotion(obj, PotionM3.potionPoison)) {
			damage += 0.2F;
		}

		if (PotionEffectM3.isPotion(obj, PotionM3.potionCurseOfTheRose)) {
			damage += 0.1F;
			// The rose curse also drains 200 mana here with no floor; reMagic later in the same
			// cycle clamps it back to 0 or more.
			magic = magic - 200;
		}

		if (damage > 0) {
			player.func_70097_a(AttackType.HighlyToxic, player.func_110143_aJ() * damage);
		}
		if (damage < 0) {
			player.func_70691_i(Math.abs(player.func_110143_aJ() * damage));
		}

		if (M3Config.ProtectHellTop) {
			// Standing at y 127 or higher in dimension -1 or the old jungle world costs 30% of max
			// health every cycle and blocks healing.
			if ((MMM.getDimensionID(player.field_70170_p) == -1 || MMM.getDimensionID(player.field_70170_p) == M3Config.WorldOldJungleID) && player.field_70163_u >= 127) {
				player.func_70097_a(AttackType.ChaosDamage, player.func_110138_aP() * 0.3F);
				MMM.addMessage(player, "MMM.ProtectHellTop.damage");
				PotionEffectM3.addPotion(player, PotionM3.potionNoHeal, 5, 0);
			}
		}

		if (M3Config.UseDamageSystem) {
			if (M3Config.TraumaNaturalCure) {
				// Natural trauma cure needs food at 20 or more and water at 75% of WaterMax or
				// more.
				if (!player.field_70170_p.field_72995_K && player.func_71024_bL().func_75116_a() >= 20 && obj.mana.Water >= (obj.mana.WaterMax * 0.75)) {
					int redamage = (int) (obj.carrer.getHpReply() * obj.carrer.getHealthRecovery());
					// When the probability setting is above 2, the chance is redamage out of that
					// setting. Example: setting 100 and redamage 5 give 5%. A randomly drawn None
					// type cures nothing.
					if (M3Config.TraumaNaturalCureProbability <= 2 || player.field_70170_p.field_73012_v.nextInt(M3Config.TraumaNaturalCureProbability) < redamage) {
						DamageType dtype = DamageType.values()[player.field_70170_p.field_73012_v.nextInt(DamageType.values().length)];
						if (dtype != DamageType.None) {
							if (obj.carrer.removeDamageType(dtype)) {
								MMM.addMessage(player, "MMM.damagereply.auto", MMM.getTranslateText("damages." + dtype.toString()));
							}
						}
					}
				}
			}
			if (!player.field_70170_p.field_72995_K && obj.carrer.TraumaSystemTime > 0) {
				obj.carrer.TraumaSystemTime--;
			}
		}

		if (player.field_71071_by.func_146028_b(OpToolCore.ItemHPPotionsOPs)) {
			player.func_70606_j(player.func_110138_aP());
			obj.carrer.SP = obj.carrer.SPMax;
		}

		// With survival disabled or the elixir in the inventory, the meters are refilled and the
		// rest of the cycle is skipped.
		if (!M3Config.SurvivalFactor || player.field_71071_by.func_146028_b(OpToolCore.ItemCreateSecretElixir)) {
			Water = WaterMax;
			Fatigue = FatigueMax;
			HealthyGreenHeart = HealthyGreenHeartMax;
			curseDevour = max_curseDevour;
			Temperature = 36;
			if (M3Config.SurvivalFactorFood)
				player.func_71024_bL().func_75122_a(4, 4);
			return;
		} else {
			// Creative mode and potionNoButton freeze all meters below for this cycle.
			if (player.field_71075_bZ.field_75098_d || PotionEffectM3.isPotion(obj, PotionM3.potionNoButton))
				return;

		}
		/**
		 * 皇权效果判定
		 */
		PotionEffectM3 HQ = PotionEffectM3.getPotionEffectM3(obj, PotionM3.potionHuangQuan);
		if (HQ != null) {
			// When the effect has under 10 time left, it is removed and its massive damage is
			// dealt once.
			if (HQ.TIME < 10) {
				PotionEffectM3.removePotion(obj, PotionM3.potionHuangQuan);
				player.func_70097_a(AttackType.HuangQuan, 8000000F);
				return;
			}
		}

		// With the Ancient ceremony, the 2-point drain happens only 80% of the time; without it,
		// the drain happens every cycle.
		if (obj.carrer.SacrificialCeremonyType != null && obj.carrer.SacrificialCeremonyType == SacrificialCeremony.Ancient) {
			if (player.field_70170_p.field_73012_v.nextInt(100) < 80) {
				if (MMM.getDimensionID(player.field_70170_p) == M3Config.WorldAncientEmpireID) {
					if (curseDevour > 0)
						curseDevour -= 2;
				}
			}
		} else {
			if (MMM.getDimensionID(player.field_70170_p) == M3Config.WorldAncientEmpireID) {
				if (curseDevour > 0)
					curseDevour -= 2;
			}
		}

		// Outside that dimension the meter rises by 4 per cycle and can overshoot by up to 3; the
		// clamp near the end brings it back to max_curseDevour.
		if (MMM.getDimensionID(player.field_70170_p) != M3Config.WorldAncientEmpireID) {
			if (curseDevour < max_curseDevour)
				curseDevour += 4;
		}

		if (MMM.getDimensionID(player.field_70170_p) == M3Config.WorldAncientEmpireID) {
			if (curseDevour <= 0) {
				PotionEffectM3.addPotion(player, PotionM3.potionNoHeal, 6, 0);
				player.func_70097_a(AttackType.ChaosDamage, player.func_110138_aP() * 0.1F);
			}
		}

		// Regeneration needs food at 12 or more and no DemonClaw. Fatigue gains 1, or 2 with water
		// above 500. Sleeping adds bedPower and costs exhaustion.
		if (player.func_71024_bL().func_75116_a() >= 12) {// 玩家体力未耗完
			if (!HumanReformMagic.hasDemonReform(obj, DemonReform.DemonClaw)) { // 如果不是拥有魔裔的话
				if (HealthyGreenHeart < HealthyGreenHeartMax) // 如果健康度小于最大值的话则+1
					HealthyGreenHeart++;

				Fatigue++; // 疲劳度+1
				if (Water > 500)
					Fatigue++; // 如果水充足+2;
				if (player.func_70608_bn()) { // 如果睡眠
					Fatigue += bedPower; // 疲劳度恢复
					player.func_71020_j(1); // 消耗饱食度
				}
				if (Fatigue > FatigueMax) {
					Fatigue = FatigueMax;
				}
			}
		}

		BiomeGenBase biome = player.field_70170_p.getBiomeGenForCoordsBody((int) player.field_70165_t, (int) player.field_70161_v);
		float temperature = biome.field_76750_F;

		// Scales biome temperature to body degrees: a biome value of 0.8 gives 44.8. The body
		// drifts 0.12 down or 0.1 up only while the gap is over 1.
		temperature *= 56;
		if (Math.abs((Temperature - temperature)) > 1) {
			if (Temperature > temperature) {

				removeTemperature(0.12F);

			}

			// Biomes at or below 0 cool the body once more, so it cools even when it is already
			// below the scaled value.
			if (temperature <= 0) {
				removeTemperature(0.12F);
			}

			if (Temperature < temperature) {
				addTemperature(0.100F);
			}
		}

		// Below y 30 both depth steps apply, for a base cooling of 0.07 before the cold fraction.
		if (player.field_70163_u < 50) {
			removeTemperature(0.02F);
		}

		if (player.field_70163_u < 30) {
			removeTemperature(0.05F);
		}

		// This cooling is subtracted directly, so it bypasses the cold fraction in
		// removeTemperature.
		if (player.func_70026_G()) {
			Temperature -= 0.5F;
			if (M3Config.SeasonSystem) {
				if (WorldSeason.NowSeason == Season.winter) {
					Temperature -= 0.5F;
				}
			}
		}

		// Riding a boat does not count as being in water, so boating does not cause this chill.
		if (isInWater(player)) {

			if (Temperature > 16F) {
				Temperature -= 4.5F; // 落水低温
			}
			if (M3Config.SeasonSystem) {
				if (WorldSeason.NowSeason == Season.winter) {
					if (Temperature > 4F) {
						Temperature -= 3F; // 落水低温+3
					}
				}
			}
		}

		if (PotionEffectM3.isPotion(obj, PotionM3.potionIceCold)) {
			Temperature -= 3F; // 冰冷药水
		}

		if (PotionEffectM3.isPotion(obj, PotionM3.potionFreeze)) {
			Temperature = 0;
		}
		// Seasons act only in dimension 0. Summer drains WaterRemove once more here, on top of the
		// drain further down.
		if (M3Config.SeasonSystem) {
			if (MMM.getDimensionID(entity.field_70170_p) == 0) {
				switch (WorldSeason.NowSeason) {
				case summer:
					Water = (int) (Water - WaterRemove);
					addTemperature(0.2F);
					break;
				case winter:
					removeTemperature(0.2F); // 四季更替
					break;
				default:
					break;
				}
			}
		}

		if (player.func_70027_ad()) {
			Temperature += 5.5F; // 着火
		}

		// The averaged nearby block heat is divided by 4 and added each cycle, with no hot or cold
		// scaling.
		float EnvironmentalVariables = EnvironmentalVariables() / 4F;

		Temperature += EnvironmentalVariables; // 附近环境温度影响数

		if (PotionEffectM3.isPotion(obj, PotionM3.potionCold)) {
			if (Temperature > 36F) {
				Temperature -= 3F; // 寒冷
			}
		}

		if (PotionEffectM3.isPotion(obj, PotionM3.potionWarm)) {
			if (Temperature < 32F) {
				Temperature += 3F; // 發熱
			}
		}

		// The clamp follows every change, so the damage checks below always see a value between 0
		// and 70.
		if (Temperature > TemperatureMax) {
			Temperature = TemperatureMax;
		}

		if (Temperature < 0) {
			Temperature = 0;
		}

		if (Temperature > 60) {
			entity.func_70097_a(AttackType.hot, player.func_110138_aP() / 10F);
		}

		if (Temperature < 7) {
			entity.func_70097_a(AttackType.cold, player.func_110138_aP() / 10F);
		}

		// The drain scales with heat. With WaterRemove 2 and a temperature of 40, 4 is removed. At
		// 0 water, thirst damage of 10% of max health follows each cycle.
		if (Water > 0) {
			if (MMM.getDimensionID(player.field_70170_p) != M3Config.WorldInstanceDungeonID) {
				Water = (int) (Water - WaterRemove);

				if (Temperature > 38F)
					Water = (int) (Water - WaterRemove);

				if (Temperature > 60F)
					Water = (int) (Water - WaterRemove);

				if (PotionEffectM3.isPotion(obj, PotionM3.potionSaltWater))
					Water -= 50;
			}
		} else {
			Water = 0;
			entity.func_70097_a(AttackType.thirst, player.func_110138_aP() / 10F);
		}

		// A set dehydration flag removes the salt water effect once and then resets itself.
		if (dehydration) {
			PotionEffectM3.removePotion(obj, PotionM3.potionSaltWater);
			dehydration = false;
		}

		// The instance dungeon pins temperature to 36 after all other effects, so no heat or cold
		// damage applies there from the next cycle on.
		if (MMM.getDimensionID(player.field_70170_p) == M3Config.WorldInstanceDungeonID) {
			Temperature = 36F;
		}
		/**
		 * 修正数据正确
		 */
		if (Water < 0)
			Water = 0;
		// Clamps the meters this cycle changed back into the range from 0 to their max.
		if (HealthyGreenHeart < 0)
			HealthyGreenHeart = 0;
		if (Fatigue < 0)
			Fatigue = 0;
		if (curseDevour < 0)
			curseDevour = 0;
		if (Water > WaterMax)
			Water = WaterMax;
		if (HealthyGreenHeart > HealthyGreenHeartMax)
			HealthyGreenHeart = HealthyGreenHeartMax;
		if (Fatigue > FatigueMax)
			Fatigue = FatigueMax;
		if (curseDevour > max_curseDevour)
			curseDevour = max_curseDevour;

		// Copies the player's food saturation as a whole number for syncing; values of 0 or less
		// are stored as 0.
		if (player.func_71024_bL().func_75115_e() > 0) {
			foodSaturationLevel = (int) player.func_71024_bL().func_75115_e();
		} else {
			foodSaturationLevel = 0;
		}
	}

	/**
	 * Returns false while riding an EntityBoat or EntityBoatM3; otherwise returns the player's
	 * in-water state.
	 */
	public boolean isInWater(EntityPlayer player) {
		if (player.field_70154_o != null) {
			if ((player.field_70154_o instanceof EntityBoat) || (player.field_70154_o instanceof EntityBoatM3)) {
				return false;
			}
			return player.func_70090_H();
		} else {
			return player.func_70090_H();
		}
	}

	/**
	 * 获取玩家附近的方块温度
	 * 
	 * @return
	 */
	public float EnvironmentalVariables() {
		// Samples the 7x7x7 cube around the player, which is 343 blocks. Only blocks registered in
		// ManaMetalAPI.TemperatureBlock count, and the sum is divided by the full 343. Example:
		// one block worth 100 gives about 0.29.
		float temperature = 0;
		int posX = (int) entity.field_70165_t, posY = (int) entity.field_70163_u, posZ = (int) entity.field_70161_v;

		for (int y = -3; y < 4; y++) {
			for (int x = -3; x < 4; x++) {
				for (int z = -3; z < 4; z++) {
					Block block = entity.field_70170_p.func_147439_a(posX + x, posY + y, posZ + z);

					if (ManaMetalAPI.TemperatureBlock.containsKey(block)) {
						temperature += ManaMetalAPI.TemperatureBlock.get(block).floatValue();
					}

				}
			}
		}

		return temperature / 343F;
	}

	/**
	 * 魔术回复函数
	 */
	public void reMagic() {

		// potionManaInvalid blocks all regeneration for this cycle.
		if (PotionEffectM3.isPotion(obj, PotionM3.potionManaInvalid)) {
			return;
		}

		magic = (int) (magic + magicReplyPower);

		if (PotionEffectM3.isPotion(obj, PotionM3.potionManaReply)) {
			magic = (int) (magic + magicReplyPower);
		}

		// The clamp also repairs any negative mana left by updataSurvive.
		if (magic > getMagicMax())
			magic = getMagicMax();
		if (magic < 0)
			magic = 0;

	}

	protected void Init() {

	}

	public void Update() {

		// Runs on both sides, so flydata changes flight flags on the client too.
		timefly++;
		if (timefly > 99) {
			timefly = 0;
			flydata();
		}

		if (!entity.field_70170_p.field_72995_K) {
			time++;
			if (time > 99) {
				time = 0;
				updataSurvive();// 生存系统
				reMagic();// 魔力回复
				send2();
			}
			// Manor limits skip creative players and apply only when the player owns a manor and a
			// center has been set.
			if (entity instanceof EntityPlayer && MMM.getDimensionID(entity.field_70170_p) == M3Config.WorldManorID) {
				if (!MMM.isPlayerCreativeMode((EntityPlayer) entity) && obj.carrer.manorID != -1 && !manorCenterPos.isEmpty()) {
					limitPlayerInManor((EntityPlayer) entity, manorCenterPos.X, manorCenterPos.Z, 150D);
				}
			}
		}
		if (entity.field_70170_p.field_72995_K && entity instanceof EntityPlayer) {
			if (obj.carrer.manorID != -1 && !manorCenterPos.isEmpty() && MMM.getDimensionID(entity.field_70170_p) == M3Config.WorldManorID) {
				spawnBoundaryParticlesNearPlayer((EntityPlayer) entity, manorCenterPos.X, manorCenterPos.Z, 150D);
			}
		}
	}

	/**
	 * Draws the edge only when the player is within 12 blocks of it. Each line spans the player's
	 * position plus or minus 24, clipped to the square, so one edge gets up to 97 flames at 0.5
	 * spacing.
	 */
	public static void spawnBoundaryParticlesNearPlayer(EntityPlayer player, double centerX, double centerZ, double halfSize) {
		double minX = centerX - halfSize;
		double maxX = centerX + halfSize;
		double minZ = centerZ - halfSize;
		double maxZ = centerZ + halfSize;

		double warning = 12.0D; // 离边界 12 格开始显示
		double range = 24.0D; // 沿边界显示 24 格，不显示整圈
		double step = 0.5D; // 粒子间距：0.5 格
		double y = player.field_70163_u + 1.0D;

		if (player.field_70165_t - minX < warning) {
			spawnLineZ(player.field_70170_p, minX, y, clamp(player.field_70161_v - range, minZ, maxZ), clamp(player.field_70161_v + range, minZ, maxZ), step);
		}

		if (maxX - player.field_70165_t < warning) {
			spawnLineZ(player.field_70170_p, maxX, y, clamp(player.field_70161_v - range, minZ, maxZ), clamp(player.field_70161_v + range, minZ, maxZ), step);
		}

		if (player.field_70161_v - minZ < warning) {
			spawnLineX(player.field_70170_p, clamp(player.field_70165_t - range, minX, maxX), clamp(player.field_70165_t + range, minX, maxX), y, minZ, step);
		}

		if (maxZ - player.field_70161_v < warning) {
			spawnLineX(player.field_70170_p, clamp(player.field_70165_t - range, minX, maxX), clamp(player.field_70165_t + range, minX, maxX), y, maxZ, step);
		}
	}

	private static void spawnLineX(World world, double fromX, double toX, double y, double z, double step) {
		for (double x = fromX; x <= toX; x += step) {
			// Combined with the +1 in y and the -1 below, flames land from 5 below to 5 above the
			// player's y.
			float dy = world.field_73012_v.nextInt(11) - 5; // y 轴起伏 -5 到 +5

			world.func_72869_a("flame", x, y + dy - 1.0, z, 0.0D, 0.0D, 0.0D);
		}
	}

	private static void spawnLineZ(World world, double x, double y, double fromZ, double toZ, double step) {
		for (double z = fromZ; z <= toZ; z += step) {
			float dy = world.field_73012_v.nextInt(11) - 5; // y 轴起伏 -5 到 +5

			world.func_72869_a("flame", x, y + dy - 1.0, z, 0.0D, 0.0D, 0.0D);
		}
	}

	/**
	 * 让玩家只能在 centerX, centerZ 为中心、半边长为 halfSize 的正方形区域内活动。
	 *
	 * 调用方式示例： limitPlayerInManor((EntityPlayer) entity, 123, 456, 150D);
	 */
	public static void limitPlayerInManor(EntityPlayer player, double centerX, double centerZ, double halfSize) {
		double minX = centerX - halfSize;
		double maxX = centerX + halfSize;
		double minZ = centerZ - halfSize;
		double maxZ = centerZ + halfSize;

		double x = player.field_70165_t;
		double z = player.field_70161_v;

		double hardMargin = 12.0D;
		// More than 12 blocks outside the square, the player is teleported to 3 blocks inside the
		// nearest edge. Motion and fall distance are cleared, and the change is marked for sending
		// to the client.
		if (x < minX - hardMargin || x > maxX + hardMargin || z < minZ - hardMargin || z > maxZ + hardMargin) {
			double safeX = clamp(x, minX + 3.0D, maxX - 3.0D);
			double safeZ = clamp(z, minZ + 3.0D, maxZ - 3.0D);
			player.func_70634_a(safeX, player.field_70163_u, safeZ);
			player.field_70159_w = 0.0D;
			player.field_70179_y = 0.0D;
			player.field_70143_R = 0.0F;
			player.field_70133_I = true;
			return;
		}

		double warning = 2.0D;
		double strength = 0.035D;

		double pushX = 0.0D;
		double pushZ = 0.0D;

		// Within 2 blocks of an edge, the push grows toward it: 0.5 inside gives (2 - 0.5) * 0.035
		// = 0.0525. Outside the square the distance is negative, so the push grows further before
		// the 0.35 cap.
		if (x - minX < warning) {
			pushX += (warning - (x - minX)) * strength;
		}
		if (maxX - x < warning) {
			pushX -= (warning - (maxX - x)) * strength;
		}
		if (z - minZ < warning) {
			pushZ += (warning - (z - minZ)) * strength;
		}
		if (maxZ - z < warning) {
			pushZ -= (warning - (maxZ - z)) * strength;
		}

		double maxPush = 0.35D;
		pushX = clamp(pushX, -maxPush, maxPush);
		pushZ = clamp(pushZ, -maxPush, maxPush);

		if (pushX != 0.0D || pushZ != 0.0D) {
			player.field_70159_w += pushX;
			player.field_70179_y += pushZ;

			// Near an edge, motion heading outward is cut to a quarter, which damps a player
			// pressing against the border.
			if (player.field_70165_t < minX + warning && player.field_70159_w < 0.0D) {
				player.field_70159_w *= 0.25D;
			}
			if (player.field_70165_t > maxX - warning && player.field_70159_w > 0.0D) {
				player.field_70159_w *= 0.25D;
			}
			if (player.field_70161_v < minZ + warning && player.field_70179_y < 0.0D) {
				player.field_70179_y *= 0.25D;
			}
			if (player.field_70161_v > maxZ - warning && player.field_70179_y > 0.0D) {
				player.field_70179_y *= 0.25D;
			}

			player.field_70133_I = true;
		}
	}

	/**
	 * Checks the lower bound first, so when min is greater than max the result is min.
	 */
	private static double clamp(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}

	/**
	 * Counts Update calls between flydata runs; it is not saved.
	 */
	public int timefly = 0;

	/**
	 * Marks flight that flydata itself granted, so it can tell this flight apart from flight
	 * allowed by other sources.
	 */
	public boolean useM3Fly = false;
	public boolean openFly = true;

	public void flydata() {

		EntityPlayer player = (EntityPlayer) entity;

		if (PotionEffectM3.isPotion(obj, PotionM3.potionFlyInv)) {
			return;
		}

		// The instance dungeon and future worlds, climbing, riding, potionFlyInv and a closed
		// openFly all leave flight flags unchanged.
		if (MMM.getDimensionID(player.field_70170_p) == M3Config.WorldInstanceDungeonID)
			return;
		if (MMM.getDimensionID(player.field_70170_p) == M3Config.WorldFutureID)
			return;

		// When flight is already allowed from another source, flydata leaves it alone.
		if (isPlayerCanFly(player) && !useM3Fly)
			return;

		if (player.func_70617_f_() || player.func_70115_ae()) {
			return;
		}

		if (!openFly) {
			return;
		}

		// Players with max_fly 0 are never changed here. Otherwise flight stays allowed while
		// ticks remain, and each airborne cycle spends one.
		if (max_fly > 0) {
			if (fly > 0) {
				player.field_71075_bZ.field_75101_c = true; // 能飞
				player.field_71075_bZ.field_75100_b = true; // 允许飞
				useM3Fly = true;
				if (!player.field_70122_E)
					fly--;// 使用飞行力
			} else {
				// With no ticks left, non-creative players lose both flight flags.
				if (!MMM.isPlayerCreativeMode(player)) {
					player.field_71075_bZ.field_75101_c = false; // 不能飞
					player.field_71075_bZ.field_75100_b = false; // 禁止飞
					useM3Fly = false;
				}
			}

		}

		if (fly > max_fly) {
			fly = max_fly;
		}

	}

	public boolean isPlayerCanFly(EntityPlayer player) {
		return player.field_71075_bZ.field_75101_c;
	}

	/**
	 * 获取玩家当前魔力
	 * 
	 * @return
	 */
	public int getMana() {
		return magic;
	}

	public int getMagicMax() {
		return magicMax;
	}

	/**
	 * Adds to the cap without touching current mana, so a negative amount can leave magic above
	 * magicMax until the next clamp.
	 */
	public void addMagicMax(int magicMax) {
		this.magicMax += magicMax;
		send2();
	}

	public void setMagicMax(int magicMax) {
		this.magicMax = magicMax;
		send2();
	}

	public float getMagicReply() {
		return magicReplyPower;
	}

	public void setMagicReply(float magicReply) {
		this.magicReplyPower = magicReply;
		send2();
	}

	public void addMagicReply(float magicReply) {
		this.magicReplyPower += magicReply;
		send2();
	}

	public float getTemperature() {
		return Temperature;
	}

	public void setTemperature(float temperature) {
		this.Temperature = temperature;
		send2();
	}

	public int getWater() {
		return Water;
	}

	/**
	 * Caps at WaterMax but allows negatives; updataSurvive's clamp floors the value at 0 on its
	 * next cycle.
	 */
	public void setWater(int water) {
		Water = water;
		if (Water > WaterMax)
			Water = WaterMax;
		send2();
	}

	public int getWaterMax() {
		return WaterMax;
	}

	public void setWaterMax(int waterMax) {
		this.WaterMax = waterMax;
		send2();
	}

	public int getDisease() {
		return Disease;
	}

	public void setDisease(int disease) {
		this.Disease = disease;
		send2();
	}

	public int getCorrupt() {
		return corrupt;
	}

	public void setCorrupt(int corrupt) {
		this.corrupt = corrupt;
		send2();
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
		send2();
	}

	public int getWeightMax() {
		return weightMax;
	}

	public void setWeightMax(int weightMax) {
		this.weightMax = weightMax;
		send2();
	}

	public float getWaterRemove() {
		return WaterRemove;
	}

	public void setWaterRemove(float waterRemove) {
		WaterRemove = waterRemove;
		send2();
	}

	public int getFatigue() {
		return Fatigue;
	}

	public void setFatigue(int fatigue) {
		Fatigue = fatigue;
		send2();
	}

	public void addFatigue(int fatigue) {
		Fatigue += fatigue;
		if (Fatigue > FatigueMax)
			Fatigue = FatigueMax;
		if (Fatigue < 0)
			Fatigue = 0;
		send2();
	}

	public int getFatigueMax() {
		return FatigueMax;
	}

	public void setFatigueMax(int fatigueMax) {
		FatigueMax = fatigueMax;
		send2();
	}

	public int getHealthyGreenHeartMax() {
		return HealthyGreenHeartMax;
	}

	public void setHealthyGreenHeartMax(int healthy) {
		HealthyGreenHeartMax = healthy;
		send2();
	}

	public int getHealthyGreenHeart() {
		return HealthyGreenHeart;
	}

	public void setHealthyGreenHeart(int healthy) {
		HealthyGreenHeart = healthy;
		send2();
	}

	/**
	 * Positive gains get a bonus when the max is above 1000. With max 2000 and a gain of 10, the
	 * ratio is 2, the bonus is 10 * 1 + 1 = 11, and the total is 21. Losses are applied as given.
	 */
	public void addHealthyGreenHeart(int healthy) {
		if (healthy > 0) {
			float data = 0;
			float base = 1000F;
			float max = HealthyGreenHeartMax;
			float temp = max / base;
			if (temp > 1) {
				data = healthy * (temp - 1);
				data += 1;
			}
			HealthyGreenHeart = (int) (HealthyGreenHeart + data);
		}
		HealthyGreenHeart += healthy;
		if (HealthyGreenHeart > HealthyGreenHeartMax)
			HealthyGreenHeart = HealthyGreenHeartMax;
		if (HealthyGreenHeart < 0)
			HealthyGreenHeart = 0;
		send2();
	}

	public float getMagicRelief() {
		return magicRelief;
	}

	public void setMagicRelief(float magicRelief) {
		this.magicRelief = magicRelief;
		send2();
	}

	public int getBedPower() {
		return bedPower;
	}

	/**
	 * Unlike the other setters, this one does not sync.
	 */
	public void setBedPower(int bedPower) {
		this.bedPower = bedPower;
	}

	public int getDark_magic() {
		return dark_magic;
	}

	public void addDark_magic(int dark_magic) {
		this.dark_magic += dark_magic;
		send2();
	}

	public int getBooledFX() {
		return booledFX;
	}

	public void setBooledFX(int booledFX) {
		this.booledFX = booledFX;
		send2();

	}

	public void addWater(int water) {
		Water += water;
		if (Water > WaterMax)
			Water = WaterMax;
		if (Water < 0)
			Water = 0;
		send2();
	}

	/**
	 * Scales experience by the health meter's share of its max, floored at 10%. Example: 500 of
	 * 1000 turns 200 into 100, and 50 of 1000 turns 200 into 20.
	 */
	public long getXPMagnification(long exp) {
		if (!M3Config.SurvivalFactor)
			return exp;

		double Fatigues = HealthyGreenHeart;
		double FatigueMax = HealthyGreenHeartMax;

		double data = Fatigues / FatigueMax;

		if (data < 0.1F) {
			data = 0.1F;
		}

		long finalXP = (long) (data * exp);
		return finalXP;
	}

	/**
	 * Same ratio as experience but floored at 30%; truncating to int means small values can drop
	 * to 0.
	 */
	public int getFatiguesAttackData(int data) {

		if (!M3Config.SurvivalFactor)
			return data;

		float Fatigues = HealthyGreenHeart;
		float FatigueMax = HealthyGreenHeartMax;

		float data_temp = Fatigues / FatigueMax;

		if (data_temp < 0.3F) {
			data_temp = 0.3F;
		}

		float finalData = (data_temp * data);

		return (int) finalData;
	}

	/**
	 * Clamps between 0 and max_curseDevour and does not sync; the next survival cycle's send2
	 * carries the change.
	 */
	public void addcurseDevour(int curseDevour) {
		this.curseDevour += curseDevour;

		if (this.curseDevour > max_curseDevour)
			this.curseDevour = max_curseDevour;

		if (this.curseDevour < 0)
			this.curseDevour = 0;

	}

	@Override
	public void synchronous() {
		// Delegates to send2, so the sync reaches only server-side players.
		send2();
	}
}
