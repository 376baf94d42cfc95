/*
 * Custom sapling that grows through metadata stages and then builds a tree, either with a big-tree
 * generator or from a schematic loaded from the jar. Random ticks and bonemeal both advance the
 * stage and call spawnTree at stage 8. spawnTree checks the room above and the light before
 * choosing a path. The schematic is loaded once, cached per block instance and placed by
 * spawnSchematicForeTrees, which swaps vanilla log and leaf blocks for this sapling's blocks.
 */
package project.studio.manametalmod.tree;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.IGrowable;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockTreeLeavesSpecial;
import project.studio.manametalmod.blueprint.Schematic;

public class BlockTreeSaplingSpecial extends BlockBush implements IGrowable
{
	public IIcon texture;
	public String name;
	Block log;
	Block leave;
	int size;
	int high;
	/**
	 * Loaded on first growth and shared by every sapling of this block; if the name-specific file
	 * fails to load it falls back to the base schematic.
	 */
	Schematic treesh = null;

	/** 是否使用原版树木代码生成树木 */
	public boolean spawn_big_tree_noSchematic = false;

	public BlockTreeSaplingSpecial(String name, Block log, Block leave, int size, int high)
	{
		super(Material.field_151585_k);
		this.high = high;
		this.size = size;
		this.log = log;
		if (leave instanceof BlockTreeLeavesSpecial)
		{
			((BlockTreeLeavesSpecial) leave).setSaplingItems(this);
		}
		this.leave = leave;

		this.name = name;
		float halfWidth = 0.4F;
		// With halfWidth 0.4 the bounds span 0.1 to 0.9 horizontally and 0 to 0.8 in height.
		this.func_149676_a(0.5F - halfWidth, 0.0F, 0.5F - halfWidth, 0.5F + halfWidth, halfWidth * 2.0F, 0.5F + halfWidth);
		this.func_149647_a(ManaMetalMod.tab_Crop);
		this.func_149672_a(Block.field_149779_h);
		this.func_149663_c(name);
		func_149675_a(true);
	}

	public int func_149738_a(World world)
	{
		return 10;
	}

	/**
	 * 随机刻：光照足够时推进生长阶段，长满后生成树木
	 */
	public void func_149674_a(World world, int x, int y, int z, Random random)
	{
		int meta = world.func_72805_g(x, y, z);
		int light = world.func_72957_l(x, y + 1, z);
		// Needs light 8 or more above the sapling and a 1 in 5 roll; metadata climbs from 0 to 8,
		// so a fresh sapling needs nine successful rolls, and the last one calls spawnTree.
		if (light >= 8)
		{
			if (random.nextInt(5) == 0)
			{
				if (meta < 8)
				{
					world.func_72921_c(x, y, z, meta + 1, 2);
				}
				else
				{
					spawnTree(world, random, x, y, z);
					return;
				}
			}
		}
	}

	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int metadata)
	{
		return this.texture;
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.texture = iconRegister.func_94245_a(MMM.getMODID() + ":" + this.name);
	}

	public boolean func_149851_a(World world, int x, int y, int z, boolean isClient)
	{
		return true;
	}

	public boolean func_149852_a(World world, Random random, int x, int y, int z)
	{
		return true;
	}

	public void spawnTree(World world, Random random, int x, int y, int z)
	{
		// Aborts unless the high blocks directly above the sapling are all air.
		for (int s = 0; s < high; s++)
		{
			if (world.func_147439_a(x, y + s + 1, z) != Blocks.field_150350_a)
			{
				return;
			}
		}
		if (world.func_72957_l(x, y + 1, z) >= 8)
		{
			if (spawn_big_tree_noSchematic)
			{
				WorldGenBigTrees gen = new WorldGenBigTrees(log, leave, 0, 0);
				world.func_147449_b(x, y, z, Blocks.field_150350_a);
				if (!gen.func_76484_a(world, world.field_73012_v, x, y, z))
				{
					// If generation fails, the sapling is put back at stage 8 so the next
					// successful tick or bonemeal tries again.
					world.func_147465_d(x, y, z, this, 8, 2);
				}
			}
			else
			{
				// Places 0 to 3 log blocks as a trunk starting at the sapling's own position,
				// replacing the sapling when at least one is placed; the schematic is raised by
				// the same amount.
				int highsize = random.nextInt(4);
				for (int s = 0; s < highsize; s++)
				{
					world.func_147449_b(x, y + s, z, log);
				}
				if (treesh == null)
				{
					treesh = new Schematic();
					treesh = treesh.loadSchematicFromJar("trees/" + name + ".schematic");
					if (treesh == null)
					{
						treesh = new Schematic();
						treesh = treesh.loadSchematicFromJar("trees/base" + ".schematic");
					}
				}
				if (treesh != null)
				{
					// The origin is shifted by size on x and z, so a schematic 2*size+1 wide (5
					// for size 2) is centred on the sapling.
					spawnSchematicForeTrees(world, x - size, highsize + y, z - size, "trees/" + name + ".schematic", log, leave, (byte) 0,
							(byte) 0);

				}
			}
		}
	}

	public void spawnSchematicForeTrees(World world, int x, int y, int z, String name, Block log, Block leaves, byte dataLog, byte dataLeave)
	{
		int i = 0;
		int x1 = 0;
		int y1 = 0;
		int z1 = 0;
		// The y, z, x loop order matches the schematic's flat index, i = (y*length + z)*width + x,
		// and i advances once per cell, air included.
		for (y1 = 0; y1 < treesh.height; y1++)
		{
			for (z1 = 0; z1 < treesh.length; z1++)
			{
				for (x1 = 0; x1 < treesh.width; x1++)
				{
					Block block = Block.func_149729_e(Schematic.getBlocksIDFormNegative(treesh.blocks[i]));
					// Air cells are skipped, so existing terrain inside the footprint stays.
					if (block != Blocks.field_150350_a)
					{
						if (block == Blocks.field_150364_r)
						{
							block = log;
							// Writes into the cached data array, so the chosen metadata stays in
							// the schematic for later trees.
							treesh.data[i] = dataLog;
						}
						else if (block == Blocks.field_150362_t)
						{
							block = leaves;
							treesh.data[i] = dataLeave;
						}
						// Leaves, whether swapped in or already this block, are placed only where
						// MMM.isReplaceBlock allows; every other block overwrites what is there.
						if (block == leaves)
						{
							if (MMM.isReplaceBlock(world, x + x1, y + y1, z + z1))
							{
								world.func_147465_d(x + x1, y + y1, z + z1, block, treesh.data[i], 2);
							}
						}
						else
						{
							world.func_147465_d(x + x1, y + y1, z + z1, block, treesh.data[i], 2);
						}
					}
					i++;
				}
			}
		}
	}

	@Override
	public void func_149853_b(World world, Random random, int x, int y, int z)
	{
		int meta = world.func_72805_g(x, y, z);
		// Bonemeal skips the light and chance checks of the random tick, but spawnTree still
		// requires light 8.
		if (meta < 8)
		{
			world.func_72921_c(x, y, z, meta + 1, 2);
		}
		else
		{
			spawnTree(world, random, x, y, z);
			return;
		}
	}

}
