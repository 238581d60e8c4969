/* Stand-in for the game platform SDK, which cannot be had here: only the members this app calls. */
package com.sdk.tysdk.bean;

/** An official WeChat order: the config text WeChat's pay page takes, the order and its amount. */
public class WXGFBean {
    public String officialweixinconfig;
    public String order_no;
    public double payamount;

    public WXGFBean(String officialweixinconfig, String order_no, double payamount) {
        this.officialweixinconfig = officialweixinconfig;
        this.order_no = order_no;
        this.payamount = payamount;
    }
}
