/*
 * Picks a square for a blocking move: most methods scan the empty squares of a 6x6 board, score
 * each for player 0 with Reihe, Vierer and Farbgruppe, and on a match write the square into
 * enemyPos and return true. The scorers are built on player_layout itself, so they read the board
 * exactly as setPlayerLayout left it. A method that returns false leaves enemyPos unchanged, so
 * callers read it only after a true result. verhindereKombiFreieFelderZweier instead looks for
 * fixed two-stone patterns next to the four borders.
 */
package com.evnonix.qango.gamehelper;

import com.evnonix.qango.TilePosition;

public class Verhinderung {
    /**
     * Board indexed [x][y]; 2 is empty, 0 and 1 are the two players' stones. The second
     * constructor replaces it with the caller's array rather than copying it.
     */
    public int[][] player_layout = new int[][]{{2,2,2,2,2,2},
                                     {2,2,2,2,2,2},
                                     {2,2,2,2,2,2},
                                     {2,2,2,2,2,2},
                                     {2,2,2,2,2,2},
                                     {2,2,2,2,2,2}};

    /**
     * Output of the searches: the square picked by the latest method call that returned true.
     */
    public TilePosition enemyPos = new TilePosition();

    public Verhinderung() {
    }

    public Verhinderung(int[][] player_layout) {
        this.player_layout = player_layout;
    }

    /**
     * Writes straight into the shared array, so any Reihe, Vierer or Farbgruppe built on it
     * afterwards sees the new stone.
     */
    public void setPlayerLayout(int xPosition, int yPosition, int currentPlayer) {
        player_layout[xPosition][yPosition] = currentPlayer;
    }

    /**
     * Returns at the first empty square, in x-then-y order, whose scattered-stone score for player
     * 0 reaches 24. Example: a row and a column each holding two player-0 stones, with no other
     * open line, give 12 + 12 = 24.
     */
    public boolean verhindereVorZwickGekreutzteReihen() {
        boolean zwick = false;
        Reihe reihe = new Reihe(player_layout);
        for (int currentX = 0; currentX < 6; currentX++) {
            for (int currentY = 0; currentY < 6; currentY++) {
                if (player_layout[currentX][currentY] == 2) {
                    TilePosition currentPos = new TilePosition(currentX, currentY);
                    if (reihe.getChancen5erReihenGekreuzt(currentPos, 0) >= 24) {
                        enemyPos.x = currentX;
                        enemyPos.y = currentY;
                        return true;
                    }
                }
            }
        }
        return zwick;
    }

    /**
     * Scans every empty square without stopping, so when several reach 200 enemyPos ends on the
     * last one in x-then-y order. One 100-point line plus three lines of at most 12 give 136, so
     * 200 needs a 200-point line or two lines with three touching stones.
     */
    public boolean verhindereZwickReihe() {
        Reihe reihe = new Reihe(player_layout);
        boolean zwick = false;
        for (int currentX = 0; currentX < 6; currentX++) {
            for (int currentY = 0; currentY < 6; currentY++) {
                if (player_layout[currentX][currentY] == 2) {
                    TilePosition currentPos = new TilePosition(currentX, currentY);
                    if (reihe.getChancen5erReihe(currentPos, 0) >= 200) {
                        zwick = true;
                        enemyPos.x = currentX;
                        enemyPos.y = currentY;
                     }
                }
            }
        }
        return zwick;
    }

    /**
     * Adds the Vierer and Farbgruppe scores of player 0. The break leaves only the y loop, so the
     * scan goes on with the next x: enemyPos ends as the lowest-y match in the highest column x
     * that has any.
     */
    public boolean verhindereZwickFarbeUndVierer() {
        Vierer vierer = new Vierer(player_layout);
        Farbgruppe farbgruppe = new Farbgruppe(player_layout);
        boolean zwick = false;
        for (int currentX = 0; currentX < 6; currentX++) {
            for (int currentY = 0; currentY < 6; currentY++) {
                if (player_layout[currentX][currentY] == 2) {
                    final TilePosition currentPos = new TilePosition(currentX, currentY);
                    int chancenVierer = vierer.getChancenVierer(currentPos, 0);
                    int chancenGruppe = farbgruppe.getChancenGruppe(currentPos, 0);
                    if (chancenGruppe + chancenVierer >= 200) {
                        zwick = true;
                        enemyPos.x = currentX;
                        enemyPos.y = currentY;
                        break;
                    }
                }
            }
        }
        return zwick;
    }

