/*
 * Draws the Menu's buttons and speech bubble into a SpriteBatch owned by the caller, which must
 * already have begun it, as MultiGameScreen.draw does.
 */
package com.evnonix.qango.game.multi;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class MenuRenderer {

	public float STAGE_WIDTH;
	public float STAGE_HEIGHT;
	public float CENTER_X;
	public float CENTER_Y;

	Menu menu;
	SpriteBatch batch;

	public MenuRenderer(SpriteBatch _batcher, Menu _menu){

		menu = _menu;
		batch = _batcher;

		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();
		CENTER_X = STAGE_WIDTH/2;
		CENTER_Y = STAGE_HEIGHT/2;

	}

	public void render() {
		renderMenu();
	}


	/**
	 * Later draws cover earlier ones, so the play button sits on top.
	 */
	private void renderMenu() {
		menu.replayButton.draw(batch);
		menu.mainButton.draw(batch);
		menu.speechBubble.draw(batch);
		menu.playButton.draw(batch);
	}
}
