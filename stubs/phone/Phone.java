/*
 * Stand-in for the phone that Qango runs on. Robolectric is Android here: Phone creates the
 * AndroidLauncher activity, gives libGDX a 640x960 portrait surface on the GPU stand-in NoGpu,
 * runs frames in real time, taps the screen with touch events on the game's view, presses keys,
 * and prints the game's log. Each start is a fresh app process: the app of the earlier start is
 * destroyed, and the game's static settings are back at their initial values.
 */
package phone;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.evnonix.qango.Settings;
import com.evnonix.qango.android.AndroidLauncher;
import com.evnonix.qango.main.MainScreen;

import java.lang.reflect.Field;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public final class Phone {
	private static final int WIDTH = 640;
	private static final int HEIGHT = 960;
	private static final long FRAME_MILLIS = 15;
	private static Phone running;

	private final AndroidGraphics graphics;

	private Phone() {
		this.graphics = (AndroidGraphics) Gdx.graphics;
		Gdx.gl = NoGpu.GDX_GL;
		Gdx.gl10 = NoGpu.GDX_GL;
		graphics.onSurfaceChanged(NoGpu.ANDROID_GL, WIDTH, HEIGHT);
	}

	/**
	 * Starts the game on a phone set to the given language ("de", "en", ...) and runs frames until
	 * the main menu has faded in.
	 */
	public static Phone start(String language) {
		if (running != null) running.destroy();
		ShadowLog.stream = System.out;
		Locale.setDefault(new Locale(language));
		Settings.soundEnabled = true;
		Settings.tutorialEnabled = true;
		Settings.currentLevel = 1;
		Settings.currentStyle = 0;
		Settings.language = 1;
		// libgdx.so is replaced by DeviceNatives
		GdxNativesLoader.disableNativesLoading = true;

		Robolectric.buildActivity(AndroidLauncher.class).setup();
		Phone phone = running = new Phone();
		long end = System.currentTimeMillis() + 10000;
		while (!(phone.screen() instanceof MainScreen)) {
			if (System.currentTimeMillis() > end) throw new IllegalStateException("no main menu after 10 s");
			phone.frames(0);
		}
		phone.frames(1);
		return phone;
	}

	/**
	 * Destroys the app as Android does with its activity: at the next frame libGDX disposes of the
	 * game, its timers and its sounds.
	 */
	private void destroy() {
		try {
			Field destroy = AndroidGraphics.class.getDeclaredField("destroy");
			destroy.setAccessible(true);
			destroy.setBoolean(graphics, true);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		frames(0);
	}

	public Screen screen() {
		return ((Game) Gdx.app.getApplicationListener()).getScreen();
	}

	/** Runs at least one frame, and frames for the given seconds of real time. */
	public void frames(float seconds) {
		long end = System.currentTimeMillis() + (long) (seconds * 1000);
		do {
			graphics.onDrawFrame(NoGpu.ANDROID_GL);
			try {
				Thread.sleep(FRAME_MILLIS);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		} while (System.currentTimeMillis() < end);
	}

	/** Touches the screen at x, y pixels from the top left and lifts the finger, a frame each. */
	public void tap(int x, int y) {
		System.out.println("tap " + x + "," + y);
		View view = graphics.getView();
		long time = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
		frames(0);
		view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
		frames(0);
	}

	/** Presses and releases a key, with libGDX's key code, a frame each. */
	public void key(int keyCode) {
		View view = graphics.getView();
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		frames(0);
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frames(0);
	}
}
