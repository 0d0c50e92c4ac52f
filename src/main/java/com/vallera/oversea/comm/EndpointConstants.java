/*
 * Holds shared constants: status values, integer codes each paired with a URL path template, three
 * environment names, and seven number and text pairs. Each path holding %s takes one value, for
 * example String.format(pathMpInfoFormat, "abc") gives "/v1/r/abc/mobile_mp_info". The number and
 * text pairs are not final, so any code can reassign them at runtime.
 */
package com.vallera.oversea.comm;

public class EndpointConstants {

    // 状态码
    public static final int statusOk = 0;
    public static final int statusFail = -1;

    // 路径配置 - MP Info
    public static final int codeMpInfo = 3024;
    public static final String pathMpInfoFormat = "/v1/r/%s/mobile_mp_info";

    // 路径配置 - Log Data
    public static final int codeLogData = 3025;
    public static final String pathLogDataFormat = "/v1/r/%s/log_data";

    // 路径配置 - App Bind
    public static final int codeAppBind = 3026;
    public static final String pathAppBindFormat = "/v1/r/%s/appbind";

    // 路径配置 - Overseas Common
    public static final int codeOverseasCommon = 3027;
    public static final String pathOverseasCommonFormat = "/v1/r/%s/mobile_overseas_common";

    /**
     * The alternate codes 3028, 3030 and 3031 carry the same path text as 3024, 3026 and 3027, so
     * only the code tells them apart.
     */
    public static final int codeMpInfoAlt = 3028;
    public static final String pathMpInfoV1 = "/v1/r/%s/mobile_mp_info";

    public static final int codeLogDataAlt = 3029;
    /**
     * This log data path has the segment 800 where the one under code 3025 has r.
     */
    public static final String pathLogData800Format = "/v1/800/%s/log_data";

    public static final int codeAppBindAlt = 3030;
    public static final String pathAppBindAlt = "/v1/r/%s/appbind";

    public static final int codeOverseasCommonAlt = 3031;
    public static final String pathOverseasCommonAlt = "/v1/r/%s/mobile_overseas_common";

    // CGI 接口配置
    public static final int codeCgiLogData = 3035;
    /**
     * String.format puts the offer id into the query string as given, without URL encoding.
     */
    public static final String pathCgiLogDataFormat = "/cgi-bin/log_data.fcg?offer_id=%s";

    public static final int codeCgiIapQuery = 3034;
    public static final String pathCgiIapQuery = "/cgi-bin/iap_query.fcg";

    /**
     * Codes 3033 and 3034 are consecutive, but only 3034 has a path here.
     */
    public static final int codeIapQuery = 3033;

    public static int firstNumber = 34;
    public static String firstText = "asdS";
    public static int secondNumber = 5;
    public static String secondText = "WEls";
    public static int thirdNumber = 2;
    public static String thirdText = "SD";
    public static int fourthNumber = 23;
    public static String fourthText = "SFS";
    public static int fifthNumber = 282;
    public static String fifthText = "ASD";
    public static int sixthNumber = 5;
    public static String sixthText = "sf";
    public static int seventhNumber = 23;
    public static String seventhText = "SF";

    // 环境常量
    public static final String envTest = "test";
    public static final String envDev = "dev";
    public static final String envRelease = "release";

    // 状态码
    public static final int code3017 = 3017;

    public static final int code3018 = 3018;

    public static final int code3019 = 3019;

    public static final int code3020 = 3020;

    public static final int code3021 = 3021;

    public static final int code3022 = 3022;

    public static final int code3023 = 3023;

}
