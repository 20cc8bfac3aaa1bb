/*
 * Starts alpha tweens on World's tiles, coins and player indicators through a shared TweenManager,
 * and those tweens advance only when that manager is updated. The tile and coin fades draw a
 * random value in [0, 1) from random and use it as the tween's duration (the third argument of
 * Tween.to), so objects finish at staggered times. Fade-ins use Quart.IN and fade-outs use
 * Quart.OUT.
 */
package com.evnonix.qango.game.single;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quart;

import com.badlogic.gdx.Gdx;
import com.evnonix.qango.GameObjectTween;
import com.evnonix.qango.gameobjects.Tile;

import java.util.Random;

public class WorldAnimator {
	
	/**
	 * Five x coordinates from 30% to 70% of the screen width in steps of 10%; a width of 800 gives
	 * 240, 320, 400, 480 and 560.
	 */
	public float[] xPositions = {
		Gdx.graphics.getWidth() * 0.3f, Gdx.graphics.getWidth() * 0.4f, 
		Gdx.graphics.getWidth() * 0.5f, Gdx.graphics.getWidth() * 0.6f,
		Gdx.graphics.getWidth() * 0.7f
	};
	
	private World world;
	private TweenManager manager;
	private Random random;
	
	private float superSlowSpeed = 2;
	private float slowSpeed  = 1.5f;
	private float middleSpeed = 1;
	private float fastSpeed = 0.5f;
	private float superFastSpeed = 0.25f;
	
	private float CENTER_X;
	private float CENTER_Y;
	private float STAGE_WIDTH;
	private float STAGE_HEIGHT;
	
	public boolean fadeToMain;

	public WorldAnimator(TweenManager _manager, World _world) {
		world = _world;
		manager = _manager;
		random = new Random();
		CENTER_X = Gdx.graphics.getWidth() / 2;
		CENTER_Y = Gdx.graphics.getHeight() / 2;
		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();
		fadeToMain = false;
	}
	
	public void fadeTilesIn(){
		for(Tile t : world.tiles){
			float delay = random.nextFloat();
			// Tweening a Tile needs a TweenAccessor registered for its class.
			Tween.to(t, GameObjectTween.ALPHA, delay).target(1).ease(Quart.IN).start(manager);
		}
	}
	
	public void fadeTilesOut(){
		for(Tile t : world.tiles){
			float delay = random.nextFloat();
			Tween.to(t, GameObjectTween.ALPHA, delay).target(0).ease(Quart.OUT).start(manager);
		}
	}
	
	/**
	 * i indexes world.tiles, so cell (x, y) is i = x + y * 6.
	 */
	public void fadeTileToHalf(int i){
		float delay = random.nextFloat();
		Tween.to(world.tiles.get(i), GameObjectTween.ALPHA, delay).target(World.ALPHA_LOW).ease(Quart.OUT).start(manager);
	}
	
	/**
	 * i indexes player1Coins in insertion order, which matches the count value each coin was given
	 * when it was created in the current round.
	 */
	public void fadePlayer1ToHalf(int i){
		float delay = random.nextFloat();
		Tween.to(world.player1Coins.get(i), GameObjectTween.ALPHA, delay).target(World.ALPHA_LOW).ease(Quart.OUT).start(manager);
	}
	
	public void fadePlayer2ToHalf(int i){
		float delay = random.nextFloat();
		Tween.to(world.player2Coins.get(i), GameObjectTween.ALPHA, delay).target(World.ALPHA_LOW).ease(Quart.OUT).start(manager);
	}
	
	/**
	 * Both indicators fade together over fastSpeed, a fixed 0.5 seconds, not a random time.
	 */
	public void fadePlayerIndicatorsOut(){
		Tween.to(world.userIndicator, GameObjectTween.ALPHA, fastSpeed).target(0).ease(Quart.OUT).start(manager);
		Tween.to(world.enemyIndicator, GameObjectTween.ALPHA, fastSpeed).target(0).ease(Quart.OUT).start(manager);
	}
}
