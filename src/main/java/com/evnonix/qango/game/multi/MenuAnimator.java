/*
 * Fades Menu widgets in and out by tweening their ALPHA value to 1 or 0 on the TweenManager passed
 * in, which is shared with the world animations. The tweens only advance when the owner calls
 * manager.update each frame, as MultiGameScreen.render does. Each method starts its tweens and
 * returns at once. Fade-ins ease with Quart.IN and fade-outs with Quart.OUT.
 */
package com.evnonix.qango.game.multi;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quart;

import com.badlogic.gdx.Gdx;
import com.evnonix.qango.GameObjectTween;

public class MenuAnimator {

	private Menu menu;

	private float CENTER_X;
	private float CENTER_Y;

	private float STAGE_WIDTH;
	private float STAGE_HEIGHT;

	private TweenManager manager;

	private float superSlowSpeed = 2;
	private float slowSpeed = 1.5f;
	private float middleSpeed = 1.0f;
	/**
	 * Length of every fade here; MultiGameScreen feeds the manager frame deltas in seconds, so a
	 * fade lasts half a second.
	 */
	private float fastSpeed = 0.5f;
	private float superFastSpeed = 0.25f;

	public boolean fadeToMain;


	public MenuAnimator(TweenManager _manager, Menu _menu){
		menu = _menu;

		manager = _manager;

		CENTER_X = Gdx.graphics.getWidth()/2;
		CENTER_Y = Gdx.graphics.getHeight()/2;

		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();

		fadeToMain = false;

	}

	public void fadeBubbleIn(){

		Tween.to(menu.speechBubble, GameObjectTween.ALPHA, fastSpeed)
		.target(1)
		.ease(Quart.IN)
		.start(manager);

	}

	public void fadeBubbleOut(){

		Tween.to(menu.speechBubble, GameObjectTween.ALPHA, fastSpeed)
		.target(0)
		.ease(Quart.OUT)
		.start(manager);

	}

	/**
	 * Fades the turn indicator, which MultiGameScreen shows while a match is running.
	 */
	public void fadeLevelIn(){

		Tween.to(menu.turnIndicator, GameObjectTween.ALPHA, fastSpeed)
		.target(1)
		.ease(Quart.IN)
		.start(manager);

	}

	public void fadeLevelOut(){

		Tween.to(menu.turnIndicator, GameObjectTween.ALPHA, fastSpeed)
		.target(0)
		.ease(Quart.OUT)
		.start(manager);

	}

	public void fadePlayButtonIn(){

		Tween.to(menu.playButton, GameObjectTween.ALPHA, fastSpeed)
		.target(1)
		.ease(Quart.IN)
		.start(manager);

	}

	public void fadePlayButtonOut(){

		Tween.to(menu.playButton, GameObjectTween.ALPHA, fastSpeed)
		.target(0)
		.ease(Quart.OUT)
		.start(manager);

	}

	/**
	 * Replay and main-menu buttons always fade together, each with its own tween.
	 */
	public void fadeMenuIn(){

		Tween.to(menu.replayButton, GameObjectTween.ALPHA, fastSpeed)
		.target(1)
		.ease(Quart.IN)
		.start(manager);

		Tween.to(menu.mainButton, GameObjectTween.ALPHA, fastSpeed)
		.target(1)
		.ease(Quart.IN)
		.start(manager);

	}

	public void fadeMenuOut(){

		Tween.to(menu.replayButton, GameObjectTween.ALPHA, fastSpeed)
		.target(0)
		.ease(Quart.OUT)
		.start(manager);

		Tween.to(menu.mainButton, GameObjectTween.ALPHA, fastSpeed)
		.target(0)
		.ease(Quart.OUT)
		.start(manager);

	}

}
