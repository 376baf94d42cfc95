/*
 * Sets up a biome whose surface and filler blocks come from WorldAncient, and replaces the
 * inherited creature list with four ancient mobs at equal weight. It also fixes the grass, foliage
 * and sky colours to constants. Column terrain goes through func_150573_a into genDirts. genDirts
 * walks each column from y 255 down to 0 and uses the counter remaining so that the first
 * blockAncientStone under a gap gets topBlock and the stone below it gets fillBlock. Decoration is
 * left to BiomeGenBase.
 */
package project.studio.manametalmod.world.biome;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;

import project.studio.manametalmod.mob.ancient.MobBigSpiderAncient;
import project.studio.manametalmod.mob.ancient.MobFlyingSnake;
import project.studio.manametalmod.mob.ancient.MobScorpionAncient;
import project.studio.manametalmod.mob.ancient.MobWolfAncient;
import project.studio.manametalmod.world.WorldAncient;

public class BiomeAncient extends BiomeGenBase
{

	/**
	 * field_76752_A and field_76753_B set here are read back by genDirts as its default topBlock
	 * and fillBlock, so changing them changes the generated surface.
	 */
	public BiomeAncient(int ID)
	{
		super(ID, false);
		this.func_76735_a("Ancient");

		this.field_76752_A = WorldAncient.blockAncientGrass;

		this.field_76753_B = WorldAncient.blockAncientDirt;

		this.func_150570_a(BiomeGenBase.field_150596_a);

		this.field_76750_F = 0.5F;
		this.field_76751_G = 0.0F;

		this.field_76760_I.field_76832_z = 3;
		this.field_76760_I.field_76802_A = 3;
		this.field_76760_I.field_76803_B = 3;
		this.field_76765_S = false;

		// Clearing first leaves only these four entries in field_76761_J, each with weight 350 and
		// group size 4 to 4.
		this.field_76761_J.clear();
		this.field_76761_J.add(new BiomeGenBase.SpawnListEntry(MobScorpionAncient.class, 350, 4, 4));
		this.field_76761_J.add(new BiomeGenBase.SpawnListEntry(MobWolfAncient.class, 350, 4, 4));
		this.field_76761_J.add(new BiomeGenBase.SpawnListEntry(MobFlyingSnake.class, 350, 4, 4));
		this.field_76761_J.add(new BiomeGenBase.SpawnListEntry(MobBigSpiderAncient.class, 350, 4, 4));

		// addFlowers appends without clearing, so any entries the superclass placed in flowers are
		// kept.
		this.addFlowers();
	}

	public void addFlowers()
	{
		flowers.add(new FlowerEntry(Blocks.field_150327_N, 0, 10));
	}

	public void func_76728_a(World world, Random random, int ChunkX, int ChunkZ)
	{
		super.func_76728_a(world, random, ChunkX, ChunkZ);
	}

	public static void spawnTree(World world, int x, int y, int z, Random rand)
	{
	}

	@Override
	public WorldGenerator func_76730_b(Random rand)
	{
		return new WorldGenTallGrass(Blocks.field_150329_H, 2);
	}

	/**
	 * Provides the basic grass color based on the biome temperature and rainfall
	 */
	@Override
	public int getModdedBiomeGrassColor(int original)
	{
		return 0x2dc400;
	}

	/**
	 * Provides the basic grass color
	 */
	@SideOnly(Side.CLIENT)
	public int getBiomeGrassColor()
	{
		return 0x2dc400;
	}

	/**
	 * Provides the basic foliage color based on the biome temperature and rainfall
	 */
	@SideOnly(Side.CLIENT)
	public int getBiomeFoliageColor()
	{
		return 0x2dc400;
	}

	/**
	 * Provides the sky color for this biome
	 */
	@SideOnly(Side.CLIENT)
	public int func_76731_a(float temperature)
	{
		return 0x38ddff;
	}

	@Override
	public void func_150573_a(World world, Random rand, Block[] blocks, byte[] metadata, int x, int z, double noise)
	{
		genDirts(world, rand, blocks, metadata, x, z, noise);
	}

