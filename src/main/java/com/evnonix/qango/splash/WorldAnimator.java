/*
 * Starts tweens on the World's logo in the shared TweenManager and reports progress through public
 * flags that SplashScreen reads. fadeLogoIn grows and fades the logo in. Its completion callback
 * starts asset loading and sets funkyShown, which SplashScreen.update waits for before polling the
 * loader.
 */
package com.evnonix.qango.splash;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quart;

import com.badlogic.gdx.Gdx;
import com.evnonix.qango.Assets;
import com.evnonix.qango.GameObjectTween;

public class WorldAnimator {
	
	/**
	 * Tween durations in seconds, as SplashScreen advances the manager by the frame delta; only
	 * fastSpeed is used here.
	 */
	private float superSlowSpeed = 2.0f;
	private float slowSpeed = 1.5f;
	private float middleSpeed = 1.0f;
	private float fastSpeed = 0.5f;
	private float superFastSpeed = 0.25f;
	
	private TweenCallback fadeFunkyLogoInCallback = new TweenCallback() {		
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			// Loading starts only after the logo is fully visible, so the progress text appears on
			// a logo that is already shown.
			Assets.loadManager();						
			funkyShown = true;						
		}
	};	
	
	private TweenCallback fadeMainCallback = new TweenCallback() {		
		@Override
		public void onEvent(int type, BaseTween<?> source) {						
				// Sets fadeToMain when a tween carrying this callback fires.
				fadeToMain = true;
		}
	};	
	
	private World world;
	private TweenManager manager;
	private float CENTER_X,CENTER_Y;
	private float STAGE_WIDTH,STAGE_HEIGHT;
	
	public boolean funkyShown;
	public boolean fadeToMain;
	
		
	public WorldAnimator(TweenManager manager, World world) {
		this.world = world;
		this.manager=manager;
		CENTER_X = Gdx.graphics.getWidth() / 2;
		CENTER_Y = Gdx.graphics.getHeight() / 2;
		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();
		this.funkyShown = false;
		this.fadeToMain = false;
		
	}		
	
	public void fadeLogoIn(){			
		// Both tweens last fastSpeed (0.5 s) with Quart.IN. Only the ALPHA tween has the
		// callback, triggered once on COMPLETE.
		Tween.to(this.world.funkyLogo, GameObjectTween.SCALE, fastSpeed).target(1).ease(Quart.IN).start(manager);		
		Tween.to(this.world.funkyLogo, GameObjectTween.ALPHA, fastSpeed).target(1).ease(Quart.IN).setCallback(this.fadeFunkyLogoInCallback).setCallbackTriggers(TweenCallback.COMPLETE).start(manager);		
	}		

}
