package project.studio.manametalmod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.SpecialSummonType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.pet.SummonerType;
import project.studio.manametalmod.spell.SpellType;

/**
 * The Summoner's sickle. Its NBT SpecialSummonType (ordinals) lists the special forms it gives
 * summons; each SummonerType has three, in its order (special ordinal / 3 = summoner ordinal).
 */
public class ItemToolSickle extends ItemToolCareerWeapon
{
	public ItemToolSickle(String name, double attack, Item.ToolMaterial material)
	{
		super(name, attack, material);
	}

	public static SpecialSummonType[] getSpecialSummonType(ItemStack item)
	{
		// A null stack or one without NBT has no special forms: an empty array, never null.
		if (item == null || !item.func_77942_o())
		{
			return new SpecialSummonType[0];
		}
		int[] IDs = NBTHelp.getIntArraySafe("SpecialSummonType", item.func_77978_p(), new int[0]);
		SpecialSummonType[] all = SpecialSummonType.values();
		int count = 0;
		SpecialSummonType[] types = new SpecialSummonType[IDs.length];
		for (int s = 0; s < IDs.length; s++)
		{
			// Ordinals outside SpecialSummonType are dropped, so the result can be shorter than
			// the stored array; {2, 99, -1} gives one entry.
			if (IDs[s] >= 0 && IDs[s] < all.length)
			{
				types[count++] = all[IDs[s]];
			}
		}
		// Trims the array to the entries kept.
		SpecialSummonType[] result = new SpecialSummonType[count];
		System.arraycopy(types, 0, result, 0, count);
		return result;
	}

	/** The special form the sickle gives a summon of that type (its ordinal), -1 for none. */
	public static int getSID(SummonerType type, SpecialSummonType[] types)
	{
		for (int s = 0; s < types.length; s++)
		{
			// Three forms per summoner type: ordinals 3, 4 and 5 all belong to summoner ordinal 1.
			// The first match in the list wins.
			if (types[s].ordinal() / 3 == type.ordinal())
			{
				return types[s].ordinal();
			}
		}
		return -1;
	}

	/** What the summons' HP and attack are multiplied by: 1 plus 1% for each point of quality. */
	public float getSummonBuff(ItemStack item)
	{
		// Quality 50 gives 1.5, so summons get half again their HP and attack.
		return 1.0F + 0.01F * getQuality(item);
	}

	/** A summoning wears the sickle by one. */
	public void onSummon(ItemStack item, EntityPlayer player, ManaMetalModRoot root, int type, int data)
	{
		item.func_77972_a(1, player);
	}

	public WeaponItemType getWeaponItemType(ItemStack item)
	{
		return WeaponItemType.Sickle;
	}

	public WeaponType getWeaponType()
	{
		return WeaponType.Magic;
	}

	public SpellType getSpellType()
	{
		return SpellType.Energy;
	}
}
