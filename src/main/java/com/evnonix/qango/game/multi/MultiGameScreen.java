/*
 * Runs a two-player match: each frame it checks the World's state, advances the shared
 * TweenManager and draws the world, then the menu overlay. Taps are turned into camera coordinates
 * and handled by world.state. In READY the play button starts the match, in RUNNING a tap places a
 * coin on an empty tile or triggers replay or main menu, and in END and TIED it allows replay or
 * leaving. When the world reports a win or tie, update plays the ending effects once, guarded by
 * fadeWonIn. World, Menu and their animators share one TweenManager and one SpriteBatch created
 * here.
 */
package com.evnonix.qango.game.multi;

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
import com.badlogic.gdx.utils.Timer;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;
import com.evnonix.qango.GameObjectTween;
import com.evnonix.qango.Qango;
import com.evnonix.qango.Settings;
import com.evnonix.qango.StringManager;
import com.evnonix.qango.gameobjects.Player;
import com.evnonix.qango.gameobjects.Tile;
import com.evnonix.qango.main.MainScreen;

public class MultiGameScreen implements Screen, InputProcessor {

	String TAG = "GameScreen";

	private Qango game;

	private float CENTER_X;
	private float CENTER_Y;

	private float STAGE_WIDTH;
	private float STAGE_HEIGHT;

	Application.ApplicationType appType;

	private OrthographicCamera guiCam;
	private Vector3 touchPoint;
	private SpriteBatch batcher;

	public int currentLevel;

	private StringManager stringManager;

	private World world;
	private WorldRenderer worldRenderer;

	private TweenManager manager;

	private WorldAnimator worldAnimator;

	private Menu menu;
	private MenuRenderer menuRenderer;
	private MenuAnimator menuAnimator;

	/**
	 * True once the ending effects for the current result have run; replayGame clears it so the
	 * next result plays them again.
	 */
	public boolean fadeWonIn;

	public MultiGameScreen(Qango game) {
		this.game = game;

		CENTER_X = Gdx.graphics.getWidth()/2;
		CENTER_Y = Gdx.graphics.getHeight()/2;

		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();

		appType = Gdx.app.getType();

		// The camera is as large as the screen and centered on it, so one unit is one pixel with
		// the origin at the bottom-left, matching how Menu placed its widgets.
		guiCam = new OrthographicCamera(STAGE_WIDTH, STAGE_HEIGHT);
		guiCam.position.set(CENTER_X, CENTER_Y, 0);
		touchPoint = new Vector3();
		batcher = new SpriteBatch();

		currentLevel = Settings.currentLevel;

		stringManager = new StringManager();

		// World Stuff
		world = new World(currentLevel);
		worldRenderer = new WorldRenderer(batcher, world);
		manager = new TweenManager();

		worldAnimator = new WorldAnimator(manager, world);

		// Menu Stuff
		menu = new Menu(currentLevel);
		menuRenderer = new MenuRenderer(batcher, menu);
		menuAnimator = new MenuAnimator(manager, menu);

		menuAnimator.fadePlayButtonIn();
		menuAnimator.fadeBubbleIn();

		worldAnimator.fadeTilesIn();

		fadeWonIn = false;
	}


	public void update(float delta) {

		switch (world.state){
		case World.STATE_GAME_END:
			if(!fadeWonIn){
				// Everything not flagged as winning is dimmed to half alpha, leaving the win tiles
				// and winning coins fully visible.
				for (Tile tile : world.tiles) {

					if(!tile.isWinTile)
						worldAnimator.fadeTileToHalf(tile.number);

				}

				for (Player player : world.player1Coins) {

					if(!player.isWinPlayer)
						worldAnimator.fadePlayer1ToHalf(player.number);
				}
				for (Player player : world.player2Coins) {

					if(!player.isWinPlayer)
						worldAnimator.fadePlayer2ToHalf(player.number);
				}

				Gdx.app.log(TAG, "Gewonnen! " + (world.currentPlayer + 1));

				// currentPlayer is zero-based here, so 0 becomes "1" in text built as playerString
				// + number + winsString.
				menu.speechBubble.textString = stringManager.playerString + (world.currentPlayer + 1) + stringManager.winsString;

				menu.playButton.textString = stringManager.replayString;
				Assets.playSound(Assets.matchSound);

				menuAnimator.fadeBubbleIn();
				worldAnimator.fadePlayerIndicatorsOut();
				menuAnimator.fadeLevelOut();

				fadeWonIn = true;
			}

			break;

		case World.STATE_GAME_TIED:
			if(!fadeWonIn){
				Gdx.app.log(TAG, "Unentschieden!");

				menu.speechBubble.textString = stringManager.tiedString;

				Assets.playSound(Assets.matchSound);

				menuAnimator.fadeBubbleIn();
				worldAnimator.fadePlayerIndicatorsOut();
				menuAnimator.fadeLevelOut();

				fadeWonIn = true;
			}
			break;

		default:
			break;
		}
	}

