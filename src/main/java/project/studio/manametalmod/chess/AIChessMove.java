package project.studio.manametalmod.chess;

/**
 * A move the AI chose. Squares are encoded as z * 10 + x, so 64 is x 4, z 6.
 */
public class AIChessMove {
	/**
	 * from and to use the same z * 10 + x code: 0 is x 0, z 0 and 77 is x 7, z 7.
	 */
	public int from;
	public int to;

	public AIChessMove(int from, int to) {
		this.from = from;
		this.to = to;
	}
}
