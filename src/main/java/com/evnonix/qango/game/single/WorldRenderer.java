/*
 * Draws the World each frame through an orthographic camera sized to the screen in pixels. Tiles
 * are drawn first, then user coins, then enemy coins, then the two indicators, so later items
 * appear on top of earlier ones. renderItems is called inside the same begin/end pair but draws
 * nothing.
 */
package com.evnonix.qango.game.single;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evnonix.qango.gameobjects.Player;
import com.evnonix.qango.gameobjects.Tile;

public class WorldRenderer {
	
	World world;
	SpriteBatch batch;
	
	//camera boundaries
	public float STAGE_WIDTH;
	public float STAGE_HEIGHT;
	public float CENTER_X;
	public float CENTER_Y;
	
	OrthographicCamera camera;

	public WorldRenderer(SpriteBatch _batch, World _world){
		
		world = _world;
		batch = _batch;
		
		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();
		CENTER_X = STAGE_WIDTH / 2;
		CENTER_Y = STAGE_HEIGHT / 2;
		
		camera = new OrthographicCamera(STAGE_WIDTH, STAGE_HEIGHT);
		// Centring the camera on half the screen size puts (0, 0) at the bottom-left, so World's
		// pixel positions map directly to the screen.
		camera.position.set(CENTER_X, CENTER_Y, 0);
	}

	public void render(float delta) {
		
		// update must run before camera.combined is read, or the batch gets a stale projection.
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		
		batch.enableBlending();
		
		batch.begin();
		renderBackground();
		renderItems(delta);
		batch.end();
	}

	private void renderBackground() {
		for(Tile t : world.tiles){
			t.draw(batch);
		}
		
		for(Player p1 : world.player1Coins){
			p1.draw(batch);
		}
		
		for(Player p2 : world.player2Coins){
			p2.draw(batch);
		}
		
		world.userIndicator.draw(batch);
		world.enemyIndicator.draw(batch);
	}
	public void renderItems(float delta){
	
	}
}
