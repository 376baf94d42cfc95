// Stand-in for the host's net.minecraft.nbt.NBTTagCompound: only what this mod calls, doing its plain work.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps its tags in the order they were put in, so keys, write and toString all follow that order;
 * the game's compound holds them in a HashMap, whose order is not fixed.
 */
public class NBTTagCompound extends NBTBase
{
	private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

	// Setters.

	public void func_74774_a(String key, byte value)
	{
		this.tags.put(key, new Value((byte)1, value));
	}

	/** Stand-in internal: a short tag (ItemStack keeps its id and damage in one). */
	public void setShort(String key, short value)
	{
		this.tags.put(key, new Value((byte)2, value));
	}

	public void func_74768_a(String key, int value)
	{
		this.tags.put(key, new Value((byte)3, value));
	}

	public void func_74772_a(String key, long value)
	{
		this.tags.put(key, new Value((byte)4, value));
	}

	public void func_74776_a(String key, float value)
	{
		this.tags.put(key, new Value((byte)5, value));
	}

	/** Stand-in internal: a double tag. */
	public void setDouble(String key, double value)
	{
		this.tags.put(key, new Value((byte)6, value));
	}

	public void func_74780_a(String key, double value)
	{
		this.setDouble(key, value);
	}

	public void func_74773_a(String key, byte[] value)
	{
		this.tags.put(key, new Value((byte)7, value == null ? new byte[0] : value));
	}

	public void func_74778_a(String key, String value)
	{
		this.tags.put(key, new NBTTagString(value));
	}

	public void func_74782_a(String key, NBTBase value)
	{
		if (value != null)
		{
			this.tags.put(key, value);
		}
	}

	public void func_74783_a(String key, int[] value)
	{
		this.tags.put(key, new Value((byte)11, value == null ? new int[0] : value));
	}

	/** booleans are byte tags, 1 or 0. */
	public void func_74757_a(String key, boolean value)
	{
		func_74774_a(key, (byte)(value ? 1 : 0));
	}

	// Getters: a missing key (or one of a type that doesn't fit) reads as 0, "", or empty.

	private Number number(String key)
	{
		NBTBase tag = this.tags.get(key);
		return tag instanceof Value ? ((Value)tag).number() : 0;
	}

	public byte func_74771_c(String key)
	{
		return number(key).byteValue();
	}

	public short func_74765_d(String key)
	{
		return number(key).shortValue();
	}

	public int func_74762_e(String key)
	{
		return number(key).intValue();
	}

	public long func_74763_f(String key)
	{
		return number(key).longValue();
	}

	public float func_74760_g(String key)
	{
		return number(key).floatValue();
	}

	public double func_74769_h(String key)
	{
		return number(key).doubleValue();
	}

	public boolean func_74767_n(String key)
	{
		return func_74771_c(key) != 0;
	}

	public String func_74779_i(String key)
	{
		NBTBase tag = this.tags.get(key);
		if (tag instanceof NBTTagString)
		{
			return ((NBTTagString)tag).value();
		}
		return "";
	}

	public byte[] func_74770_j(String key)
	{
		NBTBase tag = this.tags.get(key);
		return tag != null && tag.getId() == 7 ? (byte[])((Value)tag).value : new byte[0];
	}

	public int[] func_74759_k(String key)
	{
		NBTBase tag = this.tags.get(key);
		return tag != null && tag.getId() == 11 ? (int[])((Value)tag).value : new int[0];
	}

	public NBTTagCompound func_74775_l(String key)
	{
		NBTBase tag = this.tags.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound)tag : new NBTTagCompound();
	}

	/** the list under a key whose elements have the given type id; an empty list otherwise. */
	public NBTTagList func_150295_c(String key, int type)
	{
		NBTBase tag = this.tags.get(key);
		if (tag instanceof NBTTagList)
		{
			NBTTagList list = (NBTTagList)tag;
			if (list.func_74745_c() == 0 || list.tagType == type)
			{
				return list;
			}
		}
		return new NBTTagList();
	}

	// Keys.

	public boolean func_74764_b(String key)
	{
		return this.tags.containsKey(key);
	}

	/**
	 * In the game, type 99 also matches any numeric tag (ids 1 to 6); here 99 matches nothing.
	 */
	public boolean func_150297_b(String key, int type)
	{
		NBTBase tag = this.tags.get(key);
		return tag != null && tag.getId() == type;
	}

	public Set<String> func_150296_c()
	{
		return this.tags.keySet();
	}

	public void func_82580_o(String key)
	{
		this.tags.remove(key);
	}

	@Override
	public byte getId()
	{
		return 10;
	}

	@Override
	public NBTBase func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> entry : this.tags.entrySet())
		{
			copy.tags.put(entry.getKey(), entry.getValue().func_74737_b());
		}
		return copy;
	}

	// Stand-in internal: the binary form, for packets and files.

	@Override
	void write(DataOutput out) throws IOException
	{
		for (Map.Entry<String, NBTBase> entry : this.tags.entrySet())
		{
			out.writeByte(entry.getValue().getId());
			out.writeUTF(entry.getKey());
			entry.getValue().write(out);
		}
		out.writeByte(0);
	}

	static NBTTagCompound readCompound(DataInput in, int depth) throws IOException
	{
		NBTTagCompound compound = new NBTTagCompound();
		byte id;
		while ((id = in.readByte()) != 0)
		{
			String key = in.readUTF();
			compound.tags.put(key, NBTBase.read(id, in, depth + 1));
		}
		return compound;
	}

	/** Stand-in internal: writes this compound to a stream. */
	public void writeTo(DataOutput out) throws IOException
	{
		write(out);
	}

	/** Stand-in internal: reads a compound written by writeTo. */
	public static NBTTagCompound readFrom(DataInput in) throws IOException
	{
		return readCompound(in, 0);
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof NBTTagCompound && ((NBTTagCompound)other).tags.equals(this.tags);
	}

	@Override
	public int hashCode()
	{
		return this.tags.hashCode();
	}

	@Override
	public String toString()
	{
		StringBuilder text = new StringBuilder("{");
		for (Map.Entry<String, NBTBase> entry : this.tags.entrySet())
		{
			if (text.length() > 1)
			{
				text.append(',');
			}
			text.append(entry.getKey()).append(':').append(entry.getValue());
		}
		return text.append('}').toString();
	}
}
