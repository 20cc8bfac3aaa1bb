/*
 * Picks the computer's next cell on a 6×6 board stored as player_layout[x][y], with 0 for the
 * user, 1 for the computer and 2 for an empty cell. setCoin is the entry point. Move 0 takes an
 * opening from Eroeffnung and move 1 a reply from Verteidigung. Later moves run a cascade of win,
 * block, Verhinderung and scoring steps, gated by staerke and a roll. Successful helpers leave
 * their cell in enemyPos, or in verhinderung.enemyPos. The same layout array reference is handed
 * to every helper, so it must hold the current board before each call.
 */
package com.evnonix.qango.gamehelper;

import com.badlogic.gdx.Gdx;
import com.evnonix.qango.TilePosition;

import java.util.Random;

public class EnemySetter {
	String TAG = "EnemySetter";
	
	private Random random;
	private Verhinderung verhinderung;
	/**
	 * Cell codes in player_layout; bestimmeSiegPosition, setzeOffensiv and setzeAufJedenFall only
	 * consider cells holding EMPTY.
	 */
	private static final int USER = 0;
	private static final int ENEMY = 1;
	private static final int EMPTY = 2;
	
	/**
	 * Selects which steps of setCoin run and how likely they are; thresholds split it at 1, 2, 3,
	 * 4, 5 to 9 and above 9.
	 */
	public int staerke = 1;
	public int[][] player_layout = {

		{2,2,2,2,2,2},
		{2,2,2,2,2,2},
		{2,2,2,2,2,2},
		{2,2,2,2,2,2},
		{2,2,2,2,2,2},
		{2,2,2,2,2,2}
		};	
	/**
	 * Result slot written by bestimmeSiegPosition, setzeOffensiv and setzeAufJedenFall; setCoin
	 * returns this same object, so a later call changes what an earlier caller holds.
	 */
	public TilePosition enemyPos = new TilePosition();
	/**
	 * Read only by setzeVerteidigung, on the second move.
	 */
	public TilePosition lastUserPos = new TilePosition();

	/**
	 * Leaves random and verhinderung unset, so setCoin needs the three-argument constructor.
	 */
	public EnemySetter(){
		
	}
	
	public EnemySetter(int staerke, int[][] player_layout, TilePosition lastUserPos){
		this.player_layout = player_layout;
		this.staerke = staerke;
		this.lastUserPos = lastUserPos;
		Gdx.app.log(TAG,"staerke: "+staerke);
		random = new Random();
		verhinderung = new Verhinderung(player_layout);
	}
	
