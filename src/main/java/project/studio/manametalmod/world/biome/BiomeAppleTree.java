/*
 * Sets up a biome with a field_150349_c surface, empty creature lists and three
 * ItemCraft10.Flowers variants as its flowers. Decoration makes 42 tree attempts at random
 * columns, each a coin flip between a WorldGenTreeFruits apple-oak and a WorldGenBigTrees. It then
 * makes 200 flower attempts through spawnFlower, and only after that runs the inherited
 * decoration.
 */
package project.studio.manametalmod.world.biome;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.tree.WorldGenBigTrees;
import project.studio.manametalmod.world.generate.WorldGenTreeFruits;

public class BiomeAppleTree extends BiomeGenBase
{

	public BiomeAppleTree(int ID)
	{
		super(ID);
		func_76735_a("Apple Forest");

		// All four inherited lists are emptied, so none of the inherited entries remain.
		this.field_76761_J.clear();
		this.field_76762_K.clear();
		this.field_76755_L.clear();
		this.field_82914_M.clear();

		field_76752_A = Blocks.field_150349_c;
		field_76753_B = Blocks.field_150346_d;

		func_76732_a(0.8F, 0.4F);

		this.field_76760_I.field_76832_z = 0;
		this.field_76760_I.field_76802_A = 0;
		this.field_76760_I.field_76803_B = 10;
		this.field_76765_S = true;

		this.func_150570_a(BiomeGenBase.field_150593_e);
		// Cleared first, so metadata 1, 11 and 3 (weight 10 each) are the only candidates
		// spawnFlower can place.
		this.flowers.clear();
		this.flowers.add(new FlowerEntry(ItemCraft10.Flowers, 1, 10));
		this.flowers.add(new FlowerEntry(ItemCraft10.Flowers, 11, 10));

		this.flowers.add(new FlowerEntry(ItemCraft10.Flowers, 3, 10));
	}

	public void func_76728_a(World world, Random random, int ChunkX, int ChunkZ)
	{

		// Each attempt picks a column and evenly between a fruiting apple-oak and a big vanilla oak.
		for (int s = 0; s < 42; s++)
		{
			// The +8 offset puts x in ChunkX+8 to ChunkX+23, and z likewise.
			int x = ChunkX + random.nextInt(16) + 8;
			int z = ChunkZ + random.nextInt(16) + 8;
			if (random.nextBoolean())
			{
				WorldGenTreeFruits tree = new WorldGenTreeFruits(true, 5, 0, 0, false, ItemCraft10.appleoak.log, ItemCraft10.appleoak.leave, ItemCraft10.appleoak.treeFruits);
				tree.func_76484_a(world, random, x, world.func_72976_f(x, z), z);

			}
			else
			{

				WorldGenBigTrees tree = new WorldGenBigTrees(Blocks.field_150364_r, Blocks.field_150362_t, 2, 2);
				tree.func_76484_a(world, random, x, world.func_72976_f(x, z), z);
			}
		}

		for (int s = 0; s < 200; s++)
		{
			spawnFlower(world, ChunkX, ChunkZ, random);
		}
		// The super call comes after the custom trees and flowers, so it works on terrain that
		// already holds them.
		super.func_76728_a(world, random, ChunkX, ChunkZ);
	}

	/**
	 * Makes one placement attempt. y comes from world.field_73012_v and lands in 60 to 75, while x
	 * and z come from random.
	 */
	public void spawnFlower(World world, int ChunkX, int ChunkZ, Random random)
	{
		int y = world.field_73012_v.nextInt(16) + 60;
		int x = ChunkX + random.nextInt(16) + 8;
		int z = ChunkZ + random.nextInt(16) + 8;
		// Places nothing unless the block at y is field_150349_c and func_147437_c is true one
		// above. So 200 calls place at most 200 flowers, and none land where the surface falls
		// outside 60 to 75.
		if (world.func_147439_a(x, y, z) == Blocks.field_150349_c && world.func_147437_c(x, y + 1, z))
		{

			BiomeGenBase.FlowerEntry FE = MMM.getRandomItemFromList(flowers);
			// The chosen entry's block and metadata go one above the matched block, with flag 2.
			world.func_147465_d(x, y + 1, z, FE.block, FE.metadata, 2);
		}
	}

	/**
	 * Provides the basic grass color based on the biome temperature and rainfall
	 */
	@SideOnly(Side.CLIENT)
	public int getModdedBiomeGrassColor(int original)
	{
		return 0x63cc59;
	}

	/**
	 * Provides the sky color for this biome
	 */
	@SideOnly(Side.CLIENT)
	public int func_76731_a(float temperature)
	{
		return 0x38ddff;
	}

}