	public void draw(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Game Elements

		worldRenderer.render(delta);

		// The world renderer runs outside this begin/end pair, so the projection is set again each
		// frame before the menu is drawn on top.
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);

		batcher.enableBlending();
		batcher.begin();

		//Menu Elements

		menuRenderer.render();

		batcher.end();

	}

	@Override
	public void render(float delta) {
		// Order matters: state changes start their tweens, the tweens advance, then the frame is
		// drawn with the new alpha values.
		update(delta);
		manager.update(delta);
		draw(delta);
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		// The accessor lets Tween.to animate DynamicGameObject subclasses, such as TurnIndicator,
		// through the ALPHA tween type.
		Tween.registerAccessor(DynamicGameObject.class, new GameObjectTween());
		// Catching the back key sends Android's back button to keyDown instead of closing the
		// activity.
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
		// Back and Escape both return to the main screen; true is returned for every key, so all
		// key presses count as handled.
		switch (keycode){
		case (Keys.BACK):
		case (Keys.ESCAPE):
			game.setScreen(new MainScreen(game));
			break;
		default:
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
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {

		guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// Unprojecting turns the touch from screen coordinates, with y pointing down, into camera
		// coordinates so it can be tested against widget bounds.
		guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

		Gdx.app.log(TAG, "world.state: " + world.state);

		switch (world.state){
		case World.STATE_READY:

			// The alpha check ignores the tap until the bubble has fully faded in.
			if (menu.playButton.bounds.contains(touchPoint.x, touchPoint.y)
					&& menu.speechBubble.alpha == 1) {

				Assets.playSound(Assets.matchSound);
				world.state = World.STATE_GAME_RUNNING;
				menuAnimator.fadeBubbleOut();
				menuAnimator.fadePlayButtonOut();
				world.playerIsActive(World.PLAYER_ONE);
				menuAnimator.fadeMenuIn();
				menuAnimator.fadeLevelIn();

				worldAnimator.fadeTilesIn();
			}
			break;

		case World.STATE_GAME_RUNNING:
			for(Tile tile : world.tiles){
				if (tile.bounds.contains(touchPoint.x, touchPoint.y)) {
					// A tap only counts on a cell whose player_layout entry is EMPTY; taps on
					// taken cells are ignored.
					if(world.player_layout[tile.rowX][tile.rowY] == World.EMPTY){
						world.setPlayerCoin(tile.position.x, tile.position.y, tile.rowX, tile.rowY);

						// This is read after setPlayerCoin, so the indicator shows whichever
						// player that call leaves current, again shifted from zero-based.
						menu.turnIndicator.playerString = stringManager.playerString + (world.currentPlayer + 1);
					}
				}
			}

			if (menu.replayButton.bounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.matchSound);
				replayGame();
			}
			if (menu.mainButton.bounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.ploppSound);
				// setScreen hides this screen and hide disposes the batcher, so this screen must
				// not draw again.
				game.setScreen(new MainScreen(game));
			}
			break;

		case World.STATE_GAME_END:
		case World.STATE_GAME_TIED:

			// Replay waits for the result message to be fully shown; leaving works at any time.
			if (menu.replayButton.bounds.contains(touchPoint.x, touchPoint.y)
					 && menu.speechBubble.alpha == 1) {

				Assets.playSound(Assets.matchSound);
				replayGame();
			}
			if (menu.mainButton.bounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.ploppSound);
				game.setScreen(new MainScreen(game));
			}
			break;

		default:
			break;
		}

		return false;
	}

	private void replayGame(){

			// Cleared first so the next win or tie runs its effects.
			fadeWonIn = false;

			// Resets the world, then repeats the play-button start sequence; the menu buttons and
			// turn indicator fade in at once because no play tap is needed.
			world.playNextLevel();

			worldAnimator.fadeTilesIn();
			menuAnimator.fadeBubbleOut();
			menuAnimator.fadePlayButtonOut();
			world.playerIsActive(World.PLAYER_ONE);
			menuAnimator.fadeMenuIn();
			menuAnimator.fadeLevelIn();

	        // PLAYER_ONE was made active just above. When goesFirst is PLAYER_TWO, that player takes
	        // over after world.delay seconds on the libgdx Timer.
	        if(world.goesFirst == World.PLAYER_TWO)
			   Timer.schedule(new Timer.Task() {

				@Override
				public void run() {
					world.playerIsActive(World.PLAYER_TWO);
				}
	        }, world.delay);
	        else{
	        	world.playerIsActive(World.PLAYER_ONE);
	        }

	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {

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
