// Stand-in for the host's net.minecraft.nbt.NBTTagString: only what this mod calls, doing its plain work.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * A null text becomes an empty string here, whereas the game's constructor throws an
 * IllegalArgumentException.
 */
public class NBTTagString extends NBTBase
{
	private final String data;

	public NBTTagString(String data)
	{
		this.data = data == null ? "" : data;
	}

	String value()
	{
		return this.data;
	}

	@Override
	public byte getId()
	{
		return 8;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagString(this.data);
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		out.writeUTF(this.data);
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof NBTTagString && ((NBTTagString)other).data.equals(this.data);
	}

	@Override
	public int hashCode()
	{
		return this.data.hashCode();
	}

	@Override
	public String toString()
	{
		return "\"" + this.data.replace("\"", "\\\"") + "\"";
	}
}
