/* Stand-in for the game platform SDK, which cannot be had here: only the members this app calls. */
package com.sdk.tysdk.ui;

import com.sdk.tysdk.bean.NewInitSdkBean;

import java.math.BigDecimal;

/** The SDK's shared state. */
public class TYAppService {
    public static NewInitSdkBean sNewInitSdkBean;
    /** The last known coin balance. */
    public static BigDecimal usertyb;
    /** The discount rate of the last order opened. */
    public static double rate;
}
