/*
 * Holds the state of a two-player match on a 6x6 board: the tile sprites, each player's placed
 * coins, a grid of who owns each cell, the turn and game state, and the two turn indicators. The
 * constructor builds the indicators and 36 tiles from TILE_LAYOUT, centred on the screen. Each
 * placement goes through setPlayerCoin, which picks the mover from the coin counts, records the
 * coin in player_layout, asks WinChecker about a win, and then ends the game, declares a tie or
 * lights the other player's indicator. playNextLevel clears coins, win marks and the grid but
 * keeps the tiles and indicators for another round.
 */
package com.evnonix.qango.game.multi;

import com.badlogic.gdx.Gdx;
import com.evnonix.qango.Assets;
import com.evnonix.qango.StringManager;
import com.evnonix.qango.gamehelper.WinChecker;
import com.evnonix.qango.gameobjects.Player;
import com.evnonix.qango.gameobjects.PlayerIndicator;
import com.evnonix.qango.gameobjects.Tile;

import java.util.ArrayList;

public class World
{
    public boolean gameWon;
    public static final int PLAYER_ONE = 0;
    public static final int PLAYER_TWO = 1;
    /**
     * Marks an unoccupied cell in player_layout; checkForTie looks for this value, and both grid
     * initialisers fill every cell with it.
     */
    public static final int EMPTY = 2;

    public static final int COLOR_WHITE = 0;
    public static final int COLOR_BLACK = 1;
    
    public static final int STATE_READY = 0;
    public static final int STATE_GAME_RUNNING = 1;
    public static final int STATE_GAME_END = 2;
    public static final int STATE_GAME_TIED = 3;

    /**
     * Tile type for each board cell, indexed [row y][column x] and handed to each Tile as
     * createWorld builds it, six rows of six.
     */
    public static final int[][] TILE_LAYOUT = new int[][]
            { {0,0,4,1,0,0},
              {0,4,2,3,1,0},
              {4,2,2,3,3,1},
              {1,3,3,2,2,4},
              {0,1,3,2,4,0},
              {0,0,1,4,0,0} };

    public PlayerIndicator whiteIndicator;
    public PlayerIndicator blackIndicator;

    public ArrayList<Tile> tiles; // all tiles array
    public ArrayList<Player> player1Coins; // all player coins for player 1
    public ArrayList<Player> player2Coins; // all player coins for player 2
    
    String TAG = "World";

    /**
     * Owner of each cell, indexed [rowX][rowY] as setPlayerCoin writes it; every cell starts as
     * EMPTY (2).
     */
    public int[][] player_layout = new int[][]
            { {2,2,2,2,2,2}, {2,2,2,2,2,2}, {2,2,2,2,2,2}, {2,2,2,2,2,2}, {2,2,2,2,2,2}, {2,2,2,2,2,2} };

    // game statistics
    public float delay; // level dependent delay
    public int state; // game state
    public int currentPlayer; // should be either PLAYER_ONE or PLAYER_TWO
    public int goesFirst;
    /**
     * The two counts decide whose turn it is in setPlayerCoin and give each new coin its index
     * within its own list.
     */
    public int player1Count;
    public int player2Count;
    public int currentLevel;

    public float STAGE_WIDTH; // gdx window width
    public float STAGE_HEIGHT; // gdx window height
    public float CENTER_X; // x center
    public float CENTER_Y; // y center

    private StringManager stringManager; // manages strings 

