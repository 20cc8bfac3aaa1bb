/*
 * Draws a text button whose background stretches to fit its caption. update moves the button by
 * its velocity. draw recomputes the widened size each frame and writes it into bounds, so the hit
 * area matches what was last drawn. alpha starts at 0.
 */
package com.evnonix.qango.gameobjects;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;

public class PlayButton extends DynamicGameObject {

    public String textString = "";
    public float width;
    public float height;
    public float iconWidth;
    public float iconHeight;
    public float xInit;
    public float yInit;
    public float stateTime;
    private BitmapFont currentFont;

    public PlayButton (float x, float y, float width, float height) {
        super(x, y, width, height);
        this.width = width;
        this.height = height;

        iconWidth = Assets.replayIcon.getWidth();
        iconHeight = Assets.replayIcon.getHeight();
        this.xInit = x;
        this.yInit = y;

        currentFont = Assets.getFont(Assets.bigFont);

        alpha = 0;
    }

    public void update(float deltaTime) {
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        bounds.setPosition(position.x - width / 2, position.y - height / 2);

        stateTime += deltaTime;
    }

    public void draw (SpriteBatch batcher) {
        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, alpha);

        float textOffset = currentFont.getBounds(textString).width;
        // The text width is added to the base width. For example, width 100 with text 60 wide
        // gives 160, spanning x-80 to x+80.
        float buttonWidth = width + textOffset;
        // This replaces the narrower bounds set by update, so hit tests see the widened size only
        // after a draw.
        bounds.set(position.x - buttonWidth / 2,
                position.y - height / 2,
                buttonWidth,
                height);

        Assets.button.draw(batcher,
                position.x - buttonWidth / 2,
                position.y - height / 2,
                buttonWidth,
                height);

        currentFont.setColor(0.8f, 0.8f, 0.8f, alpha);
        // Half the text height is added because the y passed to the font is the top of the text,
        // which centres the caption vertically.
        currentFont.draw(batcher, 
                textString, 
                position.x - currentFont.getBounds(textString).width / 2, 
                position.y + currentFont.getBounds(textString).height / 2);

        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, 1f);
    }
}
