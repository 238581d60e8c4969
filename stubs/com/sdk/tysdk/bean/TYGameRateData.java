/* Stand-in for the game platform SDK, which cannot be had here: only the members this app calls. */
package com.sdk.tysdk.bean;

/** The pay methods the platform allows for this game. */
public class TYGameRateData {
    private boolean zfb, wx, wft, yb;

    public TYGameRateData(boolean zfb, boolean wx, boolean wft, boolean yb) {
        this.zfb = zfb;
        this.wx = wx;
        this.wft = wft;
        this.yb = yb;
    }

    public boolean canZFB() {
        return zfb;
    }

    public boolean canWX() {
        return wx;
    }

    public boolean canWFT() {
        return wft;
    }

    public boolean canYB() {
        return yb;
    }
}
