/*
 * A text widget naming the player whose turn it is: playerString in the big font centered on
 * position, and turnString in the regular font below it, both faded by the inherited alpha.
 */
package com.evnonix.qango.game.multi;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evnonix.qango.Assets;
import com.evnonix.qango.DynamicGameObject;

public class TurnIndicator extends DynamicGameObject {

	private BitmapFont bigFont;

	private BitmapFont smallFont;

	public String playerString = "SPIELER 1";
	public String turnString = "IST DRAN";

	public float width;
	public float height;

	public float xInit;
	public float yInit;

	public float stateTime;

	public TurnIndicator(float x, float y, float width, float height) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;
		this.xInit = x;
		this.yInit = y;
		// Starts invisible; MenuAnimator.fadeLevelIn brings it up.
		alpha = 0;
		bigFont = Assets.getFont(Assets.bigFont);
		smallFont = Assets.getFont(Assets.regularFont);

	}

	public void update(float deltaTime) {

		position.add(velocity.x * deltaTime, velocity.y * deltaTime);

		// Keeps bounds centered on position: e.g. a center of (400, 440) with size 128 gives a
		// lower-left corner of (336, 376).
		bounds.setPosition(position.x - width / 2, position.y - height / 2);

		stateTime += deltaTime;

	}

	public void draw(SpriteBatch batcher) {

		batcher.setColor(batcher.getColor().r, batcher.getColor().g,
				batcher.getColor().b, alpha);

		bigFont.setColor(0.8f, 0.8f, 0.8f, alpha);

		bigFont.draw(batcher, playerString, position.x - bigFont.getBounds(playerString).width / 2,
				position.y + bigFont.getBounds(playerString).height / 2);

		smallFont.setColor(0.8f, 0.8f, 0.8f, alpha);
		smallFont.draw(batcher, turnString, position.x - smallFont.getBounds(turnString).width / 2,
				position.y - height * 0.4f);

		// Restores batch alpha to 1 so later sprites drawn with this batch are not faded.
		batcher.setColor(batcher.getColor().r, batcher.getColor().g,
				batcher.getColor().b, 1);
	}
}
