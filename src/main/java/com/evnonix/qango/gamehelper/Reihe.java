/*
 * Scores a square of a 6x6 board, held as player_layout[x][y] with 2 for an empty square, by the
 * given player's chances to build a row of five through it. Each of the four lines through the
 * square (row, column and both diagonals) is first tested for being open, then the count of own
 * stones beside the square is turned into points by addiereChancen5er and added up. The counting
 * methods walk outward from the square in both directions and never count the square itself; the
 * hasSteinSelbeFarbe helpers bound-check the diagonal walks. getChancen5erReihe counts only
 * touching runs, getChancen5erReihenGekreuzt counts scattered stones as well.
 */
package com.evnonix.qango.gamehelper;

import com.evnonix.qango.TilePosition;

public class Reihe {
    /**
     * Board indexed [x][y], 6 by 6; 2 marks an empty square and 0 or 1 a player's stone. The
     * default is an empty board.
     */
    public int[][] player_layout = new int[][]{{2,2,2,2,2,2},
                                     {2,2,2,2,2,2},
                                     {2,2,2,2,2,2},
                                     {2,2,2,2,2,2},
                                     {2,2,2,2,2,2},
                                     {2,2,2,2,2,2}};

    public Reihe() {
    }

    /**
     * Keeps the given array itself, not a copy, so later writes by the caller are seen by every
     * count made afterwards.
     */
    public Reihe(int[][] player_layout) {
        this.player_layout = player_layout;
    }

    /**
     * Sums the points of all open lines through newPos. Math.abs(currentPlayer-1) gives the other
     * player (1 for 0, 0 for 1); a row or column counts only when that player has no stone on it
     * besides newPos. Example: at (2,2), with own stones at (1,2),(3,2) in the row and
     * (2,1),(2,3),(2,4) in the column, (2,0) and (2,5) empty and no rival stones on either line:
     * the row gives 12 and the column 200, 212 so far.
     */
    public int getChancen5erReihe(final TilePosition newPos, final int currentPlayer) {
	int chancen = 0;

	if (getAnzahlSteineWaagerechtZuStein(newPos, Math.abs(currentPlayer-1), false) == 0) {  // horizontal
            chancen = addiereChancen5er(getAnzahlSteineWaagerechtZuStein(newPos, currentPlayer, true), chancen, newPos, isWaagerechtRaenderFrei(newPos));
	}

	if (getAnzahlSteineSenkrechtZuStein(newPos, Math.abs(currentPlayer-1), false) == 0) {  // vertical
            chancen = addiereChancen5er(getAnzahlSteineSenkrechtZuStein(newPos, currentPlayer, true), chancen, newPos, isSenkrechtRaenderFrei(newPos));
	}

	// The diagonals use a different test: own stones plus empty squares must total exactly 5.
	// That can only happen on the two six-square diagonals, since shorter ones have fewer than
	// five other squares.
	if (getAnzahlSteineDiagonalHochZuStein(newPos, currentPlayer, false) +
                getAnzahlSteineDiagonalHochZuStein(newPos, 2, false) == 5) {  // diagonal /
            // Diagonal ends are never tested, since isDiagonalHochRaenderFrei and
            // isDiagonalRunterRaenderFrei both return true, so three touching diagonal stones give
            // 200 whenever newPos is off the border.
            chancen = addiereChancen5er(getAnzahlSteineDiagonalHochZuStein(newPos, currentPlayer, true), chancen, newPos, isDiagonalHochRaenderFrei(newPos));
	}

	if (getAnzahlSteineDiagonalRunterZuStein(newPos, currentPlayer, false) +
                getAnzahlSteineDiagonalRunterZuStein(newPos, 2, false) == 5) {  // diagonal \
            chancen = addiereChancen5er(getAnzahlSteineDiagonalRunterZuStein(newPos, currentPlayer, true), chancen, newPos, isDiagonalRunterRaenderFrei(newPos));
	}

	return chancen;
    }

