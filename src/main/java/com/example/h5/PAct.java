/*
 * Runs a payment screen for one order passed in as a TYPayParam. newInstance starts the activity;
 * onCreate reads the order, copies its rate into the static TYAppService.rate and builds both a
 * landscape and a portrait set of pay options, showing one of them. An async getRate reply decides
 * which of four pay types appear and which is selected first. choose sets payType and recomputes
 * the displayed amounts through setData, and toPay then starts the flow for that type. Each flow
 * shows the shared progress dialog and closes the screen when its result arrives.
 */
package com.example.h5;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.sdk.tysdk.bean.ErrorMsg;
import com.sdk.tysdk.bean.NewInitSdkBean;
import com.sdk.tysdk.bean.NewZJInfo;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.bean.TYGameRateData;
import com.sdk.tysdk.bean.TYPayParam;
import com.sdk.tysdk.bean.WFTData;
import com.sdk.tysdk.bean.WXGFBean;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NetCallBack;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.Dialogs;
import com.sdk.tysdk.utils.LG;
import com.sdk.tysdk.utils.PayResult;
import com.sdk.tysdk.utils.Ry;
import com.switfpass.pay.MainApplication;
import com.switfpass.pay.activity.PayPlugin;
import com.switfpass.pay.bean.RequestMsg;

import java.math.BigDecimal;

/**
 * Each option, selection mark, balance row and pay button exists in a landscape copy and a
 * portrait copy; every update is applied to both, so whichever container is visible stays current.
 */
public class PAct extends Activity {

    private TYPayParam mParam;
    /**
     * Pay method code: 0 until choose first runs, then 1 to 4 as passed by PayTypeClick; toPay and
     * setData both switch on it and do nothing for 0.
     */
    private int payType;
    private TextView mGameName;
    private TextView mPrice;
    private TextView mCurrentZK;
    private TextView mNeedPay;
    private View mLand_view;
    private View mNo_land_view;
    private TextView mLand_topay;
    private TextView mNo_land_topay;
    /**
     * Amount text appended to the pay button label; only setData assigns it, and it stays null
     * while rate is not positive and payType is not 3.
     */
    private String price;
    /**
     * The single paying dialog; showDialog replaces it and onDestroy dismisses it.
     */
    private AlertDialog progressDialog;
    private View mLand_zfb_s;
    private View mLand_wx_s;
    private View mLand_yb_s;
    private View mNo_land_zfb_s;
    private View mNo_land_wx_s;
    private View mNo_land_yb_s;
    private View mNo_land_wxg_s;
    private View mLand_wxg_s;
    /**
     * Balance rows are visible only while payType is 3; otherwise they are INVISIBLE, so they keep
     * their layout space.
     */
    private View mLand_yb_count_root;
    private View mNo_land_yb_count_root;
    private TextView mLand_yb_count; //需要显示的游币信息
    private TextView mNo_land_yb_count; //需要显示的游币信息

    /**
     * Receives the outcome of the goAlipay flow, because aliHandler is passed to
     * NetHandler.wd_Alipay. A message whose what is 1000 carries a result string in obj, which
     * PayResult parses; status 8000 gives a pending toast, and any status other than 9000 or 8000
     * gives failure. Any other what shows the cancel toast, and the activity finishes in every
     * case.
     */
    @SuppressLint("HandlerLeak")

