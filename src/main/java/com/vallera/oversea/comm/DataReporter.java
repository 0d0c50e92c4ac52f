/*
 * One eagerly created instance passes each event name and parameter string to CommonUtils.log,
 * after the fixed argument "DataReporter".
 */
package com.vallera.oversea.comm;

import com.selvalia.twsdk.util.CommonUtils;

/** Reports pay-library events (event name and URL-encoded parameters) to the SDK log. */
public class DataReporter {
    private static final DataReporter instance = new DataReporter();

    public static DataReporter getInstance() {
        return instance;
    }

    public void report(String event, String params) {
        CommonUtils.log("DataReporter", event, params);
    }
}
