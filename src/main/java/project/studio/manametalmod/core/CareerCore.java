package project.studio.manametalmod.core;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * The careers a player can take, each with its weapon kind and what the career screen shows
 * (CDD). The ID is the ordinal; Unknown is no career.
 */
public enum CareerCore
{
	/**
	 * The ID is the ordinal, so reordering changes which career every stored CareerID names; add
	 * new careers at the end.
	 */
	Unknown(WeaponItemType.Unknown, "", 0, new int[] { 0, 0, 0, 0, 0, 0 }),
	Swordsman(WeaponItemType.Sword, "item.weapon.type.sword", 1, new int[] { 70, 80, 40, 20, 50, 40 }),
	Ranger(WeaponItemType.Bow, "item.weapon.type.bow", 2, new int[] { 70, 30, 90, 20, 70, 30 }),
	Wizard(WeaponItemType.Wand, "item.weapon.type.wand", 2, new int[] { 90, 20, 70, 40, 30, 50 }),
	Assassin(WeaponItemType.Dagger, "item.weapon.type.dagger", 3, new int[] { 90, 30, 30, 10, 90, 40 }),
	Knight(WeaponItemType.Hammer, "item.weapon.type.hammer", 1, new int[] { 40, 100, 20, 30, 20, 80 }),
	Priest(WeaponItemType.MagicBook, "item.weapon.type.book", 2, new int[] { 30, 50, 60, 100, 30, 80 }),
	Summoner(WeaponItemType.Sickle, "item.weapon.type.sickle", 3, new int[] { 60, 40, 70, 40, 40, 60 }),
	Curseman(WeaponItemType.Fan, "item.weapon.type.fan", 3, new int[] { 70, 40, 60, 60, 50, 60 }),
	BlowingArrows(WeaponItemType.BlowingArrows, "item.weapon.type.blowingarrows", 2, new int[] { 70, 30, 80, 50, 40, 40 }),
	Samurai(WeaponItemType.Katana, "item.weapon.type.katana", 3, new int[] { 90, 50, 30, 10, 80, 40 }),
	Hunter(WeaponItemType.Javelin, "item.weapon.type.javelin", 2, new int[] { 80, 50, 70, 30, 60, 40 }),
	BeastTrainer(WeaponItemType.ShortCane, "item.weapon.type.shortcane", 2, new int[] { 60, 60, 50, 50, 40, 60 });

	/**
	 * One copy of values() made once, so lookups don't build a new array each call.
	 */
	public static final CareerCore[] values = values();

	/** The weapon kind the career's skills need. */
	public final WeaponItemType weapon;
	/** What the career screen shows: weapon name key, difficulty stars and the six radar values. */
	public final CareerDisplayData CDD;
	/** No career to pick: the career screen skips it. */
	public final boolean unknown;
	/** Careers added by another mod; their name comes from EventSpell.CustomSpellDataList. */
	public boolean customCareer = false;
	/** Which skill icon sheet the career's skills are drawn from, and its column on it. */
	public int spellIconType = 0;
	public final int spellIndexUV;

	CareerCore(WeaponItemType weapon, String weaponName, int difficulty, int[] data)
	{
		this.weapon = weapon;
		this.CDD = new CareerDisplayData(weaponName, difficulty, data);
		// With these constants, only Unknown has this set.
		this.unknown = weapon == WeaponItemType.Unknown;
		// Column on the icon sheet is the ordinal minus one: Swordsman is 0, Ranger 1; Unknown is
		// kept at 0 too.
		this.spellIndexUV = Math.max(0, this.ordinal() - 1);
	}

	public int getID()
	{
		return this.ordinal();
	}

	/** The career of that ID, Unknown outside the range. */
	public static CareerCore getCareerFromID(int ID)
	{
		// Any ID outside 0 to 12, such as -1 or 13, gives Unknown.
		return ID >= 0 && ID < values.length ? values[ID] : Unknown;
	}

	public static CareerCore getPlayerCarrer(ManaMetalModRoot root)
	{
		// No mod data, or no career part in it, counts as no career.
		if (root == null || root.carrer == null)
		{
			return Unknown;
		}
		return getCareerFromID(root.carrer.CareerID);
	}

	public static CareerCore getPlayerCarrer(EntityPlayer player)
	{
		return getPlayerCarrer(MMM.getEntityNBT(player));
	}

	/** Whether the player holds a weapon of the career's kind. */
	public static boolean testPlayerWeapon(EntityPlayer player, CareerCore career)
	{
		ItemStack item = player.func_71045_bC();
		// Unknown never matches, even for a weapon whose kind is Unknown.
		if (item == null || career.unknown || !(item.func_77973_b() instanceof IWeapon))
		{
			return false;
		}
		return ((IWeapon) item.func_77973_b()).getWeaponItemType(item) == career.weapon;
	}

	/** The EXP a career of level LV needs for the next level. */
	public static int getLVneedEXPs(int LV)
	{
		// LV 0 needs 100, LV 5 needs 600, LV 10 needs 2100. From LV 10363 up the int overflows.
		return 100 + LV * LV * 20;
	}

	public static class CareerDisplayData
	{
		public final String weapon;
		public final int difficulty;
		public final int[] data;

		public CareerDisplayData(String weapon, int difficulty, int[] data)
		{
			this.weapon = weapon;
			this.difficulty = difficulty;
			// The array is held as passed, so changing it later changes what the screen shows.
			this.data = data;
		}
	}
}
