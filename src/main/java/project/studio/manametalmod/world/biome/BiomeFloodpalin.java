/*
 * Sets up a wet biome that implements IBiomeNoPlant and floods scattered columns. func_150573_a
 * samples field_150606_ad at x and z scaled by 0.25. Where the value is positive, it sets the
 * topmost non-air block to field_150355_j if that block sits at y 62, then passes the column to
 * func_150560_b. Trees come from one shared WolrdGenTreeSwamp, decoration first scatters eight
 * WorldGenGrassWater attempts, and each of the five colour methods returns 0x4eb264.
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
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

import project.studio.manametalmod.api.IBiomeNoPlant;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.produce.farming.FarmCore;
import project.studio.manametalmod.world.generate.WolrdGenTreeSwamp;
import project.studio.manametalmod.world.generate.WorldGenGrassWater;

public class BiomeFloodpalin extends BiomeGenBase implements IBiomeNoPlant
{
	public WolrdGenTreeSwamp tree = new WolrdGenTreeSwamp();

	public BiomeFloodpalin(int ID)
	{
		super(ID);
		func_76735_a("Floodpalin");
		field_76752_A = Blocks.field_150349_c;
		field_76753_B = Blocks.field_150346_d;

		this.field_76760_I.field_76832_z = 3;
		this.field_76760_I.field_76802_A = 10;
		this.field_76760_I.field_76803_B = 8;
		this.field_76760_I.field_76804_C = 1;
		this.field_76760_I.field_76798_D = 8;
		this.field_76760_I.field_76799_E = 10;
		this.field_76760_I.field_76806_I = 1;
		this.field_76760_I.field_76833_y = 0;
		this.field_76760_I.field_76805_H = 0;
		this.field_76760_I.field_76801_G = 0;

		this.func_150570_a(BiomeGenBase.field_150599_m);
		func_76732_a(0.8F, 0.9F);
		this.addFlowers();

		// 16777215 is 0xFFFFFF.
		field_76759_H = 16777215;
	}

	@Override
	public WorldGenAbstractTree func_150567_a(Random rand)
	{
		// The same instance is returned every time, so one generator serves every tree placement.
		return tree;
	}

	@Override
	public void func_150573_a(World world, Random rand, Block[] blocks, byte[] metadata, int x, int z, double noise)
	{
		double poolNoise = field_150606_ad.func_151601_a((double) x * 0.25D, (double) z * 0.25D);
		int localX;
		int localZ;
		// A value of zero or below leaves the column untouched before func_150560_b runs.
		if (poolNoise > 0.0D)
		{//有水
			localX = x & 15;
			localZ = z & 15;

			int height = blocks.length / 256;
			// Find the topmost non-air block and turn it into water at sea level
			for (int y = 255; y >= 0; --y)
			{
				int index = (localZ * 16 + localX) * height + y;

				// A null entry counts as air, so the search passes over empty slots.
				if (blocks[index] != null && blocks[index].func_149688_o() != Material.field_151579_a)
				{
					// Only a top block at exactly y 62 is changed. The break stops the scan at the
					// first solid block whatever its height, so higher or lower ground is left
					// alone.
					if (y == 62)
					{
						if (blocks[index] != Blocks.field_150355_j)
						{
							blocks[index] = Blocks.field_150355_j;
						}
					}
					break;
				}
			}
		}
		// Runs for every column, flooded or not, and after the flooding, so it sees the changed
		// block.
		this.func_150560_b(world, rand, blocks, metadata, x, z, noise);
	}

	public void addFlowers()
	{

		// Cleared, then filled with 26 entries of weight 10: 16 Flowers metadata values, 9
		// field_150328_O values and one field_150327_N.
		flowers.clear();
		for (int s = 0; s < 16; s++)
		{
			flowers.add(new FlowerEntry(ItemCraft10.Flowers, s, 10));
		}
		for (int s = 0; s < 9; s++)
		{
			flowers.add(new FlowerEntry(Blocks.field_150328_O, s, 10));
		}
		flowers.add(new FlowerEntry(Blocks.field_150327_N, 0, 10));
	}

	/**
	 * A single generator shared by all chunks this biome decorates.
	 */
	public WorldGenGrassWater grass = new WorldGenGrassWater(FarmCore.BlockWaterGrass, 0);

	public void func_76728_a(World world, Random random, int ChunkX, int ChunkZ)
	{
		for (int s = 0; s < 8; s++)
		{
			int dx = ChunkX + random.nextInt(16) + 8;
			int dz = ChunkZ + random.nextInt(16) + 8;
			// dy is drawn uniformly from 0 up to twice the value func_72976_f returns, so a result
			// of 64 gives 0 to 127.
			int dy = random.nextInt(world.func_72976_f(dx, dz) * 2);
			grass.func_76484_a(world, random, dx, dy, dz);
		}

		// Water grass is placed before the inherited decoration runs.
		super.func_76728_a(world, random, ChunkX, ChunkZ);
	}

	public int getModdedBiomeGrassColor(int original)
	{
		return 0x4eb264;
	}

	/**
	 * Provides the basic grass color based on the biome temperature and rainfall
	 */
	@SideOnly(Side.CLIENT)
	public int getBiomeGrassColor()
	{
		return 0x4eb264;
	}

	/**
	 * Provides the basic foliage color based on the biome temperature and rainfall
	 */
	@SideOnly(Side.CLIENT)
	public int getBiomeFoliageColor()
	{
		return 0x4eb264;
	}

	/**
	 * Provides the sky color for this biome
	 */
	@SideOnly(Side.CLIENT)
	public int func_76731_a(float temperature)
	{
		return 0x4eb264;
	}

	/**
	 * Provides the grass color at the given position
	 */
	@SideOnly(Side.CLIENT)
	public int func_150571_c(int x, int y, int z)
	{
		return 0x4eb264;
	}

}
