/*
 * Sets up a flower plains biome: the constructor clears four lists and leaves one
 * ItemCraft10.Flowers entry (metadata 9) in flowers. Decoration runs 42 tree attempts in one
 * column chosen per chunk, each a coin flip between an apple-oak WorldGenTreeFruits and a
 * WorldGenBigTrees, then the inherited decoration. func_76730_b picks one of four flower blocks,
 * each with a random metadata value.
 */
package project.studio.manametalmod.world.biome;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;

import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.tree.WorldGenBigTrees;
import project.studio.manametalmod.world.generate.WorldGenTreeFruits;

public class BiomeFlowerSea extends BiomeGenBase
{

	public BiomeFlowerSea(int ID)
	{
		super(ID);
		func_76735_a("Sea of Flowers");

		this.field_76761_J.clear();
		this.field_76762_K.clear();
		this.field_76755_L.clear();
		this.field_82914_M.clear();

		field_76752_A = Blocks.field_150349_c;
		field_76753_B = Blocks.field_150346_d;

		func_76732_a(0.8F, 0.4F);

		this.field_76760_I.field_76832_z = 0;
		this.field_76760_I.field_76802_A = 0;
		this.field_76760_I.field_76803_B = 30;
		this.field_76765_S = true;

		this.func_150570_a(BiomeGenBase.field_150593_e);
		// After the clear, metadata 9 is the only flower entry.
		this.flowers.clear();
		this.flowers.add(new FlowerEntry(ItemCraft10.Flowers, 9, 10));
	}

	/**
	 * Clears and rebuilds flowers as 16 + 16 + 16 + 9 + 1 = 58 entries, each with weight 10.
	 */
	public void addFlowers()
	{

		flowers.clear();
		for (int s = 0; s < 16; s++)
		{
			flowers.add(new FlowerEntry(ItemCraft10.Flowers, s, 10));
		}
		for (int s = 0; s < 16; s++)
		{
			flowers.add(new FlowerEntry(ItemCraft10.Flowers2, s, 10));
		}
		for (int s = 0; s < 16; s++)
		{
			flowers.add(new FlowerEntry(ItemCraft10.Flowers3, s, 10));
		}

		for (int s = 0; s < 9; s++)
		{
			flowers.add(new FlowerEntry(Blocks.field_150328_O, s, 10));
		}
		flowers.add(new FlowerEntry(Blocks.field_150327_N, 0, 10));
	}

	public void func_76728_a(World world, Random random, int ChunkX, int ChunkZ)
	{
		int x = ChunkX + random.nextInt(16) + 8;
		int z = ChunkZ + random.nextInt(16) + 8;
		// The trees grow in one shared column per chunk.
		for (int s = 0; s < 42; s++)
		{
			if (random.nextBoolean())
			{
				// A new generator is built on every attempt; the tree's y is read from
				// func_72976_f again each time.
				WorldGenTreeFruits tree = new WorldGenTreeFruits(true, 5, 0, 0, false, ItemCraft10.appleoak.log, ItemCraft10.appleoak.leave, ItemCraft10.appleoak.treeFruits);
				tree.func_76484_a(world, random, x, world.func_72976_f(x, z), z);

			}
			else
			{

				WorldGenBigTrees tree = new WorldGenBigTrees(Blocks.field_150364_r, Blocks.field_150362_t, 2, 2);
				tree.func_76484_a(world, random, x, world.func_72976_f(x, z), z);
			}
		}

		super.func_76728_a(world, random, ChunkX, ChunkZ);
	}

	/**
	 * Provides the basic grass color based on the biome temperature and rainfall
	 */
	@SideOnly(Side.CLIENT)
	public int getModdedBiomeGrassColor(int original)
	{
		return 0x74bd83;
	}

	/**
	 * Provides the sky color for this biome
	 */
	@SideOnly(Side.CLIENT)
	public int func_76731_a(float temperature)
	{
		return 0x76d0e2;
	}

	@Override
	public WorldGenerator func_76730_b(Random rand)
	{
		// nextInt(4) returns 0 to 3 with equal odds, so each of the four cases gets a quarter of
		// the calls.
		switch (rand.nextInt(4))
		{
		case 0:
			// nextInt(16) gives metadata 0 to 15, the same range addFlowers uses for this block.
			return new WorldGenTallGrass(ItemCraft10.Flowers, rand.nextInt(16));

		case 1:
			// nextInt(9) gives metadata 0 to 8, matching the nine field_150328_O entries in
			// addFlowers.
			return new WorldGenTallGrass(Blocks.field_150328_O, rand.nextInt(9));

		case 2:
			return new WorldGenTallGrass(ItemCraft10.Flowers2, rand.nextInt(16));

		case 3:
			return new WorldGenTallGrass(ItemCraft10.Flowers3, rand.nextInt(16));
		default:
			return new WorldGenTallGrass(ItemCraft10.Flowers, rand.nextInt(16));
		}

	}

}
