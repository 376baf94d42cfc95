package project.studio.manametalmod.fashion;

import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/**
 * The statue of the hero of the stone sea: a decoration.
 */
public class BlockHeroOfTheStoneSea extends BlockBase
{
	public BlockHeroOfTheStoneSea()
	{
		// Only the material and tab are set; everything else is BlockBase's default.
		super(Material.field_151576_e, "BlockHeroOfTheStoneSea");
		this.func_149647_a(ManaMetalMod.tab_Fashion);
	}
}
