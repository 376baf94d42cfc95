/*
 * Sets up a grass-and-dirt plain that clears four inherited field_ lists, sets the decorator's
 * field_76803_B to 30 and keeps one flower entry. Before the inherited decoration runs, decoration
 * makes six attempts to grow ItemCraft10.Jacaranda trees.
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

public class BiomeLavender extends BiomeGenBase {
	public BiomeLavender(int ID) {
		super(ID);
		
		func_76735_a("Lavender Plain");
		
		this.field_76761_J.clear();
		this.field_76762_K.clear();
		this.field_76755_L.clear();
		this.field_82914_M.clear();
		
		this.field_76752_A = Blocks.field_150349_c;
		this.field_76753_B = Blocks.field_150346_d;
		
		func_76732_a(0.8F, 0.4F);
		
		field_76760_I.field_76832_z = 0;
		field_76760_I.field_76802_A = 0;
		field_76760_I.field_76803_B = 30;
		
		field_76765_S = true;
		func_150570_a(BiomeGenBase.field_150593_e);
		
		this.flowers.clear();
		// Metadata 9 with weight 10, the same block and metadata that func_76730_b uses.
		this.flowers.add(new BiomeGenBase.FlowerEntry(ItemCraft10.Flowers, 9, 10));
	}
	
	@Override
	public void func_76728_a( World world, Random random, int ChunkX, int ChunkZ)
    {
		// x and z are drawn once, outside the loop, so all six attempts target the same column;
		// ChunkX and ChunkZ are used as block coordinates, offset by 8.
		int x=ChunkX+ random.nextInt(16)+8;
		int z=ChunkZ+ random.nextInt(16)+8;
		for(int s=0;s<6;s++){
			// Each attempt picks the small or big generator with even odds; after one tree grows,
			// later attempts start from the new height of that column.
			if(random.nextBoolean()){
				WorldGenTreeBase tree1=new WorldGenTreeBase(true, 5, 0, 0, false, ItemCraft10.Jacaranda.log,
						ItemCraft10.Jacaranda.leave);
				tree1.func_76484_a( world, random, x,
						world.func_72976_f(x, z), z);
			}else{
				WorldGenBigTrees tree2 = new WorldGenBigTrees(ItemCraft10.Jacaranda.log,
						ItemCraft10.Jacaranda.leave, 0, 0);
				tree2.func_76484_a( world, random, x,
						world.func_72976_f(x, z), z);
			}
		}
		
		// Runs after the trees, so the inherited decoration sees them in place.
		super.func_76728_a(world, random, ChunkX, ChunkZ);
    }
	
	@SideOnly(Side.CLIENT)
	public int getModdedBiomeGrassColor(int original)
	{
		return 7650691;
	}
	
	@SideOnly(Side.CLIENT)
	public int func_76731_a(float temperature)
	{
		return 7786722;
	}
	
	@Override
	public WorldGenerator func_76730_b( Random rand) {
		return new WorldGenTallGrass(ItemCraft10.Flowers, 9);
	}
}
