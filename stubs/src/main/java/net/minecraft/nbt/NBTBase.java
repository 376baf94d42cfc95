// Stand-in for the host's net.minecraft.nbt.NBTBase: only what this mod calls, doing its plain work.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

/**
 * Reads tags by their type id. Every number and array type shares the one Value class here,
 * whereas the game has a separate class for each type (NBTTagByte, NBTTagIntArray and so on).
 */
public abstract class NBTBase
{
	// Type ids: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 7 byte[], 8 string, 9 list, 10 compound, 11 int[].
	public abstract byte getId();

	public abstract NBTBase func_74737_b();

	abstract void write(DataOutput out) throws IOException;

	static NBTBase read(byte id, DataInput in, int depth) throws IOException
	{
		// Nesting that is too deep throws an IOException here, whereas the game throws a
		// RuntimeException at this depth.
		if (depth > 512)
		{
			throw new IOException("NBT nested too deep");
		}
		switch (id)
		{
			case 1:
				return new Value(id, in.readByte());
			case 2:
				return new Value(id, in.readShort());
			case 3:
				return new Value(id, in.readInt());
			case 4:
				return new Value(id, in.readLong());
			case 5:
				return new Value(id, in.readFloat());
			case 6:
				return new Value(id, in.readDouble());
			case 7:
			{
				byte[] bytes = new byte[in.readInt()];
				in.readFully(bytes);
				return new Value(id, bytes);
			}
			case 8:
				return new NBTTagString(in.readUTF());
			case 9:
				return NBTTagList.readList(in, depth);
			case 10:
				return NBTTagCompound.readCompound(in, depth);
			case 11:
			{
				int[] ints = new int[in.readInt()];
				for (int i = 0; i < ints.length; i++)
				{
					ints[i] = in.readInt();
				}
				return new Value(id, ints);
			}
			default:
				throw new IOException("Unknown NBT type " + id);
		}
	}

	/** A number or an array, kept with its type id. */
	static final class Value extends NBTBase
	{
		final byte id;
		final Object value;

		Value(byte id, Object value)
		{
			this.id = id;
			this.value = value;
		}

		@Override
		public byte getId()
		{
			return this.id;
		}

		@Override
		public NBTBase func_74737_b()
		{
			if (this.value instanceof byte[])
			{
				return new Value(this.id, ((byte[])this.value).clone());
			}
			if (this.value instanceof int[])
			{
				return new Value(this.id, ((int[])this.value).clone());
			}
			return new Value(this.id, this.value);
		}

		Number number()
		{
			return this.value instanceof Number ? (Number)this.value : 0;
		}

		@Override
		void write(DataOutput out) throws IOException
		{
			switch (this.id)
			{
				case 1:
					out.writeByte(number().byteValue());
					break;
				case 2:
					out.writeShort(number().shortValue());
					break;
				case 3:
					out.writeInt(number().intValue());
					break;
				case 4:
					out.writeLong(number().longValue());
					break;
				case 5:
					out.writeFloat(number().floatValue());
					break;
				case 6:
					out.writeDouble(number().doubleValue());
					break;
				case 7:
				{
					byte[] bytes = (byte[])this.value;
					out.writeInt(bytes.length);
					out.write(bytes);
					break;
				}
				case 11:
				{
					int[] ints = (int[])this.value;
					out.writeInt(ints.length);
					for (int i : ints)
					{
						out.writeInt(i);
					}
					break;
				}
				default:
					throw new IOException("Unknown NBT type " + this.id);
			}
		}

		@Override
		public boolean equals(Object other)
		{
			if (!(other instanceof Value) || ((Value)other).id != this.id)
			{
				return false;
			}
			Object o = ((Value)other).value;
			if (this.value instanceof byte[])
			{
				return Arrays.equals((byte[])this.value, (byte[])o);
			}
			if (this.value instanceof int[])
			{
				return Arrays.equals((int[])this.value, (int[])o);
			}
			return this.value.equals(o);
		}

		@Override
		public int hashCode()
		{
			if (this.value instanceof byte[])
			{
				return Arrays.hashCode((byte[])this.value) ^ this.id;
			}
			if (this.value instanceof int[])
			{
				return Arrays.hashCode((int[])this.value) ^ this.id;
			}
			return this.value.hashCode() ^ this.id;
		}

		@Override
		public String toString()
		{
			switch (this.id)
			{
				case 1:
					return this.value + "b";
				case 2:
					return this.value + "s";
				case 4:
					return this.value + "L";
				case 5:
					return this.value + "f";
				case 6:
					return this.value + "d";
				case 7:
					return "[" + ((byte[])this.value).length + " bytes]";
				case 11:
					return Arrays.toString((int[])this.value).replace(" ", "");
				default:
					return String.valueOf(this.value);
			}
		}
	}
}
