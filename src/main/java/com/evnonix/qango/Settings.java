package com.evnonix.qango;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class Settings {
	public static boolean soundEnabled;
	public static boolean tutorialEnabled;
	public static int currentLevel;
	public static int currentStyle;
	public static int language;

	public static int STYLE_KLAUS = 0x00000000;
	public static int STYLE_NICI = 0x00000001;

	public static final String file = ".qango";
	
	static {
		// set default settings
		soundEnabled = true;
		tutorialEnabled = true;
		currentLevel = 1;
		currentStyle = STYLE_KLAUS;
		language = StringManager.LANGUAGE_GERMAN;
	}

	/**
	 * Expects five lines in the order that save() writes them: sound, tutorial, level, style,
	 * language. Any failure, such as a missing file, too few lines or a bad number, stops parsing.
	 * Fields parsed before the failure keep their new values, and the rest keep their defaults.
	 */
	public static void load() {
		try {
			// Settings file is set in .qango
			FileHandle fileHandle = Gdx.files.external(file);
			String string = fileHandle.readString();
			
			// Seperate line by line
			String[] split = string.split("\n");
			
			// write settings from file
			soundEnabled = Boolean.parseBoolean(split[0]);
			tutorialEnabled = Boolean.parseBoolean(split[1]);
			currentLevel = Integer.parseInt(split[2]);
			currentStyle = Integer.parseInt(split[3]);
			language = Integer.parseInt(split[4]);
			
		} catch (Throwable e) {
			// keep defaults if the file is missing or unreadable
		}
	}

	/**
	 * The first write truncates the file and the rest append, so the order here must match the
	 * order load() reads.
	 */
	public static void save() {
		try {
			// Settings file is set in .qango
			FileHandle fileHandle = Gdx.files.external(file);

			// overwrite file
			fileHandle
					.writeString(
							Boolean.toString(soundEnabled) + "\n",
							false);
			fileHandle
					.writeString(
							Boolean.toString(tutorialEnabled) + "\n",
							true);
			fileHandle
					.writeString(
							Integer.toString(currentLevel) + "\n",
							true);
			fileHandle
					.writeString(
							Integer.toString(currentStyle) + "\n",
							true);
			fileHandle
					.writeString(
							Integer.toString(language) + "\n",
							true);
		} catch (Throwable e) {
			// ignore write errors
		}
	}
}
