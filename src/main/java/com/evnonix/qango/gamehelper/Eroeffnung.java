/*
 * Static helpers that pick the computer's opening cell and classify the user's opening cell for
 * EnemySetter. Every cell setzeNormaleEroeffnung returns is accepted by isEroeffnungKlassisch.
 * Every cell setzeAnfaengerEroeffnung returns is accepted by isEroeffnungRand.
 */
package com.evnonix.qango.gamehelper;

import com.evnonix.qango.TilePosition;

import java.util.Random;

public class Eroeffnung {
	
	public static TilePosition setzeNormaleEroeffnung() {
		TilePosition eroeffnungsPosition = new TilePosition();
		int zufall = new Random().nextInt(10);
		
		// zufall 0..9 weights the cells: 0 to 2 give (2,1) with 30 percent, 3 and 4 give (1,3)
		// with 20, and each remaining cell gets 10.
		if (zufall <= 2){
				eroeffnungsPosition.x = 2;
				eroeffnungsPosition.y = 1;
		} else if (zufall <= 4) {
				eroeffnungsPosition.x = 1;
				eroeffnungsPosition.y = 3;
		} else if (zufall == 5) {
				eroeffnungsPosition.x = 2;
				eroeffnungsPosition.y = 4;
		} else if (zufall == 6) {
				eroeffnungsPosition.x = 3;
				eroeffnungsPosition.y = 4;
		} else if (zufall == 7) {
				eroeffnungsPosition.x = 4;
				eroeffnungsPosition.y = 2;
		} else if (zufall == 8) {
				eroeffnungsPosition.x = 3;
				eroeffnungsPosition.y = 1;
		} else {
				eroeffnungsPosition.x = 1;
				eroeffnungsPosition.y = 2;
		}
		return eroeffnungsPosition;
	}

	
	public static TilePosition setzeAnfaengerEroeffnung(){
		TilePosition eroeffnungsPosition = new TilePosition();
		Random random = new Random();
		// The first coin picks a column edge (x 0 or 5, any y) or a row edge (y 0 or 5, any x);
		// corners come from both paths, so each is twice as likely as another edge cell.
		int fiftyFifty = random.nextInt(2);
		if (fiftyFifty == 0){
			fiftyFifty = random.nextInt(2);
			if (fiftyFifty == 0){
				eroeffnungsPosition.x = 0;
			} else{
				eroeffnungsPosition.x = 5;
				}
			eroeffnungsPosition.y = random.nextInt(6);
		} else {
			fiftyFifty = random.nextInt(2);
			if (fiftyFifty == 0){
				eroeffnungsPosition.y = 0;
			} else{
				eroeffnungsPosition.y = 5;
				}
			eroeffnungsPosition.x = random.nextInt(6);
		}
		return eroeffnungsPosition;
	}
	
	public static boolean isEroeffnungRand(TilePosition lastUserPos){
		// True for any cell on the outer ring of the 6×6 board.
		if (lastUserPos.x==0 || lastUserPos.x==5 || lastUserPos.y==0 || lastUserPos.y==5){
			return true;
		}
		return false;
	}

	public static boolean isEroeffnungKlassisch(TilePosition lastUserPos){
		// && binds tighter than ||, so exactly eight cells pass: (2,1), (3,1), (2,4), (3,4),
		// (1,2), (1,3), (4,2) and (4,3), none on the outer ring.
		if (lastUserPos.y==1 && (lastUserPos.x==2 || lastUserPos.x==3) || lastUserPos.y==4 && (lastUserPos.x==2 || lastUserPos.x==3) 
				|| lastUserPos.x==1 && (lastUserPos.y==2 || lastUserPos.y==3) || lastUserPos.x==4 && (lastUserPos.y==2 || lastUserPos.y==3)){
			return true;
		}
		return false;
	}
		
}
