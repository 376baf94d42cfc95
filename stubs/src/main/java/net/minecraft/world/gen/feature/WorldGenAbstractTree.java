// Stand-in for the host's net.minecraft.world.gen.feature.WorldGenAbstractTree: only what this mod calls, doing its plain work.
package net.minecraft.world.gen.feature;


import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** A generator of trees. */
public abstract class WorldGenAbstractTree extends WorldGenerator
{
	public WorldGenAbstractTree(boolean doBlockNotify)
	{
		super(doBlockNotify);
	}

	/** Whether a tree may grow through this block: air, leaves and plants. */
	protected boolean canGrowInto(Block block)
	{
		Material material = block.func_149688_o();
		// Minecraft's check also lets trees replace grass, dirt, logs, saplings and vines.
		return block == Blocks.field_150350_a || material == Material.field_151584_j || material == Material.field_151585_k || material.func_76222_j();
	}

	/**
	 * Grows a plain tree standing on grass or dirt at (x, y - 1, z): a square trunk of the given width
	 * and height and a ball of leaves of the given radius around its top. False when the ground or the
	 * room is missing.
	 */
	protected boolean growTree(World world, int x, int y, int z, Block log, int logMeta, Block leaves, int leafMeta, int height, int radius, int trunkWidth)
	{
		if (y < 1 || y + height + radius >= 256)
		{
			return false;
		}
		for (int tx = 0; tx < trunkWidth; tx++)
		{
			for (int tz = 0; tz < trunkWidth; tz++)
			{
				Block ground = world.func_147439_a(x + tx, y - 1, z + tz);
				if (ground != Blocks.field_150349_c && ground != Blocks.field_150346_d)
				{
					return false;
				}
				for (int dy = 0; dy < height; dy++)
				{
					if (!this.canGrowInto(world.func_147439_a(x + tx, y + dy, z + tz)))
					{
						return false;
					}
				}
			}
		}
		for (int tx = 0; tx < trunkWidth; tx++)
		{
			for (int tz = 0; tz < trunkWidth; tz++)
			{
				this.func_150516_a(world, x + tx, y - 1, z + tz, Blocks.field_150346_d, 0);
				for (int dy = 0; dy < height; dy++)
				{
					this.func_150516_a(world, x + tx, y + dy, z + tz, log, logMeta);
				}
			}
		}
		int top = y + height - 1;
		int reach = radius + trunkWidth / 2;
		for (int dx = -reach; dx <= reach + trunkWidth - 1; dx++)
		{
			for (int dz = -reach; dz <= reach + trunkWidth - 1; dz++)
			{
				for (int dy = -radius; dy <= radius; dy++)
				{
					double cx = Math.min(Math.max(dx, 0), trunkWidth - 1);
					double cz = Math.min(Math.max(dz, 0), trunkWidth - 1);
					double dist = (dx - cx) * (dx - cx) + dy * dy + (dz - cz) * (dz - cz);
					if (dist <= radius * radius + 1 && world.func_147437_c(x + dx, top + dy, z + dz))
					{
						this.func_150516_a(world, x + dx, top + dy, z + dz, leaves, leafMeta);
					}
				}
			}
		}
		return true;
	}
}
