/*
 * Runs one single-player game. The constructor builds the World, the Menu and their renderers and
 * animators around one SpriteBatch and one TweenManager, then starts the bubble and colour-button
 * fade-ins. Each frame, render advances all tweens, lets update react once to a finished game, and
 * draws the world and then the menu. Taps go through touchUp, which switches on world.state:
 * choosing a colour or pressing play starts the game, tile taps place coins during play, and
 * replay or main menu act from then on. Computer moves are scheduled on the libGDX Timer after
 * world.delay and cleared when a game is replayed.
 */
package com.evnonix.qango.game.single;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Timer;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;
import com.evnonix.qango.GameObjectTween;
import com.evnonix.qango.Qango;
import com.evnonix.qango.Settings;
import com.evnonix.qango.StringManager;
import com.evnonix.qango.gamehelper.GameBoard;
import com.evnonix.qango.gameobjects.Player;
import com.evnonix.qango.gameobjects.Tile;
import com.evnonix.qango.main.MainScreen;

public class SingleGameScreen implements Screen, InputProcessor {
    String TAG = "GameScreen";
    private Qango game;
    
    // Koordinaten
    private float CENTER_X;
    private float CENTER_Y;
    private float STAGE_WIDTH;
    private float STAGE_HEIGHT;
    Application.ApplicationType appType;
    
    // Kamera
    private OrthographicCamera guiCam;
    private Vector3 touchPoint;
    
    // Batcher
    private SpriteBatch batcher;
    
    // String Manager
    private StringManager stringManager;
    
    // World
    private World world;
    private WorldRenderer worldRenderer;
    
    // Tween Manager
    private TweenManager manager;
    
    /**
     * Both animators get the same manager, so the single manager.update in render drives world and
     * menu fades in step.
     */
    private WorldAnimator worldAnimator;

    // Menü
    private Menu menu;
    private MenuRenderer menuRenderer;
    private MenuAnimator menuAnimator;
    
    // Hilfsvariablen
    public boolean fadeWonIn;
    public boolean soundOn;
    
    public SingleGameScreen(Qango _game) {
        this.game = _game;
        
        // Koordinaten setzen
        CENTER_X = Gdx.graphics.getWidth() / 2;
        CENTER_Y = Gdx.graphics.getHeight() / 2;
        STAGE_WIDTH = Gdx.graphics.getWidth();
        STAGE_HEIGHT = Gdx.graphics.getHeight();
        appType = Gdx.app.getType();
        
        // Kamera und Vektoren
        guiCam = new OrthographicCamera(STAGE_WIDTH, STAGE_HEIGHT);
        // The viewport equals the screen size and is centred on it, so camera units match pixels
        // with the origin at bottom-left. Menu layout uses the same pixel sizes, so unprojected
        // touches compare directly with widget bounds.
        guiCam.position.set(CENTER_X, CENTER_Y, 0);
        touchPoint = new Vector3();
        batcher = new SpriteBatch();
        
        // StringManager erzeugen
        stringManager = new StringManager();
        
        // Welt erzeugen
        world = new World(Settings.currentLevel);
        // World and Menu both start at Settings.currentLevel, which update stores after a win, so
        // a newly built screen starts at the level stored after the last win.
        worldRenderer = new WorldRenderer(batcher, world);
        
        // Welt Animator erzeugen
        manager = new TweenManager();
        worldAnimator = new WorldAnimator(manager, world);
        
        // Menü erzeugen
        menu = new Menu(Settings.currentLevel);
        menuRenderer = new MenuRenderer(batcher, menu);
        
        // Menü Animator erzeugen
        menuAnimator = new MenuAnimator(manager, menu);
        
        // Bubble einblenden
        menuAnimator.fadeBubbleIn();
        
        // Spieler Buttons einblenden
        menuAnimator.fadePlayerButtonsIn();
        
        // Cleared so update's end-of-game block can run for the first finished game. The bubble
        // and colour-button fades started just above progress only once render begins updating the
        // manager.
        fadeWonIn = false;
    }
    
