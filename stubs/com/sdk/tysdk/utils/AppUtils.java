/* Stand-in for the game platform SDK, which cannot be had here: only the members this app calls. */
package com.sdk.tysdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public class AppUtils {

    /** Tells the player why the payment did not go through and closes the pay screen. */
    public static void onPayReqFail(Activity activity, String msg, Double money) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    /** Gives a pay button a plain solid background. */
    public static void setTextViewBackground(TextView textView) {
        textView.setBackgroundColor(0xFF1E88E5);
        textView.setTextColor(Color.WHITE);
    }

    public static boolean isLand(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static String getApplicationName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
