/*
 * A rock-material block that makes a new TileEntityEnderChestM3 for each placed block.
 */
package project.studio.manametalmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.tileentity.TileEntityEnderChestM3;

/**
 * The mod's ender chest: a chest-sized block.
 */
public class BlockEnderChestM3 extends Block implements ITileEntityProvider
{
	public BlockEnderChestM3()
	{
		super(Material.field_151576_e);
		this.func_149658_d(MMM.getIconTextureName("BlockEnderChestM3"));
		// Bounds inset 1/16 on each side and 14/16 high give the chest its shape.
		this.func_149676_a(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.875F, 0.9375F);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntityEnderChestM3();
	}

	/**
	 * Not opaque and not a full cube, so neighbouring faces are still drawn and the block is not
	 * rendered as a normal cube.
	 */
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
}
