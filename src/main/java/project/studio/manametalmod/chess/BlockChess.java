package project.studio.manametalmod.chess;

import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

/**
 * A chess piece; the metadata is its kind and colour (see ChessType). Pieces are placed and taken
 * by TileEntityChessAI and drop nothing.
 */
public class BlockChess extends BlockContainer {
	public BlockChess() {
		super(Material.field_151576_e);
		// The same string is the registry name in ChessCore and names the texture; keep it as
		// written.
		this.func_149663_c("BlcokChess");
		this.func_149658_d("manametalmod:BlcokChess");
		this.func_149647_a(ManaMetalMod.tab_Furniture);
		this.func_149711_c(1.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityChessBase();
	}

	@Override
	public Item func_149650_a(int metadata, Random random, int fortune) {
		// Breaking a piece gives no item back.
		return null;
	}

	@Override
	public boolean func_149662_c() {
		// Not an opaque cube, so the faces of blocks around the piece still render.
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}
}
