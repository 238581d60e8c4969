/* Stand-in for the game platform SDK, which cannot be had here: only the members this app calls. */
package com.sdk.tysdk.bean;

import com.sdk.tysdk.utils.LG;

/** What the platform sends at start: the points and VIP texts, and the hand-off to WeChat's pay page. */
public class NewInitSdkBean {
    public String jifenjieshao;
    public String vipjieshao;

    /**
     * Builds the request for WeChat's pay page and logs it; this stand-in opens no page and makes
     * no payment.
     */
    public void getPayUrl(String order_no, String amount, String data) {
        LG.e("getPayUrl", "order_no=" + order_no + "&payamount=" + amount + "&officialweixinconfig=" + data);
    }
}
