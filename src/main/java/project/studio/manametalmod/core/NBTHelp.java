/*
 * Reads and writes Minecraft NBT values with fallbacks: each get...Safe method first checks that
 * the key exists with the expected numeric tag type, and if not it returns the caller's default,
 * logging through MMM.Error only when M3Config.DEBUG is set. The type ids below are the ones
 * passed to that check, so a wrong id makes every lookup fall back. Boolean arrays are stored as
 * byte arrays. Item stacks are rebuilt only from compounds holding id, Count and Damage. Two list
 * helpers parse list entries from their string form.
 */
package project.studio.manametalmod.core;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;

public class NBTHelp {

	/**
	 * Shares id 1 with ByteID because booleans are stored as single bytes, so getBooleanSafe and
	 * getByteSafe accept the same tags.
	 */
	public static final int BooleanID = 1;
	public static final int ByteID = 1;
	public static final int ShortID = 2;
	public static final int IntegerID = 3;
	public static final int LongID = 4;
	public static final int FloatID = 5;
	public static final int DoubleID = 6;
	public static final int ByteArrayID = 7;
	public static final int StringID = 8;
	public static final int ListID = 9;
	public static final int NBTTagCompoundID = 10;
	public static final int IntegerArrayID = 11;

	/**
	 * Encodes true as 1 and false as 0, one byte per element, so getBooleanArraySafe can read it
	 * back; an empty array is stored as an empty byte array.
	 */
	public static final void setBooleanArray(NBTTagCompound nbt, String name, boolean[] data) {
		byte[] temp = new byte[data.length];
		for (int i = 0; i < temp.length; i++) {
			if (data[i]) {
				temp[i] = 1;
			} else {
				temp[i] = 0;
			}
		}
		nbt.func_74773_a(name, temp);
	}

	public static final boolean[] getBooleanArraySafe(NBTTagCompound nbt, String key, boolean[] defaul) {
		if (nbt.func_150297_b(key, ByteArrayID)) {
			byte[] data = nbt.func_74770_j(key);
			boolean[] temp = new boolean[data.length];
			for (int i = 0; i < temp.length; i++) {
				// Only a byte of exactly 1 becomes true; any other value, including 2 or -1,
				// decodes as false.
				if (data[i] == 1) {
					temp[i] = true;
				} else {
					temp[i] = false;
				}
			}
			return temp;
		} else {
			if (M3Config.DEBUG) MMM.Error("can't get boolean[] from nbt name : " + key + " !!!");
		}
		return defaul;
	}