    private Handler aliHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        show("支付成功");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        show("支付结果确认中");
                    } else {
                        show("支付失败");
                    }
                }
                break;
                default:
                    show("支付取消或者支付过程供遇到的问题,中断了支付");
                    break;
            }
            PAct.this.finish();
        }
    };


    /**
     * Shows the progress dialog and starts payment for the order; the result is reported through
     * aliHandler, which closes the screen. This callback acts only on failure, toasting the
     * ErrorMsg text or the default text and finishing.
     */
    private void goAlipay() {
        showDialog();
        NetHandler.wd_Alipay(this, mParam.order_no, aliHandler, new NetCallBack() {
            @Override
            public <T> void onInitFail(T info) {
                String msg = "支付失败";
                if (info != null) {
                    msg = ((ErrorMsg) info).msg;
                }
                show(msg);
                PAct.this.finish();
            }

            @Override
            public <T> void onInitSuccess(T info) {

            }
        });
    }

    /**
     * Fetches payment data for the order and passes the order number, the amount as text and the
     * URI-encoded config to getPayUrl on the shared init bean. The dialog is dismissed and the
     * activity finished on both success and failure; with no bean, nothing is launched but the
     * screen still closes.
     */
    private void goWXPay() {
        final AlertDialog alertDialog = showDialog();
        NetHandler.wd_WXPay(mParam.order_no, new NewNetCallBack<WXGFBean>() {
            @Override
            public void onSuccess(WXGFBean info) {
                alertDialog.dismiss();
                String officialweixinconfig = info.officialweixinconfig;
                String order_no = info.order_no;
                double payamount = info.payamount;
                NewInitSdkBean sdkBean = TYAppService.sNewInitSdkBean;
                if (sdkBean != null) {
                    // Encoding lets the config string travel as a single URL component.
                    String data = Uri.encode(officialweixinconfig);
                    // Concatenating the double gives its Java text form, e.g. 6 becomes "6.0".
                    sdkBean.getPayUrl(order_no, payamount + "", data);
                }
                PAct.this.finish();
            }

            @Override
            public void onFail(OnetError info) {
                if (info != null) {
                    String msg = info.getMsg();
                    show(msg);
                }
                alertDialog.dismiss();
                PAct.this.finish();

            }
        });
    }

    /**
     * Requests a token for the order and its real_amount, then hands the amount, token id and
     * order number to PayPlugin.unifiedH5Pay with trade type PAY_WX_WAP. The plugin answers
     * through onActivityResult. On failure the error text is appended to the failure toast and the
     * activity closes; a null success payload does nothing.
     */
    private void gowftPay() {
        showDialog();
        NetHandler.wd_WFTpay(this, mParam.order_no, "" + mParam.real_amount, new NetCallBack() {

            @Override
            public <T> void onInitSuccess(T info) {
                if (info != null) {
                    WFTData wftData = (WFTData) info;
                    RequestMsg msg = new RequestMsg();
                    msg.setMoney(Double.valueOf(wftData.getPayamount()));
                    msg.setTokenId(wftData.getToken_id());
                    msg.setOutTradeNo(wftData.getOrder_no());
                    msg.setTradeType(MainApplication.PAY_WX_WAP);
                    PayPlugin.unifiedH5Pay(PAct.this, msg);
                }
            }

            @Override
            public <T> void onInitFail(T info) {
                String msg = "";
                if (info != null) {
                    msg = ((ErrorMsg) info).msg;
                }
                show("支付失败" + " " + msg);
                PAct.this.finish();
            }
        });
    }

    /**
     * Wires the inflated layout: help dialogs, cached balance, discount row, back button, both
     * option rows and both pay buttons. It ends with an async getRate call; until that returns, no
     * option is selected and payType stays 0.
     */
    private void initView(View inflate) {
        inflate.findViewById(Ry.id.tysdkn_game_pay_jf_dialog).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Help text comes from the static init bean; with no bean or empty text, the
                    // tap does nothing. The VIP button below works the same way.
                    NewInitSdkBean sdkBean = TYAppService.sNewInitSdkBean;
                    if (sdkBean != null) {
                        String jifenjieshao = sdkBean.jifenjieshao;
                        if (!TextUtils.isEmpty(jifenjieshao)) {
                            Dialogs.showMessageDialog(PAct.this, "积分说明", jifenjieshao, "我知道了");
                        }
                    }
                }
            });
        inflate.findViewById(Ry.id.tysdkn_game_pay_vip_dialog).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    NewInitSdkBean sdkBean = TYAppService.sNewInitSdkBean;
                    if (sdkBean != null) {
                        String vipjieshao = sdkBean.vipjieshao;
                        if (!TextUtils.isEmpty(vipjieshao)) {
                            Dialogs.showMessageDialog(PAct.this, "VIP说明", vipjieshao, "我知道了");
                        }
                    }
                }
            });
        // 游币信息
        mLand_yb_count_root = inflate.findViewById(Ry.id.tysdkn_game_pay_yb_count_land_root);
        mNo_land_yb_count_root = inflate.findViewById(Ry.id.tysdkn_game_pay_yb_count_noland_root);
        mLand_yb_count = inflate.findViewById(Ry.id.tysdkn_game_pay_yb_count_land);
        mNo_land_yb_count = inflate.findViewById(Ry.id.tysdkn_game_pay_yb_count_noland);

        // The cached static balance is shown at once; onCreateView later replaces it with the
        // server value when that value is non-empty.
        BigDecimal usertyb = TYAppService.usertyb;
        if (usertyb != null) {
            mLand_yb_count.setText(usertyb.toString());
            mNo_land_yb_count.setText(usertyb.toString());
        }

        View tysdkn_pay_zk = inflate.findViewById(Ry.id.tysdkn_pay_game_zk);
        // This runs inside onCreateView, after onCreate copies mParam.rate into
        // TYAppService.rate, so it sees this order's rate. A rate of exactly 1 hides the
        // discount row.
        if (TYAppService.rate == 1) {
            tysdkn_pay_zk.setVisibility(View.GONE);

        }
        // 返回
        inflate.findViewById(Ry.id.tysdkn_game_pay_back).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Cancellation is reported through AppUtils with the order amount; this
                    // listener does not call finish itself.
                    AppUtils.onPayReqFail(PAct.this, "取消支付", PAct.this.mParam.money);
                }
            });
        // money must be non-null, since unboxing null throws. jf shows round(money / 10) and vip
        // shows round(money), e.g. 68.0 gives 7 and 68.
        Double money = mParam.money;

        ((TextView) inflate.findViewById(Ry.id.tysdkn_game_pay_jf)).setText("" + Math.round(money / 10));
        ((TextView) inflate.findViewById(Ry.id.tysdkn_game_pay_vip)).setText("" + Math.round(money));

        mLand_view = inflate.findViewById(Ry.id.tysdkn_game_pay_right);
        mNo_land_view = inflate.findViewById(Ry.id.tysdkn_game_pay_bottom);
        mGameName = inflate.findViewById(Ry.id.tysdkn_game_pay_gamename);
        mPrice = inflate.findViewById(Ry.id.tysdkn_game_pay_price);
        mCurrentZK = inflate.findViewById(Ry.id.tysdkn_game_pay_zk);
        mNeedPay = inflate.findViewById(Ry.id.tysdkn_game_pay_pay);
        // 横屏
        // 支付宝
        final View land_zfb = inflate.findViewById(Ry.id.tysdkn_game_pay_land_zfb);
        mLand_zfb_s = inflate.findViewById(Ry.id.tysdkn_game_pay_land_zfb_s);
        // 微信
        final View land_wx = inflate.findViewById(Ry.id.tysdkn_game_pay_land_wx);
        mLand_wx_s = inflate.findViewById(Ry.id.tysdkn_game_pay_land_wx_s);

        // 微信官方
        final View land_wxg = inflate.findViewById(Ry.id.tysdkn_game_pay_land_wxg);
        mLand_wxg_s = inflate.findViewById(Ry.id.tysdkn_game_pay_land_wxg_s);
        // 游币
        final View land_yb = inflate.findViewById(Ry.id.tysdkn_game_pay_land_yb);
        mLand_yb_s = inflate.findViewById(Ry.id.tysdkn_game_pay_land_yb_s);
        mLand_topay = inflate.findViewById(Ry.id.tysdkn_game_pay_land_topay);

        // 非横屏
        // 支付宝
        final View no_land_zfb = inflate.findViewById(Ry.id.tysdkn_game_pay_no_land_zfb);
        mNo_land_zfb_s = inflate.findViewById(Ry.id.tysdkn_game_pay_no_land_zfb_s);
        // 微信
        final View no_land_wx = inflate.findViewById(Ry.id.tysdkn_game_pay_no_land_wx);
        mNo_land_wx_s = inflate.findViewById(Ry.id.tysdkn_game_pay_no_land_wx_s);

        // 微信官方


        final View no_land_wxg = inflate.findViewById(Ry.id.tysdkn_game_pay_no_land_wxg);
        mNo_land_wxg_s = inflate.findViewById(Ry.id.tysdkn_game_pay_no_land_wxg_s);


        // 游币
        final View no_land_yb = inflate.findViewById(Ry.id.tysdkn_game_pay_no_land_yb);
        mNo_land_yb_s = inflate.findViewById(Ry.id.tysdkn_game_pay_no_land_yb_s);
        mNo_land_topay = inflate.findViewById(Ry.id.tysdkn_game_pay_no_land_topay);

        // Codes 1 to 4 map to goAlipay, gowftPay, payYXB and goWXPay in toPay; both orientations
        // share the codes, so either row selects the same payType.
        land_zfb.setOnClickListener(new PayTypeClick(1));
        land_wx.setOnClickListener(new PayTypeClick(2));
        land_yb.setOnClickListener(new PayTypeClick(3));
        land_wxg.setOnClickListener(new PayTypeClick(4));
        no_land_zfb.setOnClickListener(new PayTypeClick(1));
        no_land_wx.setOnClickListener(new PayTypeClick(2));
        no_land_yb.setOnClickListener(new PayTypeClick(3));
        no_land_wxg.setOnClickListener(new PayTypeClick(4));

        mLand_topay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PAct.this.toPay();
            }
        });
        mNo_land_topay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PAct.this.toPay();
            }
        });

        AppUtils.setTextViewBackground(mLand_topay);
        AppUtils.setTextViewBackground(mNo_land_topay);

        // Initial selection priority: type 1 if canZFB, else 4 if canWX, else 2 if canWFT, else 3
        // if canYB. Each true flag also reveals its pair of rows; canWX reveals the wxg rows and
        // canWFT the wx rows. Example: with only canWX and canYB, firstChoose(4) runs and types 4
        // and 3 appear. With no flag set, the activity finishes.
        NetHandler.getRate(new NewNetCallBack<TYGameRateData>() {
            @Override
            public void onSuccess(TYGameRateData info) {

                boolean canZFB = info.canZFB();
                boolean canWX = info.canWX();
                boolean canWFT = info.canWFT();
                boolean canYB = info.canYB();
                // 如果这里没有一个可供 支付 就退出了

                if (canZFB) {
                    firstChoose(1);
                    land_zfb.setVisibility(View.VISIBLE);
                    no_land_zfb.setVisibility(View.VISIBLE);
                }

                if (canWX) {
                    if (!canZFB) firstChoose(4);


                    no_land_wxg.setVisibility(View.VISIBLE);
                    land_wxg.setVisibility(View.VISIBLE);
                }
                if (canWFT) {
                    if (!canZFB && !canWX) firstChoose(2);

                    no_land_wx.setVisibility(View.VISIBLE);
                    land_wx.setVisibility(View.VISIBLE);
                }

                if (canYB) {
                    if (!canZFB && !canWFT && !canWX) firstChoose(3);

                    land_yb.setVisibility(View.VISIBLE);
                    no_land_yb.setVisibility(View.VISIBLE);
                }
                if (!canZFB && !canWX && !canWFT && !canYB) {
                    PAct.this.finish();
                }
            }

            // On failure there is only a toast: no option is preselected, so payType stays 0 and
            // the pay buttons do nothing.
            @Override
            public void onFail(OnetError info) {
                if (info != null) {
                    String msg = info.getMsg();
                    show(msg);
                } else {
                    show("onFail null");
                }
            }
        });
    }

    /**
     * Packs payParam as a Serializable extra under "param", which onCreate reads back, then starts
     * the activity in a new task with no transition animation. A null activity does nothing.
     */
    public static void newInstance(final Activity activity, TYPayParam payParam) {
        if (activity != null) {
            Intent intent = new Intent(activity, PAct.class);
            intent.putExtra("param", payParam);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * Pays through NetHandler.wd_TYBPay. On both outcomes it calls getpayaccount with a null
     * callback to refresh the account, shows a toast and closes.
     */
    private void payYXB() {
        showDialog();
        NetHandler.wd_TYBPay(mParam.order_no, new NetCallBack() {
            @Override
            public <T> void onInitSuccess(T info) {
                NetHandler.getpayaccount(null);
                show("支付成功 ");
                PAct.this.finish();
            }

            @Override
            public <T> void onInitFail(T info) {
                NetHandler.getpayaccount(null);
                show("支付失败 ");
                PAct.this.finish();
            }
        });
    }

    /**
     * Label is the method name, then "支付", then price; a null price shows as the text "null"
     * through string concatenation.
     */
    private void setPayText(String s) {
        mLand_topay.setText(s + "支付" + price);
        mNo_land_topay.setText(s + "支付" + price);
    }

    /**
     * Runs the flow for the selected type; 0, meaning nothing is selected yet, and unknown values
     * do nothing.
     */
    private void toPay() {
        switch (payType) {
            case 1:

                goAlipay();


                break;
            case 2:

                gowftPay();


                break;
            case 3:
                payYXB();
                break;
            case 4:

                goWXPay();
                break;
            default:
                break;
        }
    }

    /**
     * The only place payType is set. It clears all marks, marks the type in both rows, toggles the
     * balance rows for type 3 and recomputes amounts via setData. An unknown type leaves payType
     * unchanged but still clears every mark.
     */
    void choose(int type) {
        clearStatus();
        switch (type) {
            case 1:
                payType = 1;
                mLand_zfb_s.setVisibility(View.VISIBLE);
                mNo_land_zfb_s.setVisibility(View.VISIBLE);
                break;
            case 2:
                payType = 2;
                mLand_wx_s.setVisibility(View.VISIBLE);
                mNo_land_wx_s.setVisibility(View.VISIBLE);
                break;
            case 3:
                payType = 3;
                mLand_yb_s.setVisibility(View.VISIBLE);
                mNo_land_yb_s.setVisibility(View.VISIBLE);
                break;
            case 4:
                payType = 4;

                mNo_land_wxg_s.setVisibility(View.VISIBLE);
                mLand_wxg_s.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
        if (payType == 3) {
            mLand_yb_count_root.setVisibility(View.VISIBLE);
            mNo_land_yb_count_root.setVisibility(View.VISIBLE);
        } else {
            mLand_yb_count_root.setVisibility(View.INVISIBLE);
            mNo_land_yb_count_root.setVisibility(View.INVISIBLE);
        }
        setData();
    }

    /**
     * Hides all eight selection marks; the balance rows are handled separately in choose.
     */
    void clearStatus() {
        mLand_zfb_s.setVisibility(View.GONE);
        mLand_wx_s.setVisibility(View.GONE);
        mLand_yb_s.setVisibility(View.GONE);
        mNo_land_zfb_s.setVisibility(View.GONE);
        mNo_land_wx_s.setVisibility(View.GONE);
        mNo_land_yb_s.setVisibility(View.GONE);
        mNo_land_wxg_s.setVisibility(View.GONE);
        mLand_wxg_s.setVisibility(View.GONE);
    }

    /**
     * Selects the type at once, then calls getRate again and reselects the same type on success,
     * so a tap made before that reply arrives is replaced. If the second call fails, the first
     * selection stays.
     */
    void firstChoose(final int type) {
        clearStatus();
        new PayTypeClick(type).onClick(null);
        NetHandler.getRate(new NewNetCallBack<TYGameRateData>() {
            @Override
            public void onSuccess(TYGameRateData info) {
                clearStatus();
                new PayTypeClick(type).onClick(null);
            }

            @Override
            public void onFail(OnetError info) {

            }
        });

    }

    /**
     * Result code 1180 reads the boolean extra issc and toasts success or failure, but leaves the
     * activity open. Any other code, when extras exist, toasts success only if the "resultCode"
     * extra equals "success" ignoring case, and then finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LG.e("tyactivity", "onActivityResult() called with: " + "requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");

        if (resultCode == 1180) {
            boolean issc = data.getBooleanExtra("issc", false);
            if (issc) {
                show("支付成功");
            } else {
                show("支付失败");
            }
        } else {
            if (data != null && data.getExtras() != null) {
                String pay_result = data.getExtras().getString("resultCode");
                if (!TextUtils.isEmpty(pay_result) && pay_result.equalsIgnoreCase("success")) {
                    show("支付成功");
                } else {
                    show("支付失败");
                }
            }
            finish();
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * mParam comes only from the "param" extra set by newInstance. requestWindowFeature must run
     * before setContentView, as Android requires.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.weiduan_pay);
        View view = findViewById(R.id.asdfasdfasd);
        mParam = (TYPayParam) getIntent().getSerializableExtra("param");
        TYAppService.rate = mParam.rate;
        onCreateView(view);
    }

    /**
     * Picks the landscape or portrait container once, from AppUtils.isLand at creation time. It
     * then requests the account and shows tyb_num in both balance views when non-empty; on failure
     * the cached value stays.
     */
    public void onCreateView( View inflate) {
        initView(inflate);
        if (AppUtils.isLand(this)) {
            mLand_view.setVisibility(View.VISIBLE);
            mNo_land_view.setVisibility(View.GONE);
        } else {
            mNo_land_view.setVisibility(View.VISIBLE);
            mLand_view.setVisibility(View.GONE);
        }
        // A clickable root consumes taps on empty areas of the screen.
        inflate.setClickable(true);

        NetHandler.getpayaccount(new NewNetCallBack<NewZJInfo>() {
            @Override
            public void onSuccess(NewZJInfo info) {
                String tyb_num = info.tyb_num;
                if (!TextUtils.isEmpty(tyb_num)) {
                    mLand_yb_count.setText(tyb_num);
                    mNo_land_yb_count.setText(tyb_num);
                }
            }

            @Override
            public void onFail(OnetError info) {

            }
        });
    }
    /**
     * Dismissing here keeps a dialog left open by a pay flow from outliving the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    /**
     * Price shows money rounded half-up to two places, e.g. 68 gives "68.00". Discount shows rate
     * times 10 rounded, e.g. 0.85 gives 8.5. The amount due is the full money for type 3;
     * otherwise it is rate times money rounded half-up, e.g. 68 at 0.85 gives "57.80". With rate
     * at most 0 and a type other than 3, neither mNeedPay nor price changes.
     */
    void setData() {


        BigDecimal decimal_real = new BigDecimal(mParam.money).setScale(2, BigDecimal.ROUND_HALF_UP);

        mPrice.setText(decimal_real.toString());
        String applicationName = AppUtils.getApplicationName(this);
        mGameName.setText("" + applicationName);
        if (TYAppService.rate > 0) {
            double floatRate = new BigDecimal(TYAppService.rate * 10).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            mCurrentZK.setText(String.valueOf(floatRate));
        }
        // money passes through its String form into a float, and that float's text feeds the
        // BigDecimal rounding below.
        float money = Float.valueOf(String.valueOf(mParam.money));

        if (payType == 3) {
            String s = String.valueOf(money);

            BigDecimal decimal1 = new BigDecimal(s).setScale(2, BigDecimal.ROUND_HALF_UP);
            mNeedPay.setText(decimal1.toString());
            price = decimal1.toString();
        } else {
            String s = String.valueOf(TYAppService.rate * money);
            if (TYAppService.rate > 0) {
                BigDecimal decimal = new BigDecimal(s).setScale(2, BigDecimal.ROUND_HALF_UP);
                mNeedPay.setText(decimal.toString());
                price = decimal.toString();
            }
        }

        // The button label follows payType; 0 leaves the text unchanged.
        switch (payType) {
            case 1:
                setPayText("支付宝");
                break;
            case 2:
                setPayText("微信");
                break;
            case 3:
                setPayText("宇币");
                break;
            case 4:
                setPayText("微信官方");
                break;
            default:
                break;
        }

    }

    /**
     * Prepending "" turns a null message into the text "null".
     */
    void show(String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Dismisses any earlier dialog so only one is tracked, and returns the new one so goWXPay can
     * dismiss it directly.
     */
    public AlertDialog showDialog() {
        if (progressDialog != null) progressDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("支付中...");
        progressDialog = builder.show();
        return progressDialog;
    }

    /**
     * Stores one type code and forwards it to choose; the View argument is ignored, which lets
     * firstChoose call onClick(null).
     */
    private class PayTypeClick implements View.OnClickListener {
        int type;

        PayTypeClick(int type) {
            this.type = type;
        }
        @Override
        public void onClick(View v) {
            PAct.this.choose(type);
        }
    }
}
