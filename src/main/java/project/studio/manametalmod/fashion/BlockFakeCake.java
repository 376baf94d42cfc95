package project.studio.manametalmod.fashion;

import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/**
 * A cake to look at, not to eat: a decoration.
 */
public class BlockFakeCake extends BlockBase
{
	public BlockFakeCake()
	{
		// Only the material and tab are set here, so nothing marks it as edible.
		super(Material.field_151580_n, "BlockFakeCake");
		this.func_149647_a(ManaMetalMod.tab_Fashion);
	}
}
