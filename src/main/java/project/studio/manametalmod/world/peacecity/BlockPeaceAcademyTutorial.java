/*
 * Unbreakable, fully lit stone block with the sea lantern texture, whose only job is to create a
 * TileEntityPeaceAcademyTutorial at its position.
 */
package project.studio.manametalmod.world.peacecity;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

public class BlockPeaceAcademyTutorial extends BlockContainer implements ITileEntityProvider {

	public BlockPeaceAcademyTutorial() {
		super(Material.field_151576_e);
		this.func_149663_c("BlockPeaceAcademyTutorial");
		this.func_149647_a(ManaMetalMod.tab_Machine);
		// Hardness -1 stops players from breaking the block, and a resistance of 100000 protects
		// it from explosions.
		this.func_149711_c(-1.0f);
		this.func_149752_b(100000.0f);
		this.func_149715_a(1f);
		this.func_149672_a(Block.field_149778_k);
		this.func_149658_d(MMM.getIconTextureName("sea_lantern"));
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityPeaceAcademyTutorial();
	}

}
