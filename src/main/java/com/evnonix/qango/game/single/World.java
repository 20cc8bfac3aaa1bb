/*
 * Keeps the state of one single-player round on a 6x6 board: the screen tiles, each side's coins,
 * and the occupancy grid player_layout, where EMPTY marks a free cell and PLAYER_USER or
 * PLAYER_ENEMY marks a taken one. A user move enters through setPlayerCoin, which records the
 * coin, asks WinChecker for a win, checks for a full board, and otherwise highlights the enemy and
 * uses the libGDX Timer to run setEnemyCoin after delay seconds. setEnemyCoin gets its cell from
 * EnemySetter and repeats the win and tie checks. playNextLevel clears coins, counters and the
 * grid for another round but keeps the tiles, the colours and currentLevel.
 */
package com.evnonix.qango.game.single;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;
import com.evnonix.qango.Assets;
import com.evnonix.qango.StringManager;
import com.evnonix.qango.TilePosition;
import com.evnonix.qango.gamehelper.EnemySetter;
import com.evnonix.qango.gamehelper.GameBoard;
import com.evnonix.qango.gamehelper.WinChecker;
import com.evnonix.qango.gameobjects.Player;
import com.evnonix.qango.gameobjects.PlayerIndicator;
import com.evnonix.qango.gameobjects.Tile;

import java.util.ArrayList;

public class World {
	
	// game constants
	public static final int NUM_OF_TILES = 6;
	/**
	 * EMPTY is 2 so that a free cell in player_layout never equals either player value, 0 or 1.
	 */
	public static final int EMPTY = 2;
	public static final int COLOR_BLACK = 1;
	public static final int COLOR_WHITE = 0;
	public static final int PLAYER_USER = 0;
	public static final int PLAYER_ENEMY = 1;
	public static final int MAX_LEVELS = 9;
	
	// GAME STATES
	public static final int STATE_CHOOSE_COLOR = 0;
	public static final int STATE_READY = 1;
	public static final int STATE_GAME_RUNNING = 2;
	public static final int STATE_GAME_END = 3;
	public static final int STATE_GAME_TIED = 4;
	
	// transparency
	public static final float ALPHA_FULL = 1.0f;
	public static final float ALPHA_LOW = 0.25f;
	
	// DELAY of enemy movement
	public static final float DELAY_FACTOR = 0.1f;
	public static final float DELAY_MAX = 1.5f;
	
	/**
	 * Seconds before the enemy moves, set to DELAY_MAX - DELAY_FACTOR * currentLevel: level 1
	 * gives 1.4 and level 9 gives 0.6.
	 */
	public float delay;
	
	public int state;
	public int player1Count;
	public int player2Count;
	
	/**
	 * Counts the moves of both sides since the round began; it is passed to EnemySetter.setCoin
	 * and reset to 0 by playNextLevel.
	 */
	public int anzahlZuege;	
	public int currentPlayer;
	
	public float STAGE_WIDTH;
	public float STAGE_HEIGHT;
	public float CENTER_X;
	public float CENTER_Y;
	
	public boolean gameWon;
	public boolean gameLost;
	
	public PlayerIndicator userIndicator;
	public PlayerIndicator enemyIndicator;
	
	/**
	 * Indexed as [x][y], the reverse of GameBoard.TILE_LAYOUT, which createWorld reads as [y][x].
	 */
	public int player_layout[][] = {
			{ 2, 2, 2, 2, 2, 2 },
			{ 2, 2, 2, 2, 2, 2 },	
			{ 2, 2, 2, 2, 2, 2 },
			{ 2, 2, 2, 2, 2, 2 },
			{ 2, 2, 2, 2, 2, 2 }, 
			{ 2, 2, 2, 2, 2, 2 }};
	
	/**
	 * Filled with y in the outer loop and x in the inner loop, so the tile for cell (x, y) sits at
	 * index x + y * 6; for example, (2, 3) is at index 20.
	 */
	public ArrayList<Tile> tiles = new ArrayList<Tile>();
	public ArrayList<Player> player1Coins = new ArrayList<Player>();
	public ArrayList<Player> player2Coins = new ArrayList<Player>();
	
	/**
	 * The user's latest cell, which EnemySetter receives on every enemy move.
	 */
	public TilePosition lastUserPos = new TilePosition();
	
