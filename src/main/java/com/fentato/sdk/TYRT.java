/*
 * Shows short toasts wrapped in angle brackets, posting to the main looper when called from
 * another thread, and passes each message to TYRL.e with a tag that tells which thread path was
 * taken. show_e behaves like show but does nothing while tag is false.
 */
package com.fentato.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class TYRT {
	/**
	 * Only show_e checks this flag; show always runs.
	 */
	static boolean tag = true;

	public static final void show_e(final Context context, final String str) {
		if (!tag)
			return;
		if (null != context) {
			// Toasts must be shown on the main thread, so off-thread calls post the work to a
			// main-looper Handler instead of running it inline.
			if (Looper.myLooper() != Looper.getMainLooper()) {
				// Concatenating with "" turns a null str into "null" rather than passing null on.
				TYRL.e("tysdk_show_nomain_e", "" + str);
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						toast(context, str);
					}
				});
			} else {
				TYRL.e("tysdk_show_e", "" + str);
				toast(context, str);
			}
		}
	}

	public static final void show(final Context context, final String str) {
		if (null != context) {
			if (Looper.myLooper() != Looper.getMainLooper()) {
				TYRL.e("tysdk_show_nomain", "" + str);
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						toast(context, str);
					}
				});
			} else {
				TYRL.e("tysdk_show", "" + str);
				toast(context, str);
			}
		}
	}

	private static void toast(Context context, String str) {
		// A null str still shows, as "< null >".
		Toast.makeText(context, "< " + str + " >", Toast.LENGTH_SHORT).show();
	}

	// Reads the internal status_bar_height dimen id via reflection and resolves it to pixels.
	private static int getStatusBarHeight(Context context) {
		int height = 0;
		try {
			Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
			Object dimenInstance = dimenClass.newInstance();
			String resourceIdText = dimenClass.getField("status_bar_height").get(dimenInstance).toString();
			int resourceId = Integer.parseInt(resourceIdText);
			height = context.getResources().getDimensionPixelSize(resourceId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Stays 0 if any reflective step or the parse throws, so callers get 0 instead of an
		// exception.
		return height;
	}
}
