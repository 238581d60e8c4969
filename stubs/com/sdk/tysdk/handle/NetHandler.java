/*
 * Stand-in for the game platform SDK, which cannot be had here: only the members this app calls.
 * The platform's server is not rebuilt: what it holds (orders, pay methods, the coin account)
 * lives in the public static fields below, filled by whoever plays the server. No payment goes
 * through unless paid is set. Answers are posted to the main looper, as a reply from the network
 * arrives after the call has returned.
 */
package com.sdk.tysdk.handle;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sdk.tysdk.bean.ErrorMsg;
import com.sdk.tysdk.bean.NewZJInfo;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.bean.TYGameRateData;
import com.sdk.tysdk.bean.TYPayParam;
import com.sdk.tysdk.bean.WFTData;
import com.sdk.tysdk.bean.WXGFBean;
import com.sdk.tysdk.interfaces.NetCallBack;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.ui.TYAppService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NetHandler {
    private static final String NO_ORDER = "订单不存在";

    /** The platform's orders by order number. */
    public static Map<String, TYPayParam> orders = new HashMap<>();
    /** The pay methods allowed; null fails getRate. */
    public static TYGameRateData rateData;
    /** The player's coin account; null fails getpayaccount. */
    public static NewZJInfo account;
    /** Whether payments go through. */
    public static boolean paid;

    private static void post(Runnable reply) {
        new Handler(Looper.getMainLooper()).post(reply);
    }

    public static void checkorder(final String order_no, final NewNetCallBack<TYPayParam> callBack) {
        post(new Runnable() {
            @Override
            public void run() {
                TYPayParam param = orders.get(order_no);
                if (param != null) callBack.onSuccess(param);
                else callBack.onFail(new OnetError(NO_ORDER));
            }
        });
    }

    public static void getRate(final NewNetCallBack<TYGameRateData> callBack) {
        post(new Runnable() {
            @Override
            public void run() {
                if (rateData != null) callBack.onSuccess(rateData);
                else callBack.onFail(new OnetError("获取支付方式失败"));
            }
        });
    }

    /** Stores the balance into TYAppService.usertyb; callBack may be null. */
    public static void getpayaccount(final NewNetCallBack<NewZJInfo> callBack) {
        post(new Runnable() {
            @Override
            public void run() {
                if (account != null) {
                    TYAppService.usertyb = new BigDecimal(account.tyb_num);
                    if (callBack != null) callBack.onSuccess(account);
                } else if (callBack != null) {
                    callBack.onFail(new OnetError("获取账户失败"));
                }
            }
        });
    }

    /** Answers Alipay's result text to handler as message 1000. */
    public static void wd_Alipay(Context context, final String order_no, final Handler handler, final NetCallBack callBack) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!orders.containsKey(order_no)) {
                    callBack.onInitFail(new ErrorMsg(NO_ORDER));
                    return;
                }
                String status = paid ? "9000" : "6001";
                handler.obtainMessage(1000, "resultStatus={" + status + "};memo={};result={}").sendToTarget();
            }
        });
    }

    /** Answers the SwiftPass order the plugin pays with. */
    public static void wd_WFTpay(Activity activity, final String order_no, final String amount, final NetCallBack callBack) {
        post(new Runnable() {
            @Override
            public void run() {
                if (orders.containsKey(order_no)) {
                    callBack.onInitSuccess(new WFTData(amount, order_no, UUID.randomUUID().toString()));
                } else {
                    callBack.onInitFail(new ErrorMsg(NO_ORDER));
                }
            }
        });
    }

    public static void wd_TYBPay(final String order_no, final NetCallBack callBack) {
        post(new Runnable() {
            @Override
            public void run() {
                if (paid && orders.containsKey(order_no)) callBack.onInitSuccess(order_no);
                else callBack.onInitFail(new ErrorMsg("支付失败"));
            }
        });
    }

    /** Answers the official WeChat order with the config that WeChat's pay page takes. */
    public static void wd_WXPay(final String order_no, final NewNetCallBack<WXGFBean> callBack) {
        post(new Runnable() {
            @Override
            public void run() {
                TYPayParam param = orders.get(order_no);
                if (param == null) {
                    callBack.onFail(new OnetError(NO_ORDER));
                    return;
                }
                String config = "{\"order_no\":\"" + order_no + "\",\"payamount\":" + param.real_amount + "}";
                callBack.onSuccess(new WXGFBean(config, order_no, param.real_amount));
            }
        });
    }
}
