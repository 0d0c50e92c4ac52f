/*
 * Groups integer result codes, status codes and negative error codes under names.
 */
package com.vallera.oversea.comm;

public class ErrorCodes {

    // 结果码
    public static final int resultSuccess = 0;
    public static final int resultUnknown = -1;
    public static final int resultCancelled = -2;
    public static final int resultDenied = -3;
    public static final int resultRetry = -4;
    public static final int resultBusy = -5;
    /**
     * Pending is positive 6, while every other non-success result here is negative, so a test such
     * as code < 0 is false for it.
     */
    public static final int resultPending = 6;

    // 状态码
    public static final int code1018 = 1018;

    public static final int code5017 = 5017;

    public static final int code1138 = 1138;

    public static final int code1145 = 1145;

    public static final int code5020 = 5020;

    public static final int code6001 = 6001;

    // 错误码
    public static final int errGeneral = -2000;
    public static final int errMinus2001 = -2001;
    public static final int errMinus2002 = -2002;
    public static final int errMinus2003 = -2003;
    public static final int errMinus2004 = -2004;
    public static final int errMinus2005 = -2005;
    public static final int errMinus2006 = -2006;
    public static final int errMinus2007 = -2007;
    public static final int errMinus2008 = -2008;
    public static final int errMinus2009 = -2009;
    public static final int errMinus2010 = -2010;
    public static final int errMinus2011 = -2011;
    public static final int errMinus2012 = -2012;
    public static final int errMinus2013 = -2013;
    public static final int errAuthFailed = -2014;
    public static final int errInvalidParam = -2015;
    public static final int errTimeout = -2016;
    public static final int errNetwork = -2017;
    public static final int errServer = -2018;

    // 错误码
    public static final int errPayment = -3001;
    public static final int errPaymentCancel = -3002;

}
