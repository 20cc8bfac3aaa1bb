package com.evnonix.qango.splash;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class WorldRenderer {
	World world;
	SpriteBatch spriteBatch;	
	
	public WorldRenderer(SpriteBatch spriteBatch, World world){		
		this.world = world;
		this.spriteBatch=spriteBatch;
	}	
	
	/**
	 * Must be called between spriteBatch.begin and end. SplashScreen.draw does this.
	 */
	public void renderSprites(){
		
		// All sprites are drawn with the shared spriteBatch
		this.world.funkyLogo.draw(spriteBatch);		
		
		
	}
	
	

}
