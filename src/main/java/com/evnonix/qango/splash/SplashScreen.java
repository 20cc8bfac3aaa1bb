/*
 * Runs the splash sequence: the logo fades in, assets load while the logo shows the percentage,
 * then the logo fades out and MainScreen takes over. show registers the tween accessor and starts
 * the fade-in through WorldAnimator, and when that tween completes the animator starts asset
 * loading and sets funkyShown. From then on update polls the asset manager each frame and writes
 * progress into the logo's text. Once loading is done it loads sprites and starts the fade-out,
 * whose completion callback switches screens. The World, its renderer and the animator share one
 * TweenManager that render advances.
 */
package com.evnonix.qango.splash;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quart;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;
import com.evnonix.qango.GameObjectTween;
import com.evnonix.qango.Qango;
import com.evnonix.qango.Settings;
import com.evnonix.qango.main.MainScreen;

public class SplashScreen implements Screen{
	
	private final Matrix4 viewMatrix = new Matrix4();
	private float fadeOutSpeed = 1.0f;
	
	String TAG = "SplashScreen";
	
		
	private TweenCallback fadeFunkyLogoOutCallback = new TweenCallback() {		
		@Override
		public void onEvent(int type, BaseTween<?> source) {			
			// After loading completes, update starts a new fade-out pair on every later frame, so
			// this callback can fire more than once; the flag lets only the first call switch
			// screens.
			if(logoOut==false){
				game.setScreen(new MainScreen(game));
				logoOut = true;
			}			
		}
	};	
	
	private Qango game;
	private int progress;
	
	private Application.ApplicationType appType;
	
	private float CENTER_X,CENTER_Y;
	private float STAGE_WIDTH,STAGE_HEIGHT;
	
	private PerspectiveCamera camera;
	private SpriteBatch spriteBatch;
	
	private TweenManager manager;
	private World world;
	private WorldRenderer renderer;
	private WorldAnimator animator;
	
	private boolean logoOut;	
	
	public SplashScreen(final Qango game) {
		
		Gdx.app.log(TAG, TAG);
			
		this.game = game;
		this.progress = 0;
				
		appType = Gdx.app.getType();
		
		CENTER_X = Gdx.graphics.getWidth() / 2;
		CENTER_Y = Gdx.graphics.getHeight() / 2;
		
		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();
		
		camera = new PerspectiveCamera(67, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		camera.position.set(0, 0, 50);
		camera.lookAt(0, 0, 0);
		camera.near = 1;
		camera.far = 300;
		camera.update();
	
		spriteBatch = new SpriteBatch();
			
		manager = new TweenManager();
		world = new World();
		renderer = new WorldRenderer(spriteBatch,world);

		animator = new WorldAnimator(manager,world);
		
		this.logoOut = false;
		
		// On Android the language is taken from the device through the game's request handler.
		if(appType == Application.ApplicationType.Android) {
			//set the language to android language	
			Settings.language = game.myRequestHandler.getLanguage();						
		}						
	}
	
	private void update(float delta){					
		
		if(this.animator.funkyShown){
			// The asset manager's update continues loading and returns true once every queued
			// asset is loaded.
			if (Assets.manager.update()) {			
				Assets.loadSprites();	
				fadeFunkyLogoOut();							
			}
			
			// Progress is a fraction from 0 to 1; 0.456 becomes 45 because the cast truncates.
			this.progress = (int)(Assets.manager.getProgress()*100);
			
			
			this.world.funkyLogo.progressString = progress+"%";
		}
	}
	
	private void draw(float delta){
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);		
		
		// A pixel projection with the origin at bottom left, rebuilt each frame so it follows the
		// current window size; the World places the logo at the window's center in these
		// coordinates.
		viewMatrix.setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		spriteBatch.setProjectionMatrix(viewMatrix);		
		spriteBatch.begin();
		spriteBatch.enableBlending();						
		
		renderer.renderSprites();		
		
		spriteBatch.end();
		
	}
	
	@Override
	public void resize(int width, int height) {		
		camera.viewportWidth = width;
		camera.viewportHeight = height;
		camera.update();
	}

	@Override
	public void show() {
		
		Tween.registerAccessor(DynamicGameObject.class, new GameObjectTween());				 
  
		manager.update(Float.MIN_VALUE);
			
		
		animator.fadeLogoIn();
				
	}
	
	private void fadeFunkyLogoOut(){
		// Both tweens share fadeOutSpeed and so finish together. Only the ALPHA tween carries the
		// callback that leaves the screen.
		Tween.to(this.world.funkyLogo, GameObjectTween.SCALE, fadeOutSpeed).target(0).ease(Quart.OUT).start(manager);
	    Tween.to(this.world.funkyLogo, GameObjectTween.ALPHA, fadeOutSpeed).target(0).ease(Quart.OUT).setCallback(this.fadeFunkyLogoOutCallback).setCallbackTriggers(TweenCallback.COMPLETE).start(manager);
	}

	@Override
	public void render(float delta) {
		update(delta);
		manager.update(delta);
		draw(delta);
	}

	@Override
	public void hide() {
		dispose();
	}

	@Override
	public void pause() {		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		}	

}
