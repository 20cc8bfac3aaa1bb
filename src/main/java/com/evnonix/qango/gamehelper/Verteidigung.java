/*
 * Static helpers that each pick one defending board position from the opponent's last move and
 * return it as a new TilePosition, without reading any board state. setVerteidigungGegenRand maps
 * the move to a fixed cell for its quarter. setVerteidigungInnovativ mirrors the move toward the
 * inner ring. setVerteidigungKlassisch aims at the four central cells, and picks at random when
 * the move is already central.
 */
package com.evnonix.qango.gamehelper;

import com.evnonix.qango.TilePosition;

import java.util.Random;

public class Verteidigung {
    /**
     * Verteidigung auf einem der Felder (1|1), (1|4), (4|4) oder (4|1), je nach Viertel des
     * letzten Zugs
     */
    public static TilePosition setVerteidigungGegenRand(TilePosition lastUserPos) {
        // Every branch below assigns both x and y, so the returned object carries only the values
        // chosen here.
        TilePosition verteidigungPos = new TilePosition();
        // Branches are tested in order, so a tile with x equal to 2 and y of 3 or more is taken by
        // the second branch. Anything not matched lands in the last branch, e.g. (4|0) fails the
        // first three tests and yields (4|1).
        if(lastUserPos.x <= 2 && lastUserPos.y <= 2) {
            verteidigungPos.x = 1;
            verteidigungPos.y = 1;
        } else if (lastUserPos.x <= 2 && lastUserPos.y >= 3) {
            verteidigungPos.x = 1;
            verteidigungPos.y = 4;
        } else if (lastUserPos.x >= 2 && lastUserPos.y >= 3) {
            verteidigungPos.x = 4;
            verteidigungPos.y = 4;
        } else {
            verteidigungPos.x = 4;
            verteidigungPos.y = 1;
        }
        return verteidigungPos;
    }


    /**
     * Verteidigung so, dass das Mittelfeld versperrt wird
     */
    public static TilePosition setVerteidigungInnovativ(TilePosition lastUserPos) {
        TilePosition verteidigungPos = new TilePosition();
        // Moves on row 1 or 4 are mirrored in x around the board centre (x becomes 5 - x) and
        // placed one row inward, e.g. (1|1) gives (4|2) and (3|4) gives (2|3). All other moves
        // mirror y instead, e.g. (1|2) gives (2|3).
        if(lastUserPos.y == 1 || lastUserPos.y == 4) {
            verteidigungPos.x = 5 - lastUserPos.x;
            if(lastUserPos.y == 1) {
                verteidigungPos.y = 2;
            } else {
                verteidigungPos.y = 3;
            }
        } else {
            verteidigungPos.y = 5 - lastUserPos.y;
            if(lastUserPos.x == 1) {
                verteidigungPos.x = 2;
            } else {
                verteidigungPos.x = 3;
            }
        }
        return verteidigungPos;
    }


    /**
     * Verteidigung so, dass ein Stein so nah wie möglich in der Mitte landet
     */
    public static TilePosition setVerteidigungKlassisch(TilePosition lastUserPos) {
        TilePosition verteidigungPos = new TilePosition();
        // nextInt(10) yields 0 to 9. Values 0-3 (40%) shift one step in +x, 4 (10%) shifts one
        // step in +y, and 5-9 (50%) shift by -1 in both axes, e.g. (3|3) with 7 gives (2|2). The
        // draw is used only when the move is on a central cell.
        int zufall = new Random().nextInt(10);
        if((lastUserPos.x == 2 || lastUserPos.x == 3) && (lastUserPos.y == 2 || lastUserPos.y == 3)) {
            if(zufall < 4) {
                verteidigungPos.x = lastUserPos.x + 1;
                verteidigungPos.y = lastUserPos.y;
            } else if(zufall < 5) {
                verteidigungPos.x = lastUserPos.x;
                verteidigungPos.y = lastUserPos.y + 1;
            } else {
                verteidigungPos.x = lastUserPos.x - 1;
                verteidigungPos.y = lastUserPos.y - 1;
            }
        } else if(lastUserPos.x <= 2 && lastUserPos.y <= 2) {
            verteidigungPos.x = 2;
            verteidigungPos.y = 2;
        } else if(lastUserPos.x > 2 && lastUserPos.y <= 2) {
            verteidigungPos.x = 3;
            verteidigungPos.y = 2;
        } else if(lastUserPos.x <= 2 && lastUserPos.y >= 2) {
            verteidigungPos.x = 2;
            verteidigungPos.y = 3;
        } else {
            verteidigungPos.x = 3;
            verteidigungPos.y = 3;
        }
        return verteidigungPos;
    }

}
