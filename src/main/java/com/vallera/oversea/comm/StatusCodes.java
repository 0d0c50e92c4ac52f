/*
 * Declares two lists of integer codes, a status block and a state block, each named by its value.
 * Several values repeat: -3, -8 and -7 each have two names. Because Java rejects duplicate case
 * labels, two names for the same value cannot both be labels in one switch.
 */
package com.vallera.oversea.comm;

public class StatusCodes {

    // 状态码
    public static final int statusMinus8 = -8;
    public static final int statusMinus30 = -30;
    public static final int statusMinus31 = -31;
    /**
     * Out of order: -3 sits between -31 and -32, and it equals stateMinus3 below.
     */
    public static final int statusMinus3 = -3;
    public static final int statusMinus32 = -32;
    public static final int statusMinus33 = -33;
    public static final int statusMinus34 = -34;
    public static final int statusMinus35 = -35;
    public static final int statusMinus36 = -36;
    public static final int statusMinus37 = -37;
    public static final int statusMinus38 = -38;
    public static final int statusMinus39 = -39;
    public static final int statusMinus40 = -40;
    public static final int statusMinus41 = -41;
    public static final int statusMinus42 = -42;
    public static final int statusMinus43 = -43;
    public static final int statusMinus44 = -44;
    public static final int statusMinus45 = -45;
    public static final int statusMinus46 = -46;
    public static final int statusMinus47 = -47;
    public static final int statusMinus48 = -48;
    public static final int statusMinus49 = -49;
    public static final int statusMinus50 = -50;
    public static final int statusMinus51 = -51;
    public static final int statusMinus52 = -52;
    public static final int statusMinus53 = -53;

    // 状态码
    public static final int state20000 = 20000;
    public static final int stateMinus54 = -54;
    public static final int state20001 = 20001;
    public static final int stateMinus55 = -55;
    public static final int state20002 = 20002;
    public static final int stateMinus56 = -56;
    public static final int state20005 = 20005;
    public static final int stateMinus57 = -57;
    /**
     * From here the values -2 to -5 equal ErrorCodes resultCancelled to resultBusy, though the
     * names differ.
     */
    public static final int stateMinus2 = -2;
    public static final int stateMinus58 = -58;
    public static final int stateMinus3 = -3;
    public static final int stateMinus4 = -4;
    public static final int stateMinus5 = -5;
    public static final int stateMinus6 = -6;
    public static final int stateMinus7 = -7;
    public static final int stateMinus8 = -8;
    public static final int stateMinus9 = -9;
    public static final int stateMinus10 = -10;
    public static final int stateMinus11 = -11;
    public static final int stateMinus12 = -12;
    /**
     * The negative run skips -13 to -19 and resumes at -20, continuing through -29.
     */
    public static final int stateMinus20 = -20;
    public static final int stateMinus21 = -21;
    public static final int stateMinus22 = -22;
    public static final int stateMinus23 = -23;
    public static final int stateMinus24 = -24;
    public static final int stateMinus25 = -25;
    public static final int stateMinus26 = -26;
    public static final int stateMinus27 = -27;
    public static final int stateMinus28 = -28;
    public static final int stateMinus29 = -29;
    /**
     * Same value as stateMinus7, so either name compares equal to -7.
     */
    public static final int stateMinus7Alt = -7;

}