	String TAG = "World";
	private StringManager stringManager;
	public int currentLevel;
	public int userColor;
	public int enemyColor;
	public int goesFirst;
	
	public World(int _currentLevel){
		
		this.currentLevel = _currentLevel;
		delay = DELAY_MAX - DELAY_FACTOR * currentLevel;
		state = STATE_CHOOSE_COLOR;
		player1Count = 0;
		player2Count = 0;
		
		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();
		CENTER_X = STAGE_WIDTH / 2;
		CENTER_Y = STAGE_HEIGHT / 2;
		
		gameWon = false;
		gameLost = false;
		
		stringManager = new StringManager();
		
		createWorld();
	}

	private void createWorld() {
		float tileWidth = Assets.tilesNici.getKeyFrame(0).getRegionWidth();
		// Puts the indicators in the two top corners, 0.75 tile widths in from each side edge and
		// half a tile width below the top.
		userIndicator = new PlayerIndicator(tileWidth * 0.75f, STAGE_HEIGHT - tileWidth * 0.5f, 0);
		userIndicator.userString = stringManager.youString;
		userIndicator.activeString = stringManager.youActiveString;
		enemyIndicator = new PlayerIndicator(STAGE_WIDTH - tileWidth * 0.75f, STAGE_HEIGHT - tileWidth * 0.5f, 1);
		enemyIndicator.userString = stringManager.computerString;
		enemyIndicator.activeString = stringManager.computerActiveString;
		
		for(int currentYRow = 0; currentYRow < NUM_OF_TILES; currentYRow++){
			// Offsets run from -2.5 to +2.5 tile sizes, symmetric about the centre: tileWidth 100 and
			// CENTER_Y 400 give 150, 250, ..., 650.
			float yPosition = CENTER_Y - tileWidth * 2.5f + currentYRow * tileWidth;
			for(int currentXRow = 0; currentXRow < NUM_OF_TILES; currentXRow++){
				float xPosition = CENTER_X - tileWidth * 2.5f + currentXRow * tileWidth;
				int colorCode = GameBoard.TILE_LAYOUT[currentYRow][currentXRow];
				Tile t = new Tile(xPosition, yPosition, colorCode, currentXRow, currentYRow);
				tiles.add(t);
			}
		}
	}
	
	/**
	 * The caller passes both the screen position and the cell, and this method does not check that
	 * the cell is free.
	 */
	public void setPlayerCoin(float xPosition, float yPosition, int rowX, int rowY){
		
		currentPlayer = PLAYER_USER;
		
		player_layout[rowX][rowY] = PLAYER_USER;
		lastUserPos.x = rowX;
		lastUserPos.y = rowY;
		
		Player playerCoin = new Player(xPosition, yPosition, PLAYER_USER, rowX, rowY, player1Count);
		playerCoin.currentColor = userColor;
		player1Coins.add(playerCoin);
		
		Assets.playSound(Assets.ploppSound);
		player1Count++;
		anzahlZuege++;
		
		WinChecker winChecker = new WinChecker(player_layout);
		gameWon = winChecker.isSpielGewonnen(rowX, rowY, PLAYER_USER);
		
		if(gameWon){
			// currentLevel goes up only on a user win and stops at MAX_LEVELS, so the delay that
			// playNextLevel computes next is shorter.
			if(currentLevel < MAX_LEVELS) currentLevel++;
			setWinTiles(winChecker, player1Coins);
			state = STATE_GAME_END;
		}
		else if(checkForTie()){
			state = STATE_GAME_TIED;
		}
		else{
			playerIsActive(PLAYER_ENEMY);
			// The task runs after delay seconds. It places the enemy coin and then highlights the
			// user indicator again.
			Timer.schedule(new Timer.Task(){
			    @Override
			    public void run() {
			        setEnemyCoin();
			        playerIsActive(PLAYER_USER);
			    }
			}, delay);			
		}		
	}
	
	/**
	 * Returns true only when no cell is EMPTY. Because callers test for a win first, a move that
	 * fills the board and also wins counts as a win.
	 */
	private boolean checkForTie() {
		boolean gameIsTied = true;
		for(int rowX = 0; rowX < NUM_OF_TILES; rowX++){
			for(int rowY = 0; rowY < NUM_OF_TILES; rowY++){
				if(player_layout[rowX][rowY] == EMPTY) gameIsTied = false;
			}
		}
		return gameIsTied;
	}
	
