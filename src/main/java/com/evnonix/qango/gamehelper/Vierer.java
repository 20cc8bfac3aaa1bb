/*
 * Scores a candidate move by looking at the four 2x2 squares that contain the given tile on a 6x6
 * board. getChancenVierer counts, for each square, the current player's and the opponent's stones
 * on the three other cells. It also checks whether that square holds a colour group, using
 * GameBoard.GROUP_LAYOUT. Per-square points are then summed through chancenAddieren. Stone data
 * comes from player_layout, which is either passed in or left at its default grid.
 */
package com.evnonix.qango.gamehelper;

import com.evnonix.qango.TilePosition;

public class Vierer {

    /**
     * Indexed as [x][y], with both indices from 0 to 5. Every cell starts at 2, which matches
     * neither player when currentPlayer is 0 or 1, so the default grid counts no stones.
     */
    public int[][] player_layout =
            {{2, 2, 2, 2, 2, 2},
             {2, 2, 2, 2, 2, 2},
             {2, 2, 2, 2, 2, 2},
             {2, 2, 2, 2, 2, 2},
             {2, 2, 2, 2, 2, 2},
             {2, 2, 2, 2, 2, 2}};


    public Vierer() {
    }

    /**
     * Keeps a reference to the caller's array rather than a copy, so the caller's later changes to
     * it are seen here.
     */
    public Vierer(int[][] player_layout) {
        this.player_layout = player_layout;
    }

    /**
     * Returns a sum over the four squares, and a square scores only if the opponent holds none of
     * its three other cells. Example: if the player owns two other cells of a square, the opponent
     * none, and fewer than three of its cells share a colour group, that square adds 100. A square
     * that would leave the board has zero stones for both players and so adds 2.
     */
    public int getChancenVierer(TilePosition newPos, int currentPlayer) {
        int chancen = 0;

        // The colour-group tests depend only on GROUP_LAYOUT, so they are computed once up front
        // and passed into chancenAddieren for each square.
        boolean keineFarbGruppeQ1 = !hasFarbGruppeQ1(newPos);
        boolean keineFarbGruppeQ2 = !hasFarbGruppeQ2(newPos);
        boolean keineFarbGruppeQ3 = !hasFarbGruppeQ3(newPos);
        boolean keineFarbGruppeQ4 = !hasFarbGruppeQ4(newPos);


        // Math.abs(currentPlayer - 1) turns player 0 into 1 and player 1 into 0, giving the
        // opponent.
        if (getAnzahlInViererQ1(newPos, Math.abs(currentPlayer - 1)) == 0) {
            chancen = chancenAddieren(getAnzahlInViererQ1(newPos, currentPlayer), chancen, keineFarbGruppeQ1);
        }
        if (getAnzahlInViererQ2(newPos, Math.abs(currentPlayer - 1)) == 0) {
            chancen = chancenAddieren(getAnzahlInViererQ2(newPos, currentPlayer), chancen, keineFarbGruppeQ2);
        }

        if (getAnzahlInViererQ3(newPos, Math.abs(currentPlayer - 1)) == 0) {
            chancen = chancenAddieren(getAnzahlInViererQ3(newPos, currentPlayer), chancen, keineFarbGruppeQ3);
        }
        if (getAnzahlInViererQ4(newPos, Math.abs(currentPlayer - 1)) == 0) {
            chancen = chancenAddieren(getAnzahlInViererQ4(newPos, currentPlayer), chancen, keineFarbGruppeQ4);
        }
        return chancen;
    }

    /**
     * Adds 100 when two of the three other cells are the player's and the square has no colour
     * group, and 12 for exactly one such cell. Every other case adds 2: zero cells, three cells,
     * or two cells inside a colour group. Example: chancenAddieren(2, 12, false) gives 14.
     */
    public int chancenAddieren(int pAnzQuadrat, int pChancenBisher, boolean umschliesstKeineFarbgruppe) {
        int chancenNeu = pChancenBisher;
        if (pAnzQuadrat == 2 && umschliesstKeineFarbgruppe) chancenNeu = chancenNeu + 100;
        else if (pAnzQuadrat == 1) chancenNeu = chancenNeu + 12;
        else chancenNeu = chancenNeu + 2;
        return chancenNeu;
    }


