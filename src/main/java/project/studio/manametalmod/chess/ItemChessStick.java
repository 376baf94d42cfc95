package project.studio.manametalmod.chess;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.Pos;

/**
 * Moves the white pieces of the board whose controller position the stick carries (Pos index 0).
 * Using it on a white piece selects that piece; using it on another square (a piece or the board
 * square below an empty one) moves the selected piece there. With the king selected, using it on
 * a white rook castles with that rook.
 */
public class ItemChessStick extends Item {
	public ItemChessStick() {
		this.func_77655_b("itemchessstick");
		this.func_111206_d("manametalmod:itemchessstick");
		this.func_77637_a(ManaMetalMod.tab_Furniture);
		this.func_77625_d(1);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		NBTTagCompound nbt = stack.func_77978_p();
		Pos pos = new Pos();
		// Server only; a stick without a controller position in its NBT does nothing.
		if (world.field_72995_K || nbt == null || !pos.canReadFromNBT(nbt, 0)) {
			return false;
		}
		pos.readFromNBT(nbt, 0);
		TileEntity tile = pos.getPosTileEntity(world);
		if (!(tile instanceof TileEntityChessAI)) {
			return false;
		}
		TileEntityChessAI chess = (TileEntityChessAI) tile;
		Block block = world.func_147439_a(x, y, z);
		// Board coordinates from the clicked block; only 0 to 7 on both axes is on the board.
		int bx = x - chess.getBoardOriginX();
		int bz = z - chess.getBoardOriginZ();
		// Pieces stand at the controller's height and squares one block below; the right block at
		// another height is ignored.
		boolean onPiece = block == ChessCore.BlcokChess && y == chess.field_145848_d;
		boolean onSquare = block == ChessCore.BlockChessboard && y == chess.field_145848_d - 1;
		// While isAI is set the stick is refused.
		if (!(onPiece || onSquare) || bx < 0 || bx > 7 || bz < 0 || bz > 7 || chess.isAI) {
			return false;
		}
		// Rebuilt from the placed blocks first, so the lookups below see the board as it stands.
		chess.refreshChessListFromBoard();
		ChessPos clicked = TileEntityChessAI.get(bx, bz, chess.list);
		ChessPos selected = nbt.func_74764_b("selectX") ? TileEntityChessAI.get(nbt.func_74762_e("selectX"), nbt.func_74762_e("selectZ"), chess.list) : null;
		// A stored square that now holds a black piece counts as no selection.
		if (selected != null && selected.isBlack) {
			selected = null;
		}
		if (clicked != null && !clicked.isBlack) {
			// King then rook tries castling; if that fails the rook becomes the new selection.
			if (selected != null && selected.type == ChessType.King && clicked.type == ChessType.Rook
					&& chess.tryCastleByRookClick(player, selected.targetX, selected.targetZ, bx, bz)) {
				clearSelection(nbt);
				return true;
			}
			nbt.func_74768_a("selectX", bx);
			nbt.func_74768_a("selectZ", bz);
			return true;
		}
		// Clicking an empty square or a black piece needs a selected piece.
		if (selected == null) {
			return false;
		}
		// Cleared before the move is tried, so a refused move also ends the selection.
		clearSelection(nbt);
		chess.tryGoTo(bx, bz, selected.targetX, selected.targetZ, player);
		return true;
	}

	private static void clearSelection(NBTTagCompound nbt) {
		nbt.func_82580_o("selectX");
		nbt.func_82580_o("selectZ");
	}
}
