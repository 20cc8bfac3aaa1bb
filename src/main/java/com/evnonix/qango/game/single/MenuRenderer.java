/*
 * Draws every Menu widget into a SpriteBatch the caller has already begun. The order is fixed and
 * later draws land on top, so the burgregel dialog and its button cover the rest. It holds the
 * same Menu instance the animator tweens, so alpha changes show on the next draw.
 */
package com.evnonix.qango.game.single;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class MenuRenderer {
    Menu menu;
    SpriteBatch batch;
    
    public float STAGE_WIDTH;
    public float STAGE_HEIGHT;
    public float CENTER_X;
    public float CENTER_Y;
    
    public MenuRenderer(SpriteBatch _batch, Menu _menu) {
        this.menu = _menu;
        this.batch = _batch;
        
        // Koordinaten setzen
        STAGE_WIDTH = Gdx.graphics.getWidth();
        STAGE_HEIGHT = Gdx.graphics.getHeight();
        CENTER_X = STAGE_WIDTH / 2;
        CENTER_Y = STAGE_HEIGHT / 2;
    }
    
    public void render() {
        renderMenu();
    }

    private void renderMenu() {
        menu.replayButton.draw(this.batch);
        menu.mainButton.draw(this.batch);
        menu.levelIndicator.draw(this.batch);
        menu.speechBubble.draw(this.batch);
        menu.playButton.draw(this.batch);
        menu.whiteButton.draw(this.batch);
        menu.blackButton.draw(this.batch);
        menu.burgregelDialog.draw(this.batch);
        menu.burgregelButton.draw(this.batch);
    }
}
