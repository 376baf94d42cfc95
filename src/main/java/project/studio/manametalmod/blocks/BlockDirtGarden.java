/*
 * Grass-material ground with hardness 0.6 instead of BlockBase's 1.5, and the grass step sound.
 */
package project.studio.manametalmod.blocks;

import net.minecraft.block.material.Material;

/**
 * The garden dimension's grass ground.
 */
public class BlockDirtGarden extends BlockBase
{
	public BlockDirtGarden(String name)
	{
		super(Material.field_151577_b, name);
		this.func_149711_c(0.6F);
		this.func_149672_a(field_149779_h);
	}
}
