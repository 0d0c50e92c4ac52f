/*
 * Stores the application context in a static field at startup and forwards application create and
 * terminate to the GameSdk singleton.
 */
package hk.com.selvalia.lan.plugin;

import android.content.Context;

import com.ano.gshell.AnoApplication;

import app.sdk.user.GameSdk;

public class NGameApplication extends AnoApplication
{
    /**
     * Null until onCreate runs, so getAppContext returns null before then.
     */
    private static Context appContext;

    @Override
    public void onCreate()
    {
        super.onCreate();
        appContext = getApplicationContext();
        GameSdk.getInstance().onApplicationCreate2(this);
    }

    @Override
    public void onTerminate()
    {
        GameSdk.getInstance().onApplicationTerminate(this);
        super.onTerminate();
    }

    public static Context getAppContext()
    {
        return appContext;
    }
}
