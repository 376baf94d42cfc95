// Stand-in for the host's net.minecraft.world.biome.BiomeGenBase: only what this mod calls, doing its plain work.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.WeightedRandom;
import net.minecraft.world.World;
import net.minecraft.world.gen.NoiseGeneratorPerlin;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A biome: its name and id, climate, the blocks its ground is made of, its decorator and the
 * creatures and flowers it has. Biomes made with registration take their id's place in the list.
 */
public abstract class BiomeGenBase
{
	/** A biome's terrain height: the base level and how much it varies. */
	public static class Height
	{
		public float field_150777_a;
		public float field_150776_b;

		public Height(float rootHeight, float variation)
		{
			this.field_150777_a = rootHeight;
			this.field_150776_b = variation;
		}
	}

	/** A flower the biome grows, with its metadata and weight. */
	public static class FlowerEntry extends WeightedRandom.Item
	{
		public final Block block;
		public final int metadata;

		public FlowerEntry(Block block, int metadata, int weight)
		{
			super(weight);
			this.block = block;
			this.metadata = metadata;
		}
	}

	/** A creature that spawns in the biome: its class, weight and group size. */
	public static class SpawnListEntry extends WeightedRandom.Item
	{
		public Class field_76300_b;
		public int field_76301_c;
		public int field_76299_d;

		public SpawnListEntry(Class entityClass, int weight, int minGroupCount, int maxGroupCount)
		{
			super(weight);
			this.field_76300_b = entityClass;
			this.field_76301_c = minGroupCount;
			this.field_76299_d = maxGroupCount;
		}
	}

	private static final BiomeGenBase[] BIOMES = new BiomeGenBase[256];

	public static final Height field_150596_a = new Height(0.1F, 0.2F);
	public static final Height field_150593_e = new Height(0.2F, 0.2F);
	public static final Height field_150599_m = new Height(0.0F, 0.05F);
	public static final Height OCEANS = new Height(-1.0F, 0.1F);
	public static final Height DEEP_OCEANS = new Height(-1.8F, 0.1F);

	public static final NoiseGeneratorPerlin field_150606_ad = new NoiseGeneratorPerlin(new Random(2345L), 1);

	public static final BiomeGenBase field_76771_b = new BiomeGenOcean(0).func_150570_a(OCEANS).func_76735_a("Ocean");
	public static final BiomeGenBase field_76772_c = new PlainBiome(1, Blocks.field_150349_c).func_76732_a(0.8F, 0.4F).func_76735_a("Plains");
	public static final BiomeGenBase field_76769_d = new PlainBiome(2, Blocks.field_150354_m).func_76732_a(2.0F, 0.0F).func_76735_a("Desert");
	public static final BiomeGenBase field_76776_l = new BiomeGenOcean(10).func_150570_a(OCEANS).func_76732_a(0.0F, 0.5F).func_76735_a("FrozenOcean");
	public static final BiomeGenBase field_76789_p = new PlainBiome(14, Blocks.field_150349_c).func_76732_a(0.9F, 1.0F).func_76735_a("MushroomIsland");
	public static final BiomeGenBase field_150575_M = new BiomeGenOcean(24).func_150570_a(DEEP_OCEANS).func_76735_a("Deep Ocean");

	public final int field_76756_M;
	public String field_76791_y;
	public Block field_76752_A = Blocks.field_150349_c;
	public int field_150604_aj;
	public Block field_76753_B = Blocks.field_150346_d;
	public float field_76748_D = field_150596_a.field_150777_a;
	public float field_76749_E = field_150596_a.field_150776_b;
	public float field_76750_F = 0.5F;
	public float field_76751_G = 0.5F;
	public int field_76759_H = 0xFFFFFF;
	public BiomeDecorator field_76760_I = new BiomeDecorator();
	public List field_76761_J = new ArrayList();
	public List field_76762_K = new ArrayList();
	public List field_76755_L = new ArrayList();
	public List field_82914_M = new ArrayList();
	public boolean field_76765_S = true;
	protected List<FlowerEntry> flowers = new ArrayList<FlowerEntry>();

	public BiomeGenBase(int id)
	{
		this(id, true);
	}

	public BiomeGenBase(int id, boolean register)
	{
		this.field_76756_M = id;
		if (register)
		{
			BIOMES[id] = this;
		}
		this.flowers.add(new FlowerEntry(Blocks.field_150328_O, 0, 10));
		this.flowers.add(new FlowerEntry(Blocks.field_150327_N, 0, 20));
	}

	/** The list of registered biomes by id; free ids hold null. */
	public static BiomeGenBase[] func_150565_n()
	{
		return BIOMES;
	}

	/** The creatures of this kind that spawn in the biome. */
	public List func_76747_a(EnumCreatureType type)
	{
		switch (type)
		{
			case monster:
				return this.field_76761_J;
			case creature:
				return this.field_76762_K;
			case waterCreature:
				return this.field_76755_L;
			default:
				return this.field_82914_M;
		}
	}

	public BiomeGenBase func_76735_a(String name)
	{
		this.field_76791_y = name;
		return this;
	}

