/*
 * Builds the single-player screen's menu widgets once, sizing and placing each from the screen
 * size read at construction and giving each its label from a StringManager. All widgets are public
 * fields. MenuAnimator tweens their alpha, MenuRenderer draws them, and SingleGameScreen tests
 * taps against their bounds and swaps their text. Nothing here reacts to input or time, and
 * positions are computed only in the constructor, so a later screen resize leaves the layout
 * unchanged.
 */
package com.evnonix.qango.game.single;

import com.badlogic.gdx.Gdx;
import com.evnonix.qango.Assets;
import com.evnonix.qango.StringManager;
import com.evnonix.qango.gameobjects.BurgregelDialog;
import com.evnonix.qango.gameobjects.Button;
import com.evnonix.qango.gameobjects.LevelIndicator;
import com.evnonix.qango.gameobjects.PlayButton;
import com.evnonix.qango.gameobjects.PlayerButton;
import com.evnonix.qango.gameobjects.SpeechBubble;

public class Menu {
    
    public static final int STATE_LEVELS = 0;
    public static final int STATE_SETTINGS = 1;
    
    public float STAGE_WIDTH;
    public float STAGE_HEIGHT;
    public float CENTER_X;
    public float CENTER_Y;
    
    private StringManager stringManager;
    
    
    // Objekte
    public Button replayButton;
    public Button mainButton;
    public LevelIndicator levelIndicator;
    public SpeechBubble speechBubble;
    public PlayButton playButton;
    public PlayerButton whiteButton;
    public PlayerButton blackButton;
    public BurgregelDialog burgregelDialog;
    public PlayButton burgregelButton;
    
    public int currentLevel;
    public int state;
    
    /**
     * The stage size and centre must be set before createMenu runs, because every position there
     * is derived from them. currentLevel reaches the level label only here, so a later level
     * change must set levelIndicator.levelString directly, as SingleGameScreen does.
     */
    public Menu(int _currentLevel) {
        this.currentLevel = _currentLevel;
        
        // Koordinaten setzen
        STAGE_WIDTH = Gdx.graphics.getWidth();
        STAGE_HEIGHT = Gdx.graphics.getHeight();
        CENTER_X = STAGE_WIDTH / 2;
        CENTER_Y = STAGE_HEIGHT / 2;
        
        // StringManager erzeugen
        stringManager = new StringManager();

        createMenu();
    }
    
    private void createMenu() {
        // Both size values are the button asset's total width doubled, and every widget below is
        // sized in these units and placed in them or in stage fractions. With a total width of 40
        // on a 1000-wide stage, buttons are 80 by 80, replay and main get first arguments 150 and
        // 850, and the bottom row's second argument is 0.9 × 80 = 72.
        float buttonWidth = Assets.button.getTotalWidth() * 2;
        float buttonHeight = Assets.button.getTotalWidth() * 2;
        
        // Button für Neustarten erzeugen
        replayButton = new Button(STAGE_WIDTH * 0.15f, buttonHeight * 0.9f, buttonWidth, buttonHeight);
        replayButton.iconRegion = Assets.replayIcon;
        replayButton.textString = stringManager.replayString;
        
        // Button für Hauptmenue erzeugen
        mainButton = new Button(STAGE_WIDTH * 0.85f, buttonHeight * 0.9f, buttonWidth, buttonHeight);
        mainButton.iconRegion = Assets.mainIcon;
        mainButton.textString = stringManager.mainMenuString;
        
        // LevelIndicator erzeugen
        levelIndicator = new LevelIndicator(CENTER_X, STAGE_HEIGHT - buttonHeight * 0.9f, buttonWidth, buttonHeight);
        levelIndicator.levelString = currentLevel + "";
        
        // SpeechBubble erzeugen
        speechBubble = new SpeechBubble(CENTER_X, STAGE_HEIGHT - buttonHeight * 0.9f, 5f * buttonWidth, 2f * buttonHeight);
        // The bubble was built with the level indicator's first two arguments but is five units
        // wide and two high. In SingleGameScreen's flows one of the two fades in as the other
        // fades out.
        speechBubble.textString = stringManager.chooseColorString;
        
        // Button für den Start
        playButton = new PlayButton(CENTER_X, buttonHeight * 0.9f, buttonWidth, buttonHeight);
        playButton.textString = stringManager.letsGoString;
        
        // Button für Weiß
        whiteButton = new PlayerButton(CENTER_X - 1.5f * buttonWidth, CENTER_Y, 0);
        whiteButton.playerString = stringManager.whiteString;
        whiteButton.descriptionString = stringManager.beginsString;
        
        // Button für Schwarz
        blackButton = new PlayerButton(CENTER_X + 1.5f * buttonWidth, CENTER_Y, 1);
        blackButton.playerString = stringManager.blackString;
        blackButton.descriptionString = stringManager.defendsString;
        
        // Burgregel Dialog
        burgregelDialog = new BurgregelDialog(CENTER_X, CENTER_Y, buttonWidth * 4f, buttonHeight * 4f);
        burgregelDialog.textString = stringManager.burgregelString;
        
        // Annehmen-Button
        burgregelButton = new PlayButton(CENTER_X, buttonHeight * 0.9f, buttonWidth, buttonHeight);
        // burgregelButton was built with the same arguments as playButton, so a tap there falls in
        // both bounds. SingleGameScreen tells them apart only by world state: playButton is tested
        // in STATE_READY and burgregelButton in STATE_GAME_RUNNING.
        burgregelButton.textString = stringManager.alrightString;
    }
    
    public void update(float deltaTime, float accelX) {        
    }
}
