/*
 * Builds an oasis biome whose surface pass cuts noise-shaped pools at sea level before running the
 * inherited terrain pass. Its decoration pass tries three palm trees per chunk, each a log trunk
 * of 0 to 3 blocks topped by a crown copied from a schematic in the jar. The palm log and leaf
 * blocks are looked up by name when the class loads. treesh caches the parsed schematic across
 * calls, so the first site that passes its checks only loads it.
 */
package project.studio.manametalmod.world.biome;

import cpw.mods.fml.common.registry.GameRegistry;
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

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.blueprint.Schematic;
import project.studio.manametalmod.decoration.Decoration;

public class BiomeOasis extends BiomeGenBase {
	/**
	 * Static, so it is resolved once when the class is first loaded and shared by every instance;
	 * the palm blocks need to be registered before then.
	 */
	public static Block log = GameRegistry.findBlock(MMM.getMODID(),
			"wood_log_palmtree");
	public static Block leave = GameRegistry.findBlock(MMM.getMODID(),
			"wood_leave_palmtree");
	/**
	 * Stays null until the first tree site passes its checks; spawnSchematicForeTrees is only
	 * reached once it is set.
	 */
	public Schematic treesh = null;

	public BiomeOasis(int ID) {
		super(ID);

		func_76735_a("Oasis");

		this.field_76752_A = Blocks.field_150349_c;
		this.field_76753_B = Blocks.field_150346_d;

		this.field_76750_F = 0.9F;
		field_76760_I.field_76832_z = 0;
		field_76760_I.field_76802_A = 0;
		field_76760_I.field_76803_B = 4;
		field_76760_I.field_76804_C = 0;
		field_76760_I.field_76833_y = 4;
		field_76765_S = true;

		field_76749_E = 0.05F;
		this.field_76748_D = 0.1F;
	}

	@Override
	public void func_150573_a(World world, Random rand,
			Block[] blocks, byte[] datas, int dx,
			int dz, double noise) {
		// Sampled at a quarter of block scale, so pools spread over several blocks.
		double poolNoise = BiomeGenBase.field_150606_ad.func_151601_a(
				(double) dx * 0.25D, (double) dz * 0.25D);

		// Where the noise is positive, the first solid block at sea level becomes water, sometimes with a lily pad
		if (poolNoise > 0.0D) {
			int localX = dx & 15;
			int localZ = dz & 15;
			int height = blocks.length / 256;

			for (int y = 255; y >= 0; --y) {
				int index = (localZ * 16 + localX) * height + y;

				if (blocks[index] != null && blocks[index].func_149688_o() != Material.field_151579_a) {
					// Only a top block at exactly y 62 changes, so higher or lower ground gets no
					// pool; either way the loop stops at the first solid block.
					if (y == 62 && blocks[index] != Blocks.field_150355_j) {
						blocks[index] = Blocks.field_150355_j;

						// Values between 0 and 0.12 add a lily pad, so pads fall where the noise
						// is just above the pool threshold.
						if (poolNoise < 0.12D) {
							// index + 1 is y 63 in the same column.
							blocks[index + 1] = Blocks.field_150392_bi;
						}
					}

					break;
				}
			}
		}

		// Runs after carving, so the inherited pass lays its surface around the new water.
		this.func_150560_b(world, rand, blocks, datas, dx, dz, noise);
	}

	@Override
	public void func_76728_a( World world, Random random, int ChunkX,
			int ChunkZ) {
		int x = 0;
		int y = 0;
		int z = 0;
		int s = 0;
		for (int sd = 0; sd < 3; sd++) {
			x = ChunkX + random.nextInt(16) + 8;
			z = ChunkZ + random.nextInt(16) + 8;
			// The height value minus 1 is the top solid block, which must be
			// Blocks.field_150349_c.
			y = world.func_72976_f(x, z) - 1;

			if (world.func_147439_a(x, y , z) == Blocks.field_150349_c) {
				boolean cantree = true;
				// The trunk starts at y and replaces the grass block itself: highsize 2 puts logs
				// at y and y+1 and the crown's lowest layer at y+2, and highsize 0 places the
				// crown at y.
				int highsize = random.nextInt(4);
				// A palm tree needs free air above the grass
				for (s = 0; s < 9; s++) {
					// All nine blocks from y+1 to y+9 must be Blocks.field_150350_a; anything else
					// rejects the site.
					if (world.func_147439_a(x, y + s + 1, z) != Blocks.field_150350_a) {
						cantree = false;
						break;
					}
				}

				if (cantree) {
					for (s = 0; s < highsize; s++) {
						world.func_147449_b(x, y + s, z, this.log);
					}

					// The schematic is loaded on first use; that attempt places no crown
					if (this.treesh == null) {
						this.treesh = new Schematic();
						this.treesh = this.treesh.loadSchematicFromJar("trees/treesapling_palmtree.schematic");
					} else {
						// Moves the schematic corner four blocks back on x and z from the trunk.
						spawnSchematicForeTrees(world, x - 4, highsize + y, z
								- 4, "trees/treesapling_palmtree.schematic",
								this.log, this.leave, (byte) 0, (byte) 0);
					}
				}
			}
		}
		super.func_76728_a(world, random, ChunkX, ChunkZ);
	}

	/** Places the loaded tree schematic, swapping vanilla logs and leaves for the given blocks. */
	public void spawnSchematicForeTrees(World world, int x, int y, int z,
			String name, Block log, Block leaves, byte dataLog, byte dataLeave) {
		Block block;
		int i = 0;

		// Walks y, then z, then x, with i as a flat index that advances once per cell, so it stays
		// aligned with blocks and data.
		for (int sy = 0; sy < this.treesh.height; ++sy) {
			for (int sz = 0; sz < this.treesh.length; ++sz) {
				for (int sx = 0; sx < this.treesh.width; ++sx) {
					block = Block.func_149729_e(Schematic
							.getBlocksIDFormNegative(this.treesh.blocks[i]));

					if (block != Blocks.field_150350_a) {
						if (block == Blocks.field_150364_r) {
							block = log;
							// The metadata is written back into the cached schematic, so the
							// change persists for later calls.
							this.treesh.data[i] = dataLog;
						} else if (block == Blocks.field_150362_t) {
							block = leaves;
							this.treesh.data[i] = dataLeave;
						}

						// Leaves go only where MMM.isReplaceBlock allows; logs and every other
						// block overwrite unconditionally.
						if (block == leaves) {
							if (MMM.isReplaceBlock( world, x + sx,
									y + sy, z + sz)) {
								world.func_147465_d(x + sx, y + sy, z + sz,
										block, this.treesh.data[i], 2);
							}
						} else {
							world.func_147465_d(x + sx, y + sy, z + sz, block,
									this.treesh.data[i], 2);
						}
					}

					++i;

				}
			}

		}

	}

	 @Override
	public int getModdedBiomeGrassColor(int original)
	 {
		 return 3252757;
	 }


	 @SideOnly(Side.CLIENT)
	public int getBiomeGrassColor()
	 {
		 return 3252757;
	 }

	@SideOnly(Side.CLIENT)
	public int getBiomeFoliageColor()
	{
		 return 3252757;
	 }

	@SideOnly(Side.CLIENT)
	public int func_76731_a(float temperature)
	{
		 return 7516125;
	 }
	
	@Override
	public WorldGenerator func_76730_b(Random rand) {
		// The grass plant metadata is drawn from 0 to 15 on each call.
		return new WorldGenTallGrass(Decoration.BlockGrassPlants, rand.nextInt(16));
	}
}
