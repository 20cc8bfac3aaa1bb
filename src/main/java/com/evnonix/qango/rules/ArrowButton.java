/*
 * Draws a left- or right-pointing arrow button: the shared button background is centred on
 * position with the arrow icon centred over it, both faded by the object's alpha. It starts fully
 * transparent, so it shows only after something raises alpha, such as the ALPHA tweens in
 * MenuAnimator.
 */
package com.evnonix.qango.rules;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;

public class ArrowButton extends DynamicGameObject {

    public float stateTime;

    public float width;
    public float height;

    public float iconWidth;
    public float iconHeight;

    public float xInit;
    public float yInit;

    public int direction;

    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;

    public ArrowButton(float x, float y, float width, float height,
                  int direction) {
        super(x, y, width, height);

        this.width = width;
        this.height = height;
        this.direction = direction;

        // The icon box is sized from the replay icon's texture dimensions, not from the arrow
        // region.
        this.iconWidth = Assets.replayIcon.getWidth();
        this.iconHeight = Assets.replayIcon.getHeight();

        this.xInit = x;
        this.yInit = y;

        // Invisible until faded in.
        alpha = 0;
    }

    public void draw (SpriteBatch batcher){

        // Keeps the batch's current tint and changes only its alpha, so both the background and
        // the arrow are faded by the same amount.
        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, alpha);

        Assets.button.draw(batcher, position.x - width /2, position.y - height /2, width, height);

        // Both branches cover the same rectangle: the right arrow starts at the icon's right edge,
        // and its negative width runs it back to the left edge.
        if (direction == DIRECTION_LEFT){
            batcher.draw(Assets.arrow, position.x - iconWidth /2 , position.y - iconHeight /2, iconWidth, iconHeight);
        } else {
            // negative width mirrors the arrow horizontally
            batcher.draw(Assets.arrow, position.x + iconWidth /2 , position.y - iconHeight /2, -iconWidth, iconHeight);
        }

        // Restores full opacity so later draws on the shared batch are not faded.
        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, 1);

    }

}
