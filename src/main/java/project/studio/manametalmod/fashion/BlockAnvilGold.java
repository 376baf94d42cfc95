package project.studio.manametalmod.fashion;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBaseSub;

/**
 * A golden anvil, in three looks (metadata 0 to 2): the fashion block of the anvil.
 */
public class BlockAnvilGold extends BlockBaseSub
{
	public BlockAnvilGold()
	{
		// 3 sub-blocks, metadata 0 to 2.
		super(Material.field_151573_f, 3, "BlockAnvilGold");
		this.func_149711_c(5.0F);
		// Resistance 2000 against explosions.
		this.func_149752_b(2000.0F);
		this.func_149672_a(Block.field_149778_k);
		this.func_149647_a(ManaMetalMod.tab_Fashion);
	}

	@Override
	public boolean func_149662_c()
	{
		// Not opaque, so the faces of neighbouring blocks still render around it.
		return false;
	}
}
