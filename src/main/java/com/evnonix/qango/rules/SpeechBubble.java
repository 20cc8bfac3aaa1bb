/*
 * A fading text label: update moves it by its velocity and keeps its bounds centered on its
 * position, and draw writes textString centered on that position in the big font, tinted by the
 * object's alpha.
 */
package com.evnonix.qango.rules;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;

public class SpeechBubble extends DynamicGameObject {	
	
	public TextureRegion iconRegion;
	public String textString = "";
	
	public float width;
	public float height;
	
	public float iconWidth;
	public float iconHeight;
	
	public float xInit;
	public float yInit;
		
	public float stateTime;
	
	private BitmapFont currentFont;
	
	
	public SpeechBubble(float x, float y, float width, float height) {
		super(x, y, width, height);	
				
		this.width = width;
		this.height = height;
		
		iconWidth = Assets.replayIcon.getWidth();
		iconHeight = Assets.replayIcon.getHeight();	
		
		xInit = x;
		yInit = y;
			
		this.currentFont = Assets.getFont(Assets.bigFont);
		
		// Starts fully transparent, so it stays invisible until a tween raises alpha.
		this.alpha = 0;
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// Bounds take the position as their center, e.g. position 400 with width 200 puts the left
		// edge at 300.
		bounds.setPosition(position.x-width/2, position.y-height/2);
		stateTime += deltaTime;
	}
	
	public void draw(SpriteBatch batcher) {
		batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, this.alpha);
				
		currentFont.setColor(0.8f, 0.8f, 0.8f, alpha);			
		// The font draws downward from the given y, so adding half the text height centers the
		// text vertically; subtracting half its width centers it horizontally.
		currentFont.draw(batcher, textString, position.x-this.currentFont.getBounds(textString) .width/2, position.y + this.currentFont.getBounds(textString) .height/2);
		
		
		// Set color to white again
		batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, 1);				
		
		
	}	
	
}
