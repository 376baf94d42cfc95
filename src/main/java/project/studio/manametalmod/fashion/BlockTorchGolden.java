package project.studio.manametalmod.fashion;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * A torch of precious metal (golden, silver, diamond): the fashion block of the torch, with the
 * torch's light and its metadata (which side it stands on).
 */
public class BlockTorchGolden extends Block
{
	public BlockTorchGolden(String name)
	{
		super(Material.field_151594_q);
		this.func_149663_c(name);
		this.func_149658_d(MMM.getIconTextureName(name));
		// 15 * 0.9375 gives light level 14, the same as a torch.
		this.func_149715_a(0.9375F);
		this.func_149672_a(Block.field_149766_f);
		this.func_149647_a(ManaMetalMod.tab_Fashion);
	}

	/**
	 * There is no collision box, so entities pass through it.
	 */
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	/**
	 * Neither opaque nor drawn as a full cube, so the model renders and neighbours stay visible.
	 */
	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
