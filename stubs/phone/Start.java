/*
 * The start command of the phone stand-in (README): starts the game on Phone in the language of
 * -Dlanguage and plays the taps of -Dtaps, "x,y" pixels from the top left, separated by spaces,
 * each followed by 2.5 s of frames, enough for the computer's answer. The game's log is printed.
 */
package phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void play() {
		Phone phone = Phone.start(System.getProperty("language", "en"));
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (tap.isEmpty()) continue;
			String[] xy = tap.split(",");
			phone.tap(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
			phone.frames(2.5f);
			System.out.println("screen: " + phone.screen().getClass().getSimpleName());
		}
	}
}
