/*
 * A block with a tile entity that stores a player name. func_149915_a gives each placed block a
 * new TileEntityPlayerStatue. func_149689_a, given the entity that placed it, writes that entity's
 * func_70005_c_ into the tile's playerName.
 */
package project.studio.manametalmod.fashion;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * A statue of a player: placed, it takes the likeness of the player who placed it.
 */
public class BlockPlayerStatue extends BlockContainer
{
	public BlockPlayerStatue()
	{
		super(Material.field_151576_e);
		this.func_149663_c("BlockPlayerStatue");
		this.func_149658_d(MMM.getIconTextureName("BlockPlayerStatue"));
		this.func_149711_c(1.5F);
		this.func_149647_a(ManaMetalMod.tab_Fashion);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntityPlayerStatue();
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// The check skips the write when the position holds no statue tile, including null, so
		// playerName keeps its empty default.
		if (tile instanceof TileEntityPlayerStatue)
		{
			((TileEntityPlayerStatue) tile).playerName = placer.func_70005_c_();
		}
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}
}
