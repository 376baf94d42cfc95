/*
 * Turns a comma-separated layer list into one stack of blocks and gives every chunk that same
 * stack in each of its 256 columns. The constructor expands each part into count copies, kept in
 * two parallel lists with block and metadata at the same index, bottom layer first. Chunk making
 * copies them upward from y 0. This provider keeps no chunks, decorates nothing, and takes spawn
 * lists from the world's biome at the asked position.
 */
package project.studio.manametalmod.world.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Flat terrain for instance worlds. The layers are given bottom up as "count*blockID:meta" parts
 * split by commas (count and meta may be left out), e.g. "1*7,3*3,2"; an empty string leaves
 * every chunk empty, for worlds whose ground is built later.
 */
public class ChunkProviderFlatInstanceDungeon implements IChunkProvider
{
	public final World world;
	public final long seed;
	public final boolean mapFeaturesEnabled;
	private final List<Block> layerBlocks = new ArrayList<Block>();
	private final List<Integer> layerMetas = new ArrayList<Integer>();

	public ChunkProviderFlatInstanceDungeon(World world, long seed, boolean mapFeaturesEnabled, String layers)
	{
		this.world = world;
		this.seed = seed;
		this.mapFeaturesEnabled = mapFeaturesEnabled;
		// Empty parts, such as those from "" or a trailing comma, are skipped, and a malformed
		// number throws NumberFormatException out of the constructor. For "1*7,3*3,2" the block
		// lists get ids 7, 3, 3, 3, 2, each with meta 0.
		for (String part : layers.split(","))
		{
			part = part.trim();
			if (part.isEmpty())
			{
				continue;
			}
			int count = 1;
			int star = part.indexOf('*');
			if (star >= 0)
			{
				// A count of zero or less adds no layer.
				count = Integer.parseInt(part.substring(0, star).trim());
				part = part.substring(star + 1).trim();
			}
			String[] blockAndMeta = part.split(":");
			Block block = Block.func_149729_e(Integer.parseInt(blockAndMeta[0].trim()));
			int meta = blockAndMeta.length > 1 ? Integer.parseInt(blockAndMeta[1].trim()) : 0;
			for (int i = 0; i < count; i++)
			{
				layerBlocks.add(block);
				layerMetas.add(meta);
			}
		}
	}

	@Override
	public Chunk func_73154_d(int chunkX, int chunkZ)
	{
		// Layers past the 256th are dropped, and no layers at all gives an empty chunk.
		int height = Math.min(layerBlocks.size(), 256);
		if (height == 0)
		{
			return new Chunk(world, chunkX, chunkZ);
		}
		// The arrays hold one column per x, z pair, each height blocks tall, with y as the fastest
		// index. Since all columns are alike, it does not matter which x, z a column number stands
		// for.
		Block[] blocks = new Block[256 * height];
		byte[] metas = new byte[256 * height];
		for (int column = 0; column < 256; column++)
		{
			for (int y = 0; y < height; y++)
			{
				blocks[column * height + y] = layerBlocks.get(y);
				// The byte cast keeps only the low 8 bits of the meta.
				metas[column * height + y] = (byte) layerMetas.get(y).intValue();
			}
		}
		return new Chunk(world, blocks, metas, chunkX, chunkZ);
	}

	@Override
	public boolean func_73149_a(int chunkX, int chunkZ)
	{
		return true;
	}

	/**
	 * Builds a new chunk on every call rather than returning a kept one.
	 */
	@Override
	public Chunk func_73158_c(int chunkX, int chunkZ)
	{
		return this.func_73154_d(chunkX, chunkZ);
	}

	@Override
	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ)
	{
	}

	@Override
	public boolean func_73151_a(boolean saveAll, IProgressUpdate progress)
	{
		return true;
	}

	@Override
	public boolean func_73156_b()
	{
		return false;
	}

	@Override
	public boolean func_73157_c()
	{
		return true;
	}

	@Override
	public String func_73148_d()
	{
		return "FlatLevelSource";
	}

	@Override
	public List func_73155_a(EnumCreatureType type, int x, int y, int z)
	{
		return this.world.getBiomeGenForCoordsBody(x, z).func_76747_a(type);
	}

	@Override
	public ChunkPosition func_147416_a(World world, String structure, int x, int y, int z)
	{
		return null;
	}

	@Override
	public int func_73152_e()
	{
		return 0;
	}

	@Override
	public void func_82695_e(int chunkX, int chunkZ)
	{
	}

	@Override
	public void func_104112_b()
	{
	}
}
