/* Stand-in for the game platform SDK, which cannot be had here: only the members this app calls. */
package com.sdk.tysdk.bean;

import java.io.Serializable;

/** An order to pay: money is the undiscounted amount, real_amount what is paid at rate. */
public class TYPayParam implements Serializable {
    public String order_no;
    public Double money;
    public double rate;
    public double real_amount;
}
