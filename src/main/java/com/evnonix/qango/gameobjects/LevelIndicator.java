/*
 * Shows a level number in a large font with a small heading above it. Both are centred
 * horizontally on position and faded by the inherited alpha, which starts at 0. update moves the
 * indicator by its velocity and re-centres its bounds.
 */
package com.evnonix.qango.gameobjects;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;

public class LevelIndicator extends DynamicGameObject{

    public String levelString = "1";
    public String descriptionString = "LEVEL";
    public float width;
    public float height;
    public float xInit;
    public float yInit;
    public float stateTime;
    
    private BitmapFont bigFont;
    private BitmapFont smallFont;

    public LevelIndicator (float x, float y, float width, float height) {
        super(x, y, width, height);

        this.width = width;
        this.height = height;
        this.xInit = x;
        this.yInit = y;
        alpha = 0;
        bigFont = Assets.getFont(Assets.bigFont);
        // The field called smallFont actually holds Assets.regularFont.
        smallFont = Assets.getFont(Assets.regularFont);
    }

    public void update(float deltaTime) {
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        bounds.setPosition(position.x - width / 2,  position.y - height / 2);

        stateTime += deltaTime;
    }

    public void draw (SpriteBatch batcher) {
        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, alpha);

        smallFont.setColor(0.8f, 0.8f, 0.8f, alpha);
        // A y of position.y + half the height puts the top of the heading at the top edge of the
        // bounds.
        smallFont.draw(batcher,
                descriptionString,
                position.x - smallFont.getBounds(descriptionString).width / 2,
                position.y + height * 0.5f);

        bigFont.setColor(0.8f, 0.8f, 0.8f, alpha);
        // Offsetting by half the text's height puts the number's vertical middle on position.
        bigFont.draw(batcher, 
                levelString, 
                position.x - bigFont.getBounds(levelString).width / 2, 
                position.y + bigFont.getBounds(levelString).height / 2);

        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, 1f);
    }
}
