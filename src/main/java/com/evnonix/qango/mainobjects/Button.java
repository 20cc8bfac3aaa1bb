/*
 * A menu button draws the button asset scaled to width x height, centered on its position, with
 * its label centered on top. Its alpha starts at 0, so it stays invisible until a tween raises it;
 * MenuAnimator fades alpha to 1.
 */
package com.evnonix.qango.mainobjects;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;

public class Button extends DynamicGameObject {
	public float width, height, stateTime, xInit, yInit;
	private BitmapFont currentFont;
	public String textString = "SINGLE PLAYER";

	public Button(float x, float y, float width, float height) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;

		xInit = x;
		yInit = y;
		
		currentFont = Assets.getFont(Assets.mediumFont);
		
		alpha = 0;
	}
	
	public void update(float deltaTime) {
		// move by velocity and keep bounds centered on position
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.setPosition(position.x - width/2, position.y - height/2);

		stateTime += deltaTime;
	}
	
	public void draw(SpriteBatch batcher) {
		// The batch tint keeps its RGB and takes this button's alpha.
		batcher.setColor(batcher.getColor().r,batcher.getColor().g,batcher.getColor().b, alpha);
		Assets.button.draw(batcher, position.x - width/2, position.y - height/2, width, height );
		
		currentFont.setColor(.8f, .8f, .8f, alpha);
		// In libGDX the font's y is the top of the text, so adding half the text height centers
		// the label vertically on the button.
		currentFont.draw(batcher, textString, position.x - currentFont.getBounds(textString).width/2, position.y + currentFont.getBounds(textString).height/2 );
		// Alpha goes back to 1 so later draws in the same batch are not faded.
		batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, 1);
	}
}