	/**
	 * For a value other than PLAYER_USER or PLAYER_ENEMY, neither indicator changes.
	 */
	public void playerIsActive(int player){
		
		switch (player) {
			case PLAYER_USER:
				userIndicator.active = true;
				userIndicator.alpha = ALPHA_FULL;
				
				enemyIndicator.active = false;
				enemyIndicator.alpha = ALPHA_LOW;
				break;
			case PLAYER_ENEMY:
				userIndicator.active = false;
				userIndicator.alpha = ALPHA_LOW;
				
				enemyIndicator.active = true;
				enemyIndicator.alpha = ALPHA_FULL;
				break;
		}	
	}
	
	/**
	 * Reads winTilesX and winTilesY as parallel lists. It maps each (x, y) pair to its tile
	 * through x + y * 6, then flags that tile and any coin in playerCoins on the same cell.
	 */
	public void setWinTiles(WinChecker winChecker, ArrayList<Player> playerCoins){
		for(int i = 0; i < winChecker.winTilesX.size(); i++){
			int tileX = winChecker.winTilesX.get(i);
			int tileY = winChecker.winTilesY.get(i);
			
			int tileIndex = tileX + tileY * NUM_OF_TILES;
			Tile t = tiles.get(tileIndex);
			t.isWinTile = true;
			
			for(Player p : playerCoins){
				if(p.rowX == t.rowX && p.rowY == t.rowY) {
					p.isWinPlayer = true;
					Gdx.app.log(TAG, "player.rowX: " + p.rowX);
					Gdx.app.log(TAG, "player.rowY: " + p.rowY);
				}
			}		
		}
	}

	/**
	 * The enemy coin's screen position comes from the tile at the cell EnemySetter picks, because
	 * no touch position exists for this move.
	 */
	public void setEnemyCoin() {
		currentPlayer = PLAYER_ENEMY;
		
		// do the calculation
		EnemySetter enemySetter = new EnemySetter(currentLevel, player_layout, lastUserPos);
		TilePosition enemyPos = enemySetter.setCoin(anzahlZuege);
		
		player_layout[enemyPos.x][enemyPos.y] = PLAYER_ENEMY;	
		
		int tileIndex = enemyPos.x + enemyPos.y * NUM_OF_TILES;
		Tile freeTile = tiles.get(tileIndex);
		Player playerCoin = new Player(freeTile.position.x, freeTile.position.y, PLAYER_ENEMY, enemyPos.x, enemyPos.y, player2Count);
		playerCoin.currentColor = enemyColor;
		player2Coins.add(playerCoin);
		
		Assets.playSound(Assets.ploppSound);
		player2Count++;
		anzahlZuege++;
		
		// check if enemy wins
		WinChecker winChecker = new WinChecker(player_layout);
		gameLost = winChecker.isSpielGewonnen(enemyPos.x, enemyPos.y, PLAYER_ENEMY);
		if(gameLost) {
			setWinTiles(winChecker, player2Coins);
			state = STATE_GAME_END;
		}
		else if(checkForTie()) state = STATE_GAME_TIED;
	}
	
	/**
	 * Puts the state straight into STATE_GAME_RUNNING, so userColor and enemyColor from the first
	 * round carry over. It replaces the coin lists and grid with new ones rather than clearing
	 * them.
	 */
	public void playNextLevel(){
		
		delay = DELAY_MAX - DELAY_FACTOR * currentLevel;
		state = STATE_GAME_RUNNING;
		player1Count = 0;
		player2Count = 0;
		anzahlZuege = 0;
		gameWon = false;
		gameLost = false;
		player1Coins = new ArrayList<Player>();
		player2Coins = new ArrayList<Player>();
		for(Tile t : tiles){
			t.isWinTile = false;
		}
		
		player_layout = new int[][]{
				{ 2, 2, 2, 2, 2, 2 },
				{ 2, 2, 2, 2, 2, 2 },
				{ 2, 2, 2, 2, 2, 2 },
				{ 2, 2, 2, 2, 2, 2 },
				{ 2, 2, 2, 2, 2, 2 }, 
				{ 2, 2, 2, 2, 2, 2 }		
		};
	}	
}
