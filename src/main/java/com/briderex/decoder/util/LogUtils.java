/*
 * Static helpers that send debug messages, errors, exceptions with their stack trace, and the
 * calling method's name to android.util.Log under one shared tag.
 */
package com.briderex.decoder.util;

import android.util.Log;

/**
 * Writes the decoder's log to android.util.Log under one tag.
 */
public class LogUtils {

	private static final String TAG = "Decoder";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	public static void e(Exception e) {
		Log.e(TAG, String.valueOf(e), e);
	}

	/**
	 * Logs the name of the method that called it.
	 */
	public static void trace() {
		// Index 0 of the stack is trace itself, so index 1 is its caller.
		Log.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
	}
}
