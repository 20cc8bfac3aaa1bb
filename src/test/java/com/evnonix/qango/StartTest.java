/*
 * Starts the game on the Robolectric phone and checks that it reaches the main menu with all
 * assets loaded, including two of the sprites.
 */
package com.evnonix.qango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evnonix.qango.main.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherLoadsEveryAssetAndShowsTheMainMenu() {
		Phone phone = Phone.start("en");

		assertTrue(phone.screen() instanceof MainScreen);
		// A progress of 1 means that every asset queued on the manager has loaded.
		assertEquals(1f, Assets.manager.getProgress(), 0f);
		assertTrue(Assets.manager.isLoaded(Assets.gameAtlas.fileName));
		assertTrue(Assets.arrow != null && Assets.logoNici != null);
	}
}
