/*
 * Holds every user-facing text as a mutable public field. The initializers give English text, and
 * the constructor then overwrites it according to Settings.language. Calling setLanguage again
 * after Settings.language changes reassigns every field in place.
 */
package com.evnonix.qango;

public class StringManager {
	/**
	 * These values index languages, so 0 is ENGLISH and 1 is DEUTSCH, and they are compared
	 * against Settings.language.
	 */
	public static final int LANGUAGE_ENGLISH = 0;
	public static final int LANGUAGE_GERMAN = 1;

	/**
	 * Records Settings.language as last read, even when it matched neither known value.
	 */
	public int currentLanguage;

	public String[] languages = { "ENGLISH", "DEUTSCH" };

	public String singlePlayerString = "SINGLE PLAYER";
	public String multiPlayerString = "MULTI PLAYER";
	public String rulesString = "RULES";
	public String soundOnString = "SOUND ON";
	public String soundOffString = "SOUND OFF";
	public String replayString = "REPLAY";
	public String mainMenuString = "MAIN MENU";

	public String readyString = "READY?";
	public String wonString = "YOU WON!";
	public String lostString = "YOU LOST!";
	public String tiedString = "GAME IS TIED!";

	public String chooseColorString = "WHICH COLOR\nDO YOU WANT";

	public String whiteString = "WHITE";
	public String blackString = "BLACK";
	public String beginsString = "BEGINS";
	public String defendsString = "DEFENDS";
	public String youString = "YOU";
	public String computerString = "COMPUTER";
	public String youActiveString = "ARE PLAYING";
	public String computerActiveString = "IS THINKING";

	public String playerString = "PLAYER ";
	public String winsString = " WINS!";
	public String player1String = "PLAYER 1";
	public String player2String = "PLAYER 2";
	public String playerPlaysString = "IS PLAYING";
	public String letsGoString = "LET'S GO!";
	public String alrightString = "ALRIGHT!";

	/**
	 * This is the only field whose initial text is German. An unknown Settings.language value
	 * leaves it and the English fields as they were initialized.
	 */
	public String burgregelString = "Diese Felder sind als Eröffnung\nab Stufe 6 nicht erlaubt";

	/**
	 * Index i of ruleHeadlineStrings pairs with index i of ruleDescriptionStrings. Both setters
	 * keep three entries in the same order.
	 */
	public String[] ruleHeadlineStrings = { "MATCHING COLORS", "SQUARE", "ROW OF 5" };
	public String[] ruleDescriptionStrings = { "Connect 3\nmatching colors", "Make a square", "Connect 5 pieces\nin a row" };

	public StringManager() {
		setLanguage();

	}

	/**
	 * Reads Settings.language at call time: 0 calls setToEnglish, 1 calls setToGerman, and any
	 * other value changes no text field. Callers still holding an earlier ruleHeadlineStrings or
	 * ruleDescriptionStrings array keep the old text, because both setters assign new arrays.
	 */
	public void setLanguage() {
		currentLanguage = Settings.language;
		switch (currentLanguage) {
		case LANGUAGE_ENGLISH: {
			this.setToEnglish();
			break;
		}
		case LANGUAGE_GERMAN: {
			this.setToGerman();
			break;
		}
		}
	}

	/**
	 * Reassigns every text field except languages, so switching from German back to English leaves
	 * no German text behind.
	 */
	private void setToEnglish() {
		singlePlayerString = "SINGLE PLAYER";
		multiPlayerString = "MULTI PLAYER";
		rulesString = "RULES";
		soundOnString = "SOUND ON";
		soundOffString = "SOUND OFF";
		replayString = "REPLAY";
		mainMenuString = "MAIN MENU";

		readyString = "READY?";
		wonString = "YOU WON!";
		lostString = "YOU LOST!";
		tiedString = "GAME IS TIED!";

		chooseColorString = "WHICH COLOR\nDO YOU WANT";

		whiteString = "WHITE";
		blackString = "BLACK";
		beginsString = "BEGINS";
		defendsString = "DEFENDS";
		youString = "YOU";
		computerString = "COMPUTER";
		youActiveString = "ARE PLAYING";
		computerActiveString = "IS THINKING";

		playerString = "PLAYER ";
		winsString = " WINS!";
		player1String = "PLAYER 1";
		player2String = "PLAYER 2";
		playerPlaysString = "IS PLAYING";
		letsGoString = "LET'S GO!";

		ruleHeadlineStrings = new String[] { "MATCHING COLORS", "SQUARE", "ROW OF 5" };
		ruleDescriptionStrings = new String[] { "Connect 3\nmatching colors", "Make a square", "Connect 5 pieces\nin a row" };
		
		alrightString = "ALRIGHT!";
		burgregelString = "These pieces aren't allowed\nas an opener at level 6";

	}

	/**
	 * Covers the same fields as setToEnglish, so either call fully replaces the other's text. The
	 * languages list is left unchanged.
	 */
	private void setToGerman() {
		singlePlayerString = "EINZELSPIELER";
		multiPlayerString = "MEHRSPIELER";
		rulesString = "REGELN";
		soundOnString = "TON AN";
		soundOffString = "TON AUS";
		replayString = "NOCHMAL";
		mainMenuString = "HAUPTMENÜ";

		readyString = "BEREIT?";
		wonString = "GEWONNEN!";
		lostString = "VERLOREN!";
		tiedString = "UNENTSCHIEDEN!";

		chooseColorString = "WELCHE FARBE\nWILLST DU?";

		whiteString = "WEISS";
		blackString = "SCHWARZ";
		beginsString = "FÄNGT AN";
		defendsString = "VERTEIDIGT";
		youString = "DU";
		computerString = "COMPUTER";
		youActiveString = "BIST DRAN";
		computerActiveString = "ÜBERLEGT";

		playerString = "SPIELER ";
		winsString = " GEWINNT!";
		player1String = "SPIELER 1";
		player2String = "SPIELER 2";
		playerPlaysString = "IST DRAN";
		letsGoString = "AUF GEHT'S!";

		ruleHeadlineStrings = new String[] { "FARBKOMBINATION", "QUADRAT", "5ER REIHE" };
		ruleDescriptionStrings = new String[] { "Verbinde 3\nzusammenhängende Farben", "Forme ein Quadrat", "Bilde eine Reihe\n aus 5 Steinen" };
		alrightString = "ALLES KLAR!";

		burgregelString = "Diese Felder sind als Eröffnung\nab Stufe 6 nicht erlaubt";
	}
}
