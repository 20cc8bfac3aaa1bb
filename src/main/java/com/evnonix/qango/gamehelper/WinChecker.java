/*
 * Decides whether the stone just placed at (x|y) wins for currentPlayer, and records the winning
 * cells. isSpielGewonnen tries a completed colour group, then a filled 2x2 square, then a line
 * through the stone, and stops at the first check that succeeds. All checks share winTilesX and
 * winTilesY: they append cells as they go, and a failed colour or line check clears both lists.
 * Board data comes from player_layout, and colour groups come from GameBoard.GROUP_LAYOUT.
 */
package com.evnonix.qango.gamehelper;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;

public class WinChecker {
    /**
     * Tag passed to the libGDX logger in farbeGewonnen.
     */
    String TAG = "WinChecker";
    /**
     * Indexed [x][y] from 0 to 5. The default fill of 2 matches neither player 0 nor player 1.
     */
    public int[][] player_layout =
            {{2, 2, 2, 2, 2, 2},
             {2, 2, 2, 2, 2, 2},
             {2, 2, 2, 2, 2, 2},
             {2, 2, 2, 2, 2, 2},
             {2, 2, 2, 2, 2, 2},
             {2, 2, 2, 2, 2, 2}};

    /**
     * Parallel lists: winTilesX.get(i) and winTilesY.get(i) form one cell. Neither list is emptied
     * when a check starts; only the clear calls on failed checks remove entries.
     */
    public ArrayList<Integer> winTilesX = new ArrayList<Integer>();
    public ArrayList<Integer> winTilesY = new ArrayList<Integer>();


    public WinChecker() {
    }

    public WinChecker(int[][] player_layout) {
        this.player_layout = player_layout;
    }

    /**
     * The order keeps the lists consistent. A failed colour check clears them, a failed quarter
     * check adds nothing, and each failed line count clears them. So after a square or line win
     * the lists hold only that check's cells, possibly with repeats.
     */
    public boolean isSpielGewonnen(int x, int y, int currentPlayer) {
        return farbeGewonnen(x, y, currentPlayer) || isWonQuarter(x, y, currentPlayer)
                || isWonRow(x, y, currentPlayer);
    }

    /**
     * Prüft, ob alle Steine in der Gruppe die gleiche Farbe haben
     */
    public boolean farbeGewonnen(int x, int y, int currentPlayer){
        // Stays true unless a cell of the same group belongs to someone else. The group of (x|y)
        // is read from GROUP_LAYOUT.
        boolean farbeGewonnen = true;
        int tileGroup = GameBoard.GROUP_LAYOUT[x][y];
        for(int xRow = 0; xRow < 6; xRow++){
            for(int yRow = 0; yRow < 6; yRow++){
                // Skips the placed tile, so its own entry in player_layout is never checked; the
                // tile is appended once at the end instead.
                if(xRow != x || yRow != y) {
                    int currentTileGroup = GameBoard.GROUP_LAYOUT[xRow][yRow];
                    // Each matching cell is recorded before its owner is checked, so the first
                    // foreign cell empties both lists, including older entries, and ends the
                    // search. Example: if the group has three other cells and the second belongs
                    // to the opponent, one cell is added, then everything is cleared and false is
                    // returned.
                    if (currentTileGroup == tileGroup) {
                        winTilesX.add(xRow);
                        winTilesY.add(yRow);
                        if (player_layout[xRow][yRow] != currentPlayer) {
                            winTilesX.clear();
                            winTilesY.clear();
                            return false;
                        }
                    }
                }
            }
        }
        winTilesX.add(x);
        winTilesY.add(y);
        // Reached only when no foreign cell was found, so the logged value is always true.
        Gdx.app.log(TAG, "farbeGewonnen: " + farbeGewonnen);
        return farbeGewonnen;
    }


