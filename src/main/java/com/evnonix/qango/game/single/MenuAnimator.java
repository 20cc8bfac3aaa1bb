/*
 * Fades the Menu's widgets in and out by starting alpha tweens on a TweenManager it shares with
 * the world animator. Methods come in In/Out pairs for one widget or a group, with fade-ins eased
 * by Quart.IN and fade-outs by Quart.OUT. The burgregel pair also runs the opposite fade on the
 * replay and main buttons, hiding them while the dialog shows and restoring them after.
 * SingleGameScreen decides which pair to call on each state change. Nothing here reads a widget's
 * current alpha, so calling the same fade twice starts a second tween.
 */
package com.evnonix.qango.game.single;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quart;

import com.badlogic.gdx.Gdx;
import com.evnonix.qango.GameObjectTween;

/**
 * Each call starts a 0.5 s tween (fastSpeed) of type ALPHA on a menu widget, toward 1 to show it and 0
 * to hide it. The tween only advances while the owner calls manager.update.
 */
public class MenuAnimator {
    
    // Tween Geschwindigkeiten
    private float superSlowSpeed = 2f;
    private float slowSpeed = 1.5f;
    private float middleSpeed = 1f;
    private float fastSpeed = 0.5f;
    private float superFastSpeed = 0.25f;
    
    /**
     * Holds the widgets the tweens target, so the Menu must be fully built before any fade call,
     * since each reads its public fields.
     */
    private Menu menu;
    
    /**
     * Tweens started here advance only when this manager is updated. SingleGameScreen updates it
     * once per frame in render, for menu and world tweens alike.
     */
    private TweenManager manager;
    
    private float CENTER_X, CENTER_Y;
    private float STAGE_WIDTH, STAGE_HEIGHT;
    
    public boolean fadeToMain;
    
    public MenuAnimator(TweenManager _manager, Menu _menu) {
        this.menu = _menu;
        
        this.manager = _manager;
        
        CENTER_X = Gdx.graphics.getWidth() / 2;
        CENTER_Y = Gdx.graphics.getHeight() / 2;
        STAGE_WIDTH = Gdx.graphics.getWidth();
        STAGE_HEIGHT = Gdx.graphics.getHeight();
        
        fadeToMain = false;
    }
    
    public void fadeBubbleIn() {
        Tween.to(menu.speechBubble, GameObjectTween.ALPHA, fastSpeed).target(1.0f).ease(Quart.IN).start(manager);
    }
    
    public void fadeBubbleOut() {
        Tween.to(menu.speechBubble, GameObjectTween.ALPHA, fastSpeed).target(0.0f).ease(Quart.OUT).start(manager);
    }
    
    public void fadeLevelIn() {
        Tween.to(menu.levelIndicator, GameObjectTween.ALPHA, fastSpeed).target(1.0f).ease(Quart.IN).start(manager);
    }
    
    public void fadeLevelOut() {
        Tween.to(menu.levelIndicator, GameObjectTween.ALPHA, fastSpeed).target(0.0f).ease(Quart.OUT).start(manager);
    }
    
    public void fadePlayButtonIn() {
        Tween.to(menu.playButton, GameObjectTween.ALPHA, fastSpeed).target(1.0f).ease(Quart.IN).start(manager);
    }
    
    public void fadePlayButtonOut() {
        Tween.to(menu.playButton, GameObjectTween.ALPHA, fastSpeed).target(0.0f).ease(Quart.OUT).start(manager);
    }
    
    /**
     * Fades the replay and main buttons together. With fastSpeed at 0.5, both reach alpha 1 after
     * half a second of manager updates.
     */
    public void fadeMenuIn() {
        Tween.to(menu.replayButton, GameObjectTween.ALPHA, fastSpeed).target(1.0f).ease(Quart.IN).start(manager);
        Tween.to(menu.mainButton, GameObjectTween.ALPHA, fastSpeed).target(1.0f).ease(Quart.IN).start(manager);
    }
    
    public void fadeMenuOut() {
        Tween.to(menu.replayButton, GameObjectTween.ALPHA, fastSpeed).target(0.0f).ease(Quart.OUT).start(manager);
        Tween.to(menu.mainButton, GameObjectTween.ALPHA, fastSpeed).target(0.0f).ease(Quart.OUT).start(manager);
    }
    
    public void fadePlayerButtonsIn() {
        Tween.to(menu.whiteButton, GameObjectTween.ALPHA, fastSpeed).target(1.0f).ease(Quart.IN).start(manager);
        Tween.to(menu.blackButton, GameObjectTween.ALPHA, fastSpeed).target(1.0f).ease(Quart.IN).start(manager);
    }
    
    public void fadePlayerButtonsOut() {
        Tween.to(menu.whiteButton, GameObjectTween.ALPHA, fastSpeed).target(0.0f).ease(Quart.OUT).start(manager);
        Tween.to(menu.blackButton, GameObjectTween.ALPHA, fastSpeed).target(0.0f).ease(Quart.OUT).start(manager);
    }
    
    /**
     * Fading the menu out while the dialog fades in keeps the replay and main buttons from showing
     * behind it, and fadeBurgregelOut reverses both.
     */
    public void fadeBurgregelIn() {
        Tween.to(menu.burgregelDialog, GameObjectTween.ALPHA, fastSpeed).target(1.0f).ease(Quart.IN).start(manager);
        Tween.to(menu.burgregelButton, GameObjectTween.ALPHA, fastSpeed).target(1.0f).ease(Quart.IN).start(manager);
        
        // HUD ausblenden
        fadeMenuOut();
    }
    
    public void fadeBurgregelOut() {
        Tween.to(menu.burgregelDialog, GameObjectTween.ALPHA, fastSpeed).target(0.0f).ease(Quart.OUT).start(manager);
        Tween.to(menu.burgregelButton, GameObjectTween.ALPHA, fastSpeed).target(0.0f).ease(Quart.OUT).start(manager);
        
        // HUD einblenden
        fadeMenuIn();
    }
}
