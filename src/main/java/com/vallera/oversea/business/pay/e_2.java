/*
 * A plain holder whose two public fields callers set and read directly.
 */
package com.vallera.oversea.business.pay;

/** Pay result handed to app.pay.callback.PayCallback (the name is the pay library's own). */
public class e_2 {
    public int resultCode;
    public String resultMsg;
}
