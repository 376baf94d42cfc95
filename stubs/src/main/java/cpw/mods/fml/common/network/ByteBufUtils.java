// Stand-in for the host's cpw.mods.fml.common.network.ByteBufUtils: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import net.minecraft.nbt.NBTTagCompound;

/** Strings and NBT compounds written into and read out of a message's bytes. */
public class ByteBufUtils
{
	private static final Charset UTF8 = Charset.forName("UTF-8");

	/** Writes the string's UTF-8 length as a varint, then its bytes. */
	public static void writeUTF8String(ByteBuf to, String string)
	{
		byte[] bytes = string.getBytes(UTF8);
		// No length cap here; FML refuses lengths needing over two varint bytes.
		writeVarInt(to, bytes.length);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from)
	{
		int length = readVarInt(from);
		byte[] bytes = new byte[length];
		from.readBytes(bytes);
		return new String(bytes, UTF8);
	}

	/** Writes a presence byte, then the compound (a null tag is just the 0 byte). */
	public static void writeTag(ByteBuf to, NBTTagCompound tag)
	{
		// FML writes short -1 for null instead.
		if (tag == null)
		{
			to.writeByte(0);
			return;
		}
		to.writeByte(1);
		try
		{
			tag.writeTo(new ByteBufOutputStream(to));
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public static NBTTagCompound readTag(ByteBuf from)
	{
		if (from.readByte() == 0)
		{
			return null;
		}
		try
		{
			return NBTTagCompound.readFrom(new ByteBufInputStream(from));
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	/** Seven bits a byte, low bits first, the high bit set on every byte but the last. */
	public static void writeVarInt(ByteBuf to, int value)
	{
		while ((value & ~0x7F) != 0)
		{
			to.writeByte((value & 0x7F) | 0x80);
			value >>>= 7;
		}
		to.writeByte(value);
	}

	public static int readVarInt(ByteBuf from)
	{
		int value = 0;
		int shift = 0;
		byte b;
		do
		{
			if (shift > 28)
			{
				throw new RuntimeException("VarInt too big");
			}
			b = from.readByte();
			value |= (b & 0x7F) << shift;
			shift += 7;
		}
		while ((b & 0x80) != 0);
		return value;
	}
}
