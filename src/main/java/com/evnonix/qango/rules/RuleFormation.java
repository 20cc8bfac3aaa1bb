/*
 * Draws one of three tile formations, each tile with a player on it, centred on its position. The
 * formation's type selects a row in three parallel tables: x and y offsets in tile units, and a
 * tile animation frame for each slot. Whole drawing is faded by alpha, and the art set comes from
 * the style read at construction.
 */
package com.evnonix.qango.rules;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;
import com.evnonix.qango.Settings;

public class RuleFormation extends DynamicGameObject {
    public float width;
    public float height;

    public float playerWidth;
    public float playerHeight;

    public int type;

    private float[][] xPositions;
    private float[][] yPositions;

    private int colors[][];

    public int currentStyle;

    public RuleFormation(float x, float y, float width, float height) {
        super(x, y, width, height);

        // One row per type. Type 0 is an L of three tiles, type 1 a 2×2 square, and type 2 a
        // horizontal line of five. The rows of the three tables must have matching lengths (3, 4
        // and 5).
        xPositions = new float[][]{
                {-0.5f, -0.5f, 0.5f},
                {-0.5f, -0.5f, 0.5f, 0.5f},
                {-2.f, -1, 0, 1, 2},
        };

        yPositions = new float[][]{
                {0.5f, -0.5f, -0.5f},
                {0.5f, -0.5f, 0.5f, -0.5f},
                {0, 0, 0, 0, 0},
        };

        // Tile animation frame index for each slot of the matching position row.
        colors = new int[][]{
                {0, 0, 0},
                {0, 2, 3, 1},
                {0, 4, 2, 3, 1},
        };

        // The tile size comes from the tile region, not from the width and height arguments.
        this.width = Assets.tilesNici.getKeyFrame(0).getRegionWidth();
        this.height = Assets.tilesNici.getKeyFrame(0).getRegionHeight();

        this.playerWidth = Assets.playersNici.getKeyFrame(0).getRegionWidth();
        this.playerHeight = Assets.playersNici.getKeyFrame(0).getRegionHeight();

        // Captured once, so a later style change shows only in a newly built formation.
        currentStyle = Settings.currentStyle;
        alpha = 0;
    }

    public void draw(SpriteBatch batcher) {

        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, alpha);
        TextureRegion tileRegion;
        TextureRegion playerRegion ;

        // The type must be 0, 1 or 2. It is 0 until changed, as MenuAnimator's callback does.
        for (int i = 0; i < xPositions[type].length; i++) {

            // Default art first, replaced by the alternate set when that style is active.
            tileRegion = Assets.tiles.getKeyFrame(colors[type][i]);
            playerRegion = Assets.players.getKeyFrame(0);

            if (currentStyle == Settings.STYLE_NICI) {
                tileRegion = Assets.tilesNici.getKeyFrame(colors[type][i]);
                playerRegion = Assets.playersNici.getKeyFrame(0);
            }
            // The offset is added to the tile's centred corner. With width 64 and position
            // (400,300), slot (-0.5,0.5) starts at (336,300) and covers up to (400,364).
            batcher.draw(tileRegion,
                    position.x - width / 2 + xPositions[type][i] * width,
                    position.y - height / 2 + yPositions[type][i] * height,
                    width, height);

            // The player sprite is centred on the same tile centre, whatever its own size.
            batcher.draw(playerRegion,
                    position.x - playerWidth / 2 + xPositions[type][i] * width,
                    position.y - playerHeight / 2 + yPositions[type][i] * height,
                    playerWidth, playerHeight);
        }

        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, 1);


    }


}
