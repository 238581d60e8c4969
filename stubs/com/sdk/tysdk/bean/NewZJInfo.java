/* Stand-in for the game platform SDK, which cannot be had here: only the members this app calls. */
package com.sdk.tysdk.bean;

/** The player's coin account. */
public class NewZJInfo {
    public String tyb_num;
}
