package project.studio.manametalmod.tree;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

/**
 * A small round tree: a trunk of minTreeHeight to minTreeHeight + 2 logs with four layers of
 * leaves around its top, optionally with vines on the leaves and cocoa-like pods on the trunk.
 */
public class WorldGenTreeBase extends WorldGenAbstractTree
{
	protected final int minTreeHeight;
	protected final int metaWood;
	protected final int metaLeaves;
	protected final boolean vinesGrow;
	protected final Block log;
	protected final Block leave;
	/** Placed on the trunk's sides when set, like cocoa beans on a jungle tree. */
	public Block blockCoCoBean = null;

	public WorldGenTreeBase(boolean doBlockNotify, int minTreeHeight, int metaWood, int metaLeaves, boolean vinesGrow, Block log, Block leave)
	{
		super(doBlockNotify);
		this.minTreeHeight = minTreeHeight;
		this.metaWood = metaWood;
		this.metaLeaves = metaLeaves;
		this.vinesGrow = vinesGrow;
		this.log = log;
		this.leave = leave;
	}

	/** Grass or dirt of any kind a tree can stand on. */
	public static boolean isSoil(Block block)
	{
		Material material = block.func_149688_o();
		// Only the material counts, so any block made of grass or ground material is soil.
		return material == Material.field_151577_b || material == Material.field_151578_c;
	}

	/** Air, leaves, plants and other blocks a tree may grow through. */
	public static boolean canTreeGrowInto(Block block)
	{
		Material material = block.func_149688_o();
		// Any replaceable material counts as well, but liquids never do.
		return material == Material.field_151579_a || material == Material.field_151584_j || material == Material.field_151585_k
				|| material == Material.field_151582_l || material.func_76222_j() && !material.func_76224_d();
	}

	/** Sets a leaf block where nothing solid is in the way. */
	protected void setLeave(World world, int x, int y, int z)
	{
		if (canTreeGrowInto(world.func_147439_a(x, y, z)))
		{
			this.func_150516_a(world, x, y, z, this.leave, this.metaLeaves);
		}
	}

	/** The trunk stands at (x, y, z) on the ground at y - 1. */
	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z)
	{
		// Gives heights from minTreeHeight to minTreeHeight + 2.
		int height = this.minTreeHeight + random.nextInt(3);
		// The top leaf at y + height must stay at 255 or below.
		if (y < 1 || y + height + 1 > 256 || !isSoil(world.func_147439_a(x, y - 1, z)))
		{
			return false;
		}
		// Checks a single column, widening to 3x3 for the top four layers. The outer ring of the
		// radius-2 layers is not checked; blocked spots there are simply skipped.
		for (int dy = 0; dy <= height; dy++)
		{
			int r = dy < height - 3 ? 0 : 1;
			for (int dx = -r; dx <= r; dx++)
			{
				for (int dz = -r; dz <= r; dz++)
				{
					if (!canTreeGrowInto(world.func_147439_a(x + dx, y + dy, z + dz)))
					{
						return false;
					}
				}
			}
		}
		int top = y + height;
		// Four layers: radius 2 for the lower two, 1 for the upper two; corners are left out at
		// random below and always at the top.
		for (int ly = top - 3; ly <= top; ly++)
		{
			int r = ly >= top - 1 ? 1 : 2;
			for (int dx = -r; dx <= r; dx++)
			{
				for (int dz = -r; dz <= r; dz++)
				{
					boolean corner = Math.abs(dx) == r && Math.abs(dz) == r;
					if (corner && (ly == top || random.nextInt(2) == 0))
					{
						continue;
					}
					this.setLeave(world, x + dx, ly, z + dz);
				}
			}
		}
		// Logs stop one below top, so they replace leaves in the trunk column but keep the top
		// leaf.
		for (int dy = 0; dy < height; dy++)
		{
			this.func_150516_a(world, x, y + dy, z, this.log, this.metaWood);
		}
		if (this.vinesGrow)
		{
			this.growVines(world, random, x, top, z);
		}
		// Pods go on rows height - 5 and height - 4, below the lowest leaves at height - 3.
		// Needing a height above 5 keeps them off the ground row.
		if (this.blockCoCoBean != null && height > 5)
		{
			this.growPods(world, random, x, y, z, height);
		}
		return true;
	}

	// Offsets of the four sides, and the vine metadata of a vine hanging on each of them.
	private static final int[] SIDE_X = { 0, -1, 0, 1 };
	private static final int[] SIDE_Z = { 1, 0, -1, 0 };
	/**
	 * Entry i goes with SIDE_X[i] and SIDE_Z[i]; reordering one array without the others turns the
	 * vines to the wrong face.
	 */
	private static final int[] VINE_META = { 4, 8, 1, 2 };

	/** Hangs a vine on the outer side of the edge leaves, one in four. */
	private void growVines(World world, Random random, int x, int top, int z)
	{
		for (int ly = top - 3; ly <= top; ly++)
		{
			for (int dx = -2; dx <= 2; dx++)
			{
				for (int dz = -2; dz <= 2; dz++)
				{
					// Only blocks that are this tree's leaf block carry vines; spots skipped or
					// blocked during leafing are passed over.
					if (world.func_147439_a(x + dx, ly, z + dz) != this.leave)
					{
						continue;
					}
					for (int side = 0; side < 4; side++)
					{
						int vx = x + dx + SIDE_X[side];
						int vz = z + dz + SIDE_Z[side];
						// Each neighbouring face gets a vine with a 1 in 4 chance, and only into
						// air.
						if (random.nextInt(4) == 0 && world.func_147437_c(vx, ly, vz))
						{
							this.func_150516_a(world, vx, ly, vz, Blocks.field_150395_bd, VINE_META[side]);
						}
					}
				}
			}
		}
	}

	/** Puts pods on the trunk's free sides below the leaves, one in four; meta is the side they hang on. */
	private void growPods(World world, Random random, int x, int y, int z, int height)
	{
		for (int dy = height - 5; dy < height - 3; dy++)
		{
			for (int side = 0; side < 4; side++)
			{
				// Placed at minus the side offset: side 0 puts the pod at z - 1 with meta 0.
				int px = x - SIDE_X[side];
				int pz = z - SIDE_Z[side];
				if (random.nextInt(4) == 0 && world.func_147437_c(px, y + dy, pz))
				{
					this.func_150516_a(world, px, y + dy, pz, this.blockCoCoBean, side);
				}
			}
		}
	}
}