    /**
     * Same scan as verhindereZwickFarbeUndVierer with the Reihe score added to the sum; here too
     * the break ends only the inner loop.
     */
    public boolean verhindereAlleZwick() {
        Reihe reihe = new Reihe(player_layout);
        Vierer vierer = new Vierer(player_layout);
        Farbgruppe farbgruppe = new Farbgruppe(player_layout);
        boolean zwick = false;
        for (int currentX = 0; currentX < 6; currentX++) {
            for (int currentY = 0; currentY < 6; currentY++) {
                if (player_layout[currentX][currentY] == 2) {
                    final TilePosition currentPos = new TilePosition(currentX, currentY);
                    int chancenVierer = vierer.getChancenVierer(currentPos, 0);
                    int chancenGruppe = farbgruppe.getChancenGruppe(currentPos, 0);
                    int chancen5Reihe = reihe.getChancen5erReihe(currentPos, 0);
                    if (chancenGruppe + chancenVierer + chancen5Reihe >= 200) {
                        zwick = true;
                        enemyPos.x = currentX;
                        enemyPos.y = currentY;
                        break;
                    }
                }
            }
        }
        return zwick;
    }

    /**
     * Tries only the four centre squares, x and y from 2 to 3. A square qualifies when at least
     * one of the three scores reaches 100 and the sum reaches 112, e.g. a Reihe score of 100 + 12
     * with the other two at 0; 100 alone is not enough.
     */
    public boolean verhindereMittigeDrohungAb112() {
        Reihe reihe = new Reihe(player_layout);
        Vierer vierer = new Vierer(player_layout);
        Farbgruppe farbgruppe = new Farbgruppe(player_layout);
        boolean zwick = false;
        for (int currentX = 2; currentX < 4; currentX++) {
            for (int currentY = 2; currentY < 4; currentY++) {
                if (player_layout[currentX][currentY] == 2) {
                    final TilePosition currentPos = new TilePosition(currentX, currentY);
                    int chancenVierer = vierer.getChancenVierer(currentPos, 0);
                    int chancenGruppe = farbgruppe.getChancenGruppe(currentPos, 0);
                    int chancen5Reihe = reihe.getChancen5erReihe(currentPos, 0);
                    if (((chancenGruppe >= 100) || (chancenVierer >= 100) || (chancen5Reihe >= 100) ) && (chancenGruppe + chancenVierer + chancen5Reihe >= 112)) {
                        zwick = true;
                        enemyPos.x = currentX;
                        enemyPos.y = currentY;
                        break;
                    }
                }
            }
        }
        return zwick;
    }

    /**
     * Same test as the centre version over the 16 squares with x and y from 1 to 4.
     */
    public boolean verhindereHalbMittigeDrohungAb112() {
        Reihe reihe = new Reihe(player_layout);
        Vierer vierer = new Vierer(player_layout);
        Farbgruppe farbgruppe = new Farbgruppe(player_layout);
        boolean zwick = false;
        for (int currentX = 1; currentX < 5; currentX++) {
            for (int currentY = 1; currentY < 5; currentY++) {
                if (player_layout[currentX][currentY] == 2) {
                    final TilePosition currentPos = new TilePosition(currentX, currentY);
                    int chancenVierer = vierer.getChancenVierer(currentPos, 0);
                    int chancenGruppe = farbgruppe.getChancenGruppe(currentPos, 0);
                    int chancen5Reihe = reihe.getChancen5erReihe(currentPos, 0);
                    if (((chancenGruppe >= 100) || (chancenVierer >= 100) || (chancen5Reihe >= 100) ) && (chancenGruppe + chancenVierer + chancen5Reihe >= 112)) {
                        zwick = true;
                        enemyPos.x = currentX;
                        enemyPos.y = currentY;
                        break;
                    }
                }
            }
        }
        return zwick;
    }

    /**
     * Same test over all 36 squares. As the break leaves only the y loop, the square kept is the
     * first match in the highest column that has one, not the first match overall.
     */
    public boolean verhindereBeliebigeErstBesteDrohungAb112() {
        Reihe reihe = new Reihe(player_layout);
        Vierer vierer = new Vierer(player_layout);
        Farbgruppe farbgruppe = new Farbgruppe(player_layout);
        boolean zwick = false;
        for (int currentX = 0; currentX < 6; currentX++) {
            for (int currentY = 0; currentY < 6; currentY++) {
                if (player_layout[currentX][currentY] == 2) {
                    final TilePosition currentPos = new TilePosition(currentX, currentY);
                    int chancenVierer = vierer.getChancenVierer(currentPos, 0);
                    int chancenGruppe = farbgruppe.getChancenGruppe(currentPos, 0);
                    int chancen5Reihe = reihe.getChancen5erReihe(currentPos, 0);
                    if (((chancenGruppe >= 100) || (chancenVierer >= 100) || (chancen5Reihe >= 100) ) && (chancenGruppe + chancenVierer + chancen5Reihe >= 112)) {
                        zwick = true;
                        enemyPos.x = currentX;
                        enemyPos.y = currentY;
                        break;
                    }
                }
            }
        }
        return zwick;
    }


