package project.studio.manametalmod.world.generate;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A small lake dug into the ground: a basin of a few overlapping flat blobs in a 16 x 8 x 16 box,
 * its lower half filled with the liquid and its upper half cleared.
 */
public class WorldGenLakesM3 extends WorldGenerator
{
	private final Block liquid;

	public WorldGenLakesM3(Block liquid)
	{
		this.liquid = liquid;
	}

	/** (x, y, z) is the first air above the ground; the basin's water line is at y. */
	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z)
	{
		// The box corner lies 8, 4 and 8 back, so (x, y, z) is box cell (8, 4, 8). The liquid
		// fills y - 4 to y - 1 and air y to y + 3.
		int ox = x - 8;
		int oy = y - 4;
		int oz = z - 8;
		// Keeps the whole 8-high box between y 1 and 255.
		if (oy < 1 || oy + 8 > 256)
		{
			return false;
		}
		boolean[] basin = new boolean[16 * 16 * 8];
		int blobs = 4 + random.nextInt(4);
		for (int b = 0; b < blobs; b++)
		{
			// Radii are 1.5 to 4 across and 1 to 2.5 high. The centre is drawn so the blob stays
			// inside cells 1 to 14 across and 1 to 6 high. With rx 4, cx runs from 5 to 11.
			double rx = 1.5D + random.nextDouble() * 2.5D;
			double ry = 1.0D + random.nextDouble() * 1.5D;
			double rz = 1.5D + random.nextDouble() * 2.5D;
			double cx = rx + 1 + random.nextDouble() * (14 - 2 * rx);
			double cy = ry + 1 + random.nextDouble() * (6 - 2 * ry);
			double cz = rz + 1 + random.nextDouble() * (14 - 2 * rz);
			// Edge cells 0 and 15, and layers 0 and 7, are never part of the basin, so the
			// neighbours touchesBasin looks at stay inside the box.
			for (int bx = 1; bx < 15; bx++)
			{
				for (int bz = 1; bz < 15; bz++)
				{
					for (int by = 1; by < 7; by++)
					{
						double dx = (bx - cx) / rx;
						double dy = (by - cy) / ry;
						double dz = (bz - cz) / rz;
						if (dx * dx + dy * dy + dz * dz < 1.0D)
						{
							basin[index(bx, by, bz)] = true;
						}
					}
				}
			}
		}
		// The liquid must be held by solid blocks on every side and below.
		for (int bx = 0; bx < 16; bx++)
		{
			for (int bz = 0; bz < 16; bz++)
			{
				// Only the four liquid layers are checked. The cleared upper half may border
				// anything. Nothing is placed until every check passes.
				for (int by = 0; by < 4; by++)
				{
					if (!basin[index(bx, by, bz)] && touchesBasin(basin, bx, by, bz)
							&& !world.func_147439_a(ox + bx, oy + by, oz + bz).func_149688_o().func_76220_a())
					{
						return false;
					}
				}
			}
		}
		for (int bx = 0; bx < 16; bx++)
		{
			for (int bz = 0; bz < 16; bz++)
			{
				for (int by = 0; by < 8; by++)
				{
					if (basin[index(bx, by, bz)])
					{
						// Layers 0 to 3 take the liquid and 4 to 7 are cleared.
						this.func_150516_a(world, ox + bx, oy + by, oz + bz, by < 4 ? this.liquid : Blocks.field_150350_a, 0);
					}
				}
			}
		}
		return true;
	}

	private static int index(int x, int y, int z)
	{
		// x * 128 + z * 8 + y; cell (1, 2, 3) is (16 + 3) * 8 + 2 = 154.
		return (x * 16 + z) * 8 + y;
	}

	private static boolean touchesBasin(boolean[] basin, int x, int y, int z)
	{
		// Sideways neighbours, plus the one above: a cell under a basin cell is its floor. Cells
		// above the basin are not looked at.
		return x < 15 && basin[index(x + 1, y, z)] || x > 0 && basin[index(x - 1, y, z)] || z < 15 && basin[index(x, y, z + 1)]
				|| z > 0 && basin[index(x, y, z - 1)] || y < 7 && basin[index(x, y + 1, z)];
	}
}
