/*
 * Scores a cell by the group in GameBoard.GROUP_LAYOUT that contains it, counting each side's
 * stones of that group in the shared layout.
 */
package com.evnonix.qango.gamehelper;

import com.evnonix.qango.TilePosition;

public class Farbgruppe {
	
	public int[][] player_layout = {

			{2,2,2,2,2,2},
			{2,2,2,2,2,2},
			{2,2,2,2,2,2},
			{2,2,2,2,2,2},
			{2,2,2,2,2,2},
			{2,2,2,2,2,2}
			};	

	public Farbgruppe(){
		
	}
	
	public Farbgruppe(int[][] player_layout){
		this.player_layout = player_layout;
	}
	
	public int getChancenGruppe(TilePosition newPos, int currentPlayer) {		
		// Math.abs(currentPlayer-1) maps 1 to 0 and 0 to 1; any opposing stone in the group gives
		// 0, exactly one own stone 100, otherwise 10.
		if (getAnzahlSteineInGruppe(newPos,Math.abs(currentPlayer-1))==0){
			if(getAnzahlSteineInGruppe(newPos,currentPlayer)==1){
				return 100;
			} else {
				return 10;
			}
		}
		return 0;
	}
	
	public int getAnzahlSteineInGruppe(TilePosition newPos, int currentPlayer){		
		int anzahlSteine=0;
		
		for (int currentX = 0; currentX <6; currentX++) {
			for (int currentY = 0; currentY <6; currentY++) {
				// Counts every cell with a matching group number, newPos included.
				if(GameBoard.GROUP_LAYOUT[currentX][currentY]==GameBoard.GROUP_LAYOUT[newPos.x][newPos.y]){
					if(player_layout[currentX][currentY] == currentPlayer){
						anzahlSteine++;
					}
				}
			} 
		} 
		return anzahlSteine;
	}
}
