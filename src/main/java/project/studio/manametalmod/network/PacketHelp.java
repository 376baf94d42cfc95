/*
 * Writes and reads nullable strings in message buffers as a length-prefixed run of UTF-8 bytes.
 */
package project.studio.manametalmod.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.Charset;

/**
 * Strings in a message's bytes: the UTF-8 length as an int (-1 for null), then the bytes.
 */
public class PacketHelp
{
	private static final Charset UTF8 = Charset.forName("UTF-8");

	public static void writeString(ByteBuf buf, String text)
	{
		if (text == null)
		{
			buf.writeInt(-1);
			return;
		}
		byte[] bytes = text.getBytes(UTF8);
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
	}

	public static String readString(ByteBuf buf)
	{
		int length = buf.readInt();
		if (length < 0)
		{
			return null;
		}
		// A length larger than what is left in the buffer throws before the byte array is
		// allocated.
		if (length > buf.readableBytes())
		{
			throw new IndexOutOfBoundsException("String length " + length + " exceeds readable bytes " + buf.readableBytes());
		}
		byte[] bytes = new byte[length];
		buf.readBytes(bytes);
		return new String(bytes, UTF8);
	}
}