    /**
     * True wenn mindestens drei Felder des Quadrats 1 zur selben Farbgruppe gehören
     *
     * @return true if <pre>
     *     gruppe1 == gruppe2 && gruppe2 == gruppe3 ||
     *     gruppe1 == gruppe2 && gruppe2 == gruppe4 ||
     *     gruppe1 == gruppe3 && gruppe3 == gruppe4 ||
     *     gruppe2 == gruppe3 && gruppe3 == gruppe4</pre>
     */
    public boolean hasFarbGruppeQ1(TilePosition newPos) {
        boolean hasFarbGruppe = false;
        // Square 1 uses the neighbours at x-1 and y-1, so this guard keeps both indices at 0 or
        // above. When the square would leave the board, the method reports false.
        if (newPos.x >= 1 && newPos.y >= 1) {
            int gruppe1 = GameBoard.GROUP_LAYOUT[newPos.x - 1][newPos.y];
            int gruppe2 = GameBoard.GROUP_LAYOUT[newPos.x][newPos.y - 1];
            int gruppe3 = GameBoard.GROUP_LAYOUT[newPos.x - 1][newPos.y - 1];
            int gruppe4 = GameBoard.GROUP_LAYOUT[newPos.x][newPos.y];

            hasFarbGruppe = vergleicheFarbe(gruppe1, gruppe2, gruppe3, gruppe4);
        }
        return hasFarbGruppe;
    }

    /**
     * True wenn mindestens drei Felder des Quadrats 2 zur selben Farbgruppe gehören
     *
     * @return true if <pre>
     *     gruppe1 == gruppe2 && gruppe2 == gruppe3 ||
     *     gruppe1 == gruppe2 && gruppe2 == gruppe4 ||
     *     gruppe1 == gruppe3 && gruppe3 == gruppe4 ||
     *     gruppe2 == gruppe3 && gruppe3 == gruppe4</pre>
     */
    public boolean hasFarbGruppeQ2(TilePosition newPos) {
        boolean hasFarbGruppe = false;
        // Square 2 extends to x+1 and y+1, so x and y must be below 5 to stay inside the 6-wide
        // array.
        if (newPos.x < 5 && newPos.y < 5) {
            int gruppe1 = GameBoard.GROUP_LAYOUT[newPos.x + 1][newPos.y];
            int gruppe2 = GameBoard.GROUP_LAYOUT[newPos.x][newPos.y + 1];
            int gruppe3 = GameBoard.GROUP_LAYOUT[newPos.x + 1][newPos.y + 1];
            int gruppe4 = GameBoard.GROUP_LAYOUT[newPos.x][newPos.y];

            hasFarbGruppe = vergleicheFarbe(gruppe1, gruppe2, gruppe3, gruppe4);
        }
        return hasFarbGruppe;
    }

    /**
     * True wenn mindestens drei Felder des Quadrats 3 zur selben Farbgruppe gehören
     *
     * @return true if <pre>
     *     gruppe1 == gruppe2 && gruppe2 == gruppe3 ||
     *     gruppe1 == gruppe2 && gruppe2 == gruppe4 ||
     *     gruppe1 == gruppe3 && gruppe3 == gruppe4 ||
     *     gruppe2 == gruppe3 && gruppe3 == gruppe4</pre>
     */
    public boolean hasFarbGruppeQ3(TilePosition newPos) {
        boolean hasFarbGruppe = false;
        // Square 3 extends to x+1 and y-1, so it needs x below 5 and y of at least 1.
        if (newPos.x < 5 && newPos.y >= 1) {
            int gruppe1 = GameBoard.GROUP_LAYOUT[newPos.x + 1][newPos.y];
            int gruppe2 = GameBoard.GROUP_LAYOUT[newPos.x + 1][newPos.y - 1];
            int gruppe3 = GameBoard.GROUP_LAYOUT[newPos.x][newPos.y - 1];
            int gruppe4 = GameBoard.GROUP_LAYOUT[newPos.x][newPos.y];

            hasFarbGruppe = vergleicheFarbe(gruppe1, gruppe2, gruppe3, gruppe4);
        }
        return hasFarbGruppe;
    }

