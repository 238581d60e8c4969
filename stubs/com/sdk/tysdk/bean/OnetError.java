/* Stand-in for the game platform SDK, which cannot be had here: only the members this app calls. */
package com.sdk.tysdk.bean;

public class OnetError {
    private String msg;

    public OnetError(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
