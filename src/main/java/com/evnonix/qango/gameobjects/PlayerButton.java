/*
 * Draws a player-choice button: a ring, a player image picked by type, and two centred labels
 * below it. update moves the button by its velocity and keeps its bounds centred. draw paints the
 * ring first and then the image over it, choosing the image strip by the style captured at
 * construction. All parts fade with the inherited alpha, which starts at 0.
 */
package com.evnonix.qango.gameobjects;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;
import com.evnonix.qango.Settings;

public class PlayerButton extends DynamicGameObject {

    public String playerString = "WEISS";
    public String descriptionString = "F\u00c4NGT AN";
    public float width;
    public float height;
    public float ringWidth;
    public float ringHeight;
    public float xInit;
    public float yInit;
    public float stateTime;
    public boolean isWinPlayer;

    public int type;
    private BitmapFont playerFont;
    private BitmapFont descriptionFont;
    public int currentStyle;

    public PlayerButton (float x, float y, int type) {
        super(x, 
                y, 
                Assets.playerButtons.getKeyFrame(0).getRegionWidth(),
                Assets.playerButtons.getKeyFrame(0).getRegionHeight());

        // The size of the first button frame defines both the image size and the hit bounds. The
        // ring has its own size taken from its texture.
        this.width = Assets.playerButtons.getKeyFrame(0).getRegionWidth();
        this.height = Assets.playerButtons.getKeyFrame(0).getRegionHeight();
        this.ringWidth = Assets.playerButtonRing.getWidth();
        this.ringHeight = Assets.playerButtonRing.getHeight();
        this.type = type;

        alpha = 0;
        this.xInit = x;
        this.yInit = y;
        playerFont = Assets.getFont(Assets.mediumFont);
        descriptionFont = Assets.getFont(Assets.regularFont);
        // The style is fixed when the button is built, so a later change in Settings only shows on
        // new buttons or after this field is set.
        currentStyle = Settings.currentStyle;
    }

    public void update(float deltaTime) {
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        bounds.setPosition(position.x - width / 2, position.y - height / 2);

        stateTime += deltaTime;
    }

    public void draw (SpriteBatch batcher) {
        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, alpha);

        // The ring is drawn before the image so the image sits on top of it.
        batcher.draw(Assets.playerButtonRing,
                position.x - ringWidth / 2,
                position.y - ringHeight / 2,
                ringWidth,
                ringHeight);

        if (currentStyle == Settings.STYLE_KLAUS) {
        	// type is used directly as the frame index, so it must lie within the frame range of
        	// the chosen strip.
        	batcher.draw(Assets.playerButtons.getKeyFrame(type),
        			position.x - width / 2,
        			position.y - height / 2,
        			width,
        			height);
        } else {
        	batcher.draw(Assets.playerButtonsNici.getKeyFrame(type),
        			position.x - width / 2,
        			position.y - height / 2,
        			width,
        			height);
        }

        playerFont.setColor(0.8f,0.8f,0.8f, alpha);
        // The player name's top sits 0.7 of the height below centre, and the description's top
        // sits 0.85 below. With a height of 100 they start at y-70 and y-85.
        playerFont.draw(batcher,
                playerString,
                position.x - playerFont.getBounds(playerString).width / 2,
                position.y - height * 0.7f);

        descriptionFont.setColor(0.8f,0.8f,0.8f, alpha);
        descriptionFont.draw(batcher,
                descriptionString,
                position.x - descriptionFont.getBounds(descriptionString).width / 2,
                position.y - height * 0.85f);

        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, 1f);
    }
}
