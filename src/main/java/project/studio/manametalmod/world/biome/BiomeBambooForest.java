/*
 * Sets up a grass biome whose func_150567_a returns a shared WorldGenShrub or a shared
 * WorldGenBigBamboo with equal odds. Its flower list holds every metadata value of
 * ItemCraft10.Flowers and field_150328_O plus field_150327_N. Decoration is left to BiomeGenBase.
 */
package project.studio.manametalmod.world.biome;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenShrub;

import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.world.generate.WorldGenBigBamboo;

public class BiomeBambooForest extends BiomeGenBase
{
	/**
	 * Both generators are built once per biome instance and returned on every call, so all chunks
	 * reuse the same objects.
	 */
	public WorldGenBigBamboo tree_gen = new WorldGenBigBamboo();
	public WorldGenShrub shrub = new WorldGenShrub(0, 0);

	public BiomeBambooForest(int ID)
	{
		super(ID);
		func_76735_a("Bamboo Forest");

		field_76752_A = Blocks.field_150349_c;

		field_76753_B = Blocks.field_150346_d;

		field_76750_F = 0.5F;
		field_76751_G = 0.0F;

		this.field_76760_I.field_76832_z = 12;
		this.field_76760_I.field_76802_A = 10;
		this.field_76760_I.field_76803_B = 8;

		this.field_76765_S = false;
		this.addFlowers();

	}

	@Override
	public WorldGenAbstractTree func_150567_a(Random rand)
	{
		// nextInt(2) is 0 half the time, giving the shrub and bamboo equal odds.
		if (rand.nextInt(2) == 0) return this.shrub;
		return tree_gen;
	}

	public void addFlowers()
	{

		// Cleared, then rebuilt as 16 + 9 + 1 = 26 entries, each with weight 10.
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

	public void func_76728_a(World world, Random random, int ChunkX, int ChunkZ)
	{

		super.func_76728_a(world, random, ChunkX, ChunkZ);
	}

	public int getModdedBiomeGrassColor(int original)
	{
		return 0x7cffa6;
	}

}
