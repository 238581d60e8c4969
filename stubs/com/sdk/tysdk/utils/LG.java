/* Stand-in for the game platform SDK, which cannot be had here: only the members this app calls. */
package com.sdk.tysdk.utils;

import android.util.Log;

public class LG {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
