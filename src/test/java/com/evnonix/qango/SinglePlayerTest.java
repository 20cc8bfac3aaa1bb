/*
 * Plays single player against the computer through taps, reading the screen's private world and
 * menu with Peek. The tests cover the end texts, ignored taps, replays that cancel the computer's
 * pending answer, the computer opening as black, and the level 6 rule for the first stone.
 */
package com.evnonix.qango;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evnonix.qango.game.single.Menu;
import com.evnonix.qango.game.single.World;
import com.evnonix.qango.gamehelper.GameBoard;
import com.evnonix.qango.main.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

/** Job 5: single player against the computer. */
@RunWith(RobolectricTestRunner.class)
public class SinglePlayerTest {
	private Phone phone;

	/**
	 * Reads the field on each call, so it always follows the current screen.
	 */
	private World world() {
		return Peek.field(phone.screen(), "world");
	}

	private Menu menu() {
		return Peek.field(phone.screen(), "menu");
	}

	/**
	 * Field (x, y) lies at pixel (80 + 96x, 720 - 96y), for example (5,5) at (560, 240).
	 */
	private void tapField(int x, int y) {
		phone.tap(80 + 96 * x, 720 - 96 * y);
	}

	/** Opens single player and picks white, once the bubble has faded in. */
	private void startAsWhite() {
		phone = Phone.start("en");
		// Opens single player; the first colour tap comes before the bubble has faded in, so it
		// must be ignored.
		phone.tap(320, 384);
		phone.tap(200, 480);
		assertEquals("a choice before the bubble has faded in", World.STATE_CHOOSE_COLOR, world().state);
		phone.frames(0.6f);
		phone.tap(200, 480);
		assertEquals(World.STATE_GAME_RUNNING, world().state);
	}

	/** Runs frames until the computer has answered or the game has ended. */
	private void awaitComputer() {
		// Runs at most 50 rounds of 0.1 s and stops early once currentPlayer is PLAYER_ENEMY or
		// the game has left its running state.
		for (int i = 0; i < 50 && world().currentPlayer != World.PLAYER_ENEMY && world().state == World.STATE_GAME_RUNNING; i++)
			phone.frames(0.1f);
	}

	private int[][] board() {
		// Copies each column, because the game changes player_layout in place and a comparison
		// with the live array would always match.
		int[][] copy = new int[6][];
		for (int x = 0; x < 6; x++) copy[x] = world().player_layout[x].clone();
		return copy;
	}

	@Test
	public void aGameEndsWonLostOrTiedWithItsText() {
		startAsWhite();
		while (world().state == World.STATE_GAME_RUNNING) {
			int[][] board = world().player_layout;
			int x = 0, y = 0;
			// Finds the first empty field, scanning x across a row before moving to the next y, so
			// after (5,0) comes (0,1).
			while (board[x][y] != World.EMPTY) {
				x = (x + 1) % 6;
				if (x == 0) y++;
			}
			tapField(x, y);
			assertEquals(World.PLAYER_USER, board[x][y]);
			awaitComputer();
		}
		phone.frames(0.6f);
		String text = menu().speechBubble.textString;
		if (world().gameWon) {
			assertEquals("YOU WON!", text);
			// A win raises the level from 1 to 2 and saves it in the file's third line.
			assertEquals(2, Settings.currentLevel);
			assertEquals("2", Peek.settingsFile()[2]);
		} else if (world().gameLost) {
			assertEquals("YOU LOST!", text);
		} else {
			assertEquals(World.STATE_GAME_TIED, world().state);
			assertEquals("GAME IS TIED!", text);
		}
	}

	@Test
	public void tapsOnATakenFieldOrWhileTheComputerThinksDoNothing() {
		startAsWhite();
		tapField(0, 0);
		// Tapped right after (0,0), while the computer is still thinking, so it must not be
		// placed.
		tapField(5, 5);
		assertEquals("a tap while the computer thinks", World.EMPTY, world().player_layout[5][5]);
		awaitComputer();
		int[][] before = board();
		for (int x = 0; x < 6; x++)
			for (int y = 0; y < 6; y++)
				if (before[x][y] != World.EMPTY) tapField(x, y);
		assertArrayEquals(before, board());
		assertEquals(1, world().player1Coins.size());

		// Replay empties the board and both coin lists.
		phone.tap(96, 888);
		for (int[] column : world().player_layout)
			assertArrayEquals(new int[] { 2, 2, 2, 2, 2, 2 }, column);
		assertTrue(world().player1Coins.isEmpty() && world().player2Coins.isEmpty());

		tapField(2, 2);
		// Replays right after a move, then waits past the computer's delay; the old game's answer
		// must not land in the new game.
		phone.tap(96, 888);
		phone.frames(world().delay + 0.5f);
		assertTrue("the replaced game's answer", world().player2Coins.isEmpty());

		// This tap leaves for the main menu.
		phone.tap(544, 888);
		assertTrue(phone.screen() instanceof MainScreen);
	}

	@Test
	public void asBlackTheComputerOpensTheReplayedGameToo() {
		phone = Phone.start("en");
		phone.tap(320, 384);
		phone.frames(0.6f);
		// Choosing black lets the computer open, giving it one coin.
		phone.tap(440, 480);
		awaitComputer();
		assertEquals(1, world().player2Coins.size());

		phone.tap(96, 888);
		// Tapped before the replayed game's opening by the computer, so it is ignored.
		tapField(0, 0);
		assertEquals("a tap before the computer's opening", World.EMPTY, world().player_layout[0][0]);
		awaitComputer();
		assertEquals(1, world().player2Coins.size());
		assertTrue(world().player1Coins.isEmpty());
	}

	@Test
	public void fromLevelSixTheFirstPieceKeepsOffCastleFieldsAndTheLevelCycles() {
		startAsWhite();
		// Each tap on the level indicator raises the level by one, from 1 to 6.
		for (int i = 0; i < 5; i++) phone.tap(320, 72);
		assertEquals("6", menu().levelIndicator.levelString);

		assertEquals(1, GameBoard.BURGREGEL_LAYOUT[1][1]);
		// A castle field, marked 1 in BURGREGEL_LAYOUT, is refused as the first stone from level 6
		// on, and a dialog fades in instead.
		tapField(1, 1);
		phone.frames(0.6f);
		assertEquals(World.EMPTY, world().player_layout[1][1]);
		assertEquals(1f, menu().burgregelDialog.alpha, 0f);
		// This tap closes the dialog, which fades back out.
		phone.tap(320, 888);
		phone.frames(0.6f);
		assertEquals(0f, menu().burgregelDialog.alpha, 0f);

		for (int i = 0; i < 3; i++) phone.tap(320, 72);
		assertEquals("9", menu().levelIndicator.levelString);
		// The level wraps from 9 back to 1.
		phone.tap(320, 72);
		assertEquals("1", menu().levelIndicator.levelString);
	}
}
