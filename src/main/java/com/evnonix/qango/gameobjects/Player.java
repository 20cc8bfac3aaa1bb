/*
 * Draws one playing piece as a frame chosen by currentColor. The frame comes from either the
 * Assets.players or the Assets.playersNici strip, depending on the style captured at construction.
 * Its grid coordinates, number and win flag are stored for other code to read. Unlike the other
 * objects here, alpha starts at 1, so the piece shows at once.
 */
package com.evnonix.qango.gameobjects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;
import com.evnonix.qango.Settings;

public class Player extends DynamicGameObject {

    public float width;
    public float height;
    public float stateTime;
    public float xInit;
    public float yInit;
    public boolean isWinPlayer;

    public int type;
    public int rowX;
    public int rowY;
    public int number;
    public int currentColor;
    public int currentStyle;

    /**
     * The size always comes from the first players frame, even when the other style is drawn.
     */
    public Player (float x, float y, int type, int rowX, int rowY, int number) {
        super(x, 
              y, 
        		Assets.players.getKeyFrame(0).getRegionWidth(),
                Assets.players.getKeyFrame(0).getRegionHeight());

        this.width = Assets.players.getKeyFrame(0).getRegionWidth();
        this.height = Assets.players.getKeyFrame(0).getRegionHeight();
        
        this.type = type;
        this.rowX = rowX;
        this.rowY = rowY;
        this.number = number;

        alpha = 1f;
        this.xInit = x;
        this.yInit = y;
        // The style is copied once, so changing Settings.currentStyle later does not affect
        // existing pieces unless this field is reset.
        currentStyle = Settings.currentStyle;
    }

    public void draw (SpriteBatch batcher) {
        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, alpha);
        // In either style the frame is drawn centred at width×height. currentColor defaults to 0,
        // the first frame.
        if (currentStyle == Settings.STYLE_KLAUS) {
    		batcher.draw(Assets.players.getKeyFrame(currentColor),
    				position.x - width / 2,
    				position.y - height / 2,
    				width,
    				height);
    	} else {
    		batcher.draw(Assets.playersNici.getKeyFrame(currentColor),
    				position.x - width / 2,
    				position.y - height / 2,
    				width,
    				height);
    	}
    	batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, 1f);
    }
}