    public World(int _currentLevel)
    {
        tiles = new ArrayList<Tile>();
        player1Coins = new ArrayList<Player>();
        player2Coins = new ArrayList<Player>();
        
        currentLevel = _currentLevel;
        // Each level takes 0.1 off the delay, e.g. level 3 gives 1.5 - 0.3 = 1.2; it reaches zero
        // around level 15.
        delay = 1.5f - (currentLevel * 0.1f);

        state = STATE_READY;
        player1Count = 0;
        player2Count = 0;

        STAGE_WIDTH = Gdx.graphics.getWidth();
        STAGE_HEIGHT = Gdx.graphics.getHeight();
        CENTER_X = STAGE_WIDTH / 2;
        CENTER_Y = STAGE_HEIGHT / 2;
        
        gameWon = false;
        
        stringManager = new StringManager();

        // Must come after the stage size and stringManager are set, since createWorld positions
        // everything from the stage size and centre and reads the player strings.
        createWorld();
        currentPlayer = PLAYER_ONE;
    }

    private void createWorld()
    {
        // get current tile dimensions
        float tileWidth = Assets.tilesNici.getKeyFrame(0).getRegionWidth();
        // Indicators sit in the top corners, three quarters of a tile in from the side and half a
        // tile below the top edge.
        whiteIndicator = new PlayerIndicator(0.75f * tileWidth, STAGE_HEIGHT - 0.5f * tileWidth, World.COLOR_WHITE);
        whiteIndicator.currentColor = COLOR_WHITE;
        whiteIndicator.userString = stringManager.player1String;
        whiteIndicator.activeString = stringManager.playerPlaysString;
        blackIndicator = new PlayerIndicator(STAGE_WIDTH - 0.75f * tileWidth, STAGE_HEIGHT - 0.5f * tileWidth, World.COLOR_BLACK);
        blackIndicator.currentColor = COLOR_BLACK;
        blackIndicator.userString = stringManager.player2String;
        blackIndicator.activeString = stringManager.playerPlaysString;

        // loop through tile layout to create all tiles
        for(int y =0; y < 6; y++)
        {
            // Offsetting by 2.5 tiles places the six rows symmetrically around the centre: y = 0
            // lands at CENTER_Y - 2.5 tiles and y = 5 at CENTER_Y + 2.5 tiles.
            float tileY = CENTER_Y - 2.5f * tileWidth + y * tileWidth;

            for(int x = 0; x < 6; x++)
            {
                float tileX = CENTER_X - 2.5f * tileWidth + x * tileWidth;
                int tileType = TILE_LAYOUT[y][x];
                Tile tile = new Tile(tileX, tileY, tileType, x, y);

                // Row-major order puts the tile at column x, row y at index x + y * 6, which
                // setWinTiles relies on.
                tiles.add(tile);
            }

        }
    }

    /**
     * Places a coin for whichever player is due and settles the outcome; x and y are the screen
     * position, rowX and rowY the board cell.
     */
    public void setPlayerCoin(float x, float y, int rowX, int rowY)
    {
        // swap player
        ArrayList<Player> currentList;
        // Player one moves when the counts are equal and player two when player one is ahead, so
        // turns alternate starting with player one; e.g. counts 3 and 2 make this player two's
        // third coin, with index 2.
        if(player1Count > player2Count)
        {
            currentPlayer = World.PLAYER_TWO;
            currentList = player2Coins;
            Player player = new Player(x, y, currentPlayer, rowX, rowY, player2Count);
            player.currentColor = COLOR_BLACK;
            player2Coins.add(player);
            player2Count++;
        }
        else
        {
            currentPlayer = World.PLAYER_ONE;
            currentList = player1Coins;
            Player player = new Player(x, y, currentPlayer, rowX, rowY, player1Count);
            player.currentColor = COLOR_WHITE;
            player1Coins.add(player);
            player1Count++;
        }

        // From here currentPlayer names the mover, not the next player; the grid must hold the new
        // coin before WinChecker is built from it.
        player_layout[rowX][rowY] = currentPlayer;
        
        Assets.playSound(Assets.ploppSound);
        
        WinChecker winChecker = new WinChecker(player_layout);
        // The win check runs before the tie check, so filling the last cell with a winning move
        // ends the game as won.
        gameWon = winChecker.isSpielGewonnen(rowX, rowY, currentPlayer);
        
        if(gameWon)
        {
            // set win tiles
            setWinTiles(winChecker, currentList);
            state = World.STATE_GAME_END;
        }
        else
        {
        	if (checkForTie())
        	{
            	state = World.STATE_GAME_TIED;
        	}
        	else
        	{
	            // change player
	            int nextPlayer = Math.abs(currentPlayer - 1);
	            // Flips between the two players: player one (0) gives |0 - 1| = 1 and player two
	            // (1) gives |1 - 1| = 0.
	            playerIsActive(nextPlayer);
        	}
        }
    }
    
