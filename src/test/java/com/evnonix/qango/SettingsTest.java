/*
 * Checks that Settings.load reads the settings file line by line and leaves a setting unchanged
 * when its line is missing or comes after a broken one.
 */
package com.evnonix.qango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.badlogic.gdx.Gdx;

import java.io.IOException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Settings.load keeps what a short or broken .qango does not give. */
public class SettingsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Settings are static, so each test first sets known values; Peek.noPhone puts the external
	 * files in a fresh temporary folder.
	 */
	@Before
	public void noPhone() throws IOException {
		Peek.noPhone(folder.getRoot());
		Settings.soundEnabled = true;
		Settings.tutorialEnabled = true;
		Settings.currentLevel = 4;
		Settings.currentStyle = 0;
	}

	private static void load(String file) {
		Gdx.files.external(Settings.file).writeString(file, false);
		Settings.load();
	}

	@Test
	public void aShortFileSetsOnlyTheLinesItHas() {
		load("false\nfalse\n");
		assertFalse(Settings.soundEnabled);
		assertFalse(Settings.tutorialEnabled);
		assertEquals(4, Settings.currentLevel);
	}

	@Test
	public void aBrokenNumberStopsReading() {
		// The third line is not a number, so reading stops there: sound comes from the first line,
		// while level and style keep 4 and 0 although the fourth line holds 1.
		load("false\ntrue\nseven\n1\n0\n");
		assertFalse(Settings.soundEnabled);
		assertEquals(4, Settings.currentLevel);
		assertEquals(0, Settings.currentStyle);
	}
}
