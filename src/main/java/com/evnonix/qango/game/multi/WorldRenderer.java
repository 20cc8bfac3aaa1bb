/*
 * Draws the World each frame with a SpriteBatch through an orthographic camera the size of the
 * screen and centred on it, so one world unit is one pixel, matching the pixel positions World
 * computes.
 */
package com.evnonix.qango.game.multi;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evnonix.qango.gameobjects.Player;
import com.evnonix.qango.gameobjects.Tile;

public class WorldRenderer
{
    World world;
    SpriteBatch batch;

    public float STAGE_WIDTH; // gdx window width
    public float STAGE_HEIGHT; // gdx window height
    public float CENTER_X; // x center
    public float CENTER_Y; // y center

    OrthographicCamera camera;

    public WorldRenderer(SpriteBatch batch, World world)
    {
        this.world = world;
        this.batch = batch;
        this.STAGE_WIDTH = Gdx.graphics.getWidth();
        this.STAGE_HEIGHT = Gdx.graphics.getHeight();
        this.CENTER_X = STAGE_WIDTH / 2;
        this.CENTER_Y = STAGE_HEIGHT / 2;
        camera = new OrthographicCamera(STAGE_WIDTH, STAGE_HEIGHT);
        // Centring the camera on the screen middle puts world (0, 0) at the bottom-left corner,
        // where World's tile and indicator coordinates place it.
        camera.position.set(CENTER_X, CENTER_Y, 0);
    }

    /**
     * The projection is set before begin so the whole batch uses the camera; blending is on so
     * that the alpha values tweened by WorldAnimator show.
     */
    public void render(float delta)
    {
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        batch.enableBlending();
        batch.begin();

        renderBackground();
        renderItems(delta);

        batch.end();
    }

    /**
     * Draw order sets the layering: tiles first, then player one's and player two's coins on top,
     * then the indicators; the lists are read from world every frame.
     */
    private void renderBackground()
    {
        for(int i = 0; i < world.tiles.size(); i++)
        {
            Tile tile = world.tiles.get(i);
            tile.draw(batch);
        }

        for(Player player : world.player1Coins)
        {
            player.draw(batch);
        }

        for(Player player : world.player2Coins)
        {
            player.draw(batch);
        }

        world.whiteIndicator.draw(batch);
        world.blackIndicator.draw(batch);

    }

    public void renderItems(float delta)
    {
    }
}
