/*
 * A square button: the button asset as background, an icon centered on its position, and a label
 * just below it. Scale and rotation apply only to the icon; the background is drawn unrotated.
 */
package com.evnonix.qango.mainobjects;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;

public class SmallButton extends DynamicGameObject {
	public float width, height, stateTime, iconWidth, iconHeight, xInit, yInit;
	public String textString = "Replay";
	public TextureRegion iconRegion;
	
	private BitmapFont currentFont;

	public SmallButton(float x, float y, float width, float height) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;

		// The icon size comes from replayIcon, not from iconRegion, so any region assigned later
		// is drawn at this size.
		iconWidth = Assets.replayIcon.getWidth();
		iconHeight = Assets.replayIcon.getHeight();
		
		xInit = x;
		yInit = y;
		
		alpha = 0;
		currentFont = Assets.getFont(Assets.smallFont);
	}
	
	public void update(float deltaTime) {
		// move by velocity and keep bounds centered on position
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.setPosition(position.x - width/2, position.y - height/2);

		stateTime += deltaTime;
	}
	
	public void draw(SpriteBatch batcher) {
		batcher.setColor(batcher.getColor().r,batcher.getColor().g,batcher.getColor().b, alpha);
		Assets.button.draw(batcher, position.x - width/2, position.y - height/2, width, height );
		
		// iconRegion must be set before the first draw; Menu assigns frame 0 of the sound icon.
		batcher.draw(iconRegion,
				position.x - iconWidth/2, position.y - iconHeight/2,
				iconWidth/2, iconHeight/2,
				iconWidth, iconHeight, scale, scale, rotation);
		
		currentFont.setColor(.8f, .8f, .8f, alpha);
		// With height 40, the label's top sits 24 below the center, past the bottom edge (20
		// below), so the text appears under the button.
		currentFont.draw(batcher, textString, position.x - currentFont.getBounds(textString).width/2, position.y - (height * .6f)  );
		batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, 1);
	}
}
