package project.studio.manametalmod.world.generate;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Scatters a water plant (block and metadata) around a position, on the surface of still water:
 * each of 64 tries takes a spot near the given one and plants where air lies on water.
 */
public class WorldGenGrassWater extends WorldGenerator
{
	private final Block block;
	private final int metadata;

	public WorldGenGrassWater(Block block, int metadata)
	{
		this.block = block;
		this.metadata = metadata;
	}

	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z)
	{
		boolean placed = false;
		for (int i = 0; i < 64; i++)
		{
			// A difference of two draws gives -7 to 7, more often near 0. The y offset below gives
			// -3 to 3.
			int px = x + random.nextInt(8) - random.nextInt(8);
			int py = y + random.nextInt(4) - random.nextInt(4);
			int pz = z + random.nextInt(8) - random.nextInt(8);
			// py > 0 keeps py - 1 inside the world. The block below must be this very water block;
			// any other block fails.
			if (py > 0 && py < 256 && world.func_147437_c(px, py, pz) && world.func_147439_a(px, py - 1, pz) == Blocks.field_150355_j)
			{
				world.func_147465_d(px, py, pz, this.block, this.metadata, 2);
				placed = true;
			}
		}
		// True if any of the 64 tries planted. A spot drawn twice is planted again.
		return placed;
	}
}
