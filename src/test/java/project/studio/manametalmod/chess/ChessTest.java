/*
 * Drives the chess controller tile on a started server. The first test places the controller and
 * lets a right-click build the board and hand out a stick. It then plays e2 to e4 and checks that
 * black answers with exactly one move. The second test clears the board, sets a few pieces, and
 * checks the move that replaces a refused one and the king-capture check. Both tests use the same
 * helpers, which re-read the piece list from the board before each comparison.
 */
package project.studio.manametalmod.chess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Test;

import standin.StandInServer;

public class ChessTest
{
	@Test
	public void theControllerBuildsTheBoardAPawnMoveIsMadeWithTheStickAndTheAIAnswersOnce()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		World world = player.field_70170_p;
		TileEntityChessAI tile = controller(world, 100, 64, 50);
		// A fresh, empty 36-slot inventory makes sure the only stick found below is the one handed
		// out when the board is built.
		player.field_71071_by.mainInventory = new ItemStack[36];

		// Clicking the controller at 100,64,50 builds the board: its (0,0) corner holds a rook at
		// 97,64,53, and the board blocks lie one level lower at y 63.
		assertTrue(player.rightClickBlock(100, 64, 50, 1, 0.5F, 1F, 0.5F));
		assertSame(ChessCore.BlcokChess, world.func_147439_a(97, 64, 53));
		assertEquals(ChessType.getTypeID(ChessType.Rook, false), world.func_72805_g(97, 64, 53));
		assertSame(ChessCore.BlockChessboard, world.func_147439_a(97, 63, 53));
		int stick = -1;
		for (int i = 0; i < 36; i++)
			if (player.field_71071_by.mainInventory[i] != null && player.field_71071_by.mainInventory[i].func_77973_b() == ChessCore.itemchessstick)
				stick = i;
		// Only slots 0 to 8 are accepted, so the found index can be assigned as the selected slot
		// on the next line.
		assertTrue(stick >= 0 && stick < 9);
		player.field_71071_by.field_70461_c = stick;
		// The black squares before the move, to be compared with those after black's answer.
		Set<Integer> black = blackSquares(tile);

		// e2 (board 4,1) is selected, then the board square under e4 (4,3) is clicked.
		assertTrue(player.rightClickBlock(101, 64, 54, 1, 0.5F, 1F, 0.5F));
		// Board x,z maps to world 97 + x, 53 + z, so e2 (4,1) is 101,54 and e4 (4,3) is 101,56;
		// the second click hits the board block at y 63, not a piece.
		assertTrue(player.rightClickBlock(101, 63, 56, 1, 0.5F, 1F, 0.5F));

		assertSame(Blocks.field_150350_a, world.func_147439_a(101, 64, 54));
		assertEquals(ChessType.getTypeID(ChessType.Pawn, false), world.func_72805_g(101, 64, 56));
		// Only black squares are compared, so a capture of a white piece does not change the count
		// of one left and one arrived.
		assertOneBlackMove(black, blackSquares(tile));
		// isAI must be false once black has answered.
		assertFalse(tile.isAI);
	}

	@Test
	public void aRefusedAIMoveIsReplacedByOneRandomMoveAndAnAttackedKingCanBeCaptured()
	{
		StandInServer.start(false);
		World world = StandInServer.getPlayer().field_70170_p;
		TileEntityChessAI tile = controller(world, 140, 64, 50);
		// Black has only two pawns off their first rank, so each black move steps one pawn one rank.
		for (int x = 0; x < 8; x++)
			for (int z = 0; z < 8; z++)
				tile.setblocks(x, z, null, true, true);
		tile.setblocks(0, 0, ChessType.King, false, false);
		tile.setblocks(2, 5, ChessType.Pawn, true, false);
		tile.setblocks(6, 5, ChessType.Pawn, true, false);
		tile.dowater = 0;

		// The c6 pawn (2,5) cannot go to c3 (2,2).
		tile.executeMove(new AIChessMove(52, 22));

		tile.refreshChessListFromBoard();
		// Each black pawn starts at z 5 and adds 5 - z, so before any move the sum is 0, and a
		// one-rank step to z 4 makes it 1.
		int steps = 0;
		for (ChessPos pos : tile.list)
			if (pos.isBlack)
				steps += 5 - pos.targetZ;
		assertEquals(1, steps);

		tile.spawn();
		// The same call with true and with false gives different results for the board set below,
		// so the flag picks which side is checked.
		assertFalse(tile.canCaptureKing(true));
		// Emptying (4,6) and putting a white queen on (4,5) must make canCaptureKing(true) hold.
		tile.setblocks(4, 6, null, true, true);
		tile.setblocks(4, 5, ChessType.Queen, false, false);
		tile.refreshChessListFromBoard();
		assertTrue(tile.canCaptureKing(true));
		assertFalse(tile.canCaptureKing(false));
	}

	/**
	 * The world is ticked once between placing the block and fetching its tile entity; the cast
	 * fails if another tile type sits there.
	 */
	private static TileEntityChessAI controller(World world, int x, int y, int z)
	{
		world.func_147449_b(x, y, z, ChessCore.BlockChessAI);
		StandInServer.tick(1);
		return (TileEntityChessAI) world.func_147438_o(x, y, z);
	}

	/** The black pieces as z * 10 + x. */
	private static Set<Integer> blackSquares(TileEntityChessAI tile)
	{
		// Refreshing first makes the list match the board rather than an earlier state.
		tile.refreshChessListFromBoard();
		Set<Integer> squares = new HashSet<Integer>();
		for (ChessPos pos : tile.list)
			if (pos.isBlack)
				squares.add(pos.targetZ * 10 + pos.targetX);
		return squares;
	}

	/** Exactly one black piece left its square for another. */
	private static void assertOneBlackMove(Set<Integer> before, Set<Integer> after)
	{
		// before minus after gives the squares that were left; after minus before, on the next
		// lines, gives those that were reached.
		Set<Integer> left = new HashSet<Integer>(before);
		left.removeAll(after);
		Set<Integer> arrived = new HashSet<Integer>(after);
		arrived.removeAll(before);
		assertEquals(1, left.size());
		assertEquals(1, arrived.size());
	}
}
