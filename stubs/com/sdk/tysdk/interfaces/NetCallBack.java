/* Stand-in for the game platform SDK, which cannot be had here: only the members this app calls. */
package com.sdk.tysdk.interfaces;

public interface NetCallBack {
    <T> void onInitSuccess(T info);

    <T> void onInitFail(T info);
}
