/*
 * Starts alpha tweens on the World's tiles, coins and turn indicators through a shared
 * TweenManager; the tweens only progress when that manager is updated. Tiles and coins each get a
 * random duration, so a board fades in or out piece by piece, while both indicators fade together
 * over a fixed half second.
 */
package com.evnonix.qango.game.multi;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quart;

import com.badlogic.gdx.Gdx;
import com.evnonix.qango.GameObjectTween;
import com.evnonix.qango.gameobjects.Tile;

import java.util.Random;

public class WorldAnimator
{
    private float superSlowSpeed = 2.0f;
    private float slowSpeed = 1.5f;
    private float middleSpeed = 1.0f;
    private float fastSpeed = 0.5f;
    private float superFastSpeed = 0.25f;

    /**
     * Five x positions from 30% to 70% of the screen width, fixed when the animator is created.
     */
    public float[] xPositions = new float[]
            { Gdx.graphics.getWidth() * 0.3f,
                    Gdx.graphics.getWidth() * 0.4f,
                    Gdx.graphics.getWidth() * 0.5f,
                    Gdx.graphics.getWidth() * 0.6f,
                    Gdx.graphics.getWidth() * 0.7f};

    private World world;
    private TweenManager manager;
    private Random random;

    private float CENTER_X;
    private float CENTER_Y;
    private float STAGE_WIDTH;
    private float STAGE_HEIGHT;

    public boolean fadeToMain;


    public WorldAnimator(TweenManager manager, World world)
    {
        this.world = world;
        this.manager = manager;
        this.random = new Random();
        this.CENTER_X = Gdx.graphics.getWidth()/2;
        this.CENTER_Y = Gdx.graphics.getHeight()/2;
        this.STAGE_WIDTH = Gdx.graphics.getWidth();
        this.STAGE_HEIGHT = Gdx.graphics.getHeight();
        this.fadeToMain = false;
    }

    public void fadeTilesIn()
    {
        for(Tile tile : world.tiles)
        {
            // nextFloat gives each tile its own duration, from zero up to but not including one
            // second.
            float fadeSpeed = random.nextFloat();
            Tween.to(tile, GameObjectTween.ALPHA, fadeSpeed).target(1).ease(Quart.IN).start(manager);
        }
    }

    public void fadeTilesOut()
    {
        for(Tile tile : world.tiles)
        {
            float fadeSpeed = random.nextFloat();
            Tween.to(tile, GameObjectTween.ALPHA, fadeSpeed).target(0).ease(Quart.OUT).start(manager);
        }
    }

    /**
     * tileIndex follows the order of world.tiles, x + y * 6; an index outside 0 to 35 throws.
     */
    public void fadeTileToHalf(int tileIndex)
    {
        float fadeSpeed = random.nextFloat();
        Tween.to(world.tiles.get(tileIndex), GameObjectTween.ALPHA, fadeSpeed).target(0.25f).ease(Quart.OUT).start(manager);
    }

    public void fadePlayer1ToHalf(int playerIndex)
    {
        float fadeSpeed = random.nextFloat();
        // The list is read from world at call time, so after playNextLevel the index refers to the
        // new list.
        Tween.to(world.player1Coins.get(playerIndex), GameObjectTween.ALPHA, fadeSpeed).target(0.25f).ease(Quart.OUT).start(manager);
    }

    public void fadePlayer2ToHalf(int playerIndex)
    {
        float fadeSpeed = random.nextFloat();
        Tween.to(world.player2Coins.get(playerIndex), GameObjectTween.ALPHA, fadeSpeed).target(0.25f).ease(Quart.OUT).start(manager);
    }

    public void fadePlayerIndicatorsOut()
    {
        Tween.to(world.whiteIndicator, GameObjectTween.ALPHA, fastSpeed).target(0).ease(Quart.OUT).start(manager);
        Tween.to(world.blackIndicator, GameObjectTween.ALPHA, fastSpeed).target(0).ease(Quart.OUT).start(manager);
    }

}
