/*
 * Draws a player marker that can be flagged active. An active marker gets a ring and an extra
 * label. The piece image is chosen by currentColor and by the style captured at construction, and
 * a user label is shown below it. No update is defined here, so any movement comes from the parent
 * class. alpha starts at 0.
 */
package com.evnonix.qango.gameobjects;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;
import com.evnonix.qango.Settings;

public class PlayerIndicator extends DynamicGameObject {

    public String userString = "";
    public String activeString = "";
    public float width;
    public float height;
    public float ringWidth;
    public float ringHeight;
    public float xInit;
    public float yInit;
    public float stateTime;
    public boolean active;

    public int type;
    public int rowX;
    public int rowY;
    public int number;
    public int currentColor;
    public int currentStyle;

    private BitmapFont userFont;
    private BitmapFont activeFont;

    public PlayerIndicator (float x, float y, int type) {
        super(x, 
              y, 
        		Assets.players.getKeyFrame(0).getRegionWidth(),
                Assets.players.getKeyFrame(0).getRegionHeight());

        // The piece size comes from the first players frame for both styles. The ring uses the
        // size of the playerRing texture.
        this.width = Assets.players.getKeyFrame(0).getRegionWidth();
        this.height = Assets.players.getKeyFrame(0).getRegionHeight();
        this.ringWidth = Assets.playerRing.getWidth();
        this.ringHeight = Assets.playerRing.getHeight();
        this.type = type;

        alpha = 0;
        userFont = Assets.getFont(Assets.smallFont);
        activeFont = Assets.getFont(Assets.regularFont);
        currentStyle = Settings.currentStyle;
    }

    public void draw (SpriteBatch batcher) {
        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, alpha);

        // For an active marker the label is pushed down by 0.4 of the height plus 2.5 text
        // heights. With height 60 and text height 20 its top lands at y-74.
        if(active) {
            activeFont.setColor(0.8f, 0.8f, 0.8f, alpha);
            activeFont.draw(batcher,
                    activeString, 
                    position.x - activeFont.getBounds(activeString).width / 2, 
                    position.y - height * 0.4f - activeFont.getBounds(activeString).height * 2.5f);

            batcher.draw(Assets.playerRing, 
                    position.x - ringWidth / 2, 
                    position.y - ringHeight / 2, 
                    ringWidth, 
                    ringHeight);
        }

        // In the KLAUS style a ring is always drawn once, here if inactive or above if active. In
        // the other style the ring appears only when active.
        if (currentStyle == Settings.STYLE_KLAUS) {
        	if (!active) {
        		batcher.draw(Assets.playerRing, 
        				position.x - ringWidth / 2, 
        				position.y - ringHeight / 2, 
        				ringWidth, 
        				ringHeight);
        	}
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
        
        
        userFont.setColor(0.8f,0.8f,0.8f, alpha);
        // The user label sits just under the piece, dropped a further full text height below 0.45
        // of the piece height.
        userFont.draw(batcher,
                userString,
                position.x - userFont.getBounds(userString).width / 2,
                position.y - height * 0.45f - userFont.getBounds(userString).height);

        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, 1f);
    }
}
