/* Stand-in for the game platform SDK, which cannot be had here: only the members this app calls. */
package com.sdk.tysdk.bean;

public class ErrorMsg {
    public String msg;

    public ErrorMsg(String msg) {
        this.msg = msg;
    }
}
