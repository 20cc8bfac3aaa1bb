/*
 * Holds the widgets of the two-player match overlay: replay and main-menu buttons at the bottom
 * corners, a play button at bottom center, and a speech bubble and turn indicator sharing one spot
 * near the top. Everything is built once in the constructor from the screen size and StringManager
 * texts. The fields are public because MultiGameScreen, MenuRenderer and MenuAnimator read and
 * change them directly, and update does nothing.
 */
package com.evnonix.qango.game.multi;

import com.badlogic.gdx.Gdx;
import com.evnonix.qango.Assets;
import com.evnonix.qango.StringManager;
import com.evnonix.qango.gameobjects.Button;
import com.evnonix.qango.gameobjects.PlayButton;
import com.evnonix.qango.gameobjects.SpeechBubble;

public class Menu {

	public static final int STATE_LEVELS = 0;
	public static final int STATE_SETTINGS = 1;

	public Button mainButton;

	public Button replayButton;

	public SpeechBubble speechBubble;

	public PlayButton playButton;

	public TurnIndicator turnIndicator;

	public int state;

	public float STAGE_WIDTH;
	public float STAGE_HEIGHT;
	public float CENTER_X;
	public float CENTER_Y;

	public int currentLevel;

	private StringManager stringManager;

	public Menu(int _currentLevel){

		this.currentLevel = _currentLevel;


		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();
		CENTER_X = STAGE_WIDTH/2;
		CENTER_Y = STAGE_HEIGHT/2;

		stringManager = new StringManager();

		createMenu();
	}

	private void createMenu() {
		// Both sides come from the asset's width, so every button is a square twice that width;
		// e.g. a 64-pixel asset gives 128×128 buttons, with the bottom row 115.2 pixels up.
		float buttonWidth = Assets.button.getTotalWidth() * 2;
		float buttonHeight = Assets.button.getTotalWidth() * 2;
		replayButton = new Button(STAGE_WIDTH * 0.15f, buttonHeight * 0.9f, buttonWidth, buttonHeight);
		replayButton.iconRegion = Assets.replayIcon;
		replayButton.textString = stringManager.replayString;

		mainButton = new Button(STAGE_WIDTH * 0.85f, buttonHeight * 0.9f, buttonWidth, buttonHeight);
		mainButton.iconRegion = Assets.mainIcon;
		mainButton.textString = stringManager.mainMenuString;

		turnIndicator = new TurnIndicator(CENTER_X, STAGE_HEIGHT - buttonHeight * 0.9f, buttonWidth, buttonHeight);

		speechBubble = new SpeechBubble(CENTER_X, STAGE_HEIGHT - buttonHeight * 0.9f, buttonWidth * 5, buttonHeight * 2);
		speechBubble.textString = stringManager.readyString;

		playButton = new PlayButton(CENTER_X, buttonHeight * 0.9f, buttonWidth, buttonHeight);
		playButton.textString = stringManager.letsGoString;
	}

	public void update(float deltaTime, float accelX) {

	}
}
