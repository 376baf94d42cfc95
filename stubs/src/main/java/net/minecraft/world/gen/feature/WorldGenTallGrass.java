// Stand-in for the host's net.minecraft.world.gen.feature.WorldGenTallGrass: only what this mod calls, doing its plain work.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;

/** Scatters a plant (block and metadata) on free ground around a position. */
public class WorldGenTallGrass extends WorldGenerator
{
	private final Block block;
	private final int metadata;

	public WorldGenTallGrass(Block block, int metadata)
	{
		this.block = block;
		this.metadata = metadata;
	}

	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z)
	{
		// Go down through air and leaves to the ground.
		while (y > 0)
		{
			Block here = world.func_147439_a(x, y, z);
			if (!world.func_147437_c(x, y, z) && here.func_149688_o() != Material.field_151584_j)
			{
				break;
			}
			y--;
		}
		for (int i = 0; i < 128; i++)
		{
			int px = x + random.nextInt(8) - random.nextInt(8);
			int py = y + random.nextInt(4) - random.nextInt(4);
			int pz = z + random.nextInt(8) - random.nextInt(8);
			if (world.func_147437_c(px, py, pz) && this.block.func_149742_c(world, px, py, pz))
			{
				world.func_147465_d(px, py, pz, this.block, this.metadata, 2);
			}
		}
		return true;
	}
}
