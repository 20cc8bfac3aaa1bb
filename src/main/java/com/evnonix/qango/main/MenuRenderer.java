/*
 * Draws the menu's logo and buttons into a SpriteBatch it shares with its caller. The caller must
 * have begun the batch; MainScreen.draw calls render between begin and end.
 */
package com.evnonix.qango.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class MenuRenderer {
	Menu menu;
	SpriteBatch batch;
	
	//Screen dimesions
	public float STAGE_WIDTH, STAGE_HEIGHT, CENTER_X, CENTER_Y;	
	
	//============================================
	// Public: Constructor
	//============================================
	public MenuRenderer(SpriteBatch batch, Menu menu){
		this.menu = menu;
		this.batch = batch;
		
		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();
		
		CENTER_X = STAGE_WIDTH/2;
		CENTER_Y = STAGE_HEIGHT/2;
		
	}
	
	public void render(){
			renderMenu();
	}
	
	//============================================
	// Private: Render Game
	//============================================
	private void renderMenu(){
		//render GameObjects
		menu.logo			.draw(batch);	
		// Draw order sets stacking: anything drawn later covers what came before.
		menu.singleButton	.draw(batch);
		menu.multiButton	.draw(batch);
		menu.regelButton	.draw(batch);
		menu.soundButton	.draw(batch);
	}
	
}
