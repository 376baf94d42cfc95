/*
 * Sets up a plains biome with a grass surface, where ItemCraft10.WildBarley is both the only
 * flower and the block func_76730_b hands to WorldGenTallGrass. Decoration makes six Ginkgo tree
 * attempts per chunk. Each attempt is a coin flip between WorldGenTreeBase and WorldGenBigTrees,
 * and the inherited decoration runs afterward.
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
import project.studio.manametalmod.tree.WorldGenTreeBase;

public class BiomeBarley extends BiomeGenBase
{

	public BiomeBarley(int ID)
	{
		super(ID);
		func_76735_a("Barley Plains");

		// Only three lists are cleared; field_76762_K keeps whatever the superclass put in it.
		this.field_76761_J.clear();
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
		this.flowers.clear();
		this.flowers.add(new FlowerEntry(ItemCraft10.WildBarley, 0, 10));
	}

	public void func_76728_a(World world, Random random, int ChunkX, int ChunkZ)
	{
		// x and z fall in ChunkX+8 to ChunkX+23 and ChunkZ+8 to ChunkZ+23.
		int x = ChunkX + random.nextInt(16) + 8;
		int z = ChunkZ + random.nextInt(16) + 8;
		// One column per chunk is shared by all 6 tree tries.
		for (int s = 0; s < 6; s++)
		{
			if (random.nextBoolean())
			{
				WorldGenTreeBase tree = new WorldGenTreeBase(true, 5, 0, 0, false, ItemCraft10.Ginkgo.log, ItemCraft10.Ginkgo.leave);
				// The y value from func_72976_f is fetched again on every try, so it reflects any
				// change an earlier try made to this column.
				tree.func_76484_a(world, random, x, world.func_72976_f(x, z), z);

			}
			else
			{
				WorldGenBigTrees tree = new WorldGenBigTrees(ItemCraft10.Ginkgo.log, ItemCraft10.Ginkgo.leave, 0, 0);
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
		// Metadata 0 of WildBarley is used for this generator.
		return new WorldGenTallGrass(ItemCraft10.WildBarley, 0);
	}

}
