/*
 * Draws a fading button made of a stretched background, a centred icon and a caption just below
 * it. update moves the button by its velocity and re-centres its bounds. draw uses the inherited
 * alpha, scale and rotation, and resets batch alpha afterwards.
 */
package com.evnonix.qango.gameobjects;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;

public class Button extends DynamicGameObject {

    public String textString = "";
    public float width;
    public float height;
    public float iconWidth;
    public float iconHeight;
    public float xInit;
    public float yInit;
    public float stateTime;
    
    /**
     * The constructor leaves this public region unassigned, so a caller has to set it before the
     * first draw.
     */
    public TextureRegion iconRegion;
    private BitmapFont currentFont;

    public Button (float x, float y, float width, float height) {
        super(x, y, width, height);
        
        this.width = width;
        this.height = height;
        // The icon's drawn size comes from the replayIcon texture, whatever region is actually
        // assigned.
        iconWidth = Assets.replayIcon.getWidth();
        iconHeight = Assets.replayIcon.getHeight();
        this.xInit = x;
        this.yInit = y;
        alpha = 0;
        currentFont = Assets.getFont(Assets.smallFont);
    }

    public void update(float deltaTime) {
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        bounds.setPosition(position.x - width / 2,  position.y - height / 2);

        stateTime += deltaTime;
    }

    public void draw (SpriteBatch batcher) {
        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, alpha);

        Assets.button.draw(batcher,
                            position.x - width / 2,
                            position.y - height / 2,
                            width,
                            height);

        // The origin is half the icon size, so scale and rotation pivot about the icon's centre.
        batcher.draw(iconRegion, 
                    position.x - iconWidth / 2,
                    position.y - iconHeight / 2,
                    iconWidth / 2,
                    iconHeight / 2,
                    iconWidth,
                    iconHeight,
                    scale,
                    scale,
                    rotation);

        currentFont.setColor(0.8f,0.8f,0.8f,alpha);
        // The font tint is set separately because font glyphs do not take the batch colour. The
        // caption's top sits 0.6 of the height below centre: with a height of 100 the button's
        // bottom edge is at y-50 and the text starts at y-60.
        currentFont.draw(batcher, 
                        textString, 
                        position.x - currentFont.getBounds(textString).width / 2,
                        position.y - height * 0.6f);

        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, 1f);
    }
}
