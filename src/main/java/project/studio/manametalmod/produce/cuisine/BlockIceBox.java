/*
 * Gives an iron-like block a fresh, empty TileEntityIceBox for each placed copy, and when the
 * block is removed it first throws that tile entity's slots into the world and only then lets the
 * normal removal run.
 */
package project.studio.manametalmod.produce.cuisine;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/** The ice box block; its TileEntityIceBox keeps the ice and the food, which it drops when broken. */
public class BlockIceBox extends BlockContainer
{
	public BlockIceBox()
	{
		super(Material.field_151573_f);
		this.func_149663_c("BLOCKIceBox");
		this.func_149658_d(MMM.getIconTextureName("BLOCKIceBox"));
		this.func_149711_c(1.5F);
		this.func_149647_a(ManaMetalMod.tab_Machine);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntityIceBox();
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int metadata)
	{
		// Must run before super, which removes the tile entity; the other way round there would be
		// no inventory left to drop.
		MMM.dropTileEntityItems(world, x, y, z);
		super.func_149749_a(world, x, y, z, block, metadata);
	}
}
