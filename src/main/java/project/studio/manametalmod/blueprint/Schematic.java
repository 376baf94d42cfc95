package project.studio.manametalmod.blueprint;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;

/**
 * A structure in the .schematic format: a box of width (x), height (y) and length (z) whose block
 * ids and metadata are stored at index (y * length + z) * width + x.
 */
public class Schematic
{
	public int width;
	public int height;
	public int length;
	public byte[] blocks;
	public byte[] data;

	/**
	 * Reads a schematic from the mod's assets in the jar, e.g. "trees/base.schematic"; null when the
	 * file is missing or unreadable.
	 */
	public Schematic loadSchematicFromJar(String path)
	{
		InputStream in = Schematic.class.getResourceAsStream("/assets/" + MMM.getMODID() + "/" + path);
		if (in == null)
		{
			return null;
		}
		try
		{
			// Reads gzip-compressed NBT; the fields are set before the size check, so a null
			// result can leave this object holding what was read.
			NBTTagCompound nbt = CompressedStreamTools.func_74796_a(in);
			this.width = nbt.func_74765_d("Width");
			this.height = nbt.func_74765_d("Height");
			this.length = nbt.func_74765_d("Length");
			this.blocks = nbt.func_74770_j("Blocks");
			this.data = nbt.func_74770_j("Data");
			// Example: a 5 by 7 by 5 box needs 175 entries in both Blocks and Data.
			int size = this.width * this.height * this.length;
			if (this.blocks.length < size || this.data.length < size)
			{
				MMM.Error("Schematic " + path + " holds fewer blocks than its size");
				return null;
			}
			return this;
		}
		catch (IOException e)
		{
			MMM.Error("Can't read schematic " + path + ": " + e);
			return null;
		}
	}

	/** Block ids are stored as bytes; ids above 127 read back negative. */
	public static int getBlocksIDFormNegative(byte id)
	{
		// Example: byte -1 gives 255 and -128 gives 128, so ids stay in 0 to 255.
		return id & 255;
	}
}
