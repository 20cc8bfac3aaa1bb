package com.evnonix.qango;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * Base of every game object that the tweens move and fade. position is the centre, and bounds is
 * centred on it at the given size; update methods move it by velocity.
 */
public class DynamicGameObject {
	public final Vector2 position;
	public final Rectangle bounds;
	public final Vector2 velocity;

	public float rotation = 0;
	public float scale = 1;
	public float alpha = 1;

	public DynamicGameObject(float x, float y, float width, float height) {
		this.position = new Vector2(x, y);
		this.bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
		this.velocity = new Vector2();
	}
}
