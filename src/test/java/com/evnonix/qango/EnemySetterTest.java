/*
 * Checks where EnemySetter, given a level, a board and the player's last stone, places the
 * computer's stone through setCoin with the number of moves made so far. Boards come from Peek as
 * board[x][y], with 2 for an empty field, 0 for the player and 1 for the computer. Peek.noPhone
 * lets this run without the Robolectric phone.
 */
package com.evnonix.qango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evnonix.qango.gamehelper.EnemySetter;
import com.evnonix.qango.gamehelper.Eroeffnung;
import com.evnonix.qango.gamehelper.WinChecker;

import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

/** The computer's move (EnemySetter), by level. */
public class EnemySetterTest {
	@BeforeClass
	public static void noPhone() {
		Peek.noPhone(null);
	}

	private static TilePosition move(int level, int[][] board, TilePosition lastUser, int moves) {
		return new EnemySetter(level, board, lastUser).setCoin(moves);
	}

	@Test
	public void opensInTheMiddleAndAnswersAnEdgeOpeningBesideIt() {
		assertTrue(Eroeffnung.isEroeffnungKlassisch(move(9, Peek.board(0), new TilePosition(), 0)));
		// The player has opened on the edge at (0, 2), and at level 7 the answer is (1, 1).
		TilePosition answer = move(7, Peek.board(0, 0, 2), new TilePosition(0, 2), 1);
		assertEquals(1, answer.x);
		assertEquals(1, answer.y);
	}

	@Test
	public void takesItsOwnWinBeforeBlockingAndBlocksThePlayersWin() {
		// the computer (1) completes the square 2..3 x 2..3, though the player threatens group 0
		int[][] board = Peek.put(Peek.board(1, 2, 2, 3, 2, 2, 3), 0, 0, 0, 1, 0, 5, 5, 0, 5);
		// The player holds (0,0), (1,0), (5,5) and (0,5), and the computer needs only (3,3) to
		// close its square.
		TilePosition win = move(3, board, new TilePosition(0, 5), 7);
		assertEquals(3, win.x);
		assertEquals(3, win.y);

		// The player holds (0,0) and (1,0) of colour group 0, so the computer must take (0,1); its
		// own (3,3) and (5,5) give it no win.
		board = Peek.put(Peek.board(0, 0, 0, 1, 0), 1, 3, 3, 5, 5);
		TilePosition block = move(3, board, new TilePosition(1, 0), 4);
		assertEquals(0, block.x);
		assertEquals(1, block.y);
	}

	/** Whole games at every level against a player who places at random. */
	@Test
	public void alwaysPlacesOnAnEmptyField() {
		Random player = new Random(7);
		for (int level = 1; level <= 9; level++) {
			for (int game = 0; game < 30; game++) {
				int[][] board = Peek.board(0);
				TilePosition last = new TilePosition();
				boolean playersTurn = game % 2 == 0;
				for (int moves = 0; moves < 36; moves++, playersTurn = !playersTurn) {
					// stone starts as the very object in last, so the player's setPosition also
					// updates last, and the computer is always handed the player's latest stone.
					TilePosition stone = last;
					if (playersTurn) {
						do stone.setPosition(player.nextInt(6), player.nextInt(6));
						while (board[stone.x][stone.y] != 2);
					} else {
						stone = move(level, board, last, moves);
						assertEquals("level " + level + ", move " + moves, 2, board[stone.x][stone.y]);
					}
					board[stone.x][stone.y] = playersTurn ? 0 : 1;
					// Stops at the first win; without one, 36 moves fill the board.
					if (new WinChecker(board).isSpielGewonnen(stone.x, stone.y, board[stone.x][stone.y])) break;
				}
			}
		}
	}
}