    /**
     * Runs every frame. STATE_GAME_END and STATE_GAME_TIED play their end effects only once
     * per game. The fadeWonIn guard prevents repeats, and replayGame clears it.
     */
    public void update(float deltaTime) {        	
        // Only the two end states do anything here. The running, choosing and ready states have no
        // case and pass through.
        switch (world.state) {
            case World.STATE_GAME_END:
                // Spiel ist vorbei
                if (fadeWonIn == false) {
                    // Alle unbeteiligten Felder faden
                    for (Tile tile : world.tiles) {
                        // Tiles not marked isWinTile drop to half alpha, while marked ones are
                        // left as they are so they stand out. The coin loops below do the same
                        // with isWinPlayer.
                        if (tile.isWinTile != true) {
                            worldAnimator.fadeTileToHalf(tile.number);
                        }
                    }
                    
                    // Alle unbeteiligten Spieler faden
                    for (Player player : world.player1Coins) {
                        if (player.isWinPlayer != true) {
                            worldAnimator.fadePlayer1ToHalf(player.number);
                        }
                    }
                    for (Player player : world.player2Coins) {
                        if (player.isWinPlayer != true) {
                            worldAnimator.fadePlayer2ToHalf(player.number);
                        }
                    }
                    
                    // Je nachdem ob man gewonnen hat oder verloren
                    if (world.gameWon == true) {
                        // Only a win writes world.currentLevel to Settings and saves it, and a
                        // loss leaves Settings.currentLevel as it was. If neither flag is set,
                        // only the shared fades below run.
                        Gdx.app.log(TAG, "Gewonnen!");
                        menu.speechBubble.textString = stringManager.wonString;
                        Assets.playSound(Assets.matchSound);
                        
                        // Level in die Settings schreiben
                        Settings.currentLevel = world.currentLevel;
                        Settings.save();
                    }
                    else if (world.gameLost == true) {
                        Gdx.app.log(TAG, "Verloren!");
                        menu.speechBubble.textString = stringManager.lostString;
                        Assets.playSound(Assets.matchSound);
                    }
                    
                    // Bubble wieder einfaden
                    menuAnimator.fadeBubbleIn();
                    
                    // Spieler Kreise ausfaden
                    worldAnimator.fadePlayerIndicatorsOut();
                    
                    // Levelanzeige ausfaden
                    menuAnimator.fadeLevelOut();
                    
                    // Set last, after every fade has started, so later frames in this state skip
                    // the whole block until replayGame clears it.
                    fadeWonIn = true;
                }
                break;
            case World.STATE_GAME_TIED:
                // Unentschieden
                if (fadeWonIn == false) {
                    // A tie changes the text and fades like a win or loss, but it leaves tiles and
                    // coins at full alpha and does not touch Settings.
                    Gdx.app.log(TAG, "Unentschieden!");
                    menu.speechBubble.textString = stringManager.tiedString;
                    Assets.playSound(Assets.matchSound);
                    
                    // Bubble wieder einfaden
                    menuAnimator.fadeBubbleIn();
                    
                    // Spieler Kreise ausfaden
                    worldAnimator.fadePlayerIndicatorsOut();
                    
                    // Levelanzeige ausfaden
                    menuAnimator.fadeLevelOut();
                    
                    fadeWonIn = true;
                }
                break;
        }
    }

    public void draw(float deltaTime) {
        // Clears to black before both layers. The world is rendered first, so menu widgets drawn
        // afterwards appear over the board.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        
        worldRenderer.render(deltaTime);
        
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        // Blending must be on for the widgets' alpha fades to show as transparency. menuRenderer
        // draws only between this begin and end.
        batcher.enableBlending();
        batcher.begin();
        menuRenderer.render();
        batcher.end();
    }

