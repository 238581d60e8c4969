package com.example.h5;

import android.app.Activity;
import android.os.Bundle;

import com.fentato.sdk.TYRT;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.bean.TYPayParam;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NewNetCallBack;

/**
 * Shows the game page; the page reaches the app through the bridge named "TYJS".
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        X5WebView webView = new X5WebView(this);
        setContentView(webView);
        webView.addJavascriptInterface(new TYJS(this, webView), "TYJS");
        webView.loadUrl(getString(R.string.game_url));
    }

    /**
     * Asks the platform for the order and opens the pay screen for it.
     */
    public void checkorder(String order_no) {
        NetHandler.checkorder(order_no, new NewNetCallBack<TYPayParam>() {
            @Override
            public void onSuccess(TYPayParam info) {
                PAct.newInstance(MainActivity.this, info);
            }

            @Override
            public void onFail(OnetError info) {
                TYRT.show(MainActivity.this, info.getMsg());
            }
        });
    }
}
