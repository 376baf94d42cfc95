/*
 * Decorative block on BlockBase, with material field_151580_n and the name "BlockBalloon", placed
 * in the fashion creative tab.
 */
package project.studio.manametalmod.fashion;

import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/**
 * A balloon: a decoration.
 */
public class BlockBalloon extends BlockBase
{
	public BlockBalloon()
	{
		super(Material.field_151580_n, "BlockBalloon");
		this.func_149647_a(ManaMetalMod.tab_Fashion);
	}
}
