/*
 * Fades the rules menu in or out with staggered alpha tweens on a shared TweenManager, and swaps
 * the shown rule formation with a fade-out, swap and fade-in sequence. The tweens run only as the
 * caller advances the manager. The formation swap hands its chosen type to a completion callback
 * through a field.
 */
package com.evnonix.qango.rules;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quart;

import com.badlogic.gdx.Gdx;
import com.evnonix.qango.GameObjectTween;
import com.evnonix.qango.StringManager;

/**
 * Fades menu items. Every tween uses type ALPHA and targets 1 to show and 0 to hide. Durations and
 * delays are in whatever unit the manager is updated with.
 */
public class MenuAnimator {

    private Menu menu;
    private TweenManager manager;

    private float CENTER_X;
    private float CENTER_Y;

    private float STAGE_WIDTH;
    private float STAGE_HEIGHT;

    /**
     * Durations and delays for tweens, in the manager's update unit.
     */
    private float superSlowSpeed = 2;
    private float slowSpeed = 1.5f;
    private float middleSpeed = 1;
    private float fastSpeed = 0.5f;
    private float superFastSpeed = 0.25f;

    public boolean fadeToMain;

    public StringManager stringManager;

    public MenuAnimator(TweenManager manager, Menu menu){
        this.menu = menu;
        this.manager = manager;
        // getWidth returns an int, so this is integer division: a width of 801 gives 400, while
        // Menu's float division gives 400.5.
        CENTER_X = Gdx.graphics.getWidth() / 2;
        CENTER_Y = Gdx.graphics.getHeight() / 2;
        STAGE_WIDTH = Gdx.graphics.getWidth();
        STAGE_HEIGHT = Gdx.graphics.getHeight();
        fadeToMain = false;
        stringManager = new StringManager();
    }

    /**
     * Staggered fade-in. The bubble, description and formation start at once. The arrows and
     * indicators follow after 0.25, and the main button after 0.5. Each tween lasts 0.5, so
     * everything is opaque at 1.0. Quart.IN starts slowly and speeds up.
     */
    public void fadeMenuIn (){

        Tween.to(menu.speechBubble, GameObjectTween.ALPHA, fastSpeed).target(1).ease(Quart.IN).start(manager);
        Tween.to(menu.description, GameObjectTween.ALPHA, fastSpeed).target(1).ease(Quart.IN).start(manager);
        Tween.to(menu.ruleFormation, GameObjectTween.ALPHA, fastSpeed).target(1).ease(Quart.IN).start(manager);

        Tween.to(menu.leftButton, GameObjectTween.ALPHA, fastSpeed).target(1).ease(Quart.IN).delay(superFastSpeed).start(manager);
        Tween.to(menu.rightButton, GameObjectTween.ALPHA, fastSpeed).target(1).ease(Quart.IN).delay(superFastSpeed).start(manager);

        for (RuleIndicator ruleIndicator: menu.ruleIndicators){
            Tween.to(ruleIndicator, GameObjectTween.ALPHA, fastSpeed).target(1).ease(Quart.IN).delay(superFastSpeed).start(manager);
        }

        Tween.to(menu.mainButton, GameObjectTween.ALPHA, fastSpeed).target(1).ease(Quart.IN).delay(fastSpeed).start(manager);

    }

    /**
     * Mirrors the fade-in schedule toward alpha 0. Quart.OUT starts fast and slows down, so items
     * drop off quickly.
     */
    public void fadeMenuOut (){

        Tween.to(menu.speechBubble, GameObjectTween.ALPHA, fastSpeed).target(0).ease(Quart.OUT).start(manager);
        Tween.to(menu.description, GameObjectTween.ALPHA, fastSpeed).target(0).ease(Quart.OUT).start(manager);
        Tween.to(menu.ruleFormation, GameObjectTween.ALPHA, fastSpeed).target(0).ease(Quart.OUT).start(manager);

        Tween.to(menu.leftButton, GameObjectTween.ALPHA, fastSpeed).target(0).ease(Quart.OUT).delay(superFastSpeed).start(manager);
        Tween.to(menu.rightButton, GameObjectTween.ALPHA, fastSpeed).target(0).ease(Quart.OUT).delay(superFastSpeed).start(manager);

        for (RuleIndicator ruleIndicator: menu.ruleIndicators){
            Tween.to(ruleIndicator, GameObjectTween.ALPHA, fastSpeed).target(0).ease(Quart.OUT).delay(superFastSpeed).start(manager);
        }

        Tween.to(menu.mainButton, GameObjectTween.ALPHA, fastSpeed).target(0).ease(Quart.OUT).delay(fastSpeed).start(manager);


    }

    /**
     * Kept in a field because the callback reads it only after the fade-out ends. A second call
     * before then overwrites it, and the latest type wins.
     */
    private int formationType;

    /**
     * Only the three formation-related items fade. They take 0.25 to disappear and then 0.5 to
     * return, so a swap takes 0.75 in all.
     */
    public void fadeFormation(int formationType){

        this.formationType = formationType;

        Tween.to(menu.speechBubble, GameObjectTween.ALPHA, superFastSpeed).target(0).ease(Quart.OUT).start(manager);
        Tween.to(menu.description, GameObjectTween.ALPHA, superFastSpeed).target(0).ease(Quart.OUT).start(manager);
        // The callback is attached only to the formation's tween. All three tweens share a
        // duration, so the swap happens once everything is hidden. The engine's default trigger
        // for a callback is completion.
        Tween.to(menu.ruleFormation, GameObjectTween.ALPHA, superFastSpeed).target(0).ease(Quart.OUT).setCallback(formationCallback).start(manager);

    }

    // swaps in the new formation and its texts once the old one has faded out, then fades back in
    private TweenCallback formationCallback = new TweenCallback() {
        @Override
        public void onEvent(int i, BaseTween<?> baseTween) {
            // The type must be a valid row in RuleFormation's tables (0 to 2) and an index into
            // both string arrays, or drawing or lookup fails.
            menu.ruleFormation.type = formationType;
            menu.speechBubble.textString = stringManager.ruleHeadlineStrings[formationType];
            menu.description.textString = stringManager.ruleDescriptionStrings[formationType];

            // Fades the updated items back in, using the same easing and duration as the menu
            // fade-in.
            Tween.to(menu.speechBubble, GameObjectTween.ALPHA, fastSpeed).target(1).ease(Quart.IN).start(manager);
            Tween.to(menu.description, GameObjectTween.ALPHA, fastSpeed).target(1).ease(Quart.IN).start(manager);
            Tween.to(menu.ruleFormation, GameObjectTween.ALPHA, fastSpeed).target(1).ease(Quart.IN).start(manager);
        }
    };



}