	/**
	 * anzahlZuege is the number of moves made so far: 0 and 1 take fixed routes, and any other
	 * value runs the cascade below, which returns at its first hit. The single roll zufall in
	 * 0..99 feeds every random gate in this call.
	 */
	public TilePosition setCoin(int anzahlZuege){
		int zufall = random.nextInt(100);
		Gdx.app.log(TAG,"zufall: "+zufall);
		Gdx.app.log(TAG,"anzahlZuege: "+anzahlZuege);
		
		if (anzahlZuege==0){
			Gdx.app.log(TAG,"setzeEroeffnung");
			return setzeEroeffnung();
		} else if (anzahlZuege==1){
			Gdx.app.log(TAG,"setzeVerteidigung");
			return setzeVerteidigung();
		} else {
			// Win gates: staerke 3 and up always looks for a winning cell, staerke 1 only after
			// move 7 and with zufall above 40 (59 of 100 rolls), staerke 2 with zufall above 70
			// (29 of 100).
			if (staerke>=3){
				if (bestimmeSiegPosition(ENEMY)){
					Gdx.app.log(TAG,"setzeSieg");
					return enemyPos;
				}
			}
			else if(staerke == 1 && zufall > 40 && anzahlZuege > 7){
				if (bestimmeSiegPosition(ENEMY)){
					Gdx.app.log(TAG,"setzeSieg");
					return enemyPos;
				}
			}
			else if((staerke == 2) && (zufall > 70) ){
				if (bestimmeSiegPosition(ENEMY)){
					Gdx.app.log(TAG,"setzeSieg");
					return enemyPos;
				}
			}

			// Blocking reuses bestimmeSiegPosition for USER, so the computer takes the cell where
			// the user would win; staerke 1 blocks on 24 of 100 rolls before move 17, staerke 2 on
			// 9 of 100 before move 25.
			if (staerke>=3){
				if (bestimmeSiegPosition(USER)){
					Gdx.app.log(TAG,"verhindereSieg");
					return enemyPos;
				}
			}
			else if((staerke == 1) && (zufall > 75) && (anzahlZuege<17)){
				if (bestimmeSiegPosition(USER)){
					Gdx.app.log(TAG,"verhindereSieg");
					return enemyPos;
				}
			}
			else if((staerke == 2) && (zufall > 90) && (anzahlZuege<25) ){
				if (bestimmeSiegPosition(USER)){
					Gdx.app.log(TAG,"verhindereSieg");
					return enemyPos;
				}
			}
					
			//verhinder wirksame knobelzuege
			if (anzahlZuege==3 && staerke >=9){
				if(verhinderung.verhindereKombiFreieFelderZweier()){
					Gdx.app.log(TAG,"verhindereKombiFreieFelderZweier");
					return verhinderung.enemyPos;
				}
				
				if(verhinderung.SetzeUndVerhindereHalbMittigeDrohung()){
					Gdx.app.log(TAG,"SetzeUndVerhindereHalbMittigeDrohung");
					return verhinderung.enemyPos;
				}				
			}
			
			// Only cells scoring 200 or more count here; the chance for the best one is set by
			// staerke*staerke+15, e.g. 40 for staerke 5.
			if(staerke >= 5 && staerke <= 9){
				if(setzeOffensiv(200,staerke*staerke+15,false)){
				Gdx.app.log(TAG,"setzeOffensiv");
				return enemyPos;
				}
				if(verhinderung.verhindereZwickReihe()){
					Gdx.app.log(TAG,"verhindereZwickReihe");
					return verhinderung.enemyPos;
				}
			}
			
			if(staerke <=3 && setzeOffensiv(112,0,true)){
				Gdx.app.log(TAG,"setzeOffensiv");
				return enemyPos;
			}
			// staerke 4 after move 10 uses 35 percent; staerke 4 earlier, staerke 1 to 3 and
			// staerke 5 to 9 fall to the else-if with staerke*10, e.g. 40 for staerke 4.
			if ((staerke==4)&&(anzahlZuege>10)){
				Gdx.app.log(TAG,"setzeOffensiv");
				if(setzeOffensiv(112,35,false))
				return enemyPos;
			}
			else if(staerke <=9){
				if(setzeOffensiv(112,staerke*10,false)){
					Gdx.app.log(TAG,"setzeOffensiv");
					return enemyPos;
				}
			}else{
				// Above staerke 9 the order is: score of 200 or more,
				// SetzeUndVerhindereHalbMittigeDrohung, score of 102 or more, then
				// verhindereZwickReihe, with 98 percent for the best cell.
				if(setzeOffensiv(200,98,false)){
					Gdx.app.log(TAG,"setzeOffensiv");
					return enemyPos;
				}
				if(verhinderung.SetzeUndVerhindereHalbMittigeDrohung()){
					Gdx.app.log(TAG,"SetzeUndVerhindereHalbMittigeDrohung");
					return verhinderung.enemyPos;
				}	
				if(setzeOffensiv(102,98,false)){
					Gdx.app.log(TAG,"setzeOffensiv");
					return enemyPos;
				}	
				if(verhinderung.verhindereZwickReihe()){
					Gdx.app.log(TAG,"verhindereZwickReihe");
					return verhinderung.enemyPos;
				}
			}
						
			// staerke 7 and up always tries verhindereZwickFarbeUndVierer; staerke 6 tries it on
			// 75 of 100 rolls and only before move 22.
			if(staerke >= 7){
				if(verhinderung.verhindereZwickFarbeUndVierer()){
					Gdx.app.log(TAG,"verhindereZwickFarbeUndVierer");
					return verhinderung.enemyPos;
				}
			}
			else if(staerke >= 6 && zufall < 75 && anzahlZuege < 22 ){
				if(verhinderung.verhindereZwickFarbeUndVierer()){
					Gdx.app.log(TAG,"verhindereZwickFarbeUndVierer");
					return verhinderung.enemyPos;
				}				
			}
			
			if(staerke >= 8 ){
				if(verhinderung.verhindereAlleZwick()){
					Gdx.app.log(TAG,"verhindereAlleZwick");
					return verhinderung.enemyPos;
				}				
			}
			
			//verhinder wirksame knobelzuege
			if (staerke >= 9){
				// Limits grow with staerke: for staerke 9, zufall below 35 tries
				// verhindereKombiFreieFelderZweier and 35 to 39 tries
				// verhindereVorZwickGekreutzteReihen; for staerke 10 the first limit is 95.
				if(zufall < (staerke*60-505)){
				if(verhinderung.verhindereKombiFreieFelderZweier()){
					Gdx.app.log(TAG,"verhindereKombiFreieFelderZweier");
					return verhinderung.enemyPos;
				}
				}
				else if(zufall <(staerke*50-410)){
				if(verhinderung.verhindereVorZwickGekreutzteReihen()){
					Gdx.app.log(TAG,"verhindereVorZwickGekreutzteReihen");
					return verhinderung.enemyPos;
				}
				}
				else if(staerke < 10 && zufall <(staerke*3+10)){
					if(verhinderung.verhindereHalbMittigeDrohungAb112()){
						Gdx.app.log(TAG,"verhindereHalbMittigeDrohungAb112");
						return verhinderung.enemyPos;
					}
					if(verhinderung.verhindereBeliebigeErstBesteDrohungAb112()){
						Gdx.app.log(TAG,"verhindereBeliebigeErstBesteDrohungAb112");
						return verhinderung.enemyPos;
					}

				}


			}
			
			// staerke 10 and up always tries verhindereMittigeDrohungAb112 and, on 60 of 100
			// rolls, verhindereHalbMittigeDrohungAb112.
			if (staerke >= 10){
				if(verhinderung.verhindereMittigeDrohungAb112()){
					Gdx.app.log(TAG,"verhindereMittigeDrohungAb112");
					return verhinderung.enemyPos;
				}
				if(zufall < 60 && verhinderung.verhindereHalbMittigeDrohungAb112()){
					Gdx.app.log(TAG,"verhindereHalbMittigeDrohungAb112");
					return verhinderung.enemyPos;
				}
			}
						
			//angriff
			if (staerke <=4){
				// Threshold 0 admits any non-negative score; staerke up to 4 always takes the
				// runner-up, 5 to 7 use staerke*staerke+20 percent (56 for staerke 6), 8 and up
				// staerke*5+50 (90 for staerke 8).
				if(setzeOffensiv(0,0,true)){
					Gdx.app.log(TAG,"setzeOffensiv");
					return enemyPos;
				}				
			}else if (staerke <=7){
				if(setzeOffensiv(0,staerke*staerke+20,false)){
					Gdx.app.log(TAG,"setzeOffensiv");
					return enemyPos;
				}
			}else{
				if(setzeOffensiv(0,staerke*5+50,false)){
					Gdx.app.log(TAG,"setzeOffensiv");
					return enemyPos;
				}
			}
					
			Gdx.app.log(TAG,"setzeOffensiv");
			setzeOffensiv(0,100,false);
			
			setzeAufJedenFall();
			return enemyPos;
		}
	}
		
	
	/**
	 * zufall is 0..9: staerke 1 takes an edge opening on 8 of 10 rolls, staerke 2 on 4 of 10;
	 * other rolls and staerke values take setzeNormaleEroeffnung.
	 */
	public TilePosition setzeEroeffnung(){

		int zufall = random.nextInt(10);
		if(staerke == 1 && zufall < 8 ){
			return Eroeffnung.setzeAnfaengerEroeffnung();
		} else if(staerke == 2 && zufall < 4){
			return Eroeffnung.setzeAnfaengerEroeffnung();
		} else {
			return Eroeffnung.setzeNormaleEroeffnung();
		}
	}
	
