/*
 * Bridges page JavaScript and the app. changeActivity takes a JSON command and, for action
 * "orderpay" with a non-empty order_no, calls MainActivity.checkorder. The loadFunc overloads call
 * a named JavaScript function in a WebView with one or two string arguments, escaped by escapeJs
 * and posted to the view's thread.
 */
package com.example.h5;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import org.json.JSONObject;

public class TYJS {
    private MainActivity mActivity;
    private X5WebView mWebView;

    public TYJS(MainActivity activity, X5WebView webView) {
        mActivity = activity;
        mWebView = webView;
    }

    /**
     * "params" is read as a string and parsed again, so it can be a nested object, e.g.
     * {"action":"orderpay","params":{"order_no":"A1"}}.
     */
    @JavascriptInterface
    public void changeActivity(final String json) {
        // Malformed JSON, missing keys and unknown actions are logged; the page gets no error back.
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (!jsonObject.has("action") || !jsonObject.has("params"))
                throw new Exception("参数错误");
            String action = jsonObject.getString("action");
            String params = jsonObject.getString("params");
            JSONObject jsonParams = new JSONObject(params);
            switch (action) {
                case "orderpay":
                    String order_no = jsonParams.optString("order_no");
                    if (!TextUtils.isEmpty(order_no)) {
                        mActivity.checkorder(order_no);

                    } else {
                        Toast.makeText(mActivity, "_未获取订单号_", Toast.LENGTH_LONG).show();
                    }
                    break;
                default:
                    throw new Exception("未知的方法");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载js返回结果
     * @param webView       用以回调的webView
     * @param callback      回调函数
     * @param param        回调函数入参
     */
    public void loadFunc(final WebView webView, final String callback, final String param) {
        // Only the arguments are escaped; callback is inserted as is, so it must be a plain
        // function name. A null WebView, or an empty or "undefined" name, does nothing.
        if (webView == null || TextUtils.isEmpty(callback) || TextUtils.equals("undefined", callback)) {
            return;
        }
        // post runs loadUrl on the WebView's UI thread, while callers may be on the JavaScript
        // bridge thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript: " + callback + "('" + escapeJs(param) + "')");
            }
        });
    }
    public void loadFunc(final WebView webView, final String callback, final String index, final String param) {
        if (webView == null || TextUtils.isEmpty(callback) || TextUtils.equals("undefined", callback)) {
            return;
        }
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript: " + callback + "('" + escapeJs(index) + "','" + escapeJs(param) + "')");
            }
        });
    }

    // 转义后可安全放入单引号包围的 js 字符串
    private static String escapeJs(String s) {
        // null stays null, which loadFunc's concatenation renders as 'null'; e.g. it's becomes
        // it\'s.
        if (s == null) return null;
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }
}