	public BiomeGenBase func_76732_a(float temperature, float rainfall)
	{
		this.field_76750_F = temperature;
		this.field_76751_G = rainfall;
		return this;
	}

	public BiomeGenBase func_150570_a(Height height)
	{
		this.field_76748_D = height.field_150777_a;
		this.field_76749_E = height.field_150776_b;
		return this;
	}

	/** The temperature at a place: the biome's, getting colder above y 64. */
	public float func_150564_a(int x, int y, int z)
	{
		if (y > 64)
		{
			return this.field_76750_F - (y - 64) * 0.05F / 30.0F;
		}
		return this.field_76750_F;
	}

	/** A tree generator for this biome. */
	public WorldGenAbstractTree func_150567_a(Random random)
	{
		return new WorldGenAbstractTree(false)
		{
			@Override
			public boolean func_76484_a(World world, Random rand, int x, int y, int z)
			{
				return this.growTree(world, x, y, z, Blocks.field_150364_r, 0, Blocks.field_150362_t, 0, 4 + rand.nextInt(3), 2, 1);
			}
		};
	}

	/** A generator of the biome's grass. */
	public WorldGenerator func_76730_b(Random random)
	{
		return new WorldGenTallGrass(Blocks.field_150329_H, 1);
	}

	/** Decorates the 16x16 area starting 8 blocks past the given block position. */
	public void func_76728_a(World world, Random random, int x, int z)
	{
		this.field_76760_I.func_150512_a(world, random, this, x, z);
	}

	/** Lays the biome's ground into a generated column (see func_150560_b). */
	public void func_150573_a(World world, Random random, Block[] blocks, byte[] metadata, int x, int z, double noise)
	{
		this.func_150560_b(world, random, blocks, metadata, x, z, noise);
	}

	/**
	 * Lays the ground of one generated column, indexed (z &amp; 15) * 16 + (x &amp; 15) times the column
	 * height plus y: bedrock at the bottom, and under each surface of stone the biome's top block
	 * (water or ice below the sea level of 63 when there is none) over a few blocks of filler, whose
	 * depth comes from the noise.
	 */
	public final void func_150560_b(World world, Random random, Block[] blocks, byte[] metadata, int x, int z, double noise)
	{
		int height = blocks.length / 256;
		int column = ((z & 15) * 16 + (x & 15)) * height;
		int depth = (int) (noise / 3.0D + 3.0D + random.nextDouble() * 0.25D);
		int remaining = -1;
		Block top = this.field_76752_A;
		Block filler = this.field_76753_B;
		for (int y = height - 1; y >= 0; y--)
		{
			int i = column + y;
			if (y <= random.nextInt(5))
			{
				blocks[i] = Blocks.field_150357_h;
				continue;
			}
			Block block = blocks[i];
			if (block == null || block == Blocks.field_150350_a)
			{
				remaining = -1;
				continue;
			}
			if (block != Blocks.field_150348_b)
			{
				continue;
			}
			if (remaining == -1)
			{
				if (depth <= 0)
				{
					top = null;
					filler = Blocks.field_150348_b;
				}
				else if (y >= 59 && y <= 64)
				{
					top = this.field_76752_A;
					filler = this.field_76753_B;
				}
				if (y < 63 && top == null)
				{
					top = this.func_150564_a(x, y, z) < 0.15F ? Blocks.field_150432_aD : Blocks.field_150355_j;
				}
				remaining = depth;
				if (y >= 62)
				{
					blocks[i] = top;
					if (metadata != null)
					{
						metadata[i] = (byte) (this.field_150604_aj & 15);
					}
				}
				else
				{
					blocks[i] = filler;
				}
			}
			else if (remaining > 0)
			{
				remaining--;
				blocks[i] = filler;
			}
		}
	}

	/** The sky colour over the biome, from its temperature. */
	public int func_76731_a(float temperature)
	{
		float t = Math.max(-1.0F, Math.min(1.0F, temperature / 3.0F));
		return java.awt.Color.HSBtoRGB(0.62F - t * 0.05F, 0.5F + t * 0.1F, 1.0F);
	}

	/** The colour of grass at a place. */
	public int func_150571_c(int x, int y, int z)
	{
		float t = Math.max(0.0F, Math.min(1.0F, this.func_150564_a(x, y, z)));
		float r = Math.max(0.0F, Math.min(1.0F, this.field_76751_G)) * t;
		int green = 0x40 + (int) (0x80 * (1.0F - r * 0.5F));
		int red = 0x30 + (int) (0x60 * t);
		return this.getModdedBiomeGrassColor(red << 16 | green << 8 | 0x30);
	}

	/** The grass colour as changed by mods; the plain biome keeps the one it was given. */
	public int getModdedBiomeGrassColor(int original)
	{
		return original;
	}

	@Override
	public String toString()
	{
		return this.field_76791_y;
	}

	/** A biome with the plain ground, climate and decoration. */
	private static class PlainBiome extends BiomeGenBase
	{
		PlainBiome(int id, Block top)
		{
			super(id);
			this.field_76752_A = top;
			if (top == Blocks.field_150354_m)
			{
				this.field_76753_B = top;
			}
		}
	}
}
