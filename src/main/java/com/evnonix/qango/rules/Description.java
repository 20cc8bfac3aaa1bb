/*
 * Draws a block of text, possibly several lines, centred on its position in the medium font and
 * faded by alpha. The text is empty until a caller sets it, as MenuAnimator's formation callback
 * does.
 */
package com.evnonix.qango.rules;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;

public class Description extends DynamicGameObject {

    public float stateTime;

    public float width;
    public float height;

    private BitmapFont currentFont;

    public float xInit;
    public float yInit;

    public String textString = "";

    public TextureRegion iconRegion;

    public Description(float x, float y, float width, float height) {
        super(x, y, width, height);

        this.width = width;
        this.height = height;

        this.xInit = x;
        this.yInit = y;

        currentFont = Assets.getFont(Assets.mediumFont);

        alpha = 0;
    }

    public void draw (SpriteBatch batcher){

        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, alpha);

        currentFont.setColor(0.8f, 0.8f, 0.8f, alpha);
        // The text is measured to get its block size. The block starts half a width left of
        // centre, and its top is half a height above centre, which centres it vertically. The wrap
        // width equals the measured width, so CENTER alignment centres each line within the block.
        currentFont.drawMultiLine(batcher, textString, position.x - currentFont.getMultiLineBounds(textString).width /2, position.y + currentFont.getMultiLineBounds(textString).height /2, currentFont.getMultiLineBounds(textString).width, BitmapFont.HAlignment.CENTER);

        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, 1);
    }

}
