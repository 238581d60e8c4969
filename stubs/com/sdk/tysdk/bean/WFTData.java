/* Stand-in for the game platform SDK, which cannot be had here: only the members this app calls. */
package com.sdk.tysdk.bean;

/** A SwiftPass order: its amount, the order number and the token the plugin pays with. */
public class WFTData {
    private String payamount;
    private String order_no;
    private String token_id;

    public WFTData(String payamount, String order_no, String token_id) {
        this.payamount = payamount;
        this.order_no = order_no;
        this.token_id = token_id;
    }

    public String getPayamount() {
        return payamount;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getToken_id() {
        return token_id;
    }
}