    @Override
    public void render(float delta) {		
        // Tweens advance before update reads any alpha or state, and update runs before draw so a
        // text change, such as the won message, shows in the same frame.
        manager.update(delta);
        update(delta);
        draw(delta);
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {        
        // Registers the accessor that Tween.to needs for DynamicGameObject targets with
        // GameObjectTween.ALPHA, and it runs each time the screen is shown.
        Tween.registerAccessor(DynamicGameObject.class, new GameObjectTween());
        
        // Catching the back key routes Android's back button to keyDown instead of letting the
        // system handle it. Setting this screen as the input processor makes touchUp and keyDown
        // receive input.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(this);
    }

    /**
     * Disposing the batcher also leaves worldRenderer and menuRenderer without a usable batch,
     * since both draw with it.
     */
    @Override
    public void hide() {
        // Each screen switch builds a new screen, so a hidden one is not shown again.
        batcher.dispose();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean keyDown(int keycode) {
        switch (keycode) {
            case Keys.BACK:
            case Keys.ESCAPE:
                // Back and Escape return to the main menu. Every key is reported as handled.
                game.setScreen(new MainScreen(game));
            break;
        }
        return true;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        
        return false;
    }

    /**
     * Every tap is handled on release. The touch is turned into camera coordinates, then the
     * branch for world.state decides which widget bounds matter, and widgets of other states are
     * ignored even if visible. The result is always false.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // unproject flips y from screen space, where it grows downward. On an 800 by 480 screen, a
        // release at (100, 50) becomes (100, 429).
        guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        
        Gdx.app.log(TAG, "world.state: " + world.state);
        switch (world.state) {
            // Both colour buttons are tested in turn. Each acts only once the bubble's alpha is
            // exactly 1.0, so taps while the bubble is still fading in are ignored.
            case World.STATE_CHOOSE_COLOR:
                // Spieler 1 wurde ausgewählt
                if (menu.whiteButton.bounds.contains(touchPoint.x, touchPoint.y) && menu.speechBubble.alpha == 1.0f) {
                    // Sound
                    Assets.playSound(Assets.matchSound);

                    // Choosing white makes the user move first. currentPlayer is set to
                    // PLAYER_ENEMY, which the STATE_GAME_RUNNING check reads as the user's turn to
                    // tap.
                    world.state = World.STATE_GAME_RUNNING;
                    world.goesFirst = World.PLAYER_USER;
                    world.currentPlayer = World.PLAYER_ENEMY;

                    // Menü faden
                    menuAnimator.fadeBubbleOut();
                    menuAnimator.fadePlayButtonOut();
                    menuAnimator.fadePlayerButtonsOut();
                    menuAnimator.fadeMenuIn();
                    menuAnimator.fadeLevelIn();
                    
                    // Welt faden
                    worldAnimator.fadeTilesIn();
                    
                    // Spieler1 ist am Zug
                    world.playerIsActive(World.PLAYER_USER);

                    // Farben setzen
                    world.userColor = World.COLOR_WHITE;
                    world.enemyColor = World.COLOR_BLACK;

                    // Indikatoren setzen
                    world.userIndicator.currentColor = World.COLOR_WHITE;
                    world.enemyIndicator.currentColor = World.COLOR_BLACK;
                }
                // Spieler 2 wurde ausgewählt
                if (menu.blackButton.bounds.contains(touchPoint.x, touchPoint.y) && menu.speechBubble.alpha == 1.0f) {
                    // Sound
                    Assets.playSound(Assets.matchSound);
                    
                    // Choosing black hands the first move to the computer. Its coin is placed by a
                    // Timer task after world.delay seconds, and then the user is made active. This
                    // branch leaves currentPlayer as world has it.
                    world.state = World.STATE_GAME_RUNNING;
                    world.goesFirst = World.PLAYER_ENEMY;                    
                    
                    // Computer ist am Zug
                    world.playerIsActive(World.PLAYER_ENEMY);

                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            // Computer setzt seinen Stein
                            world.setEnemyCoin();
                            
                            // Nun ist Spieler dran
                            world.playerIsActive(World.PLAYER_USER);
                        }
                    }, world.delay);

                    // Menü faden
                    menuAnimator.fadeBubbleOut();
                    menuAnimator.fadePlayButtonOut();
                    menuAnimator.fadePlayerButtonsOut();
                    menuAnimator.fadeMenuIn();
                    menuAnimator.fadeLevelIn();
                    
                    // Welt faden
                    worldAnimator.fadeTilesIn();

                    // Farben setzen
                    world.userColor = World.COLOR_BLACK;
                    world.enemyColor = World.COLOR_WHITE;

                    // Indikatoren setzen
                    world.userIndicator.currentColor = World.COLOR_BLACK;
                    world.enemyIndicator.currentColor = World.COLOR_WHITE;
                }
                break;
            // Used when the colour is already fixed. The play button starts the game, and
            // world.goesFirst, not a new choice, decides whether the computer opens with the same
            // delayed task.
            case World.STATE_READY:
                // Spielfelder wurden eingeblendet und Spiel geht los
                if (menu.playButton.bounds.contains(touchPoint.x, touchPoint.y) && menu.speechBubble.alpha == 1.0f) {
                    // Sound
                    Assets.playSound(Assets.matchSound);
                    
                    world.state = World.STATE_GAME_RUNNING;
                    
                    // Menü ausfaden
                    menuAnimator.fadeBubbleOut();
                    menuAnimator.fadePlayButtonOut();
                    menuAnimator.fadePlayerButtonsOut();
                    menuAnimator.fadeMenuIn();
                    menuAnimator.fadeLevelIn();
                    
                    // Spielfeld einfaden
                    worldAnimator.fadeTilesIn();
                    
                    // Wenn Computer anfängt, wird der erste Zug bereits getan
                    if (world.goesFirst == World.PLAYER_ENEMY) {
                        // Computer ist am Zug
                        world.playerIsActive(World.PLAYER_ENEMY);

                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                // Computer setzt seinen Stein
                                world.setEnemyCoin();
                                
                                // Nun ist Spieler dran
                                world.playerIsActive(World.PLAYER_USER);
                            }
                        }, world.delay);
                    } else {
                        // Spieler1 ist am Zug
                        world.playerIsActive(World.PLAYER_USER);
                    }
                }
                break;
            // Every tile is tested, then each control below is tested on its own, so one tap can
            // act on a tile and on any control whose bounds contain it. From level 6 on, while
            // world.anzahlZuege is below 1, a tap on a cell marked 1 in BURGREGEL_LAYOUT fades the
            // burgregel dialog in and places nothing. The burgregel button is tested whatever the
            // dialog's alpha, and fadeBurgregelOut also fades replay and main back in.
            case World.STATE_GAME_RUNNING:
                // Spiel ist im Gange
                // Zuege des Spielers
                for(Tile tile : world.tiles) {
                    // A tap places a coin only on an EMPTY cell, and only while currentPlayer is
                    // PLAYER_ENEMY, that is after the computer's move.
                    if (tile.bounds.contains(touchPoint.x, touchPoint.y) && world.player_layout[tile.rowX][tile.rowY] == World.EMPTY && world.currentPlayer == World.PLAYER_ENEMY) {
                        // Checken, ob wir im Burgregelfalle sind
                        if (world.currentLevel >= 6 && GameBoard.BURGREGEL_LAYOUT[tile.rowX][tile.rowY] == 1 && world.anzahlZuege < 1) {
                            // Burgregel einfaden
                            menuAnimator.fadeBurgregelIn();
                        } else {
                            // Coin an die Stelle setzen
                            world.setPlayerCoin(tile.position.x, tile.position.y, tile.rowX, tile.rowY);
                        }
                    }
                }
                
                // Replay
                if (menu.replayButton.bounds.contains(touchPoint.x, touchPoint.y)) {
                    // Sound
                    Assets.playSound(Assets.matchSound);
                    
                    // Replay here has no bubble-alpha check, unlike in the end states, because the
                    // bubble was faded out when the game started.
                    replayGame();
                }
                
                // Leave
                if (menu.mainButton.bounds.contains(touchPoint.x, touchPoint.y)) {
                    // Sound
                    Assets.playSound(Assets.ploppSound);
                    
                    game.setScreen(new MainScreen(game));
                }
                
                // Burgregel-Button
                if (menu.burgregelButton.bounds.contains(touchPoint.x, touchPoint.y)) {
                    // Burgregel ausfaden
                    menuAnimator.fadeBurgregelOut();
                }
                
                // Levelchange Button
                if (menu.levelIndicator.bounds.contains(touchPoint.x, touchPoint.y)) {
                    // Sound
                    Assets.playSound(Assets.ploppSound);
                    
                    // Each tap on the level indicator steps the level up by one and wraps from
                    // MAX_LEVELS back to 1. Only world.currentLevel and the label change, so the
                    // game in progress goes on and Settings is not saved.
                    if (world.currentLevel < World.MAX_LEVELS) {
                        world.currentLevel++;
                    } else {
                        world.currentLevel = 1;
                    }
                    
                    // Indikator aktualisieren
                    menu.levelIndicator.levelString = world.currentLevel + "";
                }
                break;
            // After a game ends, only replay and main menu respond. Replay waits until update's
            // end-of-game bubble is fully faded in, while main menu works at once.
            case World.STATE_GAME_END:
                // Spiel geht nicht weiter
                if (menu.replayButton.bounds.contains(touchPoint.x, touchPoint.y) && menu.speechBubble.alpha == 1.0f) {
                    // Sound
                    Assets.playSound(Assets.matchSound);
                    
                    replayGame();
                }
                // Zurück zum Hauptmenü
                if (menu.mainButton.bounds.contains(touchPoint.x, touchPoint.y)) {
                    // Sound
                    Assets.playSound(Assets.ploppSound);
                    
                    game.setScreen(new MainScreen(game));
                }
                break;
            // Handled exactly as STATE_GAME_END.
            case World.STATE_GAME_TIED:
                if (menu.replayButton.bounds.contains(touchPoint.x, touchPoint.y) && menu.speechBubble.alpha == 1.0f) {
                    // Sound
                    Assets.playSound(Assets.matchSound);
                    
                    replayGame();
                }
                // Zurück zum Hauptmenü
                if (menu.mainButton.bounds.contains(touchPoint.x, touchPoint.y)) {
                    // Sound
                    Assets.playSound(Assets.ploppSound);
                    
                    game.setScreen(new MainScreen(game));
                }
                break;
        }
        
        return false;
    }
    
    /**
     * Resets for another game in place. It clears the end guard and pending computer moves, lets
     * world.playNextLevel set up the board, restores the in-game fades, and hands the first move
     * to whoever world.goesFirst names.
     */
    private void replayGame() {
        // Hilfsvariable löschen
        fadeWonIn = false;
        // A computer move still pending belongs to the game being replaced.
        Timer.instance().clear();
        
        world.playNextLevel();
        
        // Spielfeld einfaden
        worldAnimator.fadeTilesIn();
        
        // Menu einfaden
        menuAnimator.fadeBubbleOut();
        menuAnimator.fadePlayButtonOut();
        // Player buttons are not faded here, since every path into a game already faded them out.
        menuAnimator.fadeMenuIn();
        menuAnimator.fadeLevelIn();
        
        // Level setzen
        menu.levelIndicator.levelString = world.currentLevel + "";
        
        // Wenn Computer anfängt, wird der erste Zug bereits getan
        if (world.goesFirst == World.PLAYER_ENEMY) {
            // Until the computer has placed, the user's taps place nothing (see the
            // STATE_GAME_RUNNING check).
            world.currentPlayer = World.PLAYER_USER;
            // The task fires after world.delay seconds. Timer.schedule uses Timer.instance(), the
            // instance replayGame clears, so a second replay before it fires drops this move.
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    world.setEnemyCoin();
                    // Nun ist Spieler dran
                    world.playerIsActive(World.PLAYER_USER);
                }
            }, world.delay);
        } else {
            // Setting currentPlayer to PLAYER_ENEMY lets the user's taps place coins again (see
            // the STATE_GAME_RUNNING check).
            world.currentPlayer = World.PLAYER_ENEMY;
            world.playerIsActive(World.PLAYER_USER);
        }
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }
}
