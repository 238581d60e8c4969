/*
 * Robolectric tests of the game screen and its page bridge, driven through the JSON strings the
 * page passes to changeActivity and through loadFunc. setUp seeds the stub server with one known
 * order, A1, starts the activity, then takes the web view and the bridge object registered under
 * "TYJS". The order checks are answered on the main looper, so the tests idle it before looking
 * for the started pay screen or the failure toast.
 */
package com.example.h5;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.sdk.tysdk.bean.TYPayParam;
import com.sdk.tysdk.handle.NetHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private X5WebView webView;
    private TYJS bridge;

    @Before
    public void setUp() {
        TYPayParam order = new TYPayParam();
        order.order_no = "A1";
        // orders is static and outlives a single test, so it is cleared before A1 is added again.
        NetHandler.orders.clear();
        NetHandler.orders.put("A1", order);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity passes the web view straight to setContentView, so it is the first child of
        // the content frame.
        webView = (X5WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        bridge = (TYJS) shadowOf(webView).getJavascriptInterface("TYJS");
    }

    @Test
    public void startLoadsGamePageWithBridge() {
        assertEquals(activity.getString(R.string.game_url), shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(bridge != null);
    }

    @Test
    public void orderpayOpensPayScreenForTheOrder() {
        bridge.changeActivity("{\"action\":\"orderpay\",\"params\":{\"order_no\":\"A1\"}}");
        // checkorder's answer is posted to the main looper; until it runs, no pay screen has been
        // started.
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PAct.class.getName(), next.getComponent().getClassName());
        assertEquals("A1", ((TYPayParam) next.getSerializableExtra("param")).order_no);
    }

    @Test
    public void orderpayWithoutAKnownOrderOpensNothing() {
        bridge.changeActivity("{\"action\":\"orderpay\",\"params\":{\"order_no\":\"\"}}");
        // This is checked before idling, so an empty order number must be turned away at once,
        // before any order lookup.
        assertEquals("_未获取订单号_", ShadowToast.getTextOfLatestToast());
        // params arrives here as a JSON string, not an object, and must still be read; B2 is
        // unknown, so the failure text is shown wrapped as "< text >" by TYRT.show.
        bridge.changeActivity("{\"action\":\"orderpay\",\"params\":\"{\\\"order_no\\\":\\\"B2\\\"}\"}");
        shadowOf(getMainLooper()).idle();
        assertEquals("< 订单不存在 >", ShadowToast.getTextOfLatestToast());

        bridge.changeActivity("{\"action\":\"orderpay\"");
        bridge.changeActivity("{\"action\":\"close\",\"params\":{\"order_no\":\"A1\"}}");
        shadowOf(getMainLooper()).idle();
        // The broken JSON and the unknown "close" action must add no toast and start nothing, so
        // only the two toasts above are counted.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loadFuncCallsThePageWithEscapedArguments() {
        // The argument is put inside single quotes, so the quote, backslash and newline are
        // escaped: a'b\c + newline + d becomes a\'b\\c\nd.
        bridge.loadFunc(webView, "cb", "a'b\\c\nd");
        shadowOf(getMainLooper()).idle();
        assertEquals("javascript: cb('a\\'b\\\\c\\nd')", shadowOf(webView).getLastLoadedUrl());

        bridge.loadFunc(webView, "cb", "1", "a'b\\c\nd");
        bridge.loadFunc(webView, "undefined", "z");
        bridge.loadFunc(webView, "undefined", "2", "z");
        shadowOf(getMainLooper()).idle();
        // Calls whose function is "undefined" load nothing, so the last URL is still the
        // two-argument cb call.
        assertEquals("javascript: cb('1','a\\'b\\\\c\\nd')", shadowOf(webView).getLastLoadedUrl());
    }
}
