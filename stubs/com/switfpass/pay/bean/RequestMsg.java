/* Stand-in for the SwiftPass pay plugin, which cannot be had here: only the members this app calls. */
package com.switfpass.pay.bean;

import java.io.Serializable;

/** What the plugin is to pay. */
public class RequestMsg implements Serializable {
    private Double money;
    private String tokenId;
    private String outTradeNo;
    private String tradeType;

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
