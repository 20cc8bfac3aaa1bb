package com.evnonix.qango.main;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quart;

import com.badlogic.gdx.Gdx;
import com.evnonix.qango.GameObjectTween;

/**
 * Starts menu tweens on the screen's TweenManager. They move only when that manager is updated.
 */
public class MenuAnimator {
	//menuObject
	private Menu menu;
	
	//tweenmanager tied to the animations
	private TweenManager manager;
	
	//Universal Tween speeds
	private float superSlowSpeed = 2f;
	private float slowSpeed = 1.5f;
	private float middleSpeed = 1.0f;
	private float fastSpeed = 0.5f;
	private float superFastSpeed = 0.25f;
	
	//Screen dimensions
	private float CENTER_X, CENTER_Y, STAGE_WIDTH, STAGE_HEIGHT;
	
	//check for if we should animate to main
	public boolean fadeToMain;
	
	public MenuAnimator(TweenManager manager, Menu menu){
		this.menu = menu;
		this.manager = manager;
		
		//set screen dimensions game references and app types
		CENTER_X = Gdx.graphics.getWidth()/2;
		// Integer division: odd sizes round down before being stored.
		CENTER_Y = Gdx.graphics.getHeight()/2;
		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();
		
		fadeToMain = false;
	}
	
	public void fadeMenuIn(){
		//fade all menu objects in
			Tween.to(menu.logo, 						GameObjectTween.ALPHA, 	fastSpeed).target(1).ease(Quart.IN).start(manager);
			Tween.to(menu.soundButton, 					GameObjectTween.ALPHA, 	fastSpeed).target(1).ease(Quart.IN).start(manager);
			Tween.to(menu.singleButton, 				GameObjectTween.ALPHA, 	fastSpeed).target(1).ease(Quart.IN).start(manager);
			Tween.to(menu.multiButton , 				GameObjectTween.ALPHA, 	fastSpeed).target(1).ease(Quart.IN).start(manager);
			Tween.to(menu.regelButton , 				GameObjectTween.ALPHA, 	fastSpeed).target(1).ease(Quart.IN).start(manager);
			
	}
	
	public void fadeMenuOut(){
		
	}
}