    /**
     * Reports a tie only when no cell of player_layout is still EMPTY; since it runs after the win
     * check, a full board here means nobody has won.
     */
    private boolean checkForTie()
    {
    	boolean gameIsTied = true;
    	
    	// Check all tiles
    	for (int rowX=0; rowX < 6; rowX++)
    	{
    		for (int rowY=0; rowY < 6; rowY++)
    		{
    			if (player_layout[rowX][rowY] == World.EMPTY)
    			{
    				gameIsTied = false;
    			}
    		}
    	}
    	return gameIsTied;
    }

    /**
     * Shows the given player's indicator at full opacity and dims the other to a quarter; any
     * value other than PLAYER_ONE or PLAYER_TWO leaves both unchanged.
     */
    public void playerIsActive(int player)
    {

        switch (player) {
            case PLAYER_ONE:
                whiteIndicator.active = true;
                whiteIndicator.alpha = 1.0f;
                blackIndicator.active = false;
                blackIndicator.alpha = 0.25f;
                break;
            case PLAYER_TWO:
                whiteIndicator.active = false;
                whiteIndicator.alpha = 0.25f;
                blackIndicator.active = true;
                blackIndicator.alpha = 1.0f;
                break;
        }
    }

    /**
     * Marks the tiles and coins that form the winning line, reading winTilesX and winTilesY as
     * parallel lists of columns and rows.
     */
    public void setWinTiles(WinChecker winChecker, ArrayList<Player> playerCoins)
    {
        for(int i = 0; i < winChecker.winTilesX.size(); i++)
        {
            int winTileX = winChecker.winTilesX.get(i);
            int winTileY = winChecker.winTilesY.get(i);
            // Maps a board cell to its index in tiles using the order createWorld built them in,
            // e.g. column 2, row 3 gives 2 + 3 * 6 = 20.
            int currentTile = winTileX + (winTileY * 6);

            Tile winTile = tiles.get(currentTile);
            winTile.isWinTile = true;

            for(Player player : playerCoins)
            {
                // Only coins in the passed list are checked; setPlayerCoin passes the list of the
                // player who just won.
                if(player.rowX == winTile.rowX && player.rowY == winTile.rowY)
                {
                    player.isWinPlayer = true;
                    Gdx.app.log(TAG, "player.rowX: " + player.rowX);
                    Gdx.app.log(TAG, "player.rowY: " + player.rowY);
                }

            }
        }
    }

    /**
     * Resets the round: state goes straight to STATE_GAME_RUNNING, the coin lists and grid are
     * replaced and tile win marks are cleared, while the tiles, the indicators and currentPlayer
     * are kept. The delay is recomputed from currentLevel as it stands.
     */
    public void playNextLevel()
    {
        delay = 1.5f - (currentLevel * 0.1f);
        state = STATE_GAME_RUNNING;
        player1Count = 0;
        player2Count = 0;
        gameWon = false;
        
        player1Coins = new ArrayList<Player>();
        player2Coins = new ArrayList<Player>();
        
        for(Tile tile : tiles)
        {
            tile.isWinTile = false;
        }
        
        player_layout = new int[][]
                { {2,2,2,2,2,2}, {2,2,2,2,2,2}, {2,2,2,2,2,2}, {2,2,2,2,2,2}, {2,2,2,2,2,2}, {2,2,2,2,2,2} };

    }


}
