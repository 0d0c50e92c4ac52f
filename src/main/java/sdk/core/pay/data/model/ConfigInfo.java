/*
 * Holds three pay settings with non-null defaults. load() replaces them with the manifest values
 * that ConfigUtils returns for app_name, config_list and config_url.
 */
package sdk.core.pay.data.model;

import android.content.Context;
import android.text.TextUtils;

import com.vallera.oversea.comm.ConfigUtils;

import sdk.core.pay.api.PayApi;

/** The pay library's app settings, read from the manifest meta-data by load(). */
public class ConfigInfo {
    /**
     * The defaults are non-null, so the getters never return null, even before load() runs or when
     * a key is absent.
     */
    private String appName = "";
    private String[] configList = new String[0];
    private String configUrl = "";

    /** config_list is comma-separated; absent keys keep the defaults. Needs PayApi's context. */
    public void load() {
        Context context = PayApi.getInstance().getContext();
        String name = ConfigUtils.getConfig(context, "app_name");
        String list = ConfigUtils.getConfig(context, "config_list");
        String url = ConfigUtils.getConfig(context, "config_url");
        if (name != null) {
            appName = name;
        }
        // An empty value keeps the empty array, since splitting "" would give one empty entry;
        // e.g. "a,b" becomes {"a", "b"}.
        if (!TextUtils.isEmpty(list)) {
            configList = list.split(",");
        }
        if (url != null) {
            configUrl = url;
        }
    }

    public String getAppName() {
        return appName;
    }

    public String[] getConfigList() {
        return configList;
    }

    public String getConfigUrl() {
        return configUrl;
    }
}
