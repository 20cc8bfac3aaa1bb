package com.evnonix.qango;

/**
 * A cell of the 6x6 board, x and y in 0..5.
 */
public class TilePosition {
	public int x;
	public int y;

	public TilePosition() {
	}

	public TilePosition(int x, int y) {
		setPosition(x, y);
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
