/*
 * Checks the blocking moves of Verhinderung on boards from Peek: each check returns true when it
 * finds a block, and enemyPos holds the field the computer would take. Stones of 0 are the
 * player's and 1 the computer's.
 */
package com.evnonix.qango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evnonix.qango.gamehelper.Verhinderung;

import org.junit.Test;

/** The player's threats that the strong levels block (Verhinderung). */
public class VerhinderungTest {
	@Test
	public void takesTheFreeFieldBesideAPairOnTheTopRow() {
		// The player holds (2,1) and (3,1), and the computer holds (3,4).
		Verhinderung verhinderung = new Verhinderung(Peek.put(Peek.board(0, 2, 1, 3, 1), 1, 3, 4));
		assertTrue(verhinderung.verhindereKombiFreieFelderZweier());
		assertEquals(1, verhinderung.enemyPos.x);
		assertEquals(1, verhinderung.enemyPos.y);
	}

	@Test
	public void blocksTheOpenEndOfAThreeRun() {
		// The player's run is (1,2), (2,2), (3,2), and the block lands on (4,2).
		Verhinderung verhinderung = new Verhinderung(Peek.board(0, 1, 2, 2, 2, 3, 2));
		assertTrue(verhinderung.verhindereZwickReihe());
		assertEquals(4, verhinderung.enemyPos.x);
		assertEquals(2, verhinderung.enemyPos.y);
	}

	@Test
	public void blocksThePlayersLinesOnTheLongDiagonals() {
		// The run (1,1), (2,2), (3,3) lies on a long diagonal, and (4,4) extends it.
		Verhinderung verhinderung = new Verhinderung(Peek.board(0, 1, 1, 2, 2, 3, 3));
		assertTrue(verhinderung.verhindereZwickReihe());
		assertEquals(4, verhinderung.enemyPos.x);
		assertEquals(4, verhinderung.enemyPos.y);

		// (2, 2) crosses the pair on the diagonal and the pair in column 2
		verhinderung = new Verhinderung(Peek.board(0, 0, 0, 5, 5, 2, 0, 2, 5));
		assertTrue(verhinderung.verhindereVorZwickGekreutzteReihen());
		assertEquals(2, verhinderung.enemyPos.x);
		assertEquals(2, verhinderung.enemyPos.y);
	}
}