    /**
     * True wenn mindestens drei Felder des Quadrats 4 zur selben Farbgruppe gehören
     *
     * @return true if <pre>
     *     gruppe1 == gruppe2 && gruppe2 == gruppe3 ||
     *     gruppe1 == gruppe2 && gruppe2 == gruppe4 ||
     *     gruppe1 == gruppe3 && gruppe3 == gruppe4 ||
     *     gruppe2 == gruppe3 && gruppe3 == gruppe4</pre>
     */
    public boolean hasFarbGruppeQ4(TilePosition newPos) {
        boolean hasFarbGruppe = false;
        // Square 4 extends to x-1 and y+1, so it needs x of at least 1 and y below 5.
        if (newPos.x >= 1 && newPos.y < 5) {
            int gruppe1 = GameBoard.GROUP_LAYOUT[newPos.x - 1][newPos.y];
            int gruppe2 = GameBoard.GROUP_LAYOUT[newPos.x - 1][newPos.y + 1];
            int gruppe3 = GameBoard.GROUP_LAYOUT[newPos.x][newPos.y + 1];
            int gruppe4 = GameBoard.GROUP_LAYOUT[newPos.x][newPos.y];

            hasFarbGruppe = vergleicheFarbe(gruppe1, gruppe2, gruppe3, gruppe4);
        }
        return hasFarbGruppe;
    }

    /**
     * The four clauses are all the ways to pick three of the four values, so the result is true
     * exactly when at least three are equal. For example, (5, 5, 7, 5) matches the second clause.
     */
    public boolean vergleicheFarbe(int gruppe1, int gruppe2, int gruppe3, int gruppe4) {
        return gruppe1 == gruppe2 && gruppe2 == gruppe3
                || gruppe1 == gruppe2 && gruppe2 == gruppe4
                || gruppe1 == gruppe3 && gruppe3 == gruppe4
                || gruppe2 == gruppe3 && gruppe3 == gruppe4;
    }


    /**
     * @return  Anzahl der Steine von currentPlayer auf den drei übrigen Feldern von Quadrat 1
     */
    public int getAnzahlInViererQ1(TilePosition newPos, int currentPlayer) {
        // The tile itself is not counted, so the result is 0 to 3. When the square would leave the
        // board the result is 0, the same as an empty square.
        int anzQuadrat = 0;
        if (newPos.x >= 1 && newPos.y >= 1) {
            if (player_layout[newPos.x - 1][newPos.y] == currentPlayer) anzQuadrat++;
            if (player_layout[newPos.x][newPos.y - 1] == currentPlayer) anzQuadrat++;
            if (player_layout[newPos.x - 1][newPos.y - 1] == currentPlayer) anzQuadrat++;
        }
        return anzQuadrat;
    }

    /**
     * Same count as for square 1, but over the cells at x+1 and y+1.
     */
    public int getAnzahlInViererQ2(TilePosition newPos, int currentPlayer) {
        int anzQuadrat = 0;
        if (newPos.x < 5 && newPos.y < 5) {
            if (player_layout[newPos.x + 1][newPos.y] == currentPlayer) anzQuadrat++;
            if (player_layout[newPos.x][newPos.y + 1] == currentPlayer) anzQuadrat++;
            if (player_layout[newPos.x + 1][newPos.y + 1] == currentPlayer) anzQuadrat++;
        }
        return anzQuadrat;
    }

    /**
     * Counts the cells at (x+1|y), (x+1|y-1) and (x|y-1), guarded so that x+1 stays at most 5 and
     * y-1 at least 0.
     */
    public int getAnzahlInViererQ3(TilePosition newPos, int currentPlayer) {
        int anzQuadrat = 0;
        if (newPos.x < 5 && newPos.y >= 1) {
            if (player_layout[newPos.x + 1][newPos.y] == currentPlayer) anzQuadrat++;
            if (player_layout[newPos.x + 1][newPos.y - 1] == currentPlayer) anzQuadrat++;
            if (player_layout[newPos.x][newPos.y - 1] == currentPlayer) anzQuadrat++;
        }
        return anzQuadrat;
    }

    /**
     * Counts the cells at (x-1|y), (x-1|y+1) and (x|y+1), guarded so that x-1 stays at least 0 and
     * y+1 at most 5.
     */
    public int getAnzahlInViererQ4(TilePosition newPos, int currentPlayer) {
        int anzQuadrat = 0;
        if (newPos.x >= 1 && newPos.y < 5) {
            if (player_layout[newPos.x - 1][newPos.y] == currentPlayer) anzQuadrat++;
            if (player_layout[newPos.x - 1][newPos.y + 1] == currentPlayer) anzQuadrat++;
            if (player_layout[newPos.x][newPos.y + 1] == currentPlayer) anzQuadrat++;
        }
        return anzQuadrat;
    }


}
