/*
 * Robolectric tests of the pay screen, PAct, opened with the order the game asked for. setUp
 * builds order A1 (68.00, rate 0.5, 34.00 to pay) and fills the stub server's static fields: all
 * four pay methods in the order Alipay, official WeChat, SwiftPass, coins; a balance of 120;
 * payments failing. It also resets the SDK's static state, since statics carry over between tests.
 * Each test opens the screen, idles the main looper so the posted replies for pay methods and
 * balance have landed, then taps views and reads texts, visibility or toasts.
 */
package com.example.h5;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.sdk.tysdk.bean.NewInitSdkBean;
import com.sdk.tysdk.bean.NewZJInfo;
import com.sdk.tysdk.bean.TYGameRateData;
import com.sdk.tysdk.bean.TYPayParam;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.ui.TYAppService;
import com.switfpass.pay.activity.PayPlugin;
import com.switfpass.pay.bean.RequestMsg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class PActTest {
    private TYPayParam order;

    @Before
    public void setUp() {
        order = new TYPayParam();
        order.order_no = "A1";
        order.money = 68.0;
        order.rate = 0.5;
        order.real_amount = 34;
        NetHandler.orders.clear();
        NetHandler.orders.put("A1", order);
        // The flags are, in order, Alipay, official WeChat, SwiftPass and coins.
        NetHandler.rateData = new TYGameRateData(true, true, true, true);
        NetHandler.account = new NewZJInfo();
        NetHandler.account.tyb_num = "120";
        NetHandler.paid = false;
        TYAppService.rate = 0;
        TYAppService.usertyb = null;
        TYAppService.sNewInitSdkBean = null;
    }

    /**
     * The order travels in the "param" extra, the same key the game screen uses. Idling lets the
     * posted pay method and balance replies update the views before the caller asserts.
     */
    private PAct open() {
        PAct act = Robolectric.buildActivity(PAct.class, new Intent().putExtra("param", order)).setup().get();
        shadowOf(getMainLooper()).idle();
        return act;
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity act, int id) {
        return act.findViewById(id).getVisibility();
    }

    private static void tap(Activity act, int id) {
        act.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Portrait shows the bottom panel and hides the right one. The rate is shown times ten (0.5
     * gives "5.0"), and the balance comes from the stub account.
     */
    @Test
    public void showsTheOrderInPortrait() {
        PAct act = open();
        assertEquals("H5游戏", text(act, R.id.tysdkn_game_pay_gamename));
        assertEquals("68.00", text(act, R.id.tysdkn_game_pay_price));
        assertEquals("5.0", text(act, R.id.tysdkn_game_pay_zk));
        assertEquals("34.00", text(act, R.id.tysdkn_game_pay_pay));
        assertEquals("7", text(act, R.id.tysdkn_game_pay_jf));
        assertEquals("68", text(act, R.id.tysdkn_game_pay_vip));
        assertEquals("120", text(act, R.id.tysdkn_game_pay_yb_count_noland));
        assertEquals(View.VISIBLE, visibility(act, R.id.tysdkn_game_pay_bottom));
        assertEquals(View.GONE, visibility(act, R.id.tysdkn_game_pay_right));
        assertEquals(View.VISIBLE, visibility(act, R.id.tysdkn_pay_game_zk));
    }

    /**
     * With no account the balance lookup fails and leaves the cached 99 in place, which is what is
     * shown. A rate of 1 means no discount, so the discount row is hidden.
     */
    @Test
    @Config(qualifiers = "land")
    public void landscapeShowsCachedBalanceAndHidesRateOne() {
        NetHandler.account = null;
        TYAppService.usertyb = new BigDecimal("99");
        order.rate = 1;
        PAct act = open();
        assertEquals(View.VISIBLE, visibility(act, R.id.tysdkn_game_pay_right));
        assertEquals(View.GONE, visibility(act, R.id.tysdkn_game_pay_bottom));
        assertEquals("99", text(act, R.id.tysdkn_game_pay_yb_count_land));
        assertEquals(View.GONE, visibility(act, R.id.tysdkn_pay_game_zk));
    }

    /**
     * Sets which methods are offered, opens the screen, and checks which method is marked and the
     * text on the pay button.
     */
    private void assertDefault(TYGameRateData offered, int marker, String payText) {
        NetHandler.rateData = offered;
        PAct act = open();
        assertEquals(View.VISIBLE, visibility(act, marker));
        assertEquals(payText, text(act, R.id.tysdkn_game_pay_no_land_topay));
    }

    /**
     * The first offered method in the order Alipay, official WeChat, SwiftPass, coins is chosen.
     * Coins show the full 68.00; the others show the 34.00 left after the discount.
     */
    @Test
    public void defaultMethodFollowsPriority() {
        assertDefault(new TYGameRateData(true, true, true, true), R.id.tysdkn_game_pay_no_land_zfb_s, "支付宝支付34.00");
        assertDefault(new TYGameRateData(false, true, true, true), R.id.tysdkn_game_pay_no_land_wxg_s, "微信官方支付34.00");
        assertDefault(new TYGameRateData(false, false, true, true), R.id.tysdkn_game_pay_no_land_wx_s, "微信支付34.00");
        assertDefault(new TYGameRateData(false, false, false, true), R.id.tysdkn_game_pay_no_land_yb_s, "宇币支付68.00");
    }

    /**
     * Before the tap the coin balance row is invisible. Choosing coins swaps the marker, shows the
     * undiscounted 68.00 and makes the balance row visible.
     */
    @Test
    public void tappingCoinsShowsFullAmountAndBalance() {
        PAct act = open();
        assertEquals(View.INVISIBLE, visibility(act, R.id.tysdkn_game_pay_yb_count_noland_root));
        tap(act, R.id.tysdkn_game_pay_no_land_yb);
        assertEquals(View.VISIBLE, visibility(act, R.id.tysdkn_game_pay_no_land_yb_s));
        assertEquals(View.GONE, visibility(act, R.id.tysdkn_game_pay_no_land_zfb_s));
        assertEquals("宇币支付68.00", text(act, R.id.tysdkn_game_pay_no_land_topay));
        assertEquals("68.00", text(act, R.id.tysdkn_game_pay_pay));
        assertEquals(View.VISIBLE, visibility(act, R.id.tysdkn_game_pay_yb_count_noland_root));
    }

    /**
     * With no method allowed the screen closes at once. A failed method lookup only toasts and
     * leaves the screen open.
     */
    @Test
    public void noMethodClosesAndFailedRateToasts() {
        NetHandler.rateData = new TYGameRateData(false, false, false, false);
        assertTrue(open().isFinishing());
        NetHandler.rateData = null;
        assertFalse(open().isFinishing());
        assertEquals("获取支付方式失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * While paid is false the stub reports Alipay status 6001, shown as a failure; once paid is
     * set it reports 9000, shown as a success. Either way the screen closes.
     */
    @Test
    public void alipayToastsTheResultAndCloses() {
        PAct act = open();
        tap(act, R.id.tysdkn_game_pay_no_land_topay);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(act.isFinishing());
        NetHandler.paid = true;
        tap(open(), R.id.tysdkn_game_pay_no_land_topay);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The stub gives each SwiftPass order a random token, so the test only checks that it is
     * there.
     */
    @Test
    public void swiftPassHandsTheOrderToThePlugin() {
        NetHandler.rateData = new TYGameRateData(false, false, true, false);
        PAct act = open();
        tap(act, R.id.tysdkn_game_pay_no_land_topay);
        ShadowActivity.IntentForResult started = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(PayPlugin.class.getName(), started.intent.getComponent().getClassName());
        RequestMsg msg = (RequestMsg) started.intent.getSerializableExtra("requestMsg");
        assertEquals("A1", msg.getOutTradeNo());
        assertFalse(msg.getTokenId().isEmpty());

        // The plugin's own result is fed back to the pay screen, which must report a failure and
        // close.
        PayPlugin plugin = Robolectric.buildActivity(PayPlugin.class, started.intent).setup().get();
        shadowOf(act).receiveResult(started.intent, shadowOf(plugin).getResultCode(), shadowOf(plugin).getResultIntent());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(act.isFinishing());

        PAct paid = open();
        tap(paid, R.id.tysdkn_game_pay_no_land_topay);
        started = shadowOf(paid).getNextStartedActivityForResult();
        // Only RESULT_OK with resultCode "success" counts as paid.
        shadowOf(paid).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("resultCode", "success"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(paid.isFinishing());
    }

    /**
     * The balance is changed after opening, so the 50 in usertyb shows that it is read again once
     * the coin payment is answered. Both toasts end in a space.
     */
    @Test
    public void coinsToastTheResultAndRefreshTheBalance() {
        NetHandler.rateData = new TYGameRateData(false, false, false, true);
        PAct act = open();
        // Changed only after opening, so the balance read when the screen opened is still 120.
        NetHandler.account.tyb_num = "50";
        tap(act, R.id.tysdkn_game_pay_no_land_topay);
        assertEquals("支付失败 ", ShadowToast.getTextOfLatestToast());
        assertEquals(new BigDecimal("50"), TYAppService.usertyb);
        assertTrue(act.isFinishing());
        NetHandler.paid = true;
        tap(open(), R.id.tysdkn_game_pay_no_land_topay);
        assertEquals("支付成功 ", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The pay page hand-off is caught by overriding getPayUrl. The amount passed is the discounted
     * 34.0, and the config arrives URL-encoded, with no bare quotes until it is decoded.
     */
    @Test
    public void officialWeChatHandsTheOrderToThePayPage() {
        final String[] handed = new String[3];
        TYAppService.sNewInitSdkBean = new NewInitSdkBean() {
            @Override
            public void getPayUrl(String order_no, String amount, String data) {
                handed[0] = order_no;
                handed[1] = amount;
                handed[2] = data;
            }
        };
        NetHandler.rateData = new TYGameRateData(false, true, false, false);
        PAct act = open();
        tap(act, R.id.tysdkn_game_pay_no_land_topay);
        assertEquals("A1", handed[0]);
        assertEquals("34.0", handed[1]);
        assertFalse(handed[2].contains("\""));
        assertTrue(Uri.decode(handed[2]).contains("\"order_no\":\"A1\""));
        assertTrue(act.isFinishing());

        // The order number is changed before opening, so the new screen asks for Z9; the stub
        // knows no such order, so the screen toasts and closes.
        order.order_no = "Z9";
        PAct unknown = open();
        tap(unknown, R.id.tysdkn_game_pay_no_land_topay);
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(unknown.isFinishing());
    }

    /**
     * The back button reports a cancelled payment and closes the screen.
     */
    @Test
    public void backCancels() {
        PAct act = open();
        tap(act, R.id.tysdkn_game_pay_back);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(act.isFinishing());
    }

    /**
     * The points and VIP texts come from the shared init bean and appear in message dialogs, each
     * with a single confirm button.
     */
    @Test
    public void pointsAndVipOpenTheirExplanations() {
        TYAppService.sNewInitSdkBean = new NewInitSdkBean();
        TYAppService.sNewInitSdkBean.jifenjieshao = "积分规则";
        TYAppService.sNewInitSdkBean.vipjieshao = "VIP规则";
        PAct act = open();
        tap(act, R.id.tysdkn_game_pay_jf_dialog);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("积分规则", shadowOf(dialog).getMessage().toString());
        assertEquals("我知道了", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        tap(act, R.id.tysdkn_game_pay_vip_dialog);
        assertEquals("VIP规则", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