    /**
     * Over squares with x and y from 1 to 4, looks for an empty square where player 0 and player 1
     * each reach 100 in at least one of the three scores; the sums play no part here.
     */
    public boolean SetzeUndVerhindereHalbMittigeDrohung() {
        Reihe reihe = new Reihe(player_layout);
        Vierer vierer = new Vierer(player_layout);
        Farbgruppe farbgruppe = new Farbgruppe(player_layout);
        boolean zwick = false;
        for (int currentX = 1; currentX < 5; currentX++) {
            for (int currentY = 1; currentY < 5; currentY++) {
                if (player_layout[currentX][currentY] == 2) {
                    final TilePosition currentPos = new TilePosition(currentX, currentY);
                    // chancen spieler 0
                    int chancenVierer = vierer.getChancenVierer(currentPos, 0);
                    int chancenGruppe = farbgruppe.getChancenGruppe(currentPos, 0);
                    int chancen5Reihe = reihe.getChancen5erReihe(currentPos, 0);
                    // chancen spieler 1
                    int chancenViererComp = vierer.getChancenVierer(currentPos, 1);
                    int chancenGruppeComp = farbgruppe.getChancenGruppe(currentPos, 1);
                    int chancen5ReiheComp = reihe.getChancen5erReihe(currentPos, 1);
                    if (
                            ((chancenGruppe >= 100) || (chancenVierer >= 100) || (chancen5Reihe >= 100) )
                                    &&
                            ((chancenGruppeComp >= 100) || (chancenViererComp >= 100) || (chancen5ReiheComp >= 100) )
                          )
                    {
                        zwick = true;
                        enemyPos.x = currentX;
                        enemyPos.y = currentY;
                        break;
                    }
                }
            }
        }
        return zwick;
    }

    /**
     * Tries the four border patterns in turn; || stops at the first that returns true, and only
     * that one writes enemyPos.
     */
    public boolean verhindereKombiFreieFelderZweier() {
        return (verhindereKombiFreieFelderZweierVariante1oben()
                || verhindereKombiFreieFelderZweierVariante2unten()
                || verhindereKombiFreieFelderZweierVariante3links()
                || verhindereKombiFreieFelderZweierVariante4rechts());
    }

    /**
     * Applies only if player 1 has no stone in rows y=0 and y=1. A pair of player-0 stones among
     * (1,1)..(4,1) yields an x. The square at that x in row 1, or else in row 0, is chosen if it
     * is empty.
     */
    public boolean verhindereKombiFreieFelderZweierVariante1oben() {
        boolean kombi = true;
        for (int currentX = 0; currentX < 6; currentX++) {
            for (int currentY = 0; currentY < 2; currentY++) {
                if (player_layout[currentX][currentY] == 1)
                    return false;
            }
        }

        // Pair (1,1)+(2,1) gives x=3, (2,1)+(3,1) gives 1, (3,1)+(4,1) gives 2; a later pair
        // overrides an earlier one. 0 means no pair, since a found pair never yields 0.
        int xKoord = falls2LaengsExistierenGibFelddaneben(0,1,1,2,1,3,1,4,1);
        if (xKoord != 0) {
            if (player_layout[xKoord][1] == 2) {
                enemyPos.x = xKoord;
                enemyPos.y = 1;
            } else if (player_layout[xKoord][0] == 2) {
                enemyPos.x = xKoord;
                enemyPos.y = 0;
            } else {
                kombi = false;
            }
        } else {
            return false;
        }
        return kombi;
    }

