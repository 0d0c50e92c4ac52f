/*
 * Global mutable static flags for test mode, log output and on-screen log text, shared
 * process-wide.
 */
package com.selvalia.twsdk;

import androidx.annotation.Keep;

@Keep
public class Config {


    /**
     * 测试模式
     */
    public static boolean inTest = false;
    /**
     * 允许log
     */
    public static boolean enableLog = true;
    /**
     * 显示log
     */
    public static boolean showLogText = false;
}
