/*
 * Holds static 6×6 tables indexed [x][y] and one mutable board array with accessors; its status
 * codes match those in EnemySetter. GROUP_LAYOUT splits the board into the groups that Farbgruppe
 * scores.
 */
package com.evnonix.qango.gamehelper;

public class GameBoard {
	public static final int[][] GROUP_LAYOUT;
	public static final int[][] TILE_LAYOUT;
	public static final int[][] BURGREGEL_LAYOUT;
	
	private static final int STATUS_USER = 0;
	private static final int STATUS_ENEMY = 1;
	private static final int STATUS_EMPTY = 2;

	
	/**
	 * Built fresh for each instance; get and set go through getBoard_layout, so after
	 * setBoard_layout they act on the new array.
	 */
	public int[][] board_layout = {

	{STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY},
	{STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY},
	{STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY},
	{STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY},
	{STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY},
	{STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY,STATUS_EMPTY}
	};
	static{
		// Each value 0 to 11 appears exactly three times, e.g. group 0 is (0,0), (0,1) and (1,0).
		GROUP_LAYOUT = new int[][]	{
				{ 0, 0, 1, 3, 5, 5	},	
				{ 0, 1, 2, 4, 3, 5	},	
				{ 1, 2, 2, 4, 4, 3	},	
				{ 6, 8, 8, 9, 9, 10	},	
				{ 7, 6, 8, 9, 10, 11},	
				{ 7, 7, 6, 10, 11, 11}
				};
		}
	static{
		TILE_LAYOUT = new int[][]	{
				{ 0, 0, 4, 1, 0, 0	},	
				{ 0, 4, 2, 3, 1, 0	},	
				{ 4, 2, 2, 3, 3, 1	},	
				{ 1, 3, 3, 2, 2, 4	},	
				{ 0, 1, 3, 2, 4, 0},	
				{ 0, 0, 1, 4, 0, 0}
				};
		}
	
	static{
		BURGREGEL_LAYOUT = new int[][]	{
				{ 0, 0, 0, 0, 0, 0	},	
				{ 0, 1, 0, 0, 1, 0	},	
				{ 0, 0, 1, 1, 0, 0	},	
				{ 0, 0, 1, 1, 0, 0	},	
				{ 0, 1, 0, 0, 1, 0},	
				{ 0, 0, 0, 0, 0, 0}
				};
		}
	
	public int getBoardStatus(int x, int y) {
		return getBoard_layout()[x][y];
	}

	public void setBoardStatus(int x, int y, int status) {
		getBoard_layout()[x][y] = status;
	}

	/**
	 * Returns the array itself, so a caller's writes change this board.
	 */
	public int[][] getBoard_layout() {
		return board_layout;
	}

	public void setBoard_layout(int[][] board_layout) {
		this.board_layout = board_layout;
	}
}
