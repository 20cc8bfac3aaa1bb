package com.evnonix.qango.android;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
