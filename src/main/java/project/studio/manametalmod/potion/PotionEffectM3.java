package project.studio.manametalmod.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * One of the mod's effects on an entity: which one (ID), the seconds left (TIME) and its level
 * (LV, 0 is level one). The effects of an entity with a data root live in its ManaEntityData
 * part and count down one second every 20 ticks of update(); the objects handed out are the stored
 * ones, so changing LV or TIME on them changes the effect.
 */
public class PotionEffectM3
{
	public PotionM3 ID;
	public int TIME;
	public int LV;
	public int data1 = 0, data2 = 0, data3 = 0;
	/** The cast that last raised the level, for addPotionUpLVDataUUIDVerify. */
	public long UUID = 0;
	/**
	 * Ticks toward the next second. It is not saved, so after a reload the count starts again from
	 * 0.
	 */
	private int tick = 0;
	/** The world time the effect ends at, kept only for entities without a data root. */
	private long end = 0;

	public PotionEffectM3(PotionM3 ID, int TIME, int LV)
	{
		this.ID = ID;
		this.TIME = TIME;
		this.LV = LV;
	}

	public PotionEffectM3 setData(int data1, int data2, int data3)
	{
		this.data1 = data1;
		this.data2 = data2;
		this.data3 = data3;
		return this;
	}

	/** The stored list of the root's effects; an empty list when it has no entity data part. */
	public static List<PotionEffectM3> getPotions(ManaMetalModRoot root)
	{
		if (root == null || root.ManaEntityData == null)
		{
			// A new list on each call, so effects added to it are not kept anywhere.
			return new ArrayList<PotionEffectM3>();
		}
		return root.ManaEntityData.potions;
	}

