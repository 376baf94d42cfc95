// Stand-in for the host's net.minecraft.world.biome.BiomeDecorator: only what this mod calls, doing its plain work.
package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.WeightedRandom;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Decorates a chunk area of a biome: trees, flowers, grass and water lilies, so many of each per
 * chunk. The other counts name features (mushrooms, reeds, dead bushes, sand and clay patches) the
 * stand-in has no blocks for; they are kept but place nothing.
 */
public class BiomeDecorator
{
	public int field_76833_y;
	public int field_76832_z;
	public int field_76802_A = 2;
	public int field_76803_B = 1;
	public int field_76804_C;
	public int field_76798_D;
	public int field_76799_E;
	public int field_76801_G;
	public int field_76805_H;
	public int field_76806_I;
	private boolean decorating;

	/** Decorates the 16x16 area starting 8 blocks past the block position (x, z). */
	public void func_150512_a(World world, Random random, BiomeGenBase biome, int x, int z)
	{
		if (this.decorating)
		{
			throw new RuntimeException("Already decorating");
		}
		this.decorating = true;
		try
		{
			int trees = this.field_76832_z + (random.nextInt(10) == 0 ? 1 : 0);
			for (int i = 0; i < trees; i++)
			{
				int tx = x + random.nextInt(16) + 8;
				int tz = z + random.nextInt(16) + 8;
				WorldGenAbstractTree tree = biome.func_150567_a(random);
				if (tree != null)
				{
					tree.func_76484_a(world, random, tx, world.func_72976_f(tx, tz), tz);
				}
			}
			for (int i = 0; i < this.field_76802_A; i++)
			{
				int fx = x + random.nextInt(16) + 8;
				int fz = z + random.nextInt(16) + 8;
				int fy = world.func_72976_f(fx, fz);
				BiomeGenBase.FlowerEntry flower = (BiomeGenBase.FlowerEntry) WeightedRandom.func_76271_a(random, biome.flowers);
				if (flower != null && fy > 0 && world.func_147437_c(fx, fy, fz) && flower.block.func_149742_c(world, fx, fy, fz))
				{
					world.func_147465_d(fx, fy, fz, flower.block, flower.metadata, 2);
				}
			}
			for (int i = 0; i < this.field_76803_B; i++)
			{
				int gx = x + random.nextInt(16) + 8;
				int gz = z + random.nextInt(16) + 8;
				int gy = world.func_72976_f(gx, gz) * 2;
				WorldGenerator grass = biome.func_76730_b(random);
				if (grass != null && gy > 0)
				{
					grass.func_76484_a(world, random, gx, random.nextInt(gy), gz);
				}
			}
			for (int i = 0; i < this.field_76833_y; i++)
			{
				int wx = x + random.nextInt(16) + 8;
				int wz = z + random.nextInt(16) + 8;
				int wy = world.func_72976_f(wx, wz);
				if (wy > 0 && world.func_147439_a(wx, wy - 1, wz) == Blocks.field_150355_j && world.func_147437_c(wx, wy, wz))
				{
					world.func_147465_d(wx, wy, wz, Blocks.field_150392_bi, 0, 2);
				}
			}
		}
		finally
		{
			this.decorating = false;
		}
	}
}
