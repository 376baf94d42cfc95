/*
 * Makes the garden dimension's chunks from Perlin noise and hands each column, and later each
 * chunk, to the garden biome for surfacing and decoration. One Random, seeded from the world seed,
 * first builds both noise generators, so their order fixes the terrain. The same Random is then
 * reseeded per chunk before generation and before decoration. That makes each chunk's result
 * independent of the order in which chunks are made or decorated.
 */
package project.studio.manametalmod.world.core;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.NoiseGeneratorPerlin;

import project.studio.manametalmod.world.WorldGarden;

/**
 * The garden dimension's terrain: low hills of garden stone around sea level with water up to y 62
 * in the hollows, surfaced and decorated by the garden biome (WorldGarden.biome).
 */
public class ChunkProviderGarden implements IChunkProvider
{
	public final World world;
	public final long seed;
	public final boolean mapFeaturesEnabled;
	private final Random random;
	private final NoiseGeneratorPerlin heightNoise;
	private final NoiseGeneratorPerlin stoneNoise;

	public ChunkProviderGarden(World world, long seed, boolean mapFeaturesEnabled)
	{
		this.world = world;
		this.seed = seed;
		this.mapFeaturesEnabled = mapFeaturesEnabled;
		this.random = new Random(seed);
		this.heightNoise = new NoiseGeneratorPerlin(this.random, 4);
		this.stoneNoise = new NoiseGeneratorPerlin(this.random, 4);
	}

	private void setChunkSeed(int chunkX, int chunkZ)
	{
		// Because + binds tighter than ^, the world seed is XORed with the whole sum, not just the
		// z term.
		this.random.setSeed(chunkX * 341873128712L + chunkZ * 132897987541L ^ this.seed);
	}

	@Override
	public Chunk func_73154_d(int chunkX, int chunkZ)
	{
		this.setChunkSeed(chunkX, chunkZ);
		Block[] blocks = new Block[65536];
		byte[] metas = new byte[65536];
		for (int x = 0; x < 16; x++)
		{
			for (int z = 0; z < 16; z++)
			{
				int posX = chunkX * 16 + x;
				int posZ = chunkZ * 16 + z;
				// Height noise at a scale of 64 blocks, times 8, around 63. A noise of 0.5 gives a
				// top of 67; a noise of -0.25 gives a top of 61, leaving y 0 to 61 stone and y 62
				// water.
				int top = 63 + (int) (this.heightNoise.func_151601_a(posX / 64.0D, posZ / 64.0D) * 8.0D);
				// This layout, (z * 16 + x) * 256 + y, is what the biome's surface pass reads from
				// a 65536-long array, whose column height works out to 256.
				int column = (z * 16 + x) * 256;
				// Filling to at least y 62 puts water over any top that lies below it. Slots above
				// the top and above the water stay null.
				for (int y = 0; y <= Math.max(top, 62); y++)
				{
					blocks[column + y] = y <= top ? WorldGarden.blockGardenStone : Blocks.field_150355_j;
				}
				// A second, finer noise, times 3, is passed as the surface noise. It uses the
				// random already reseeded for this chunk.
				WorldGarden.biome.func_150573_a(this.world, this.random, blocks, metas, posX, posZ,
						this.stoneNoise.func_151601_a(posX / 16.0D, posZ / 16.0D) * 3.0D);
			}
		}
		return new Chunk(this.world, blocks, metas, chunkX, chunkZ);
	}

	@Override
	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ)
	{
		this.setChunkSeed(chunkX, chunkZ);
		// Decorates with the garden biome at the chunk's corner block position, reseeding first so
		// the result matches for any decoration order.
		WorldGarden.biome.func_76728_a(this.world, this.random, chunkX * 16, chunkZ * 16);
	}

	@Override
	public boolean func_73149_a(int chunkX, int chunkZ)
	{
		return true;
	}

	@Override
	public Chunk func_73158_c(int chunkX, int chunkZ)
	{
		return this.func_73154_d(chunkX, chunkZ);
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
		return "GardenLevelSource";
	}

	@Override
	public List func_73155_a(EnumCreatureType type, int x, int y, int z)
	{
		// Spawn lists always come from the garden biome, whatever the position.
		return WorldGarden.biome.func_76747_a(type);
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
