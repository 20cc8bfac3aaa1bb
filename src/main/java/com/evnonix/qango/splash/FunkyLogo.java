/*
 * The splash logo draws its texture centered on its position, scaled and rotated about its center,
 * with a progress text below it, all tinted by alpha. Scale and alpha start at 0, so the logo
 * appears only once tweens raise them.
 */
package com.evnonix.qango.splash;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;

public class FunkyLogo extends DynamicGameObject {
	
	public String progressString = "0 %";
	
	public float width;
	public float height;	
	
	public int frame;
	
	public float stateTime;
	
	private BitmapFont progressFont;
	
	public FunkyLogo(float x, float y) {
		super(x, y, Assets.funkyLogo.getWidth(),Assets.funkyLogo.getHeight());				
		width = Assets.funkyLogo.getWidth();
		height = Assets.funkyLogo.getHeight();		

		this.scale = 0;
		this.alpha = 0;
		
		this.frame = 0;				
		this.progressFont = Assets.getLoadingFont();
		
	}

	public void update(float deltaTime) {		
		stateTime += deltaTime;	
	}

	public void draw(SpriteBatch batch) {		
		batch.setColor(batch.getColor().r, batch.getColor().g, batch.getColor().b, this.alpha);
	
		// The origin at half width and half height makes scaling and rotation pivot on the logo's
		// center.
		batch.draw(Assets.funkyLogo, position.x - width / 2, position.y - height / 2,width / 2, height / 2, width, height, this.scale, this.scale, rotation);
		
        this.progressFont.setColor(0.8f, 0.8f, 0.8f, alpha);		
		// The text sits 0.7 logo heights below center; for a 200-pixel logo that is 140 pixels, 40
		// below the unscaled bottom edge.
		this.progressFont.draw(batch, this.progressString, position.x-this.progressFont.getBounds(this.progressString).width/2, position.y-this.height*0.7f);
		
		// Set color to white again
		batch.setColor(batch.getColor().r, batch.getColor().g, batch.getColor().b, 1);
	}
	
	
}
