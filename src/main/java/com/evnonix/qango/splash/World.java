/*
 * Holds the splash state, which is the logo placed at the window center.
 */
package com.evnonix.qango.splash;

import com.badlogic.gdx.Gdx;

import java.util.Random;

public class World {
	
	public int currentStep;
	public final Random random = new Random();			
	
	private float CENTER_X = Gdx.graphics.getWidth() / 2;
	private float CENTER_Y = Gdx.graphics.getHeight() / 2;	
	private float STAGE_WIDTH = Gdx.graphics.getWidth();
	private float STAGE_HEIGHT = Gdx.graphics.getHeight();
	
	/**
	 * Field initializers run in declaration order, so the center values are already set when the
	 * logo is created.
	 */
	public FunkyLogo funkyLogo = new FunkyLogo(CENTER_X,CENTER_Y);
	
	public World() {		
	}	
	
}
