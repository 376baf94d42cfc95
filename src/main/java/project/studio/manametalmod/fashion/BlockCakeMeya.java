/*
 * Decorative block on BlockBase, with material field_151580_n and the name "BlockCakeMeya", placed
 * in the fashion creative tab.
 */
package project.studio.manametalmod.fashion;

import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/**
 * Meya's cake: a decoration.
 */
public class BlockCakeMeya extends BlockBase
{
	public BlockCakeMeya()
	{
		super(Material.field_151580_n, "BlockCakeMeya");
		this.func_149647_a(ManaMetalMod.tab_Fashion);
	}
}
