/*
 * A logo drawn centered on its position with rotation and scaling about its center. It picks one
 * of two textures from its own style field. It starts at alpha 0 until a tween fades it in.
 */
package com.evnonix.qango.mainobjects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;
import com.evnonix.qango.Settings;

public class Logo extends DynamicGameObject {

	public float width, height, stateTime;
	public int currentStyle;
	
	public Logo(float x, float y) {
		// The size comes from the logo texture, and that size is also used for the second style's
		// texture.
		super(x, y, Assets.logo.getWidth(), Assets.logo.getHeight());
		
		width = Assets.logo.getWidth();
		height = Assets.logo.getHeight();
		
		scale = 1;
		alpha = 0;
		
		// This is a copy taken at construction, so MainScreen updates both Settings and this field
		// when the style is toggled.
		currentStyle = Settings.currentStyle;
	}

	public void update(float deltaTime){
		stateTime += deltaTime;
	}
	
	public void draw(SpriteBatch batch){
		batch.setColor(batch.getColor().r,batch.getColor().g,batch.getColor().b, alpha);
		
		// draw centered on position, rotating and scaling around the center
		if (currentStyle == Settings.STYLE_KLAUS)
			batch.draw(Assets.logo, position.x - width/2, position.y - height/2, width/2, height/2, width, height, scale, scale, rotation);
		else
			batch.draw(Assets.logoNici, position.x - width/2, position.y - height/2, width/2, height/2, width, height, scale, scale, rotation);
		
		// The tint alpha is restored to 1 so later batch draws are not faded.
		batch.setColor(batch.getColor().r,batch.getColor().g,batch.getColor().b, 1);
		
		
	}
	
}