    /**
     * @return True if one of the four squares around the tile is fully occupied by currentPlayer
     */
    public boolean isWonQuarter(int x, int y, int currentPlayer) {
        // Each of the four blocks tests one 2x2 square and sets quarterWon on its own. Several
        // squares can win at once, and each adds its four cells, repeating (x|y) once per won
        // square.
        boolean quarterWon = false;
        int leftX = x - 1;
        int rightX = x + 1;
        int upY = y + 1;
        int downY = y - 1;

        // The bounds tests come first, so && stops before an index of -1 is used. This block
        // checks the square toward lower x and lower y.
        if (x >= 1 && y >= 1
                && player_layout[leftX][y] == currentPlayer
                && player_layout[x][downY] == currentPlayer
                && player_layout[leftX][downY] == currentPlayer) {
            winTilesX.add(x);
            winTilesY.add(y);
            winTilesX.add(leftX);
            winTilesY.add(y);
            winTilesX.add(x);
            winTilesY.add(downY);
            winTilesX.add(leftX);
            winTilesY.add(downY);
            quarterWon = true;
        }

        // Square toward higher x and y; x < 5 and y < 5 keep rightX and upY at most 5.
        if (x < 5 && y < 5
                && player_layout[rightX][y] == currentPlayer
                && player_layout[x][upY] == currentPlayer
                && player_layout[rightX][upY] == currentPlayer) {
            winTilesX.add(x);
            winTilesY.add(y);
            winTilesX.add(rightX);
            winTilesY.add(y);
            winTilesX.add(x);
            winTilesY.add(upY);
            winTilesX.add(rightX);
            winTilesY.add(upY);
            quarterWon = true;
        }

        // Square toward higher x and lower y.
        if (x < 5 && y >= 1 && player_layout[rightX][y] == currentPlayer
                && player_layout[x][downY] == currentPlayer
                && player_layout[rightX][downY] == currentPlayer) {
            winTilesX.add(x);
            winTilesY.add(y);
            winTilesX.add(rightX);
            winTilesY.add(y);
            winTilesX.add(x);
            winTilesY.add(downY);
            winTilesX.add(rightX);
            winTilesY.add(downY);
            quarterWon = true;
        }

        // Square toward lower x and higher y.
        if (x >= 1 && y < 5 && player_layout[leftX][y] == currentPlayer
                && player_layout[x][upY] == currentPlayer
                && player_layout[leftX][upY] == currentPlayer) {
            winTilesX.add(x);
            winTilesY.add(y);
            winTilesX.add(leftX);
            winTilesY.add(y);
            winTilesX.add(x);
            winTilesY.add(upY);
            winTilesX.add(leftX);
            winTilesY.add(upY);
            quarterWon = true;
        }
        return quarterWon;
    }

    /**
     * Each direction count excludes the placed stone, so >= 4 means four of the player's stones
     * beside it, five cells in all. || stops at the first direction that succeeds, leaving that
     * direction's cells in the lists.
     */
    public boolean isWonRow(int x, int y, int currentPlayer) {
        return getAnzahlSteineWaagerechtZuStein(x, y, currentPlayer, true) >= 4 ||
        getAnzahlSteineSenkrechtZuStein(x, y, currentPlayer, true) >= 4 ||
        getAnzahlSteineDiagonalHochZuStein(x, y, currentPlayer, true) >= 4 ||
        getAnzahlSteineDiagonalRunterZuStein(x, y, currentPlayer, true) >= 4;
    }

    /**
     * @param x                         x-Position des Steins
     * @param y                         y-Position des Steins
     * @param currentPlayer             currentPlayer
     * @param danebenZusammenhaengend   true falls daneben liegende Steine waagerecht zum Stein
     *                                  des currentPlayer liegen muessen
     * @return  die Anzahl von currentPlayer's Steinen in der Waagerechten
     */
    private int getAnzahlSteineWaagerechtZuStein(int x, int y, int currentPlayer, boolean danebenZusammenhaengend)  {
        int anzahlSteine = 0;
        // The placed tile is added first. If the count stays below 4, the clear at the end removes
        // it along with everything else.
        winTilesX.add(x);
        winTilesY.add(y);
        // Walks left from x-1 to 0. With danebenZusammenhaengend true, the walk stops at the first
        // cell not owned by currentPlayer, so only an unbroken run is counted. With false, every
        // matching cell in the row would count.
        for (int i =x-1 ; i >= 0  ; i--) {
            if(player_layout[i][y] == currentPlayer) {
                winTilesX.add(i);
                winTilesY.add(y);
                anzahlSteine++;
            }
            else if(danebenZusammenhaengend) break;
        }
        // Walks right up to index 5 under the same rule.
        for (int i =x+1 ; i <= 5  ; i++) {
            if(player_layout[i][y] == currentPlayer) {
                winTilesX.add(i);
                winTilesY.add(y);
                anzahlSteine++;
            }
            else if(danebenZusammenhaengend) break;
        }
        // Example: stones at x = 1, 2, 4 and 5 in row y, with the new stone at 3, give 2 + 2 = 4,
        // so the cells stay recorded.
        if(anzahlSteine < 4) {
            winTilesX.clear();
            winTilesY.clear();
        }
        return anzahlSteine;
    }

    /**
     * Same scheme as the horizontal count, walking along y with x fixed.
     */
    private int getAnzahlSteineSenkrechtZuStein(int x, int y, int currentPlayer, boolean danebenZusammenhaengend)  {
        int anzahlSteine = 0;
        winTilesX.add(x);
        winTilesY.add(y);
        for (int i =y-1 ; i >= 0  ; i--) {
            if(player_layout[x][i] == currentPlayer) {
                winTilesX.add(x);
                winTilesY.add(i);
                anzahlSteine++;
            }
            else if(danebenZusammenhaengend) break;
        }
        for (int i =y+1 ; i <= 5  ; i++) {
            if(player_layout[x][i] == currentPlayer) {
                winTilesX.add(x);
                winTilesY.add(i);
                anzahlSteine++;
            }
            else if(danebenZusammenhaengend) break;
        }
        if(anzahlSteine < 4) {
            winTilesX.clear();
            winTilesY.clear();
        }
        return anzahlSteine;
    }

