/*
 * Constants plus a getLanguage query, implemented by whatever constructs Qango.
 */
package com.evnonix.qango;

public interface IActivityRequestHandler {
	final int RC_REQUEST = 10001;
	
	final int CENTER_SCORE = 0;
	final int TOP_SCORE = 1;

	public int getLanguage();
}
