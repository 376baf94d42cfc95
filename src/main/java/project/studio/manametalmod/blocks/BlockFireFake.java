/*
 * Sets a light value of 1.0 for full brightness and a hardness of 0, so the block breaks at once.
 */
package project.studio.manametalmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

/**
 * A fire for decoration: it gives light but does not burn, spread or stop anyone.
 */
public class BlockFireFake extends Block
{
	public BlockFireFake()
	{
		super(Material.field_151594_q);
		this.func_149663_c("BlockFireFake");
		this.func_149658_d(MMM.getIconTextureName("BlockFireFake"));
		this.func_149715_a(1.0F);
		this.func_149711_c(0.0F);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// With no collision box, entities pass straight through it.
		return null;
	}

	@Override
	public boolean func_149662_c()
	{
		// Not opaque and not a full cube, so the blocks behind it still render.
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
