package com.evnonix.qango.main;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;
import com.evnonix.qango.GameObjectTween;
import com.evnonix.qango.Qango;
import com.evnonix.qango.Settings;
import com.evnonix.qango.StringManager;
import com.evnonix.qango.game.multi.MultiGameScreen;
import com.evnonix.qango.game.single.SingleGameScreen;
import com.evnonix.qango.rules.RulesScreen;

/**
 * Main menu screen. It is also its own input processor, and it starts taking input only once
 * show() registers it.
 */
public class MainScreen implements Screen, InputProcessor {
	String TAG = "MainScreen";

	//the game & stage
	private Qango game;

	//Screen dimesions
	private float CENTER_X, CENTER_Y, STAGE_WIDTH, STAGE_HEIGHT;
	Application.ApplicationType appType;

	//string conversion
	private StringManager stringManager;

	//touch handling
	private OrthographicCamera guiCam;
	private Vector3 touchPoint;

	//rendering
	private SpriteBatch batcher;

	//the menu and its renderer
	private Menu menu;
	private MenuRenderer menuRenderer;

	//the tweenmanager and tweentarget
	private TweenManager manager;
	private MenuAnimator menuAnimator;

	//sound
	private boolean soundOn;

	//============================================
	// Public: Constructors
	//============================================
	public MainScreen(Qango game) {
		Gdx.app.log(TAG, TAG);
		this.game = game;

		//set screen dimensions game references and app types
		CENTER_X = Gdx.graphics.getWidth() / 2;
		// Integer division runs before the float store, so an odd size rounds down: a height of
		// 481 gives 240, not 240.5.
		CENTER_Y = Gdx.graphics.getHeight() / 2;
		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();
		appType = Gdx.app.getType();

		//string conversion
		stringManager = new StringManager();

		//generate a cam and touch helpers
		guiCam = new OrthographicCamera(STAGE_WIDTH, STAGE_HEIGHT);
		// A viewport of the screen size centred on the half-size point spans 0..width and
		// 0..height, so world units match pixels with the origin at bottom left.
		guiCam.position.set(CENTER_X, CENTER_Y, 0);

		touchPoint = new Vector3();

		//create renderer
		batcher = new SpriteBatch();

		//create menu and Renderer
		menu = new Menu(0,0);
		menuRenderer = new MenuRenderer(batcher, menu);

		//create tweenmanager and targets
		manager = new TweenManager();
		menuAnimator = new MenuAnimator(manager, menu);
		// Every menu object is created with alpha 0, so the menu stays invisible until these
		// tweens are advanced by manager.update in render.
		menuAnimator.fadeMenuIn();

		//sound button state
		soundOn = Settings.soundEnabled;
		// Menu always creates the sound button with frame 0. It is overwritten here so the icon
		// and label match the saved setting: frame 1 means on, frame 0 means off.
		if (soundOn) {
			menu.soundButton.iconRegion = Assets.soundIcon.getKeyFrame(1);
			menu.soundButton.textString = stringManager.soundOnString;
		}else {
			menu.soundButton.iconRegion = Assets.soundIcon.getKeyFrame(0);
			menu.soundButton.textString = stringManager.soundOffString;
		}
		
	}

	//============================================
	// Public: Update
	//============================================
	public void update(float delta) {}

	//============================================
	// Public: Draw
	//============================================
	public void draw(float delta) {
		//1.Clear the screen with black
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		//2.Tell the camera to update it's matrices
		guiCam.update();

		//3.Set the batcher to draw what the camera can see
		batcher.setProjectionMatrix(guiCam.combined);
		// Blending must be on for the alpha that the fade-in sets to show.
		batcher.enableBlending();
		batcher.begin();

		//4.Perform Rendering
		menuRenderer.render();

		//5.End SpriteBatch
		batcher.end();
	}

	/**
	 * Is run every frame.
	 */
	@Override
	public void render(float delta) {

		//1.Call update for computation
		update(delta);

		//2. Update the TweenManager
		manager.update(delta);

		//3.Call draw for rendering
		draw(delta);
	}

	public void resize(int width, int height) { }

	public void show() { 
		//listening
		Tween.registerAccessor(DynamicGameObject.class, new GameObjectTween());
		// The back key is caught, and keyDown consumes every key without acting on it, so back
		// does not leave the app from this screen.
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setInputProcessor(this);
	}

	public void hide() {
		// Each screen switch builds a new screen, so a hidden one is not shown again.
		batcher.dispose();
	}

	public void pause() {}

	public void resume() {}

	public void dispose() {}

	//============================================
	// Public: Keyboard handling
	//============================================
	@Override
	public boolean keyDown(int keycode) {
		switch (keycode) {
		case Keys.ESCAPE:
			// A fresh MainScreen rebuilds the menu and plays the fade-in again.
			game.setScreen(new MainScreen(game));
			System.out.println("Rewind!!!");
			break;
		default:
			break;
		}
		// Returns true for every key, so each key event counts as handled.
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

	//============================================
	// Public: Touchscreen handling
	//============================================
	//Touch handling for buttons
	@Override
	public boolean touchDown(int touchX, int touchY, int pointer, int button) {
		guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	/**
	 * Buttons act on release. Unproject turns y-down screen coordinates into the y-up world
	 * coordinates that the bounds use.
	 */
	@Override
	public boolean touchUp(int touchX, int touchY, int pointer, int button) {
		//get touchpoint
		guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

		//singlePlayer Button
		if (menu.singleButton.bounds.contains(touchPoint.x, touchPoint.y)) {
			Assets.playSound(Assets.ploppSound);
			game.setScreen(new SingleGameScreen(game));
		}
		if (menu.multiButton.bounds.contains(touchPoint.x, touchPoint.y)) {
			Assets.playSound(Assets.ploppSound);
			game.setScreen(new MultiGameScreen(game));
		}
		if (menu.regelButton .bounds.contains(touchPoint.x, touchPoint.y)) {
			Assets.playSound(Assets.ploppSound);
			game.setScreen(new RulesScreen(game));
		}

		//change style button
		if (menu.logo.bounds.contains(touchPoint.x, touchPoint.y)) {			
			Assets.playSound(Assets.ploppSound);
			// Any style other than STYLE_KLAUS switches to STYLE_KLAUS. The logo keeps its own
			// copy of the style, so both must be set.
			if (Settings.currentStyle == Settings.STYLE_KLAUS){
				Settings.currentStyle = Settings.STYLE_NICI;
				menu.logo.currentStyle = Settings.STYLE_NICI;
			} else {
				Settings.currentStyle = Settings.STYLE_KLAUS;
				menu.logo.currentStyle = Settings.STYLE_KLAUS;
			}

			// Persisted at once, so the chosen style outlives this screen.
			Settings.save();
		}

		//sound toggle Button
		if (menu.soundButton.bounds.contains(touchPoint.x, touchPoint.y)) {
			// Only switching on plays a sound, and it plays after soundEnabled is already true.
			if (soundOn) {
				menu.soundButton.iconRegion = Assets.soundIcon.getKeyFrame(0);
				menu.soundButton.textString = stringManager.soundOffString;
				Settings.soundEnabled = false;
				soundOn = false;
			}else {
				menu.soundButton.iconRegion = Assets.soundIcon.getKeyFrame(1);
				menu.soundButton.textString = stringManager.soundOnString;
				Settings.soundEnabled = true;
				Assets.playSound(Assets.matchSound);
				soundOn = true;
			}



			Settings.save();
		}

		// Never consumes the touch, even after switching screens.
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}
}