    /**
     * Turns a count of own stones on one line into points added to chancen: 3 stones give 200 when
     * newPos is off the border and both line ends are empty, otherwise 100; 2 give 12, 1 gives 5,
     * and any other count, 0 included, gives 2. Example: three stones with newPos at (0,3) give
     * 100 even with both ends empty.
     */
    private int addiereChancen5er(int anzahlEigeneSteine, final int chancen, final TilePosition newPos, boolean sindRaenderFrei) {
	int summeChancen = chancen;

	if (anzahlEigeneSteine == 3) {
            // nicht am rand und beide enden der reihe frei
            if ((newPos.x != 0) && (newPos.x != 5) && (newPos.y != 0) && (newPos.y != 5) && sindRaenderFrei)
		summeChancen += 200;
            else
		summeChancen += 100;
	}
	else if (anzahlEigeneSteine == 2)
            summeChancen += 12;
	else if (anzahlEigeneSteine == 1)
            summeChancen += 5;
	else
            summeChancen += 2;

	return summeChancen;
    }

    /**
     * Counts currentPlayer's stones in row newPos.y to the left and right of newPos.x. With
     * danebenZusammenhaengend each side stops at the first square that does not match, so only the
     * runs touching newPos count; without it every match in the row counts. Example: newPos at x=2
     * in a row reading 0,2,new,0,0,2 for player 0 gives 2 touching, or 3 in all.
     */
    public int getAnzahlSteineWaagerechtZuStein(final TilePosition newPos, final int currentPlayer, boolean danebenZusammenhaengend) {
	int anzahlSteine = 0;

	for (int i = newPos.x - 1; i >= 0; i--) {
            if (player_layout[i][newPos.y] == currentPlayer) {
                anzahlSteine ++;
            } else if (danebenZusammenhaengend) {
                break;
            }
	}

	for (int j = newPos.x + 1; j <= 5; j++) {
            if (player_layout[j][newPos.y] == currentPlayer) {
                anzahlSteine ++;
            } else if (danebenZusammenhaengend) {
                break;
            }
	}

	return anzahlSteine;
    }

    /**
     * Same count as the row version, along column newPos.x, walking y down to 0 and then up to 5.
     */
    public int getAnzahlSteineSenkrechtZuStein(final TilePosition newPos, final int currentPlayer, boolean danebenZusammenhaengend) {
	int i;

	int anzahlSteine = 0;

        for (i = newPos.y - 1; i >= 0; i--) {
            if (player_layout[newPos.x][i] == currentPlayer) {
                anzahlSteine ++;
            } else if (danebenZusammenhaengend) {
                break;
            }
	}

	for (i = newPos.y + 1; i <= 5; i++) {
            if (player_layout[newPos.x][i] == currentPlayer) {
                anzahlSteine ++;
            } else if (danebenZusammenhaengend) {
                break;
            }
        }

	return anzahlSteine;
    }

	/**
	 * Walks the / diagonal first toward (x-d, y+d), then toward (x+d, y-d), for d from 1 to 5. A
	 * step off the board reads as no match, so in touching mode it ends that side and otherwise it
	 * is just passed over.
	 */
	public int getAnzahlSteineDiagonalHochZuStein(final TilePosition newPos, final int currentPlayer, boolean danebenZusammenhaengend) {
	int entfernung;
	int anzahlSteine = 0;

	for (entfernung = 1; entfernung <= 5; entfernung++) {
            if (hasSteinSelbeFarbeLinksUnten(entfernung, newPos, currentPlayer)) {
                anzahlSteine ++;
            } else if (danebenZusammenhaengend) {
                break;
            }
	}
	for (entfernung = 1; entfernung <= 5; entfernung++) {
            if (hasSteinSelbeFarbeRechtsOben(entfernung, newPos, currentPlayer)) {
                anzahlSteine ++;
            } else if (danebenZusammenhaengend) {
                break;
            }
	}

	return anzahlSteine;
    }

    /**
     * Walks the \ diagonal toward (x-d, y-d) and then toward (x+d, y+d), with the same stop rules
     * as the / version.
     */
    public int getAnzahlSteineDiagonalRunterZuStein(final TilePosition newPos, final int currentPlayer, boolean danebenZusammenhaengend) {
	int entfernung;
	int anzahlSteine = 0;

	for (entfernung = 1; entfernung <= 5; entfernung++) {
            if (hasSteinSelbeFarbeLinksOben(entfernung, newPos, currentPlayer)) {
                anzahlSteine++;
            } else if (danebenZusammenhaengend) {
                break;
            }
	}
	for (entfernung = 1; entfernung <= 5; entfernung++) {
            if (hasSteinSelbeFarbeRechtsUnten(entfernung, newPos, currentPlayer)) {
                anzahlSteine++;
            } else if (danebenZusammenhaengend) {
                break;
            }
	}

	return anzahlSteine;
    }

