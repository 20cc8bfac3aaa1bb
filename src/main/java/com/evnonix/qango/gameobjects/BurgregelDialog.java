/*
 * Renders a panel holding a 6×6 preview of the board with a centred caption underneath. update
 * moves the object by its velocity and keeps its bounds centred on position. draw paints the
 * panel, then the tiles with cells marked 0 in GameBoard.BURGREGEL_LAYOUT dimmed, then the text,
 * all faded by the inherited alpha, which starts at 0.
 */
package com.evnonix.qango.gameobjects;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;
import com.evnonix.qango.gamehelper.GameBoard;

public class BurgregelDialog extends DynamicGameObject {

    public String textString = "";
    public float width;
    public float height;
    public float iconWidth;
    public float iconHeight;
    public float xInit;
    public float yInit;
    public float stateTime;
    private BitmapFont currentFont;

    public BurgregelDialog (float x, float y, float width, float height) {
        super(x, y, width, height);
        this.width = width;
        this.height = height;

        iconWidth = Assets.replayIcon.getWidth();
        iconHeight = Assets.replayIcon.getHeight();
        this.xInit = x;
        this.yInit = y;
        alpha = 0;
        currentFont = Assets.getFont(Assets.smallFont);
    }

    public void update(float deltaTime) {
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        // Bounds are placed by their lower-left corner, so subtracting half the size keeps
        // position at the centre of the hit area.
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

        // Rows start 2.5 icons below centre, which lifts the grid half a tile to leave room for
        // the caption. Columns start 3 icon widths left of centre, so with a 40 px icon column 0
        // begins at x-120 and column 5 ends at x+120.
        for (int col = 0; col < 6; col++) {
            for (int row = 0; row < 6; row++) {
                // The else branch must restore full alpha, because a dimmed colour left on the
                // batch would carry over to the next cell.
                if (GameBoard.BURGREGEL_LAYOUT[col][row] == 0) batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, alpha * 0.15f);
                else batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, alpha);
                TextureRegion tile = Assets.tiles.getKeyFrame(GameBoard.TILE_LAYOUT[col][row]);
                batcher.draw(tile,
                        position.x - iconWidth * 3 + col * (iconWidth),
                        position.y - iconHeight * 2.5f + row * (iconHeight),
                        iconWidth / 2,
                        iconHeight / 2,
                        iconWidth,
                        iconHeight,
                        scale,
                        scale,
                        rotation);
            }
        }

        currentFont.setColor(0.8f,0.8f,0.8f, alpha);
        // The text's own width is passed as the wrap width, so its lines centre against each
        // other. Its top edge sits 0.35 of the panel height below the centre.
        currentFont.drawMultiLine(batcher,
                textString,
                position.x - currentFont.getMultiLineBounds(textString).width / 2,
                position.y - height * 0.35f,
                currentFont.getMultiLineBounds(textString).width,
                BitmapFont.HAlignment.CENTER);

        // Restores batch alpha to 1 so later draws in the same batch are not faded.
        batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, 1f);
    }
}
