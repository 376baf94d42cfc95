// Stand-in for the host's net.minecraft.nbt.CompressedStreamTools: only what this mod calls, doing its plain work.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/** Reads NBT stored the way the game stores it in files: a gzip'd named compound. */
public class CompressedStreamTools
{
	/** Reads the gzip'd compound from the stream and closes it. */
	public static NBTTagCompound func_74796_a(InputStream stream) throws IOException
	{
		DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(stream)));
		try
		{
			if (in.readByte() != 10)
			{
				throw new IOException("Root tag must be a named compound tag");
			}
			in.readUTF();
			return NBTTagCompound.readFrom(in);
		}
		finally
		{
			in.close();
		}
	}
}
