/*
 * Writes the message to Android's error log under the given tag.
 */
package com.fentato.sdk;

import android.util.Log;

public class TYRL {
	public static final void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
