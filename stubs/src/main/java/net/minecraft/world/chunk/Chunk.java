// Stand-in for the host's net.minecraft.world.chunk.Chunk: only what this mod calls, doing its plain work.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

/** A 16 x 256 x 16 column of the world: sixteen block sections, a height map and the tile entities in it. */
public class Chunk
{
	public final World field_76637_e;
	public final int field_76635_g;
	public final int field_76647_h;
	/** Set when the chunk changed since it was last saved. */
	public boolean field_76643_l;
	/** The tile entities of the chunk, by their position inside the chunk (x and z from 0 to 15). */
	public Map field_150816_i = new HashMap();
	private final ExtendedBlockStorage[] storageArrays = new ExtendedBlockStorage[16];
	/** For each column (z * 16 + x), the y just above its highest non-air block. */
	private final int[] heightMap = new int[256];

	/** Stand-in internal: set once the world has decorated this chunk. */
	public boolean isTerrainPopulated;

	public Chunk(World world, int chunkX, int chunkZ)
	{
		this.field_76637_e = world;
		this.field_76635_g = chunkX;
		this.field_76647_h = chunkZ;
	}

	/**
	 * A chunk filled from generated columns: the block and metadata at local (x, y, z) are at index
	 * (z * 16 + x) * height + y, height being the array length / 256; null blocks are air.
	 */
	public Chunk(World world, Block[] blocks, byte[] metadata, int chunkX, int chunkZ)
	{
		this(world, chunkX, chunkZ);
		int height = blocks.length / 256;
		for (int x = 0; x < 16; x++)
		{
			for (int z = 0; z < 16; z++)
			{
				for (int y = 0; y < height && y < 256; y++)
				{
					// Minecraft indexes these arrays as (x * 16 + z) * height + y, with x and z
					// the other way round.
					int i = (z * 16 + x) * height + y;
					Block block = blocks[i];
					if (block != null && block != Blocks.field_150350_a)
					{
						this.setBlockAndMetadata(x, y, z, block, metadata == null ? 0 : metadata[i]);
					}
				}
			}
		}
		this.field_76643_l = false;
	}

	public ExtendedBlockStorage[] func_76587_i()
	{
		return this.storageArrays;
	}

	/** Stand-in internal: the block at a position inside the chunk. */
	public Block getBlock(int x, int y, int z)
	{
		if (y < 0 || y >= 256)
		{
			return Blocks.field_150350_a;
		}
		ExtendedBlockStorage storage = this.storageArrays[y >> 4];
		return storage == null ? Blocks.field_150350_a : storage.getBlock(x, y & 15, z);
	}

	/** Stand-in internal: the metadata at a position inside the chunk. */
	public int getMetadata(int x, int y, int z)
	{
		if (y < 0 || y >= 256)
		{
			return 0;
		}
		ExtendedBlockStorage storage = this.storageArrays[y >> 4];
		return storage == null ? 0 : storage.getMetadata(x, y & 15, z);
	}

	/** Stand-in internal: sets block and metadata at a position inside the chunk, keeping the height map. */
	public void setBlockAndMetadata(int x, int y, int z, Block block, int meta)
	{
		ExtendedBlockStorage storage = this.storageArrays[y >> 4];
		if (storage == null)
		{
			if (block == Blocks.field_150350_a)
			{
				return;
			}
			storage = new ExtendedBlockStorage(y >> 4 << 4, !this.field_76637_e.field_73011_w.field_76576_e);
			this.storageArrays[y >> 4] = storage;
		}
		storage.func_150818_a(x, y & 15, z, block);
		storage.func_76654_b(x, y & 15, z, meta);
		int column = z << 4 | x;
		if (block != Blocks.field_150350_a && y >= this.heightMap[column])
		{
			this.heightMap[column] = y + 1;
		}
		else if (block == Blocks.field_150350_a && y == this.heightMap[column] - 1)
		{
			this.heightMap[column] = this.findHeight(x, z);
		}
		this.field_76643_l = true;
	}

	/** Stand-in internal: sets the metadata at a position inside the chunk. */
	public void setMetadata(int x, int y, int z, int meta)
	{
		ExtendedBlockStorage storage = this.storageArrays[y >> 4];
		if (storage != null)
		{
			storage.func_76654_b(x, y & 15, z, meta);
			this.field_76643_l = true;
		}
	}

	/** Stand-in internal: the y just above the highest non-air block of a column inside the chunk. */
	public int getHeightValue(int x, int z)
	{
		return this.heightMap[z << 4 | x];
	}

	/** Works out the height map again from the blocks. */
	public void func_76603_b()
	{
		for (int x = 0; x < 16; x++)
		{
			for (int z = 0; z < 16; z++)
			{
				this.heightMap[z << 4 | x] = this.findHeight(x, z);
			}
		}
	}

	private int findHeight(int x, int z)
	{
		for (int y = 255; y >= 0; y--)
		{
			ExtendedBlockStorage storage = this.storageArrays[y >> 4];
			if (storage == null || storage.isEmpty())
			{
				y &= ~15;
				continue;
			}
			if (storage.getBlock(x, y & 15, z) != Blocks.field_150350_a)
			{
				return y + 1;
			}
		}
		return 0;
	}

	/** Stand-in internal: the tile entity at a position inside the chunk, null if none. */
	public TileEntity getTileEntity(int x, int y, int z)
	{
		return (TileEntity) this.field_150816_i.get(new ChunkPosition(x, y, z));
	}

	/** Stand-in internal: puts (or with null removes) the tile entity at a position inside the chunk. */
	public void setTileEntity(int x, int y, int z, TileEntity tile)
	{
		ChunkPosition key = new ChunkPosition(x, y, z);
		if (tile == null)
		{
			this.field_150816_i.remove(key);
		}
		else
		{
			this.field_150816_i.put(key, tile);
		}
		this.field_76643_l = true;
	}
}