    /**
     * Needs no player-1 stone in rows y=4 and y=5 and a pair of player-0 stones among
     * (1,4)..(4,4); the square at the returned x in row 5 is then picked if empty. Example: stones
     * at (3,4) and (4,4) give x=3, so (3,5) is tried.
     */
    public boolean verhindereKombiFreieFelderZweierVariante2unten() {
        boolean kombi = true;
        for (int currentX = 0; currentX < 6; currentX++) {
            for (int currentY = 4; currentY < 6; currentY++) {
                if (player_layout[currentX][currentY] == 1)
                    return false;
            }
        }

        int xKoord = falls2ExistierenGibMittleresFeld(0,1,4,2,4,3,4,4,4);
        if (xKoord != 0) {
            if (player_layout[xKoord][5] == 2) {
                enemyPos.x = xKoord;
                enemyPos.y = 5;
            } else {
                kombi = false;
            }
        } else {
            return false;
        }
        return kombi;
    }

    /**
     * Same pattern on columns: no player-1 stone in x=0 or x=1, a pair among (1,1)..(1,4) gives y,
     * and (0,y) is picked if empty.
     */
    public boolean verhindereKombiFreieFelderZweierVariante3links() {
        boolean kombi = true;
        for (int currentX = 0; currentX < 2; currentX++) {
            for (int currentY = 0; currentY < 6; currentY++) {
                if (player_layout[currentX][currentY] == 1)
                    return false;
            }
        }

        int yKoord = falls2ExistierenGibMittleresFeld(0,1,1,1,2,1,3,1,4);
        if (yKoord != 0) {
            if (player_layout[0][yKoord] == 2) {
                enemyPos.x = 0;
                enemyPos.y = yKoord;
            } else {
                kombi = false;
            }
        } else {
            return false;
        }
        return kombi;
    }

    /**
     * Same for columns x=4 and x=5: a pair among (4,1)..(4,4) gives y, and (5,y) is picked if
     * empty.
     */
    public boolean verhindereKombiFreieFelderZweierVariante4rechts() {
        boolean kombi = true;
        for (int currentX = 4; currentX < 6; currentX++) {
            for (int currentY = 0; currentY < 6; currentY++) {
                if (player_layout[currentX][currentY] == 1)
                    return false;
            }
        }

        int yKoord = falls2ExistierenGibMittleresFeld(0,4,1,4,2,4,3,4,4);
        if (yKoord != 0) {
            if (player_layout[5][yKoord] == 2) {
                enemyPos.x = 5;
                enemyPos.y = yKoord;
            } else {
                kombi = false;
            }
        } else {
            return false;
        }
        return kombi;
    }

    /**
     * checkt ob 2 benachbarte der 4 felder mit farbe "farbe" belegt sind, und liefert die koordinate des feldes
     * daneben zurück (0 wenn keine)
     */
    private int falls2LaengsExistierenGibFelddaneben(int farbe, int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4) {
        int falls2ExistierenGibFelddaneben = 0;
        int feld1 = player_layout[x1][y1];
        int feld2 = player_layout[x2][y2];
        int feld3 = player_layout[x3][y3];
        int feld4 = player_layout[x4][y4];
        // The three pair tests run in order and each overwrites the result, so with all four
        // squares matching the answer is 2 from the last pair. The values 3, 1 and 2 are fixed
        // rather than taken from the coordinates passed in.
        if ((feld1 == farbe) && (feld2 == farbe)) {
            falls2ExistierenGibFelddaneben = 3;
        }
        if ((feld2 == farbe) && (feld3 == farbe)) {
            falls2ExistierenGibFelddaneben = 1;
        }
        if ((feld3 == farbe) && (feld4 == farbe)) {
            falls2ExistierenGibFelddaneben = 2;
        }
        return falls2ExistierenGibFelddaneben;
    }

    /**
     * checkt ob 2 benachbarte der 4 felder mit farbe "farbe" belegt sind, und liefert die koordinate eines
     * mittleren feldes zurück (0 wenn keine)
     */
    private int falls2ExistierenGibMittleresFeld(int farbe, int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4) {
        int falls2ExistierenGibMittleresFeld = 0;
        int feld1 = player_layout[x1][y1];
        int feld2 = player_layout[x2][y2];
        int feld3 = player_layout[x3][y3];
        int feld4 = player_layout[x4][y4];
        // Pair 1+2 gives 2, pair 2+3 or 3+4 gives 3, and the second test wins when both hold. The
        // fixed values fit callers whose four squares sit at positions 1 to 4 along their line.
        if ((feld1 == farbe) && (feld2 == farbe)) {
            falls2ExistierenGibMittleresFeld = 2;
        }
        if (((feld2 == farbe) && (feld3 == farbe)) || ((feld3 == farbe) && (feld4 == farbe))) {
            falls2ExistierenGibMittleresFeld = 3;
        }
        return falls2ExistierenGibMittleresFeld;
    }
}