	/**
	 * The edge and classic cell sets are disjoint, so an edge opening whose roll fails ends in
	 * setVerteidigungKlassisch. Chances are staerke*15 percent for edge replies (45 for staerke 3,
	 * certain from 7 on) and staerke*8 for setVerteidigungInnovativ (40 for staerke 5).
	 */
	private TilePosition setzeVerteidigung() {
		
		int zufall = random.nextInt(100);
		
		if (Eroeffnung.isEroeffnungRand(lastUserPos) && (zufall < staerke*15)){
			Gdx.app.log(TAG,"setVerteidigungGegenRand");
			return Verteidigung.setVerteidigungGegenRand(lastUserPos);
		}else if (Eroeffnung.isEroeffnungKlassisch(lastUserPos) && (zufall < staerke*8)){
			Gdx.app.log(TAG,"setVerteidigungInnovativ");
			return Verteidigung.setVerteidigungInnovativ(lastUserPos);
		} else {
			Gdx.app.log(TAG,"setVerteidigungKlassisch");
			return Verteidigung.setVerteidigungKlassisch(lastUserPos);
		}

	}
	
	/**
	 * Scans in x-then-y order and stores the first empty cell for which a fresh WinChecker over
	 * the current layout reports a win for currentPlayer; with USER this is the cell the computer
	 * must take to block.
	 */
	private boolean bestimmeSiegPosition(int currentPlayer){
		WinChecker winChecker = new WinChecker(player_layout);
		for	(int currentX=0; currentX < 6 ; currentX++) {
			for	(int currentY=0; currentY < 6 ; currentY++) {
				if(player_layout[currentX][currentY] == EMPTY){
					if (winChecker.isSpielGewonnen(currentX, currentY, currentPlayer )){
						enemyPos.setPosition(currentX, currentY);
						
						Gdx.app.log(TAG,"bestimmeSiegPosition");
						Gdx.app.log(TAG,"enemyPos.x: "+enemyPos.x);
						Gdx.app.log(TAG,"enemyPos.y: "+enemyPos.y);

						return true;
					}
				}
			}
		} 
		return false;
	}
	
