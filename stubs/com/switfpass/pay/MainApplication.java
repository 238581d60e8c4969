/* Stand-in for the SwiftPass pay plugin, which cannot be had here: only the members this app calls. */
package com.switfpass.pay;

public class MainApplication {
    /** Trade type of a WeChat payment in a web page. */
    public static final String PAY_WX_WAP = "pay.weixin.wap";
}
