/*
 * Draws a faded, centred button with an icon and a caption underneath, and can move itself by
 * velocity each frame. Its icon region is null until the owner assigns it, as Menu does for the
 * main button, and draw needs it set. Alpha starts at 0, so the button stays invisible until it is
 * faded in.
 */
package com.evnonix.qango.rules;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;

public class Button extends DynamicGameObject {

    public float stateTime;

    public float width;
    public float height;

    public float iconWidth;
    public float iconHeight;

    private BitmapFont currentFont;

    public float xInit;
    public float yInit;

    public String textString = "";

    public TextureRegion iconRegion;

    public Button(float x, float y, float width, float height) {
        super(x, y, width, height);

        this.width = width;
        this.height = height;

        this.iconWidth = Assets.replayIcon.getWidth();
        this.iconHeight = Assets.replayIcon.getHeight();

        this.xInit = x;
        this.yInit = y;

        alpha = 0;

        currentFont = Assets.getFont(Assets.smallFont);
    }

    /**
     * Moves the centre by velocity scaled by the frame time, then keeps the hit box aligned and
     * advances the animation clock.
     */
    public void update (float deltaTime){

        position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        // Position is the centre, but bounds are placed by their lower-left corner, so half the
        // size is subtracted.
        bounds.setPosition(position.x - width / 2, position.y - height / 2);
        stateTime += deltaTime;
    }

    public void draw (SpriteBatch batcher){

        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, alpha);

        Assets.button.draw(batcher, position.x - width /2, position.y - height /2, width, height);


        // The origin is half the icon size, so scale and rotation pivot about the icon's centre.
        batcher.draw(iconRegion, position.x - iconWidth /2 , position.y - iconHeight /2, iconWidth/2, iconHeight/2,
                iconWidth, iconHeight, scale, scale, rotation);

        // The font keeps its own colour separately from the batch tint, so it needs the alpha too,
        // or the caption would not fade.
        currentFont.setColor(0.8f, 0.8f, 0.8f, alpha);
        // Centred on the measured text width; the y is 0.6 of the button height below the centre,
        // just under the bottom edge at 0.5. For example, a height of 100 gives y = position.y -
        // 60.
        currentFont.draw(batcher, textString, position.x - currentFont.getBounds(textString).width /2, position.y - height* 0.6f);

        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, 1);
    }

}