    /**
     * Counts along the diagonal through cells (x - d | y + d) and (x + d | y - d) for d from 1 to
     * 5. The helpers record each cell they find. A cell off the board counts as a miss and so ends
     * an unbroken run.
     */
    private int getAnzahlSteineDiagonalHochZuStein(int x, int y, int currentPlayer, boolean danebenZusammenhaengend)  {
        int anzahlSteine = 0;
        winTilesX.add(x);
        winTilesY.add(y);
        for (int entfernung =1 ; entfernung <= 5  ; entfernung++) {
            if(hasSteinSelbeFarbeLinksUnten(entfernung, x, y, currentPlayer)) anzahlSteine++;
            else if(danebenZusammenhaengend) break;
        }
        for (int entfernung =1 ; entfernung <= 5  ; entfernung++) {
            if(hasSteinSelbeFarbeRechtsOben(entfernung, x, y, currentPlayer)) anzahlSteine++;
            else if(danebenZusammenhaengend) break;
        }
        if(anzahlSteine < 4) {
            winTilesX.clear();
            winTilesY.clear();
        }
        return anzahlSteine;
    }

    /**
     * Counts the other diagonal, through (x - d | y - d) and (x + d | y + d), with the same rules
     * for recording and clearing.
     */
    private int getAnzahlSteineDiagonalRunterZuStein(int x, int y, int currentPlayer, boolean danebenZusammenhaengend)  {
        int anzahlSteine = 0;
        winTilesX.add(x);
        winTilesY.add(y);
        for (int entfernung =1 ; entfernung <= 5  ; entfernung++) {
            if(hasSteinSelbeFarbeLinksOben(entfernung, x, y, currentPlayer)) anzahlSteine++;
            else if(danebenZusammenhaengend) break;
        }
        for (int entfernung =1 ; entfernung <= 5  ; entfernung++) {
            if(hasSteinSelbeFarbeRechtsUnten(entfernung, x, y, currentPlayer)) anzahlSteine++;
            else if(danebenZusammenhaengend) break;
        }
        if(anzahlSteine < 4)  {
            winTilesX.clear();
            winTilesY.clear();
        }
        return anzahlSteine;
    }

    /**
     * Reports whether the cell d steps toward lower x and lower y exists and belongs to
     * currentPlayer, and adds it to the lists if so. The bounds test comes first, so no negative
     * index is read.
     */
    private boolean hasSteinSelbeFarbeLinksOben(int entfernung, int x, int y, int currentPlayer)  {
        int xe = x - entfernung;
        int ye = y - entfernung;
        boolean gefunden = false;
        if (xe >= 0 && ye >= 0 && player_layout[xe][ye] == currentPlayer) {
            winTilesX.add(xe);
            winTilesY.add(ye);
            gefunden = true;
        }
        return gefunden;
    }

    /**
     * Same test toward higher x and higher y; the bounds test comes first, so no index above 5 is
     * read.
     */
    private boolean hasSteinSelbeFarbeRechtsUnten(int entfernung, int x, int y, int currentPlayer)  {
        int xe = x + entfernung;
        int ye = y + entfernung;
        boolean gefunden = false;
        if (xe <= 5 && ye <= 5 && player_layout[xe][ye] == currentPlayer) {
            winTilesX.add(xe);
            winTilesY.add(ye);
            gefunden = true;
        }
        return gefunden;
    }

    /**
     * Same test toward lower x and higher y.
     */
    private boolean hasSteinSelbeFarbeLinksUnten(int entfernung, int x, int y, int currentPlayer)  {
        int xe = x - entfernung;
        int ye = y + entfernung;
        boolean gefunden = false;
        if (xe >= 0 && ye <= 5 && player_layout[xe][ye] == currentPlayer) {
            winTilesX.add(xe);
            winTilesY.add(ye);
            gefunden = true;
        }
        return gefunden;
    }

    /**
     * Same test toward higher x and lower y.
     */
    private boolean hasSteinSelbeFarbeRechtsOben(int entfernung, int x, int y, int currentPlayer)  {
        int xe = x + entfernung;
        int ye = y - entfernung;
        boolean gefunden = false;
        if (xe <= 5 && ye >= 0 && player_layout[xe][ye] == currentPlayer) {
            winTilesX.add(xe);
            winTilesY.add(ye);
            gefunden = true;
        }
        return gefunden;
    }

}
