/*
 * Draws a small preview of one rule shape: a few tiles laid out from static tables indexed by
 * type, with an optional ring behind them when active. Everything is faded by alpha, and the tile
 * art follows the style captured at construction. Menu creates one indicator for each of the three
 * types.
 */
package com.evnonix.qango.rules;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;
import com.evnonix.qango.Settings;

public class RuleIndicator extends DynamicGameObject {

    public float stateTime;

    public float width;
    public float height;

    public float ringWidth;
    public float ringHeight;



    public int type;
    public boolean active;

    public int currentStyle;

    /**
     * Row per type, with offsets in tile units from the centre. Type 0 is an L of three tiles,
     * type 1 a 2×2 square, and type 2 a row of three. RULE_TYPE gives each slot's animation frame,
     * and its row lengths must match.
     */
    public static float[][] RULE_X = new float[][]{
            {-0.5f,-0.5f,0.5f},
            {-0.5f,-0.5f,0.5f,0.5f},
            {-1,0,1},
    };

    public static float[][] RULE_Y = new float[][]{
            {0.5f,-0.5f,-0.5f},
            {0.5f,-0.5f,-0.5f,0.5f},
            {0,0,0},
    };

    public static int[][] RULE_TYPE = new int[][]{
            {0,0,0},
            {0,2,1,3},
            {1,2,3},
    };

    /**
     * The type must be 0, 1 or 2 to index the tables in draw.
     */
    public RuleIndicator(float x, float y, float width, float height, int type) {
        super(x, y, width, height);

        this.width = width;
        this.height = height;
        this.type = type;

        // The ring uses its texture's full size, not the scaled indicator size.
        this.ringWidth = Assets.playerRing.getWidth();
        this.ringHeight = Assets.playerRing.getHeight();

        alpha = 0;
        active = false;
        currentStyle = Settings.currentStyle;

    }

    public void draw(SpriteBatch batcher) {

        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, alpha);

        if (active){

            // Drawn before the tiles, so it appears behind them, centred on the position.
            batcher.draw(Assets.playerRing,
                    position.x - ringWidth/2,
                    position.y - ringHeight/2, ringWidth, ringHeight);
        }



        Animation tileRegion = Assets.tiles;
        if (currentStyle == Settings.STYLE_NICI){
            tileRegion = Assets.tilesNici;
        }
        // Each slot's offset is scaled by the tile size. For example, with width 20 at x = 400,
        // offset -1 gives a left edge of 400 - 20 - 10 = 370.
        for (int i = 0; i < RULE_X[type].length; i++){
            float currentX = RULE_X[type][i];
            float currentY = RULE_Y[type][i];
            int currentType = RULE_TYPE[type][i];

            batcher.draw(
                    tileRegion.getKeyFrame(currentType),
                    position.x + width * currentX - width/2,
                    position.y + height * currentY - height/2,
                    width,
                    height);
        }


        // Restores opaque drawing for whatever uses the batch next.
        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, 1);

    }

}
