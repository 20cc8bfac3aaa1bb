/*
 * Shows a rules menu that cycles through three formations, numbered 0 to 2, using left and right
 * buttons, and returns to the main screen through a third button. The constructor builds a camera
 * whose view matches the window in pixels, a sprite batch, the Menu with its renderer, and a
 * MenuAnimator that drives the menu through a TweenManager. It then fades the menu in and selects
 * formation 0. Each render advances the tweens and then draws the menu. Touch releases are
 * unprojected into camera coordinates and tested against the button bounds, with the screen
 * installing itself as input processor in show.
 */
package com.evnonix.qango.rules;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;
import com.evnonix.qango.GameObjectTween;
import com.evnonix.qango.Qango;
import com.evnonix.qango.StringManager;
import com.evnonix.qango.main.MainScreen;

public class RulesScreen implements Screen, InputProcessor{	
	
	String TAG = "MainScreen";
	
	private Qango game;
	
	private float CENTER_X,CENTER_Y;
	private float STAGE_WIDTH,STAGE_HEIGHT;
	
	Application.ApplicationType appType;
	
	private OrthographicCamera guiCam;	
	private Vector3 touchPoint;
	private SpriteBatch batcher;
	
	private Menu menu;
	private MenuRenderer menuRenderer;
	private TweenManager manager;	
	public StringManager stringManager;
	private MenuAnimator menuAnimator;

	
	public RulesScreen(final Qango game) {
		
		Gdx.app.log(TAG, TAG);
			
		this.game = game;
				
		// Integer division happens before the float conversion, so a 1281-pixel-wide window gives
		// 640, not 640.5.
		CENTER_X = Gdx.graphics.getWidth() / 2;
		CENTER_Y = Gdx.graphics.getHeight() / 2;
		
		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();
		
		appType = Gdx.app.getType();		
		
		guiCam = new OrthographicCamera(STAGE_WIDTH,STAGE_HEIGHT);
		// Centering a window-sized orthographic camera on the screen middle makes its view run
		// from 0 to the width and 0 to the height, so touch points and menu positions share pixel
		// coordinates with the origin at bottom left.
		guiCam.position.set(CENTER_X,CENTER_Y,0);
		
		touchPoint = new Vector3();
				
		batcher = new SpriteBatch();
		
		menu = new Menu(0,0);
		menuRenderer = new MenuRenderer( batcher,menu);		
		
		manager = new TweenManager();
		stringManager = new StringManager();
		
		menuAnimator = new MenuAnimator(this.manager,menu);
			
		menuAnimator.fadeMenuIn();
		
		// Set start values for menu
		menu.ruleIndicators.get(0).active = true;
		// Formation 0, indicator 0 and string index 0 describe the same starting rule; the touch
		// handlers keep the type within 0 to 2.
		menu.ruleFormation.type = 0;
		menu.speechBubble.textString = stringManager.ruleHeadlineStrings[0];
		menu.description.textString = stringManager.ruleDescriptionStrings[0];
		
		
	}
	
	public void update(float delta){
				
		
	}
	
	public void draw(float delta){
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);		
		
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher.enableBlending();
		
		batcher.begin();		
		
			menuRenderer.render();
		batcher.end();
		
		
	}
	
	@Override
	public void render(float delta) {
		update(delta);
		// Tweens advance before drawing so each frame shows the values for this time step.
		manager.update(delta);
		draw(delta);
	}

	@Override
	public void resize(int width, int height) {				
	}

	@Override
	public void show() {
		
		Tween.registerAccessor(DynamicGameObject.class, new GameObjectTween());				 
  
		// Catching the back key keeps the system from handling it.
		Gdx.input.setCatchBackKey(true);								
		Gdx.input.setInputProcessor(this);			
		
	}

	@Override
	public void hide() {
		// Each screen switch builds a new screen, so a hidden one is not shown again.
		batcher.dispose();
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

	@Override
	public boolean keyDown(int keycode) {
		switch (keycode) {
		case Keys.ESCAPE:														
			// Escape replaces this screen with a fresh RulesScreen, which rebuilds the menu at its
			// start values; every key reports handled because true is returned.
			game.setScreen(new RulesScreen(game));				
			System.out.println("Rewind!!!");
			break;			
		}
		return true;
	}

	@Override
	public boolean keyUp(int keycode) {
		
		return false;
	}

	@Override
	public boolean keyTyped(char character) {		
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Only updates touchPoint; selection happens on release.
		guiCam.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));
				
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {	

		// Converts the pointer's window position, whose y runs downward, into camera coordinates
		// before the button bounds are tested.
		guiCam.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));
		
		if (menu.mainButton.bounds.contains(touchPoint.x, touchPoint.y)) {	
			Assets.playSound(Assets.ploppSound);
			game.setScreen(new MainScreen(game));
		}						
		
		if (menu.leftButton.bounds.contains(touchPoint.x, touchPoint.y)) {									
			Assets.playSound(Assets.ploppSound);
			int nextFormation = menu.ruleFormation.type;
			
			// Stepping left wraps around: type 1 gives 0, type 0 gives 2.
			if(menu.ruleFormation.type>0){
				nextFormation--;
			}
			else{
				nextFormation = 2;
			}					
			
			menuAnimator.fadeFormation(nextFormation);
			
			// Indicators whose type equals the new formation are lit and all others are cleared.
			for( RuleIndicator ruleIndicator : menu.ruleIndicators){				
				if(ruleIndicator.type==nextFormation){
					ruleIndicator.active = true;
				}
				else{
					ruleIndicator.active = false;
				}
			}					
				
			
		}
		
		if (menu.rightButton.bounds.contains(touchPoint.x, touchPoint.y)) {						
			Assets.playSound(Assets.ploppSound);
			int nextFormation = menu.ruleFormation.type;
			
			// Stepping right wraps around: type 1 gives 2, type 2 gives 0.
			if(menu.ruleFormation.type<2){
				nextFormation++;
			}
			else{
				nextFormation = 0;
			}					
			
			menuAnimator.fadeFormation(nextFormation);
			
			for( RuleIndicator ruleIndicator : menu.ruleIndicators){				
				if(ruleIndicator.type==nextFormation){
					ruleIndicator.active = true;
				}
				else{
					ruleIndicator.active = false;
				}
			}
			return false;
		}
		
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

}
