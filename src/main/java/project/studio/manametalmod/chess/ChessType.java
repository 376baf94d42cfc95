package project.studio.manametalmod.chess;

/**
 * Kind of a chess piece. A piece block's metadata is the ordinal for white and the ordinal plus 6
 * for black; the ordinal also names the piece ("tile.BlcokChess.<ordinal>.name").
 */
public enum ChessType {
	/**
	 * Order matters: the ordinal is the block metadata and the lang key, so reordering changes
	 * placed pieces.
	 */
	Rook, Kinight, Bishop, Queen, King, Pawn;

	/** Example: a black Queen is 3 + 6 = 9. */
	public static int getTypeID(ChessType type, boolean isBlack) {
		return type.ordinal() + (isBlack ? 6 : 0);
	}

	/** The type of a piece block's metadata, or null for a metadata that names no piece. */
	public static ChessType getType(int metadata) {
		if (metadata < 0 || metadata >= 12) {
			return null;
		}
		// Example: metadata 9 gives 9 % 6 = 3, Queen; the colour is whether the metadata is 6 or
		// more.
		return values()[metadata % 6];
	}
}
