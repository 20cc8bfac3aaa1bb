/*
 * create loads the loading-screen assets synchronously, reads saved settings and opens the splash
 * screen; dispose releases the screen and all assets.
 */
package com.evnonix.qango;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.FPSLogger;
import com.evnonix.qango.splash.SplashScreen;

public class Qango extends Game {

	public static final String NAME = "Qango";
	public static final String VERSION = "0.0.0.1";

	public static final int WIDTH = 640;
	public static final int HEIGHT = 960;

	boolean firstTimeCreate = true;
	
	public IActivityRequestHandler myRequestHandler;
	
	FPSLogger fps;

	public static final boolean DEBUG = false;

	public Qango(IActivityRequestHandler handler ) {
		super();
		this.myRequestHandler = handler;
	}

	@Override
	public void create() {
		// preload assets and show loading screen
		Assets.manager = new AssetManager();
		Assets.loadingManager = new AssetManager();
		Assets.loadLoading();
		// Blocks until the loading atlas and font are ready, because loadLoadingSprites reads them
		// immediately.
		while( !Assets.loadingManager.update()) {
			
		}
		Assets.loadLoadingSprites();

		fps = new FPSLogger();
		// load all settings
		Settings.load();
		setScreen(new SplashScreen(this));
	}

	@Override
	public void render() {
		super.render();
	}

	@Override
	public void dispose() {
		super.dispose();
		// Game.dispose only hides the screen, so the screen is disposed here explicitly.
		getScreen().dispose();
		Assets.dispose();
	}
}
