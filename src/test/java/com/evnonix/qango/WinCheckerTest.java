/*
 * Checks WinChecker.isSpielGewonnen(x, y, player) for the stone just placed at (x, y), and the
 * winning fields it collects in the parallel lists winTilesX and winTilesY. Wins are a full colour
 * group, a 2x2 square and a row of five.
 */
package com.evnonix.qango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evnonix.qango.gamehelper.WinChecker;

import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

/** The three ways to win, and what is not yet a win. */
public class WinCheckerTest {
	@BeforeClass
	public static void noPhone() {
		Peek.noPhone(null);
	}

	/**
	 * Joins the parallel lists into "x,y" strings in a set, so the order in which the checker
	 * found the fields does not matter.
	 */
	private static Set<String> fields(WinChecker checker) {
		Set<String> fields = new HashSet<String>();
		for (int i = 0; i < checker.winTilesX.size(); i++) fields.add(checker.winTilesX.get(i) + "," + checker.winTilesY.get(i));
		return fields;
	}

	private static Set<String> set(String... fields) {
		return new HashSet<String>(java.util.Arrays.asList(fields));
	}

	@Test
	public void colourGroupSquareAndRowOfFiveWinWithTheirFields() {
		// The colour group is (0,0), (0,1), (1,0), here checked from (1,0).
		WinChecker colour = new WinChecker(Peek.board(0, 0, 0, 0, 1, 1, 0));
		assertTrue(colour.isSpielGewonnen(1, 0, 0));
		assertEquals(set("0,0", "0,1", "1,0"), fields(colour));

		// Player 1's square covers (2,2) to (3,3), checked from its last corner.
		WinChecker square = new WinChecker(Peek.board(1, 2, 2, 3, 2, 2, 3, 3, 3));
		assertTrue(square.isSpielGewonnen(3, 3, 1));
		assertEquals(set("2,2", "3,2", "2,3", "3,3"), fields(square));

		// Five in the top row, (0,5) to (4,5), checked from the middle stone.
		WinChecker row = new WinChecker(Peek.board(0, 0, 5, 1, 5, 2, 5, 3, 5, 4, 5));
		assertTrue(row.isSpielGewonnen(2, 5, 0));
		assertEquals(set("0,5", "1,5", "2,5", "3,5", "4,5"), fields(row));
	}

	@Test
	public void fourInARowTwoOfAGroupOrAnotherPlayersStoneIsNoWin() {
		// The player holds four in a row, (0,5) to (3,5), and two of group 0; the other player
		// holds the group's third field, (0,1).
		int[][] board = Peek.put(Peek.board(0, 0, 5, 1, 5, 2, 5, 3, 5, 0, 0, 1, 0), 1, 0, 1);
		WinChecker checker = new WinChecker(board);
		assertFalse(checker.isSpielGewonnen(3, 5, 0));
		assertFalse(checker.isSpielGewonnen(1, 0, 0));
		// Checks that found no win leave no winning fields behind.
		assertTrue(fields(checker).isEmpty());
	}
}
