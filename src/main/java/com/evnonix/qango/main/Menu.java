/*
 * Builds the main menu's objects and places them relative to the screen size read when the menu is
 * created: a logo near the top, three equal buttons stacked at the horizontal center, and a small
 * sound button near the lower-left corner. Each object is drawn centered on its position, so the
 * coordinates given here are centers.
 */
package com.evnonix.qango.main;

import com.badlogic.gdx.Gdx;
import com.evnonix.qango.Assets;
import com.evnonix.qango.StringManager;
import com.evnonix.qango.mainobjects.Button;
import com.evnonix.qango.mainobjects.Logo;
import com.evnonix.qango.mainobjects.SmallButton;

public class Menu {

    //Screen dimesions
    public float STAGE_WIDTH = Gdx.graphics.getWidth();
    public float STAGE_HEIGHT = Gdx.graphics.getHeight();


    /**
     * Field initializers run in textual order, so STAGE_WIDTH and STAGE_HEIGHT are already set
     * here; an 800x480 screen gives a center of (400, 240).
     */
    public float CENTER_X = STAGE_WIDTH / 2;
    public float CENTER_Y = STAGE_HEIGHT / 2;
    public float WORLD_HEIGHT = STAGE_HEIGHT * 20;
    
    //string manager
    private StringManager stringManager;

    //Menu States
    public static final int STATE_LEVELS = 0;
    public static final int STATE_SETTINGS = 1;

    //MainMenu GameObjects
    public int state;
    public Logo logo;
    public Button singleButton, multiButton, regelButton;
    public SmallButton soundButton;

    //============================================================
    // Public: Constructor
    //============================================================
    public Menu(int currentLevel, int currentGroup) {
    	// createMenu reads the labels from stringManager, so stringManager must be created first.
    	stringManager = new StringManager();
        createMenu();
    }
    
    private void createMenu(){
    	logo = new Logo(CENTER_X, STAGE_HEIGHT * .85f );
    	
    	// Both sizes scale with the button asset's total width: a total width of 20 gives 160x50
    	// buttons.
    	float buttonWidth = Assets.button.getTotalWidth() * 8;
    	float buttonHeight = Assets.button.getTotalWidth() * 2.5f;
    	// The buttons sit at 1.2, 0.9 and 0.6 of CENTER_Y; with CENTER_Y 240 that gives y 288, 216
    	// and 144, each 72 apart.
    	singleButton = new Button(CENTER_X, CENTER_Y * 1.2f, buttonWidth, buttonHeight);
    	singleButton.textString = stringManager.singlePlayerString;
    	multiButton = new Button(CENTER_X, CENTER_Y * .9f, buttonWidth, buttonHeight);
    	multiButton.textString = stringManager.multiPlayerString;
    	regelButton= new Button(CENTER_X, CENTER_Y * .6f, buttonWidth, buttonHeight);
    	regelButton.textString = stringManager.rulesString;
    	
    	float smallButtonWidth = Assets.button.getTotalWidth() * 2;
    	float smallButtonHeight = Assets.button.getTotalWidth() * 2;
    	// With its center at one full width and height from the origin, the sound button keeps a
    	// gap of half its size from the left and bottom edges.
    	soundButton = new SmallButton(smallButtonWidth * 1f, smallButtonHeight *1f, smallButtonWidth, smallButtonHeight);
    	// Frame 0 is only a default; MainScreen sets the frame to match the saved sound setting.
    	soundButton.iconRegion = Assets.soundIcon.getKeyFrame(0);
    }
    
    public void update(float deltaTime, float accelX){
    	
    }
}