	/**
	 * Rewrites one column of the chunk arrays in place, and world is not used. The top-down order
	 * matters: remaining counts depth below the last gap, so the first stone after air is the
	 * surface and later stone is fill.
	 */
	public final void genDirts(World world, Random rand, Block[] blocks, byte[] metadata, int x, int z, double noise)
	{
		boolean flag = true;
		Block topBlock = this.field_76752_A;
		// Masking with 255 keeps the low 8 bits, so the int fits the byte metadata array.
		byte topMeta = (byte) (this.field_150604_aj & 255);
		Block fillBlock = this.field_76753_B;
		// -1 means no stone run has started since the last air or null block. The first stone met
		// then picks the top and fill blocks.
		int remaining = -1;
		// Worked example: noise 3.0 gives 1 + 3 + [0, 0.25), which truncates to 4. Noise -9 gives
		// -3 + 3 + a fraction, which truncates to 0 and selects the plain-stone case below.
		int layerDepth = (int) (noise / 3.0D + 3.0D + rand.nextDouble() * 0.25D);
		int localX = x & 15;
		int localZ = z & 15;
		// For a 65536-entry array, height is 256. localX 3, localZ 2 and y 64 then give index (32
		// + 3) * 256 + 64 = 9024.
		int height = blocks.length / 256;

		for (int y = 255; y >= 0; --y)
		{
			int index = (localZ * 16 + localX) * height + y;

			// A fresh nextInt(5) is drawn for every y, so the bottom 1 to 5 layers vary per
			// column. y 0 always takes this branch because 0 is not above any draw.
			if (y <= 0 + rand.nextInt(5))
			{
				blocks[index] = Blocks.field_150357_h;
			}
			else
			{
				Block existing = blocks[index];

				// Null entries and blocks of material field_151579_a both count as gaps and reset
				// remaining. Solid blocks other than blockAncientStone leave remaining unchanged.
				if (existing != null && existing.func_149688_o() != Material.field_151579_a)
				{
					if (existing == WorldAncient.blockAncientStone)
					{
						if (remaining == -1)
						{
							// With no depth there is no surface block and the fill is plain stone.
							if (layerDepth <= 0)
							{
								topBlock = null;
								topMeta = 0;
								fillBlock = WorldAncient.blockAncientStone;
							}
							else if (y >= 59 && y <= 64)
							{
								topBlock = this.field_76752_A;
								topMeta = (byte) (this.field_150604_aj & 255);
								fillBlock = this.field_76753_B;
							}

							if (y < 63 && (topBlock == null || topBlock.func_149688_o() == Material.field_151579_a))
							{
								if (this.func_150564_a(x, y, z) < 0.15F) //Diff Snow Line
								{
									topBlock = Blocks.field_150432_aD;
									topMeta = 0;
								}
								else
								{
									topBlock = Blocks.field_150355_j;
									topMeta = 0;
								}
							}

							// After this, the next layerDepth stone blocks below take fillBlock.
							remaining = layerDepth;

							// With layerDepth 4, a surface at y >= 62 gets topBlock, one at y 52
							// to 61 gets fillBlock, and one below 52 gets field_150351_n and
							// switches later fill to stone.
							if (y >= 62)
							{
								blocks[index] = topBlock;
								metadata[index] = topMeta;
							}
							else if (y < 56 - layerDepth)
							{
								topBlock = null;
								fillBlock = WorldAncient.blockAncientStone;
								blocks[index] = Blocks.field_150351_n;
							}
							else
							{
								blocks[index] = fillBlock;
							}
						}
						else if (remaining > 0)
						{
							--remaining;
							blocks[index] = fillBlock;

							// When a run of field_150354_m runs out, a new run of field_150322_A
							// starts. Its length is rand.nextInt(4) plus the height above 63, for
							// example 0 to 3 + 2 at y 65.
							if (remaining == 0 && fillBlock == Blocks.field_150354_m)
							{
								remaining = rand.nextInt(4) + Math.max(0, y - 63);
								fillBlock = Blocks.field_150322_A;
							}
						}
					}
				}
				else
				{
					// A gap ends the current run, so the next stone below starts a new surface.
					remaining = -1;
				}
			}
		}
	}
}
