package project.studio.manametalmod.chess;

/**
 * One piece on the board: its square (x and z from 0 to 7), kind and colour. data is the percent
 * chance that the random AI picks it.
 */
public class ChessPos {
	public int targetX;
	public int targetZ;
	/**
	 * A null type makes no moves and counts 0 in AIMain.
	 */
	public ChessType type;
	public boolean isBlack;
	/**
	 * Kept when the piece moves: AIMain.play passes it on.
	 */
	public int data;

	public ChessPos(int targetX, int targetZ, ChessType type, boolean isBlack, int data) {
		this.targetX = targetX;
		this.targetZ = targetZ;
		this.type = type;
		this.isBlack = isBlack;
		this.data = data;
	}
}
