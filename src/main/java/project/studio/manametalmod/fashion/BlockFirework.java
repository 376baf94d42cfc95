/*
 * Decorative block on BlockBase, with material field_151575_d and the name "BlockFirework", placed
 * in the fashion creative tab.
 */
package project.studio.manametalmod.fashion;

import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/**
 * A box of fireworks: a decoration.
 */
public class BlockFirework extends BlockBase
{
	public BlockFirework()
	{
		super(Material.field_151575_d, "BlockFirework");
		this.func_149647_a(ManaMetalMod.tab_Fashion);
	}
}