	/**
	 * Takes no key because the whole compound must be an item-stack tag, tested with the same
	 * three keys as hasItemStackTag. A stack that comes back null or with a null item yields the
	 * default, and any exception is printed and also yields the default.
	 */
	public static final ItemStack getItemStackSafe(NBTTagCompound nbt, ItemStack defaul) {
		try {
			if (nbt.func_150297_b("id", ShortID) && nbt.func_150297_b("Count", ByteID) && nbt.func_150297_b("Damage", ShortID)) {
				ItemStack temp = ItemStack.func_77949_a(nbt);
				if (temp == null || temp.func_77973_b() == null) {
					return defaul;
				}
				return temp;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defaul;
	}

	public static final boolean getBooleanSafe(String key, NBTTagCompound nbt, boolean defaul) {
		if (nbt.func_150297_b(key, BooleanID)) {
			return nbt.func_74767_n(key);
		}
		if (M3Config.DEBUG) MMM.Error("can't get boolean from nbt name : " + key + " !!!");
		return defaul;
	}

	public static final byte getByteSafe(String key, NBTTagCompound nbt, byte defaul) {
		if (nbt.func_150297_b(key, ByteID)) {
			return nbt.func_74771_c(key);
		}
		if (M3Config.DEBUG) MMM.Error("can't get byte from nbt name : " + key + " !!!");
		return defaul;
	}

	public static final short getShortSafe(String key, NBTTagCompound nbt, short defaul) {
		if (nbt.func_150297_b(key, ShortID)) {
			return nbt.func_74765_d(key);
		}
		if (M3Config.DEBUG) MMM.Error("can't get short from nbt name : " + key + " !!!");
		return defaul;
	}

	public static final int getIntSafe(String key, NBTTagCompound nbt, int defaul) {
		if (nbt.func_150297_b(key, IntegerID)) {
			return nbt.func_74762_e(key);
		}
		if (M3Config.DEBUG) MMM.Error("can't get int from nbt name : " + key + " !!!");
		return defaul;
	}

	public static final long getLongSafe(String key, NBTTagCompound nbt, long defaul) {
		if (nbt.func_150297_b(key, LongID)) {
			return nbt.func_74763_f(key);
		}
		if (M3Config.DEBUG) MMM.Error("can't get long from nbt name : " + key + " !!!");
		return defaul;
	}

	public static final float getFloatSafe(String key, NBTTagCompound nbt, float defaul) {
		if (nbt.func_150297_b(key, FloatID)) {
			return nbt.func_74760_g(key);
		}
		if (M3Config.DEBUG) MMM.Error("can't get float from nbt name : " + key + " !!!");
		return defaul;
	}

	public static final double getDoubleSafe(String key, NBTTagCompound nbt, double defaul) {
		if (nbt.func_150297_b(key, DoubleID)) {
			return nbt.func_74769_h(key);
		}
		if (M3Config.DEBUG) MMM.Error("can't get double from nbt name : " + key + " !!!");
		return defaul;
	}

	public static final byte[] getByteArraySafe(String key, NBTTagCompound nbt, byte[] defaul) {
		if (nbt.func_150297_b(key, ByteArrayID)) {
			return nbt.func_74770_j(key);
		}
		if (M3Config.DEBUG) MMM.Error("can't get byte[] from nbt name : " + key + " !!!");
		return defaul;
	}

	public static final String getStringSafe(String key, NBTTagCompound nbt, String defaul) {
		if (nbt.func_150297_b(key, StringID)) {
			return nbt.func_74779_i(key);
		}
		if (M3Config.DEBUG) MMM.Error("can't get String from nbt name : " + key + " !!!");
		return defaul;
	}

	public static final NBTTagList getNBTTagListSafe(String key, NBTTagCompound nbt, int type, NBTTagList defaul) {
		if (nbt.func_150297_b(key, ListID)) {
			return nbt.func_150295_c(key, type);
		}
		if (M3Config.DEBUG) MMM.Error("can't get NBTTagList from nbt name : " + key + " !!!");
		return defaul;
	}

	public static final NBTTagCompound getTagSafe(String key, NBTTagCompound nbt, NBTTagCompound defaul) {
		if (nbt.func_150297_b(key, NBTTagCompoundID)) {
			return nbt.func_74775_l(key);
		}
		if (M3Config.DEBUG) MMM.Error("can't get NBTTagCompound from nbt name : " + key + " !!!");
		return defaul;
	}

	public static final int[] getIntArraySafe(String key, NBTTagCompound nbt, int[] defaul) {
		if (nbt.func_150297_b(key, IntegerArrayID)) {
			return nbt.func_74759_k(key);
		}
		if (M3Config.DEBUG) MMM.Error("can't get int[] from nbt name : " + key + " !!!");
		return defaul;
	}

	/** 给定一个长度,如果不一样,则返回默认值 */
	public static final int[] getIntArraySafeDefSize(String key, NBTTagCompound nbt, int[] defaul, int size) {
		// A stored array of the wrong length is treated like a missing one: with size 4 and a
		// stored length of 3 it returns defaul and logs the same debug message as an absent key.
		if (nbt.func_150297_b(key, IntegerArrayID)) {
			int[] data = nbt.func_74759_k(key);
			if (data.length == size) return data;
		}
		if (M3Config.DEBUG) MMM.Error("can't get int[] from nbt name : " + key + " !!!");
		return defaul;
	}

	/**
	 * Boxes each int into a new Integer array; unlike the other getters it logs nothing when it
	 * falls back.
	 */
	public static final Integer[] getIntegerArraySafe(String key, NBTTagCompound nbt, Integer[] defaul) {
		if (nbt.func_150297_b(key, IntegerArrayID)) {
			int[] data = nbt.func_74759_k(key);
			Integer[] temp = new Integer[data.length];
			for (int i = 0; i < data.length; i++) {
				temp[i] = data[i];
			}
			return temp;
		} else {
			return defaul;
		}
	}

	/**
	 * Reads the entry at index in its string form and strips every 's', so "5s" becomes "5". It
	 * then parses the result with Short.decode, which also accepts a sign, 0x hex or leading-zero
	 * octal. A null string, an out-of-range value or any other exception returns defaul.
	 */
	public static final short getShortFromListSafe(NBTTagList list, int index, short defaul) {
		short target = 0;
		try {
			String text = list.func_150307_f(index);
			if (text == null) {
				return defaul;
			}
			text = text.replaceAll("s", "");
			target = Short.decode(text).shortValue();
		} catch (Exception e) {
			e.printStackTrace();
			return defaul;
		}
		return target;
	}

	/**
	 * Same parsing as getShortFromListSafe but strips 'b' and uses Byte.decode, so "12b" gives 12
	 * while "200b" is outside the byte range, throws, and returns defaul.
	 */
	public static final byte getByteFromListSafe(NBTTagList list, int index, byte defaul) {
		byte target = 0;
		try {
			String text = list.func_150307_f(index);
			if (text == null) {
				return defaul;
			}
			text = text.replaceAll("b", "");
			target = Byte.decode(text).byteValue();
		} catch (Exception e) {
			e.printStackTrace();
			return defaul;
		}
		return target;
	}

	/**
	 * Mutates and returns the same stack; the compound passed to it holds only the Unbreakable
	 * flag set to true.
	 */
	public static final ItemStack addUnbreakableItem(ItemStack item) {
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74757_a("Unbreakable", true);
		item.func_77982_d(tag);
		return item;
	}

	public static final boolean hasItemStackTag(NBTTagCompound nbt) {
		if (nbt.func_150297_b("id", ShortID) && nbt.func_150297_b("Count", ByteID) && nbt.func_150297_b("Damage", ShortID)) return true;
		return false;
	}

	public static final void setListNBT(NBTTagList list, NBTBase nbt, int index) {
		list.func_150304_a(index, nbt);
	}

	/**
	 * Counts the compound's keys of every type; an empty compound gives 0.
	 */
	public static final int tagKeySize(NBTTagCompound tag) {
		return tag.func_150296_c().size();
	}
}
