/*
 * Builds and holds every element of the rules screen, laid out from the screen size at
 * construction. These are the speech bubble, description, rule formation, two arrow buttons, three
 * rule indicators and the main button. MenuRenderer draws these objects, and MenuAnimator fades
 * and changes them through the public fields.
 */
package com.evnonix.qango.rules;

import com.badlogic.gdx.Gdx;
import com.evnonix.qango.Assets;
import com.evnonix.qango.StringManager;

import java.util.ArrayList;

public class Menu {

    public static final int STATE_LEVELS = 0;
    public static final int STATE_SETTINGS = 1;
    public int state;

    public Button mainButton;

    public SpeechBubble speechBubble;
    public Description description;
    public ArrowButton leftButton;
    public ArrowButton rightButton;

    public ArrayList<RuleIndicator> ruleIndicators = new ArrayList<RuleIndicator>();

    public RuleFormation ruleFormation;

    /**
     * Read once when the menu is created, so a later change in screen size does not move the
     * layout.
     */
    public float STAGE_WIDTH = Gdx.graphics.getWidth();
    public float STAGE_HEIGHT = Gdx.graphics.getHeight();
    public float CENTER_X = STAGE_WIDTH/ 2;
    public float CENTER_Y = STAGE_HEIGHT/ 2;
    public float WORLD_HEIGHT = STAGE_HEIGHT * 20;

    public StringManager stringManager = new StringManager();

    public Menu (int currentLevel, int currentGroup){

        createMenu();

    }

    private void createMenu() {

        // The button is twice the nine-patch's total width.
        float buttonWidth = Assets.button.getTotalWidth() * 2;
        float buttonHeight = Assets.button.getTotalWidth() * 2;

        float tileWidth = Assets.tilesNici.getKeyFrame(0).getRegionWidth();
        float ruleIndicatorWidth = Assets.rules.getKeyFrame(0).getRegionWidth();
        float ruleIndicatorHeight = Assets.rules.getKeyFrame(0).getRegionHeight();

        // Speech bubble near the top, with the description text placed a little below it.
        speechBubble = new SpeechBubble(CENTER_X, STAGE_HEIGHT -1 * buttonHeight, 5 * buttonWidth, 2 * buttonHeight);
        description = new Description(CENTER_X, STAGE_HEIGHT -1.75f * buttonHeight, tileWidth , tileWidth);
        ruleFormation = new RuleFormation(CENTER_X, CENTER_Y * 1.1f, tileWidth , tileWidth);
        // Each arrow sits one button width in from its screen edge, at the same height as the rule
        // indicators.
        leftButton = new ArrowButton(1 * buttonWidth, CENTER_Y * 0.65f, buttonWidth, buttonHeight, ArrowButton.DIRECTION_LEFT);
        rightButton = new ArrowButton(STAGE_WIDTH - 1 * buttonWidth, CENTER_Y * 0.65f, buttonWidth, buttonHeight, ArrowButton.DIRECTION_RIGHT);

        // Three indicators with types 0 to 2, matching the three rows of RuleIndicator's tables.
        // Their x is CENTER_X plus -2, 0 and +2 indicator widths. For example, with a width of 100
        // and a centre of 400, they sit at 200, 400 and 600.
        for (int i = 0; i < 3; i++){
            float ruleX = CENTER_X - 2 * ruleIndicatorWidth + 2 * ruleIndicatorWidth * i;
            // Drawn at 0.3 of the rule tile's size.
            RuleIndicator ruleIndicator = new RuleIndicator(ruleX, CENTER_Y * 0.65f, ruleIndicatorWidth *0.3f , ruleIndicatorHeight *0.3f, i);

            ruleIndicators.add(ruleIndicator);
        }

        mainButton = new Button(CENTER_X, 1.5f * buttonHeight, buttonWidth, buttonHeight);
        mainButton.iconRegion = Assets.mainIcon;
        mainButton.textString = stringManager.mainMenuString;

    }

    /**
     * Called per frame, but it has no behaviour yet.
     */
    public void update (float deltaTime, float accelX)
    {
    }

}
