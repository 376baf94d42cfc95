/*
 * A shared base for wooden flag blocks that carry a TileEntityFlag holding the design. The block
 * has no model, no collision box and no normal drops. When it is broken, it writes the tile's
 * design into a flag item and spawns that item. A neighbor change re-checks support through the
 * subclass's hasSupport and breaks the block once support is gone.
 */
package project.studio.manametalmod.flag;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

public abstract class BlockFlagBase extends BlockContainer
{
	protected BlockFlagBase(String name)
	{
		super(Material.field_151575_d);
		this.func_149663_c(name);
		this.func_149711_c(1.0F);
		this.func_149752_b(2.0F);
		this.func_149672_a(Block.field_149766_f);
		this.func_149658_d(MMM.getIconTextureName(name));
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntityFlag();
	}

	@Override
	public int func_149645_b()
	{
		// Render type -1 draws no standard block model, so the look comes from the tile entity
		// renderer.
		return -1;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// No collision box, so entities pass through the flag.
		return null;
	}

	@Override
	public Item func_149650_a(int metadata, Random random, int fortune)
	{
		return null;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int side)
	{
		// The cast assumes any tile here is a TileEntityFlag; the null check covers a missing
		// tile.
		TileEntityFlag te = (TileEntityFlag) world.func_147438_o(x, y, z);
		if (te != null)
		{
			// Any tile inventory drops first. The design is then written into a fresh flag item,
			// whose metadata 0 is replaced with the base color by writeToItem.
			MMM.dropTileEntityItems(world, x, y, z);
			ItemStack item = new ItemStack(FlagCore.flagItem, 1, 0);
			te.getData().writeToItem(item);
			MMM.spawnItemInWorld(world, item, x + 0.5F, y + 0.5F, z + 0.5F);
		}
		// Called last because the parent removes the tile entity read above.
		super.func_149749_a(world, x, y, z, block, side);
	}

	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune)
	{
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		// Left empty so the only drop is the design-carrying item spawned when the block breaks.
		return drops;
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
		// Breaking here still runs the break hook, so the design item is spawned even though
		// getDrops is empty.
		if (!this.hasSupport(world, x, y, z, world.func_72805_g(x, y, z)))
			world.func_147480_a(x, y, z, true);
	}

	protected abstract boolean hasSupport(World world, int x, int y, int z, int metadata);
}
