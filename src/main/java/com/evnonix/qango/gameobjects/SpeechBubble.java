/*
 * Shows centred, multi-line text in the big font at position, fading with the inherited alpha,
 * which starts at 0. update moves the bubble by its velocity and keeps its bounds centred. draw
 * renders only the text; no background is painted.
 */
package com.evnonix.qango.gameobjects;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;

public class SpeechBubble extends DynamicGameObject {

    public String textString = "";
    public float width;
    public float height;
    public float iconWidth;
    public float iconHeight;
    public float xInit;
    public float yInit;
    public float stateTime;

    public TextureRegion iconRegion;
    private BitmapFont currentFont;

    public SpeechBubble(float x, float y, float width, float height) {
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
        // Bounds are placed by their lower-left corner, so subtracting half the size centres the
        // hit area on position.
        bounds.setPosition(position.x - width / 2, position.y - height / 2);

        stateTime += deltaTime;
    }

    public void draw (SpriteBatch batcher) {
        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, alpha);

        currentFont.setColor(0.8f,0.8f,0.8f,alpha);
        // Wrapping at the text's own width centres each line against the widest one. Adding half
        // the block height centres the whole block vertically on position.
        currentFont.drawMultiLine(batcher,
                textString,
                position.x - currentFont.getMultiLineBounds(textString).width / 2,
                position.y + currentFont.getMultiLineBounds(textString).height / 2,
                currentFont.getMultiLineBounds(textString).width,
                BitmapFont.HAlignment.CENTER);

        // Restores batch alpha to 1 so later sprites in the batch are not faded.
        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, 1f);
    }
}
