// Stand-in for the host's net.minecraft.nbt.NBTTagList: only what this mod calls, doing its plain work.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	private final List<NBTBase> tags = new ArrayList<NBTBase>();
	// Type id of the elements, 0 while the list is empty.
	byte tagType;

	/** appendTag: elements of another type than the first one are refused. */
	public void func_74742_a(NBTBase tag)
	{
		// A null tag is dropped in this stub, while the game's appendTag would throw.
		if (tag == null)
		{
			return;
		}
		if (this.tagType == 0)
		{
			this.tagType = tag.getId();
		}
		else if (this.tagType != tag.getId())
		{
			System.err.println("NBTTagList: refused a tag of type " + tag.getId() + " in a list of type " + this.tagType);
			return;
		}
		this.tags.add(tag);
	}

	/** set the element at an index already in the list. */
	public void func_150304_a(int index, NBTBase tag)
	{
		if (tag == null || index < 0 || index >= this.tags.size())
		{
			return;
		}
		if (this.tagType != 0 && this.tagType != tag.getId())
		{
			System.err.println("NBTTagList: refused a tag of type " + tag.getId() + " in a list of type " + this.tagType);
			return;
		}
		this.tagType = tag.getId();
		this.tags.set(index, tag);
	}

	public int func_74745_c()
	{
		return this.tags.size();
	}

	/** the compound at an index, an empty one when absent or of another type. */
	public NBTTagCompound func_150305_b(int index)
	{
		if (index >= 0 && index < this.tags.size() && this.tags.get(index) instanceof NBTTagCompound)
		{
			return (NBTTagCompound)this.tags.get(index);
		}
		return new NBTTagCompound();
	}

	public float func_150308_e(int index)
	{
		// Any number element is read as a float in this stub, while the game reads only float
		// elements and gives 0 for the rest.
		return number(index).floatValue();
	}

	/** the text of a string element, or the printed form of any other element. */
	public String func_150307_f(int index)
	{
		if (index < 0 || index >= this.tags.size())
		{
			return "";
		}
		NBTBase tag = this.tags.get(index);
		return tag instanceof NBTTagString ? ((NBTTagString)tag).value() : tag.toString();
	}

	private Number number(int index)
	{
		if (index >= 0 && index < this.tags.size() && this.tags.get(index) instanceof Value)
		{
			return ((Value)this.tags.get(index)).number();
		}
		return 0;
	}

	@Override
	public byte getId()
	{
		return 9;
	}

	@Override
	public NBTBase func_74737_b()
	{
		NBTTagList copy = new NBTTagList();
		copy.tagType = this.tagType;
		for (NBTBase tag : this.tags)
		{
			copy.tags.add(tag.func_74737_b());
		}
		return copy;
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		out.writeByte(this.tagType);
		out.writeInt(this.tags.size());
		for (NBTBase tag : this.tags)
		{
			tag.write(out);
		}
	}

	static NBTTagList readList(DataInput in, int depth) throws IOException
	{
		NBTTagList list = new NBTTagList();
		byte type = in.readByte();
		int size = in.readInt();
		for (int i = 0; i < size; i++)
		{
			list.func_74742_a(NBTBase.read(type, in, depth + 1));
		}
		return list;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof NBTTagList && ((NBTTagList)other).tags.equals(this.tags);
	}

	@Override
	public int hashCode()
	{
		return this.tags.hashCode();
	}

	@Override
	public String toString()
	{
		StringBuilder text = new StringBuilder("[");
		for (int i = 0; i < this.tags.size(); i++)
		{
			if (i > 0)
			{
				text.append(',');
			}
			text.append(i).append(':').append(this.tags.get(i));
		}
		return text.append(']').toString();
	}
}
