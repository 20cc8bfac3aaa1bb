/*
 * Plays a two-player game on one phone through taps and checks the board, whose turn it is, the
 * winner's text and a replay. Field (x, y) is tapped at pixel (80 + 96x, 720 - 96y), so (0,0) is
 * at (80, 720) and rows rise up the screen.
 */
package com.evnonix.qango;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evnonix.qango.game.multi.Menu;
import com.evnonix.qango.game.multi.World;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

/** Job 6: two players on one phone. */
@RunWith(RobolectricTestRunner.class)
public class MultiPlayerTest {
	@Test
	public void playersAlternateToAWinAndReplayClearsTheBoard() {
		Phone phone = Phone.start("en");
		phone.tap(320, 528);
		// Waits for the screen to fade in before tapping its start button.
		phone.frames(0.6f);
		phone.tap(320, 888);
		World world = Peek.field(phone.screen(), "world");
		Menu menu = Peek.field(phone.screen(), "menu");
		assertEquals(World.STATE_GAME_RUNNING, world.state);

		// player 1 takes colour group 0: (0,0), (1,0), (0,1); player 2 plays elsewhere
		int[][] moves = { { 0, 0 }, { 3, 3 }, { 1, 0 }, { 4, 4 }, { 0, 1 } };
		for (int i = 0; i < moves.length; i++) {
			phone.tap(80 + 96 * moves[i][0], 720 - 96 * moves[i][1]);
			// The first player's stones are stored as 0 and the second's as 1, alternating with i.
			assertEquals(i % 2, world.player_layout[moves[i][0]][moves[i][1]]);
			// After each of the first player's moves the black indicator turns on; the last move
			// ends the game, so it is skipped.
			if (i < moves.length - 1) assertTrue("the other player's turn", (i % 2 == 0) == world.blackIndicator.active);
		}
		assertEquals(World.STATE_GAME_END, world.state);
		// Gives the speech bubble time to show the winner's text.
		phone.frames(0.6f);
		assertEquals("PLAYER 1 WINS!", menu.speechBubble.textString);

		// This tap replays, which must refill every field with 2.
		phone.tap(96, 888);
		for (int[] column : world.player_layout)
			assertArrayEquals(new int[] { 2, 2, 2, 2, 2, 2 }, column);
		assertEquals(World.STATE_GAME_RUNNING, world.state);
	}
}
