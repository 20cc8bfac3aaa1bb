package com.evnonix.qango;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

/** Reads what the game shows and keeps: private fields (read only) and the settings file. */
final class Peek {
	private Peek() {
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** For tests without the phone: the game's log goes nowhere, and its external files lie in dir. */
	static void noPhone(final File dir) {
		Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(),
				new Class<?>[] { Application.class }, (proxy, method, args) -> null);
		Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[] { Files.class },
				(proxy, method, args) -> new FileHandle(new File(dir, (String) args[0])));
	}

	/** An empty board with the given player's stones at the x, y pairs. */
	static int[][] board(int player, int... xy) {
		int[][] board = new int[6][6];
		for (int[] column : board) java.util.Arrays.fill(column, 2);
		return put(board, player, xy);
	}

	static int[][] put(int[][] board, int player, int... xy) {
		for (int i = 0; i < xy.length; i += 2) board[xy[i]][xy[i + 1]] = player;
		return board;
	}

	/** The lines of .qango: sound, tutorial, level, style, language. */
	static String[] settingsFile() {
		return Gdx.files.external(Settings.file).readString().split("\n");
	}
}
