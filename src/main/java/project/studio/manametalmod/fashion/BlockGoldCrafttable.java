package project.studio.manametalmod.fashion;

import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/**
 * A golden crafting table: the fashion block of the crafting table.
 */
public class BlockGoldCrafttable extends BlockBase
{
	public BlockGoldCrafttable()
	{
		// Only the material and tab are set; this table has no crafting of its own.
		super(Material.field_151575_d, "BlockGoldCrafttable");
		this.func_149647_a(ManaMetalMod.tab_Fashion);
	}
}
