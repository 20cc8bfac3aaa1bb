/*
 * Lets the Universal Tween Engine animate a DynamicGameObject's position, rotation, scale and
 * alpha. The engine calls getValues to read the start values for a tween type and setValues to
 * write each interpolated step.
 */
package com.evnonix.qango;

import aurelienribon.tweenengine.TweenAccessor;

public class GameObjectTween implements TweenAccessor<DynamicGameObject> {
	/**
	 * These are the tween type ids passed when building tweens; each switch below branches on
	 * them.
	 */
	public static final int POSITION_X = 0x2;
	public static final int POSITION_Y = 0x3;
	public static final int POSITION_XY = 0x4;
	public static final int ROTATION = 5;
	public static final int SCALE = 1;
	public static final int ALPHA = 0;
	
	/**
	 * Returns how many slots of returnValues were filled: 2 for POSITION_XY and 1 for the others.
	 * An unknown type returns -1, and fails the assertion when assertions are enabled.
	 */
	@Override
	public int getValues(DynamicGameObject target, int tweenType, float[] returnValues) {
		int returnValue = 1;
		
		switch (tweenType) {
			case POSITION_XY: {
				returnValues[0] = target.position.x;
				returnValues[1] = target.position.y;
				returnValue = 2;
				break;
			}
			case POSITION_X: {
				returnValues[0] = target.position.x;
				break;
			}
			case POSITION_Y: {
				returnValues[0] = target.position.y;
				break;
			}
			case ROTATION: {
				returnValues[0] = target.rotation;
				break;
			}
			case SCALE: {
				returnValues[0] = target.scale;
				break;
			}
			case ALPHA: {
				returnValues[0] = target.alpha;
				break;
			}
			default: {
				assert false;
				returnValue = -1;
			}
		}
		
		return returnValue;
	}
	
	/**
	 * Mirrors getValues: POSITION_XY reads two slots, and every other type reads one.
	 */
	@Override
	public void setValues(DynamicGameObject target, int tweenType, float[] newValues) {
		switch (tweenType) {
			case POSITION_XY: {
				target.position.x = newValues[0];
				target.position.y = newValues[1];
				break;
			}
			case POSITION_X: {
				target.position.x = newValues[0];
				break;
			}
			case POSITION_Y: {
				target.position.y = newValues[0];
				break;
			}
			case ROTATION: {
				target.rotation = newValues[0];
				break;
			}
			case SCALE: {
				target.scale = newValues[0];
				break;
			}
			case ALPHA: {
				target.alpha = newValues[0];
				break;
			}
			default: {
				assert false;
			}
		}
	}
}
