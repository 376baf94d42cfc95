package project.studio.manametalmod.chess;

import java.util.ArrayList;
import java.util.List;

/**
 * The AI that plays black for a TileEntityChessAI: a negamax search with alpha-beta pruning over
 * the pieces the tile holds, scored by material. It sees the plain piece moves (no castling or en
 * passant) and answers with the best black move through the tile's executeMove.
 */
public class AIMain {
	public static final int DEPTH = 3;
	private static final int INFINITY = 1000000;

	public final TileEntityChessAI tile;
	public final AICaller aiCaller = new AICaller();
	/** Set once the AI has answered; the tile then builds a new one for the next turn. */
	public boolean bQuit = false;

	public AIMain(TileEntityChessAI tile) {
		this.tile = tile;
	}

	public class AICaller {
		public void go() {
			AIChessMove move = AIMain.this.search();
			AIMain.this.bQuit = true;
			AIMain.this.tile.executeMove(move);
		}
	}

	/**
	 * The best black move for the tile's current list, or null when black cannot move. Equal moves
	 * are chosen between at random.
	 */
	public AIChessMove search() {
		// A copy, so searching never changes the tile's list; play also builds new lists.
		List<ChessPos> board = new ArrayList<ChessPos>(this.tile.list);
		List<int[]> best = new ArrayList<int[]>();
		// Below any material total a board can give, so the first move always sets it.
		int bestScore = -INFINITY;
		for (int[] move : getMoves(board, true)) {
			// The reply's score is negated to give black's; DEPTH - 1 because this loop is the
			// first half-move.
			int score = -negamax(play(board, move), false, DEPTH - 1, -INFINITY, INFINITY);
			// A higher score starts the list over; equal scores are kept so the random pick
			// chooses among them.
			if (score > bestScore) {
				bestScore = score;
				best.clear();
			}
			if (score == bestScore) {
				best.add(move);
			}
		}
		if (best.isEmpty()) {
			return null;
		}
		int[] move = best.get(this.tile.func_145831_w().field_73012_v.nextInt(best.size()));
		// Example: a move from x 4, z 6 gives from 64.
		return new AIChessMove(move[1] * 10 + move[0], move[3] * 10 + move[2]);
	}

	/** The score of the board for the side to move, looking depth half-moves ahead. */
	public static int negamax(List<ChessPos> board, boolean black, int depth, int alpha, int beta) {
		// A side whose king is gone is scored at once; the king's 10000 outweighs all other
		// material, so losing it ends that line.
		if (depth == 0 || !hasKing(board, black)) {
			return evaluate(board, black);
		}
		List<int[]> moves = getMoves(board, black);
		// No moves left is scored by material alone, the same for checkmate and stalemate.
		if (moves.isEmpty()) {
			return evaluate(board, black);
		}
		for (int[] move : moves) {
			int score = -negamax(play(board, move), !black, depth - 1, -beta, -alpha);
			if (score > alpha) {
				alpha = score;
			}
			// The opponent already has a line holding this to beta, so further moves here cannot
			// change the result.
			if (alpha >= beta) {
				break;
			}
		}
		return alpha;
	}

	/** Every move of that colour as {fromX, fromZ, toX, toZ}. */
	public static List<int[]> getMoves(List<ChessPos> board, boolean black) {
		List<int[]> moves = new ArrayList<int[]>();
		for (ChessPos piece : board) {
			if (piece.isBlack == black && piece.type != null) {
				for (int[] to : TileEntityChessAI.getCanGoList(piece, board)) {
					moves.add(new int[] { piece.targetX, piece.targetZ, to[0], to[1] });
				}
			}
		}
		return moves;
	}

	/** A new board with the move played: a piece on the target square is taken, a pawn on the last rank becomes a queen. */
	public static List<ChessPos> play(List<ChessPos> board, int[] move) {
		List<ChessPos> next = new ArrayList<ChessPos>(board.size());
		for (ChessPos piece : board) {
			// Dropping the piece on the target square is the capture.
			if (piece.targetX == move[2] && piece.targetZ == move[3]) {
				continue;
			}
			if (piece.targetX == move[0] && piece.targetZ == move[1]) {
				// A pawn reaching z 0 or z 7 becomes a queen; no other promotion is searched. The
				// mover is a new ChessPos, so earlier boards keep the old one.
				ChessType type = piece.type == ChessType.Pawn && (move[3] == 0 || move[3] == 7) ? ChessType.Queen : piece.type;
				next.add(new ChessPos(move[2], move[3], type, piece.isBlack, piece.data));
			} else {
				next.add(piece);
			}
		}
		return next;
	}

	/** Material of that colour minus the other's. */
	public static int evaluate(List<ChessPos> board, boolean black) {
		int score = 0;
		for (ChessPos piece : board) {
			// With both kings on the board their 10000s cancel.
			score += piece.isBlack == black ? getValue(piece.type) : -getValue(piece.type);
		}
		return score;
	}

	public static boolean hasKing(List<ChessPos> board, boolean black) {
		for (ChessPos piece : board) {
			if (piece.isBlack == black && piece.type == ChessType.King) {
				return true;
			}
		}
		return false;
	}

	public static int getValue(ChessType type) {
		if (type == null) {
			return 0;
		}
		switch (type) {
		case Pawn:
			return 100;
		case Kinight:
		case Bishop:
			return 300;
		case Rook:
			return 500;
		case Queen:
			return 900;
		case King:
			return 10000;
		default:
			return 0;
		}
	}
}
