package project.studio.manametalmod.world.biome;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

import org.junit.Test;

import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;

import standin.StandInServer;

public class BiomeTest
{
	@Test
	public void theFloodPlainFloodsAColumnToppedAtY62WherePositiveNoiseIsAndGrassesTheOthers()
	{
		StandInServer.start(false);
		BiomeGenBase biome = BiomeCore.Floodpalin;
		// Made with the first free id (the config's -1) and in the biome list under it.
		assertSame(biome, BiomeGenBase.func_150565_n()[biome.field_76756_M]);

		int wet = -1;
		int dry = -1;
		for (int x = 0; x < 64 && (wet < 0 || dry < 0); x++)
		{
			double noise = BiomeGenBase.field_150606_ad.func_151601_a(x * 0.25D, 0.0D);
			if (noise > 0.0D && wet < 0)
				wet = x;
			if (noise < 0.0D && dry < 0)
				dry = x;
		}
		assertSame(Blocks.field_150355_j, surface(biome, wet, Blocks.field_150350_a));
		// A chunk maker leaves its air slots empty (null), and those count as air too.
		assertSame(Blocks.field_150355_j, surface(biome, wet, null));
		assertSame(Blocks.field_150349_c, surface(biome, dry, Blocks.field_150350_a));
	}

	@Test
	public void theAppleForestGrowsItsTreesInManyColumnsOfAChunk()
	{
		StandInServer.start(false);
		World world = StandInServer.getServer().func_71218_a(0);
		for (int chunk = 0; chunk < 4; chunk++)
			world.func_72964_e(200 + chunk / 2, 200 + chunk % 2);
		BiomeCore.AppleTree.func_76728_a(world, new Random(1L), 3200, 3200);

		int trunks = 0;
		for (int x = 3200; x < 3232; x++)
		{
			for (int z = 3200; z < 3232; z++)
			{
				Block block = world.func_147439_a(x, 4, z);
				if (block == ItemCraft10.appleoak.log || block == Blocks.field_150364_r)
					trunks++;
			}
		}
		assertTrue("trunks: " + trunks, trunks > 4);
	}

	/** Runs the biome's surface pass over a column of stone up to y 62 under air at (x, 0); returns what is at y 62. */
	private static Block surface(BiomeGenBase biome, int x, Block air)
	{
		Block[] blocks = new Block[65536];
		int column = (x & 15) * 256;
		for (int y = 0; y < 256; y++)
			blocks[column + y] = y <= 62 ? Blocks.field_150348_b : air;
		biome.func_150573_a(StandInServer.getPlayer().field_70170_p, new Random(1L), blocks, new byte[65536], x, 0, 1.0D);
		return blocks[column + 62];
	}
}
