// Stand-in for the host's net.minecraft.world.chunk.storage.ExtendedBlockStorage: only what this mod calls, doing its plain work.
package net.minecraft.world.chunk.storage;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

/** A 16x16x16 section of a chunk: a block and a metadata value (0..15) for each place. */
public class ExtendedBlockStorage
{
	private final int yBase;
	private final Block[] blocks = new Block[4096];
	private final byte[] metadata = new byte[4096];
	private int nonAirCount;

	/**
	 * hasSkyLight is ignored in this stub, while Minecraft keeps a sky light array only when it is
	 * true.
	 */
	public ExtendedBlockStorage(int yBase, boolean hasSkyLight)
	{
		this.yBase = yBase;
	}

	private static int index(int x, int y, int z)
	{
		return y << 8 | z << 4 | x;
	}

	/** Stand-in internal: the block at the local position (air where nothing was set). */
	public Block getBlock(int x, int y, int z)
	{
		Block block = this.blocks[index(x, y, z)];
		return block == null ? Blocks.field_150350_a : block;
	}

	public void func_150818_a(int x, int y, int z, Block block)
	{
		int i = index(x, y, z);
		boolean wasAir = this.blocks[i] == null || this.blocks[i] == Blocks.field_150350_a;
		boolean isAir = block == null || block == Blocks.field_150350_a;
		this.blocks[i] = isAir ? null : block;
		if (wasAir && !isAir)
		{
			this.nonAirCount++;
		}
		else if (!wasAir && isAir)
		{
			this.nonAirCount--;
		}
	}

	/** Stand-in internal: the metadata at the local position. */
	public int getMetadata(int x, int y, int z)
	{
		return this.metadata[index(x, y, z)];
	}

	public void func_76654_b(int x, int y, int z, int meta)
	{
		this.metadata[index(x, y, z)] = (byte) (meta & 15);
	}

	/** Stand-in internal: the lowest y of this section. */
	public int getYBase()
	{
		return this.yBase;
	}

	/** Stand-in internal: true when every place in the section is air. */
	public boolean isEmpty()
	{
		return this.nonAirCount == 0;
	}
}
