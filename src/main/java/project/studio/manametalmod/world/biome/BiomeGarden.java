/*
 * Defines a biome that paints its own grass and dirt over garden stone in place of the inherited
 * surface pass, and picks between two tree generators that are assigned from outside. The
 * constructor sets the top and filler blocks, clears field_76761_J, zeroes three decorator counts
 * and adds one flower entry. func_150573_a hands each column to genDirts, which walks it from y
 * 255 down and uses fillDepth to track how many filler blocks remain below each exposed surface.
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
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;

import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.tree.WorldGenBigTrees;
import project.studio.manametalmod.tree.WorldGenTreeBase;
import project.studio.manametalmod.world.WorldGarden;

/**
 * Biome whose surface pass turns garden stone into the configured top and filler blocks. tree and
 * bigtree are the garden's trees, given to it by WorldGarden.init.
 */
public class BiomeGarden extends BiomeGenBase {
	public WorldGenTreeBase tree;
	public WorldGenBigTrees bigtree;
	
	public BiomeGarden(int ID) {
		super(ID, false);

		func_76735_a("Garden world");
		
		this.field_76752_A = WorldGarden.blockGardenGrass;
		this.field_76753_B = WorldGarden.blockGardenDirt;
		
		func_150570_a(BiomeGenBase.field_150596_a);

		field_76750_F = 0.5F;
		field_76751_G = 0.0F;
		field_76760_I.field_76832_z = 0;
		field_76760_I.field_76802_A = 0;
		field_76760_I.field_76803_B = 0;
		
		field_76765_S = false;

		this.field_76761_J.clear();
		addFlowers();
	}
	
	 @Override
	public WorldGenAbstractTree func_150567_a(Random rand)
	{
		// One call in four (nextInt(4) returning 0) yields bigtree and the rest yield tree; while
		// either field is unset, the matching draw returns null.
		if(rand.nextInt(4)==0){
			return bigtree;
		}
		 return tree;
	}

	public void addFlowers() {
		// Appends to the inherited flowers list rather than replacing it, so entries already in it
		// stay; metadata 1 with weight 10.
		flowers.add(new BiomeGenBase.FlowerEntry(ItemCraft10.Flowers, 1, 10));
	}

	@Override
	public void func_76728_a(World world, Random random, int ChunkX,
			int ChunkZ) {
		super.func_76728_a(world, random, ChunkX, ChunkZ);
	}

	@Override
	public WorldGenerator func_76730_b(Random rand) {
		// Uses the same block and metadata as the flower entry, so grass decoration and flowers
		// place the same plant.
		return new WorldGenTallGrass(ItemCraft10.Flowers,1);
	}

	public int getModdedBiomeGrassColor(int original)
	 {
		 return 1828163;
	 }


	@SideOnly(Side.CLIENT)
	public int getBiomeGrassColor()
	 {
		 return 1828163;
	 }

	@SideOnly(Side.CLIENT)
	public int getBiomeFoliageColor()
	{
		 return 1363682;
	 }

	@SideOnly(Side.CLIENT)
	public int func_76731_a(float temperature)
	{
		 return 1363682;
	 }
	
	/**
	 * Replaces the inherited surface pass; genDirts changes only garden stone and the bottom band.
	 */
	@Override
	public void func_150573_a(World world, Random random, Block[] chunkBlockArray, byte[] metadataArray, int posX, int posZ, double stoneNoise)
    {
		genDirts(world, random,chunkBlockArray, metadataArray, posX, posZ, stoneNoise);
    }
	