	/**
	 * Scores each empty cell as the sum of the Reihe, Vierer and Farbgruppe values for ENEMY,
	 * skips those below schwellWert, and keeps the best and the runner-up.
	 */
	private boolean setzeOffensiv(int schwellWert, int prozentBesterZug, boolean immerZweitbester) {
		Reihe reihe = new Reihe(player_layout);
		Vierer vierer = new Vierer(player_layout);
		Farbgruppe farbgruppe = new Farbgruppe(player_layout);
		int chancenStein;
		boolean esWirdGesetzt1 = false;
		boolean esWirdGesetzt2 = false;
		
		// -999 and coordinate 9 mean none found; the >= 0 checks below keep these coordinates from
		// being used.
		int maxChancen = -999;
		int maxChancen2 = -999;
		int maxX = 9, maxY = 9, maxX2 = 9, maxY2 = 9;
		
		for	(int currentX=0; currentX < 6 ; currentX++) {
			for	(int currentY=0; currentY < 6 ; currentY++) {
				if(player_layout[currentX][currentY] == EMPTY){
	
					TilePosition currentPos = new TilePosition(currentX, currentY);
					int chancenReihe = reihe.getChancen5erReihe(currentPos, ENEMY);
					int chancenVierer = vierer.getChancenVierer(currentPos, ENEMY);
					int chancenGruppe = farbgruppe.getChancenGruppe(currentPos, ENEMY);
					
					//sucht bester und 2t bester Spielzug		
					chancenStein = chancenReihe + chancenVierer + chancenGruppe;
					// >= lets a later cell with an equal score take first place, pushing the
					// earlier one to runner-up.
					if (chancenStein >= maxChancen && chancenStein >= schwellWert ){
						maxChancen2 = maxChancen;
						maxX2 = maxX;
						maxY2 = maxY;
						maxChancen = chancenStein;
						maxX = currentX;
						maxY = currentY;
					} else if (chancenStein >= maxChancen2 && chancenStein >= schwellWert ){ 
						maxChancen2 = chancenStein;
						maxX2 = currentX;
						maxY2 = currentY;
					}
				}
			}
		} 
		int zufall = random.nextInt(100);
		
		//wenn besserer zug gefunden wird, wird er mit wkeit von x% gesetzt bzw 2beste mit 100-x%
		if (maxChancen >= 0 ){
			if(immerZweitbester){
				if (maxChancen2 >= 0){
					esWirdGesetzt2 = true;				
				}
			}
			else if(prozentBesterZug < 100 && maxChancen2 >= 0 && maxChancen-maxChancen2<10 && zufall < 40){
				esWirdGesetzt2 = true;
			}
			else if (zufall < prozentBesterZug){
				esWirdGesetzt1 = true;
			} else if (maxChancen2 >= 0){
				esWirdGesetzt2 = true;
			}	
			if (esWirdGesetzt1){
				enemyPos.setPosition(maxX, maxY );
				return true;
			} else if (esWirdGesetzt2){
				enemyPos.setPosition(maxX2, maxY2 );
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Leaves enemyPos on the last empty cell in scan order, largest x then largest y; on a full
	 * board enemyPos keeps its previous value.
	 */
	private void setzeAufJedenFall() {
		for	(int currentX=0; currentX < 6 ; currentX++) {
			for	(int currentY=0; currentY < 6 ; currentY++) {
				if(player_layout[currentX][currentY] == EMPTY){
					enemyPos.setPosition(currentX, currentY);
				}
			}
		}
	}
}