	/**
	 * The entity's effects: the stored list when it has a data root, else a copy read from its
	 * getEntityData(), where each effect keeps the world time it ends at instead of being ticked.
	 */
	public static List<PotionEffectM3> getPotions(EntityLivingBase entity)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(entity);
		if (root != null && root.ManaEntityData != null)
		{
			return root.ManaEntityData.potions;
		}
		List<PotionEffectM3> list = new ArrayList<PotionEffectM3>();
		if (entity != null)
		{
			readFromNBT(list, entity.getEntityData());
			long now = entity.field_70170_p.func_82737_E();
			// Walked backwards so that removing an entry does not skip the next one.
			for (int s = list.size() - 1; s >= 0; s--)
			{
				PotionEffectM3 effect = list.get(s);
				// Rounds up to whole seconds: 21 ticks left give 2, 20 give 1, and none left gives
				// 0, which drops the effect.
				effect.TIME = (int) ((effect.end - now + 19) / 20);
				if (effect.TIME <= 0)
				{
					list.remove(s);
				}
			}
		}
		return list;
	}

	/** Writes back a list read from getEntityData(); a data root's list needs nothing. */
	private static void store(EntityLivingBase entity, List<PotionEffectM3> list)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(entity);
		if (entity == null || (root != null && root.ManaEntityData != null))
		{
			return;
		}
		long now = entity.field_70170_p.func_82737_E();
		for (int s = 0; s < list.size(); s++)
		{
			// Each end is rebuilt from TIME in seconds. The long factor keeps a large TIME from
			// overflowing int.
			list.get(s).end = now + list.get(s).TIME * 20L;
		}
		// Overwrites the whole saved PotionM3 list in the entity data.
		saveToNBT(list, entity.getEntityData());
	}

	private static PotionEffectM3 find(List<PotionEffectM3> list, PotionM3 potion)
	{
		for (int s = 0; s < list.size(); s++)
		{
			// Only the first match is returned; add and upLV keep one effect per ID.
			if (list.get(s).ID == potion)
			{
				return list.get(s);
			}
		}
		return null;
	}

	public static PotionEffectM3 getPotionEffectM3(ManaMetalModRoot root, PotionM3 potion)
	{
		return find(getPotions(root), potion);
	}

	/** For an entity without a data root the effect is a copy: changing it changes nothing. */
	public static PotionEffectM3 getPotionEffectM3(EntityLivingBase entity, PotionM3 potion)
	{
		return find(getPotions(entity), potion);
	}

	public static boolean isPotion(ManaMetalModRoot root, PotionM3 potion)
	{
		return getPotionEffectM3(root, potion) != null;
	}

	public static boolean isPotion(EntityLivingBase entity, PotionM3 potion)
	{
		return getPotionEffectM3(entity, potion) != null;
	}

	/** The effect's LV, or -1 without it. */
	public static int getPotionLV(ManaMetalModRoot root, PotionM3 potion)
	{
		PotionEffectM3 effect = getPotionEffectM3(root, potion);
		return effect == null ? -1 : effect.LV;
	}

	public static int getPotionLV(EntityLivingBase entity, PotionM3 potion)
	{
		PotionEffectM3 effect = getPotionEffectM3(entity, potion);
		return effect == null ? -1 : effect.LV;
	}

	/** Puts the effect in the list; one already there is replaced. */
	private static void add(List<PotionEffectM3> list, PotionEffectM3 effect)
	{
		// An effect with no time left is not added, and any existing effect of that ID stays in
		// place.
		if (effect.TIME > 0)
		{
			// Replacing first keeps at most one effect per ID.
			remove(list, effect.ID);
			list.add(effect);
		}
	}

	public static void addPotion(ManaMetalModRoot root, PotionEffectM3 effect)
	{
		add(getPotions(root), effect);
	}

	public static void addPotion(EntityLivingBase entity, PotionEffectM3 effect)
	{
		List<PotionEffectM3> list = getPotions(entity);
		add(list, effect);
		store(entity, list);
	}

	public static void addPotion(ManaMetalModRoot root, PotionM3 potion, int time, int LV)
	{
		addPotion(root, new PotionEffectM3(potion, time, LV));
	}

	public static void addPotion(EntityLivingBase entity, PotionM3 potion, int time, int LV)
	{
		addPotion(entity, new PotionEffectM3(potion, time, LV));
	}

	public static void addPotionList(List<? extends EntityLivingBase> list, PotionM3 potion, int time, int LV)
	{
		for (int s = 0; s < list.size(); s++)
		{
			addPotion(list.get(s), potion, time, LV);
		}
	}

	/**
	 * Without the effect it starts at LV 0; with it, one level is added up to maxLV. Either way
	 * the time is set anew.
	 */
	private static void upLV(List<PotionEffectM3> list, PotionM3 potion, int time, int addLV, int maxLV)
	{
		PotionEffectM3 effect = find(list, potion);
		if (effect == null)
		{
			// A new effect starts at LV 0 whatever addLV is. With a time of 0 or less, nothing is
			// added.
			add(list, new PotionEffectM3(potion, time, 0));
		}
		else
		{
			// Capped: LV 2 with addLV 3 and maxLV 4 gives 4. A LV already above maxLV drops to
			// maxLV.
			effect.LV = Math.min(effect.LV + addLV, maxLV);
			effect.TIME = time;
		}
	}

	public static void addPotionUpLV(ManaMetalModRoot root, PotionM3 potion, int time, int maxLV)
	{
		upLV(getPotions(root), potion, time, 1, maxLV);
	}

	public static void addPotionUpLV(EntityLivingBase entity, PotionM3 potion, int time, int maxLV)
	{
		List<PotionEffectM3> list = getPotions(entity);
		upLV(list, potion, time, 1, maxLV);
		store(entity, list);
	}

	/**
	 * Like addPotionUpLV with addLV levels a step, but one cast (UUID) raises the level only once:
	 * a second hit of the same cast only sets the time anew.
	 */
	public static void addPotionUpLVDataUUIDVerify(EntityLivingBase entity, PotionM3 potion, int time, int addLV, int maxLV, long UUID)
	{
		List<PotionEffectM3> list = getPotions(entity);
		PotionEffectM3 effect = find(list, potion);
		// An effect added by addPotion has UUID 0, so a cast with UUID 0 only sets its time.
		if (effect != null && effect.UUID == UUID)
		{
			effect.TIME = time;
		}
		else
		{
			upLV(list, potion, time, addLV, maxLV);
			// Looked up again because upLV may have made a new effect, or none when the time is 0
			// or less.
			effect = find(list, potion);
			if (effect != null)
			{
				effect.UUID = UUID;
			}
		}
		store(entity, list);
	}

	private static void remove(List<PotionEffectM3> list, PotionM3 potion)
	{
		// Removes every entry of that ID, back to front so that none is skipped.
		for (int s = list.size() - 1; s >= 0; s--)
		{
			if (list.get(s).ID == potion)
			{
				list.remove(s);
			}
		}
	}

	public static void removePotion(ManaMetalModRoot root, PotionM3 potion)
	{
		remove(getPotions(root), potion);
	}

	public static void removePotion(EntityLivingBase entity, PotionM3 potion)
	{
		List<PotionEffectM3> list = getPotions(entity);
		remove(list, potion);
		store(entity, list);
	}

	/** One level less; at LV 0 the effect ends. */
	public static void reducePotionLV(ManaMetalModRoot root, PotionM3 potion)
	{
		PotionEffectM3 effect = getPotionEffectM3(root, potion);
		if (effect != null)
		{
			effect.LV--;
			if (effect.LV < 0)
			{
				removePotion(root, potion);
			}
		}
	}

	/** One tick of the effects in the list: every 20 ticks each loses a second, and ends at 0. */
	public static void update(List<PotionEffectM3> list)
	{
		for (int s = list.size() - 1; s >= 0; s--)
		{
			PotionEffectM3 effect = list.get(s);
			// A fresh effect loses its first second on the 20th call.
			if (++effect.tick >= 20)
			{
				effect.tick = 0;
				effect.TIME--;
			}
			// Checked on every call, so an effect whose stored TIME was set to 0 or less ends on
			// the next tick.
			if (effect.TIME <= 0)
			{
				list.remove(s);
			}
		}
	}

	public static void saveToNBT(List<PotionEffectM3> list, NBTTagCompound nbt)
	{
		NBTTagList tags = new NBTTagList();
		for (int s = 0; s < list.size(); s++)
		{
			PotionEffectM3 effect = list.get(s);
			NBTTagCompound tag = new NBTTagCompound();
			// Saved by constant name, so renaming a PotionM3 constant makes readFromNBT skip saved
			// effects of it.
			tag.func_74778_a("ID", effect.ID.toString());
			tag.func_74768_a("TIME", effect.TIME);
			tag.func_74768_a("LV", effect.LV);
			tag.func_74783_a("data", new int[] { effect.data1, effect.data2, effect.data3 });
			tag.func_74772_a("UUID", effect.UUID);
			tag.func_74772_a("end", effect.end);
			tags.func_74742_a(tag);
		}
		nbt.func_74782_a("PotionM3", tags);
	}

	/** Replaces the list's content with the saved effects; unknown names are skipped. */
	public static void readFromNBT(List<PotionEffectM3> list, NBTTagCompound nbt)
	{
		list.clear();
		// Type 10 asks for compound entries; a missing list reads as empty.
		NBTTagList tags = nbt.func_150295_c("PotionM3", 10);
		for (int s = 0; s < tags.func_74745_c(); s++)
		{
			NBTTagCompound tag = tags.func_150305_b(s);
			PotionM3 ID;
			try
			{
				ID = PotionM3.valueOf(tag.func_74779_i("ID"));
			}
			catch (IllegalArgumentException e)
			{
				continue;
			}
			PotionEffectM3 effect = new PotionEffectM3(ID, tag.func_74762_e("TIME"), tag.func_74762_e("LV"));
			int[] data = tag.func_74759_k("data");
			// Any other length leaves data1 to data3 at 0.
			if (data.length == 3)
			{
				effect.setData(data[0], data[1], data[2]);
			}
			effect.UUID = tag.func_74763_f("UUID");
			effect.end = tag.func_74763_f("end");
			list.add(effect);
		}
	}
}