    /**
     * Each of the four neighbour checks tests bounds before reading the array; && stops evaluation
     * early, so an off-board square yields false instead of an index exception.
     */
    public boolean hasSteinSelbeFarbeLinksOben(final int entfernung, final TilePosition newPos, final int currentPlayer) {
	int xEntfernung = newPos.x - entfernung;
	int yEntfernung = newPos.y - entfernung;

	return (xEntfernung >= 0) && (yEntfernung >= 0) && (player_layout[xEntfernung][yEntfernung] == currentPlayer);
    }

    public boolean hasSteinSelbeFarbeRechtsUnten(final int entfernung, final TilePosition newPos, final int currentPlayer) {
	int xEntfernung = newPos.x + entfernung;
	int yEntfernung = newPos.y + entfernung;

	return (xEntfernung <= 5) && (yEntfernung <= 5) && (player_layout[xEntfernung][yEntfernung] == currentPlayer);
    }

    public boolean hasSteinSelbeFarbeLinksUnten(final int entfernung, final TilePosition newPos, final int currentPlayer) {
	int xEntfernung = newPos.x - entfernung;
	int yEntfernung = newPos.y + entfernung;

	return (xEntfernung >= 0) && (yEntfernung <= 5) && (player_layout[xEntfernung][yEntfernung] == currentPlayer);
    }

    public boolean hasSteinSelbeFarbeRechtsOben(final int entfernung, final TilePosition newPos, final int currentPlayer) {
	int xEntfernung = newPos.x + entfernung;
	int yEntfernung = newPos.y - entfernung;

	return (xEntfernung <= 5) && (yEntfernung >= 0) && (player_layout[xEntfernung][yEntfernung] == currentPlayer);
    }

    /**
     * True when both ends of row newPos.y, the squares at x=0 and x=5, are empty.
     */
    public boolean isWaagerechtRaenderFrei(final TilePosition newPos) {
        return (player_layout[0][newPos.y] == 2) && (player_layout[5][newPos.y] == 2);
    }

    /**
     * True when both ends of column newPos.x, the squares at y=0 and y=5, are empty.
     */
    public boolean isSenkrechtRaenderFrei(final TilePosition newPos) {
        return (player_layout[newPos.x][0] == 2) && (player_layout[newPos.x][5] == 2);
    }

    public boolean isDiagonalHochRaenderFrei(final TilePosition newPos) {
        return true;
    }

    public boolean isDiagonalRunterRaenderFrei(final TilePosition newPos) {
        return true;
    }

    // wie getChancen5erReihe, zählt aber auch nicht zusammenhängende eigene steine
    public int getChancen5erReihenGekreuzt(final TilePosition newPos, final int currentPlayer) {
	// Example of the difference: for player 0 at (1,y), with own stones at x=0 and x=3 and empty
	// squares between, the touching count is 1 (5 points) but the scattered count here is 2 (12
	// points).
	int chancen = 0;

	if (getAnzahlSteineWaagerechtZuStein(newPos, Math.abs(currentPlayer-1), false) == 0) {  // horizontal
            chancen = addiereChancen5er(getAnzahlSteineWaagerechtZuStein(newPos, currentPlayer, false), chancen, newPos, isWaagerechtRaenderFrei(newPos));
	}

	if (getAnzahlSteineSenkrechtZuStein(newPos, Math.abs(currentPlayer-1), false) == 0) {  // vertical
            chancen = addiereChancen5er(getAnzahlSteineSenkrechtZuStein(newPos, currentPlayer, false), chancen, newPos, isSenkrechtRaenderFrei(newPos));
        }

	if (getAnzahlSteineDiagonalHochZuStein(newPos, currentPlayer, false) +
                getAnzahlSteineDiagonalHochZuStein(newPos, 2, false) == 5) {  // diagonal /
            chancen = addiereChancen5er(getAnzahlSteineDiagonalHochZuStein(newPos, currentPlayer, false), chancen, newPos, isDiagonalHochRaenderFrei(newPos));
	}

	if (getAnzahlSteineDiagonalRunterZuStein(newPos, currentPlayer, false) +
                getAnzahlSteineDiagonalRunterZuStein(newPos, 2, false) == 5) {  // diagonal \
            chancen = addiereChancen5er(getAnzahlSteineDiagonalRunterZuStein(newPos, currentPlayer, false), chancen, newPos, isDiagonalRunterRaenderFrei(newPos));
	}

	return chancen;
    }
}
