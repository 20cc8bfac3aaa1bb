/*
 * Draws the whole rules menu through the given SpriteBatch, one object after another. It never
 * calls begin or end on the batch, so the caller must wrap render in those calls.
 */
package com.evnonix.qango.rules;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class MenuRenderer {

    Menu menu;

    SpriteBatch batch;

    public float STAGE_WIDTH;
    public float STAGE_HEIGHT;
    public float CENTER_X;
    public float CENTER_Y;

    public MenuRenderer (SpriteBatch batch, Menu menu){
        this.menu = menu;
        this.batch = batch;
        STAGE_WIDTH = Gdx.graphics.getWidth();
        STAGE_HEIGHT = Gdx.graphics.getHeight();
        CENTER_X = STAGE_WIDTH / 2;
        CENTER_Y = STAGE_HEIGHT / 2;
    }

    public void render (){

        renderMenu();

    }

    /**
     * Draw order sets stacking: later items appear on top, so the speech bubble covers the
     * description and formation, and the indicators are drawn last.
     */
    private void renderMenu (){

        menu.mainButton.draw(batch);
        menu.leftButton.draw(batch);
        menu.rightButton.draw(batch);
        menu.ruleFormation.draw(batch);
        menu.description.draw(batch);
        menu.speechBubble.draw(batch);


        for (RuleIndicator ruleIndicator: menu.ruleIndicators){
            ruleIndicator.draw(batch);
        }

    }
}
