/*
 * Draws one square of a 6-wide board, picking its frame by type from the tile strip of the style
 * captured at construction. Each tile keeps its grid column and row, a single index derived from
 * them, a win flag and a coordinate label. alpha starts at 0, so tiles stay invisible until a
 * caller raises it.
 */
package com.evnonix.qango.gameobjects;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;
import com.evnonix.qango.Settings;

public class Tile extends DynamicGameObject {

    public String textString = "x: 0\ny: 0";
    public float width;
    public float height;
    public boolean isWinTile;

    public int type;
    public int rowX;
    public int rowY;
    public int number;

    private BitmapFont currentFont;
    public int currentStyle;

    public Tile (float x, float y, int type, int rowX, int rowY) {
        super(x,
                y,
                Assets.tilesNici.getKeyFrame(0).getRegionWidth(),
                Assets.tilesNici.getKeyFrame(0).getRegionHeight());

        // The size comes from the first tilesNici frame, and that size is used for both styles.
        this.width = Assets.tilesNici.getKeyFrame(0).getRegionWidth();
        this.height = Assets.tilesNici.getKeyFrame(0).getRegionHeight();

        this.type = type;
        this.rowX = rowX;
        this.rowY = rowY;
        // The index is row-major for a board 6 wide: column 2, row 3 gives 2 + 3*6 = 20.
        this.number = rowX + rowY * 6 ;

        alpha = 0;
        isWinTile = false;
        // The label holds both coordinates on two lines, for example x: 2 and y: 3 for the tile
        // above.
        textString = "x: " + rowX + "\ny: " + rowY;

        currentFont = Assets.getFont(Assets.smallFont);

        currentStyle = Settings.currentStyle;
    }

    public void draw (SpriteBatch batcher) {
        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, alpha);
        // The tile is drawn centred on position, and type is used as the frame index in whichever
        // strip the style selects.
        if (currentStyle == Settings.STYLE_KLAUS) {
        	batcher.draw(Assets.tiles.getKeyFrame(type),
        			position.x - width / 2,
        			position.y - height / 2,
        			width,
        			height);
        } else {
        	batcher.draw(Assets.tilesNici.getKeyFrame(type),
        			position.x - width / 2,
        			position.y - height / 2,
        			width,
        			height);
        }
        
        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, 1f);
    }


}
