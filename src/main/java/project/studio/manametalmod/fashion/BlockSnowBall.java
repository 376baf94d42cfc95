/*
 * A decorative block built on BlockBase with material field_151588_w and name "BlockSnowBall",
 * given ManaMetalMod.tab_Fashion.
 */
package project.studio.manametalmod.fashion;

import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/**
 * A heap of snowballs: a decoration.
 */
public class BlockSnowBall extends BlockBase
{
	public BlockSnowBall()
	{
		super(Material.field_151588_w, "BlockSnowBall");
		this.func_149647_a(ManaMetalMod.tab_Fashion);
	}
}
