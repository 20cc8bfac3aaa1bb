/*
 * Checks English and German texts from StringManager, which takes its language from
 * Settings.language.
 */
package com.evnonix.qango;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringManagerTest {
	@Test
	public void englishAndGermanTexts() {
		Settings.language = StringManager.LANGUAGE_ENGLISH;
		StringManager strings = new StringManager();
		assertEquals("SINGLE PLAYER", strings.singlePlayerString);
		assertEquals("These pieces aren't allowed\nas an opener at level 6", strings.burgregelString);

		Settings.language = StringManager.LANGUAGE_GERMAN;
		// setLanguage reloads the same instance's texts from the changed Settings.language.
		strings.setLanguage();
		assertEquals("EINZELSPIELER", strings.singlePlayerString);
		assertEquals("5ER REIHE", strings.ruleHeadlineStrings[2]);
	}
}
