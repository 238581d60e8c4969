/* Stand-in for the SwiftPass pay plugin, which cannot be had here: only the members this app calls. */
package com.switfpass.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.switfpass.pay.bean.RequestMsg;

/**
 * The plugin's pay screen. This stand-in pays nothing: it answers unpaid (resultCode "fail")
 * and closes, so the result reaches the caller's onActivityResult.
 */
public class PayPlugin extends Activity {

    public static void unifiedH5Pay(Activity activity, RequestMsg msg) {
        Intent intent = new Intent(activity, PayPlugin.class);
        intent.putExtra("requestMsg", msg);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("resultCode", "fail"));
        finish();
    }
}