	/** Replaces the top layers of garden stone with the biome's grass and dirt, and adds bedrock at the bottom. */
	public final void genDirts(World world, Random random, Block[] chunkBlockArray, byte[] metadataArray, int posX, int posZ, double stoneNoise)
    {
        // These working copies can be switched to stone further down, and they stay switched for
        // the rest of the column unless a surface between y 59 and 64 restores them.
        Block blockTopGrass = this.field_76752_A;
        Block blockdirt = this.field_76753_B;
        // Only the low byte of field_150604_aj fits the byte metadata array.
        byte topData = (byte)(field_150604_aj & 255);
        // -1 means the scan is in air, so the next garden stone starts a new surface; a positive
        // value counts filler blocks still to place; 0 leaves stone untouched.
        int fillDepth = -1;
        
        // Filler depth for this column: stoneNoise 3.0 gives 3.0/3 + 3 + up to 0.25, about 4.1,
        // truncated to 4; stoneNoise of -9 or lower gives 0 or less.
        int randomNoise = (int)(stoneNoise/3.0D + 3.0D + random.nextDouble() * 0.25D);
        // posX and posZ are block coordinates; & 15 gives the position inside the 16x16 chunk,
        // e.g. -1 & 15 = 15.
        int chunkX = posX & 15;
        int chunkZ = posZ & 15;
        int dataSize = chunkBlockArray.length / 256;

        for (int fillYPos = 255; fillYPos >= 0; --fillYPos)
        {
            // Blocks are stored with y innermost: chunkX 2, chunkZ 1, dataSize 256 and y 70 give
            // (16+2)*256+70 = 4678.
            int posIndex = (chunkZ * 16 + chunkX) * dataSize + fillYPos;

            // y 0 always passes, and y 1 to 4 pass when nextInt(5) is at least y, giving a ragged
            // floor one to five blocks thick; nextInt is drawn on every row, so the random stream
            // advances 256 times per column.
            if (fillYPos <= 0 + random.nextInt(5))
            {
                chunkBlockArray[posIndex] = Blocks.field_150357_h;
            }
            else
            {
            	Block block = (chunkBlockArray[posIndex]);

                // Air or an empty slot resets fillDepth, so stone found below a cave or overhang
                // gets its own surface.
                if (block == null || block.func_149688_o() == Material.field_151579_a)
                {
                    fillDepth = -1;
                }
                else if (block == WorldGarden.blockGardenStone)
                {
                	
                	if (fillDepth == -1)
                    {
                        // A non-positive depth leaves this surface as bare garden stone with no
                        // top block.
                        if (randomNoise <= 0)
                        {
                            blockTopGrass = null;
                            topData = 0;
                            blockdirt = WorldGarden.blockGardenStone;
                        }
                        else if (fillYPos >= 59 && fillYPos <= 64)
                        {
                        	blockTopGrass = this.field_76752_A;
                            topData = (byte)(field_150604_aj & 255);
                            blockdirt = this.field_76753_B;
                        }

                        // Below y 63 with no usable top block, the top becomes
                        // Blocks.field_150432_aD where func_150564_a at this point is under 0.15,
                        // otherwise Blocks.field_150355_j.
                        if (fillYPos < 63 && (blockTopGrass == null || blockTopGrass.func_149688_o() == Material.field_151579_a))
                        {
                            if (this.func_150564_a(posX, fillYPos, posZ) < 0.15F)
                            {
                            	blockTopGrass = Blocks.field_150432_aD;
                                topData = 0;
                            }
                            else
                            {
                            	blockTopGrass = Blocks.field_150355_j;
                                topData = 0;
                            }
                        }

                        fillDepth = randomNoise;

                        // Only this branch writes metadataArray, and the chosen top block is
                        // placed only at y 62 or higher.
                        if (fillYPos >= 62)
                        {
                            chunkBlockArray[posIndex] = blockTopGrass;
                            metadataArray[posIndex] = topData;
                        }
                        else if (fillYPos < 56 - randomNoise)
                        {
                            blockTopGrass = null;
                            blockdirt = WorldGarden.blockGardenStone;
                            chunkBlockArray[posIndex] = Blocks.field_150351_n;
                        }
                        else
                        {
                        	// Between those bands the surface itself takes the filler block.
                        	chunkBlockArray[posIndex] = blockdirt;
                        }
                    }
                    else if (fillDepth > 0)
                    {
                        --fillDepth;
                        chunkBlockArray[posIndex] = blockdirt;

                        if (fillDepth == 0 && blockdirt == Blocks.field_150354_m)
                        {
                            fillDepth = random.nextInt(4) + Math.max(0, fillYPos - 63);
                            blockdirt = Blocks.field_150322_A;
                        }
                    }
                }
            }
        }
    }
}
