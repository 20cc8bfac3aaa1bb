/*
 * Steps through the rules screen with its two arrows and checks that each step shows the matching
 * formation, headline, description and indicator. Headlines are the English ones because Phone
 * starts in English.
 */
package com.evnonix.qango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evnonix.qango.main.MainScreen;
import com.evnonix.qango.rules.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

/** Job 7: the rules screen. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	private static final String[] HEADLINES = { "MATCHING COLORS", "SQUARE", "ROW OF 5" };

	private static void assertShows(Menu menu, int rule) {
		assertEquals(rule, menu.ruleFormation.type);
		assertEquals(HEADLINES[rule], menu.speechBubble.textString);
		assertEquals(new StringManager().ruleDescriptionStrings[rule], menu.description.textString);
		// Exactly the indicator of the shown rule is active.
		for (int i = 0; i < 3; i++) assertEquals(i == rule, menu.ruleIndicators.get(i).active);
	}

	@Test
	public void arrowsStepThroughTheRulesWithWrapAround() {
		Phone phone = Phone.start("en");
		phone.tap(320, 672);
		Menu menu = Peek.field(phone.screen(), "menu");
		assertShows(menu, 0);
		// The right arrow goes forward from rule 0 and wraps from 2 back to 0.
		for (int rule : new int[] { 1, 2, 0 }) {
			phone.tap(560, 648);
			// Waits out the change of rule before checking.
			phone.frames(0.4f);
			assertShows(menu, rule);
		}
		// The left arrow goes backward, from 0 to 2 and then to 1.
		for (int rule : new int[] { 2, 1 }) {
			phone.tap(80, 648);
			phone.frames(0.4f);
			assertShows(menu, rule);
		}
		phone.tap(320, 840);
		assertTrue(phone.screen() instanceof MainScreen);
	}
}
