package project.studio.manametalmod.chess;

import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

/**
 * A board square under the pieces; metadata 0 and 1 are the two colours. Laid by
 * TileEntityChessAI and drops nothing.
 */
public class BlockChessboard extends BlockContainer {
	/**
	 * Unlike BlockChess, the square stays a full opaque cube.
	 */
	public BlockChessboard() {
		super(Material.field_151576_e);
		this.func_149663_c("BlockChessboard");
		this.func_149658_d("manametalmod:BlockChessboard");
		this.func_149647_a(ManaMetalMod.tab_Furniture);
		this.func_149711_c(1.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityChessboard();
	}

	@Override
	public Item func_149650_a(int metadata, Random random, int fortune) {
		// Breaking a square gives no item back.
		return null;
	}
}
