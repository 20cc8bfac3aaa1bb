/*
 * Holds the game's textures, fonts and sounds as shared static state, loaded in two stages through
 * two libGDX AssetManagers. loadLoading queues a small atlas and font on loadingManager, and once
 * that manager has finished updating, loadLoadingSprites cuts the logo sprite from it. loadManager
 * queues the main atlases, sounds and fonts on manager, and once it has finished, loadSprites
 * builds the static sprites, nine-patch and animations, sizing the nine-patch border by screen
 * width. Textures and fonts are found through a resolver that picks a resolution-specific folder,
 * and dispose releases both managers.
 */
package com.evnonix.qango;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class Assets {
	// Sprites
	public static Sprite funkyLogo;
	
	public static NinePatch button;

	public static Sprite logo, logoNici;

	public static Animation playerButtons, rules, tiles, players, playerButtonsNici, rulesNici, tilesNici, playersNici,
			soundIcon;

	public static Sprite replayIcon, mainIcon, arrow, playerButtonRing, playerRing;

	// Asset Managers
	public static AssetManager loadingManager = new AssetManager();
	public static AssetManager manager = new AssetManager();

	// Resolutions
	public static final ResolutionFileResolver.Resolution[] resolutions = {
			new ResolutionFileResolver.Resolution(320, 480, "320"),
			new ResolutionFileResolver.Resolution(512, 768, "512"),
			new ResolutionFileResolver.Resolution(640, 960, "640"),
			new ResolutionFileResolver.Resolution(1024, 1536, "1024"),
			new ResolutionFileResolver.Resolution(1280, 1920, "1280") };

	public static final ResolutionFileResolver resolver = new ResolutionFileResolver(new InternalFileHandleResolver(),
			resolutions);

	// Is assets loaded?
	public static boolean assetsLoaded = false;

	// Loading assets
	public static final AssetDescriptor<TextureAtlas> loadingAtlas = new AssetDescriptor<TextureAtlas>(
			"textures/loading.txt", TextureAtlas.class);
	/**
	 * Same file as mediumFont, but registered on loadingManager so it can be drawn before manager
	 * has finished loading.
	 */
	public static final AssetDescriptor<BitmapFont> loadingFont = new AssetDescriptor<BitmapFont>(
			"font/fontMedium.fnt", BitmapFont.class); // used for Loading
														// screens

	// "normal" assets
	public static final AssetDescriptor<TextureAtlas> mainAtlas = new AssetDescriptor<TextureAtlas>(
			"textures/main.txt", TextureAtlas.class);
	public static final AssetDescriptor<TextureAtlas> gameAtlas = new AssetDescriptor<TextureAtlas>(
			"textures/game.txt", TextureAtlas.class);

	// Sound Assets
	public static final AssetDescriptor<Sound> matchSound = new AssetDescriptor<Sound>("sounds/match.mp3", Sound.class);
	public static final AssetDescriptor<Sound> ploppSound = new AssetDescriptor<Sound>("sounds/plopp.mp3", Sound.class);

	// Fonts
	public static final AssetDescriptor<BitmapFont> bigFont = new AssetDescriptor<BitmapFont>("font/fontBig.fnt",
			BitmapFont.class);
	public static final AssetDescriptor<BitmapFont> mediumFont = new AssetDescriptor<BitmapFont>("font/fontMedium.fnt",
			BitmapFont.class);
	public static final AssetDescriptor<BitmapFont> smallFont = new AssetDescriptor<BitmapFont>("font/fontSmall.fnt",
			BitmapFont.class);
	public static final AssetDescriptor<BitmapFont> regularFont = new AssetDescriptor<BitmapFont>("font/fontReg.fnt",
			BitmapFont.class);

	// 9 Patch border size
	private static int border;

	/**
	 * The loaders must be set before anything is queued, or atlases and fonts load without the
	 * resolver and ignore the resolution folders. This only queues the assets:
	 * loadingManager.update() must return true before loadLoadingSprites or getLoadingFont are
	 * called.
	 */
	public static void loadLoading() {
		loadingManager.setLoader(TextureAtlas.class, new TextureAtlasLoader(resolver));
		loadingManager.setLoader(BitmapFont.class, new BitmapFontLoader(resolver));
		loadingManager.load(loadingAtlas);
		loadingManager.load(loadingFont);
	}

	public static void loadLoadingSprites() {
		// AssetManager.get throws if the atlas is not loaded yet, so this depends on loadLoading
		// having completed.
		funkyLogo = new Sprite(loadingManager.get(loadingAtlas).findRegion("funkyLogo"));
	}

	/**
	 * Loaders are set on the current manager instance, so this must run after any replacement of
	 * manager, as done in Qango.create. loadSprites needs manager to have finished updating first.
	 */
	public static void loadManager() {
		// Set Loaders
		manager.setLoader(TextureAtlas.class, new TextureAtlasLoader(resolver));
		manager.setLoader(BitmapFont.class, new BitmapFontLoader(resolver));

		manager.load(gameAtlas);
		manager.load(mainAtlas);

		// Load Sounds
		manager.load(matchSound);
		manager.load(ploppSound);

		// Load Fonts
		manager.load(bigFont);
		manager.load(mediumFont);
		manager.load(smallFont);
		manager.load(regularFont);
	}

	/**
	 * Picks a nine-patch border that grows with screen width: a width of 800 passes the 640 check
	 * but fails 1024, so it gets 16, and any width under 512 gets 8. border must be set before
	 * loadMain reads it.
	 */
	public static void loadSprites() {
		float width = Gdx.graphics.getWidth();

		if (width >= 1280) {
			border = 32;
		} else if (width >= 1024) {
			border = 24;
		} else if (width >= 640) {
			border = 16;
		} else if (width >= 512) {
			border = 12;
		} else {
			border = 8;
		}

		loadMain();
		loadGame();
	}

	private static void loadMain() {
		// The same border is used for left, right, top and bottom, so each corner keeps that many
		// pixels unstretched.
		button = new NinePatch(manager.get(mainAtlas).findRegion("button"), border, border, border, border);
		logo = new Sprite(manager.get(mainAtlas).findRegion("logo"));
		logoNici = new Sprite(manager.get(mainAtlas).findRegion("logo_nici"));
	}

	private static void loadGame() {
		// Multiple Styles
		playerButtons = new Animation(1, manager.get(gameAtlas).findRegions("playerButton"));
		playerButtonsNici = new Animation(1, manager.get(gameAtlas).findRegions("nici_playerButton"));

		rules = new Animation(1, manager.get(gameAtlas).findRegions("rule"));
		rulesNici = new Animation(1, manager.get(gameAtlas).findRegions("nici_rule"));

		tiles = new Animation(1, manager.get(gameAtlas).findRegions("tile"));
		tilesNici = new Animation(1, manager.get(gameAtlas).findRegions("nici_tile"));

		players = new Animation(1, manager.get(gameAtlas).findRegions("player"));
		playersNici = new Animation(1, manager.get(gameAtlas).findRegions("nici_player"));

		soundIcon = new Animation(1, manager.get(gameAtlas).findRegions("sound"));

		// Single Styles

		replayIcon = new Sprite(manager.get(gameAtlas).findRegion("replay"));
		mainIcon = new Sprite(manager.get(gameAtlas).findRegion("main"));

		arrow = new Sprite(manager.get(gameAtlas).findRegion("arrow"));
		playerButtonRing = new Sprite(manager.get(gameAtlas).findRegion("playerButtonRing"));
		playerRing = new Sprite(manager.get(gameAtlas).findRegion("playerRing"));
	}

	public static BitmapFont getLoadingFont() {
		return loadingManager.get(loadingFont);
	}

	public static BitmapFont getFont(AssetDescriptor<BitmapFont> font) {
		return manager.get(font);
	}

	public static Music getMusic(AssetDescriptor<Music> music) {
		return manager.get(music);
	}

	public static Sound getSound(AssetDescriptor<Sound> sound) {
		return manager.get(sound);
	}

	/**
	 * Plays at full volume only when the sound setting is on; the sound must already be loaded in
	 * manager, or get throws.
	 */
	public static void playSound(AssetDescriptor<Sound> sound) {
		if (Settings.soundEnabled) {
			getSound(sound).play(1.0f);
		}
	}

	/**
	 * Unloads everything in both managers; the static sprites, nine-patch and animations still
	 * point at the released textures and must not be drawn afterwards.
	 */
	public static void dispose() {
		loadingManager.dispose();
		manager.dispose();
	}
}
