/*
 * Drives the main menu through Phone with taps at screen pixels and key presses, and reads the
 * current screen's private menu through Peek.field to check texts and the logo's style. Each
 * switch is checked both on screen and in the settings file, whose first line is sound and fourth
 * line the style.
 */
package com.evnonix.qango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.badlogic.gdx.Input.Keys;
import com.evnonix.qango.main.MainScreen;
import com.evnonix.qango.main.Menu;
import com.evnonix.qango.rules.RulesScreen;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

/** Jobs 2, 3, 4, 8 and 9 of the main menu: language, sound, style, keys, saved settings. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	/**
	 * Reads the field on each call, so it follows whichever screen is current.
	 */
	private static Menu menu(Phone phone) {
		return Peek.field(phone.screen(), "menu");
	}

	@Test
	public void germanPhoneShowsGermanTextsAndOtherPhonesEnglish() {
		// A German locale gives the German texts, and a French one the English texts.
		assertEquals("EINZELSPIELER", menu(Phone.start("de")).singleButton.textString);
		assertEquals("SINGLE PLAYER", menu(Phone.start("fr")).singleButton.textString);
	}

	@Test
	public void soundButtonSwitchesSoundOffAndOnAndSavesIt() {
		Phone phone = Phone.start("en");
		phone.tap(80, 880);
		assertEquals("SOUND OFF", menu(phone).soundButton.textString);
		// The tap saves at once, so the file's first line follows the sound switch.
		assertEquals("false", Peek.settingsFile()[0]);
		phone.tap(80, 880);
		assertEquals("SOUND ON", menu(phone).soundButton.textString);
		assertEquals("true", Peek.settingsFile()[0]);
	}

	@Test
	public void logoSwitchesTheStyleAndSavesIt() {
		Phone phone = Phone.start("en");
		// A tap on the logo flips between the two styles, saved as 1 or 0.
		phone.tap(320, 144);
		assertEquals(Settings.STYLE_NICI, menu(phone).logo.currentStyle);
		assertEquals("1", Peek.settingsFile()[3]);
		phone.tap(320, 144);
		assertEquals(Settings.STYLE_KLAUS, menu(phone).logo.currentStyle);
		assertEquals("0", Peek.settingsFile()[3]);
	}

	@Test
	public void escapeShowsTheMenuAfreshAndLeavesAGame() {
		Phone phone = Phone.start("en");
		MainScreen first = (MainScreen) phone.screen();
		// Escape on the main menu builds a new MainScreen rather than keeping the old one.
		phone.key(Keys.ESCAPE);
		assertTrue(phone.screen() instanceof MainScreen);
		assertNotSame(first, phone.screen());

		// This tap opens the rules screen, where Escape likewise builds a new RulesScreen.
		phone.tap(320, 672);
		RulesScreen rules = (RulesScreen) phone.screen();
		phone.key(Keys.ESCAPE);
		assertTrue(phone.screen() instanceof RulesScreen);
		assertNotSame(rules, phone.screen());

		// A fresh start, then the tap that opens two-player mode; Escape there returns to the main
		// menu.
		phone = Phone.start("en");
		phone.tap(320, 528);
		phone.key(Keys.ESCAPE);
		assertTrue(phone.screen() instanceof MainScreen);
	}

	@Test
	public void savedSettingsAreReadAtStart() throws IOException {
		// The file is written before start, and Phone.start sets level 1, sound on and style 0, so
		// the asserted values can only come from loading the file.
		FileWriter file = new FileWriter(new File(Environment.getExternalStorageDirectory(), Settings.file));
		file.write("false\ntrue\n7\n1\n0\n");
		file.close();

		Phone phone = Phone.start("en");
		assertEquals(7, Settings.currentLevel);
		assertEquals("SOUND OFF", menu(phone).soundButton.textString);
		assertEquals(Settings.STYLE_NICI, menu(phone).logo.currentStyle);
		// This tap opens single player; its Menu class is named in full because the main menu's
		// Menu is imported.
		phone.tap(320, 384);
		assertEquals("7", ((com.evnonix.qango.game.single.Menu) Peek.field(phone.screen(), "menu")).levelIndicator.levelString);
	}
}
