package hk.com.selvalia.lan.plugin;

import android.content.Context;

import com.ano.gshell.AnoApplication;

import app.sdk.user.SdkManager;

public class NGameApplication extends AnoApplication
{
    /**
     * Stays null until onCreate has run.
     */
    private static Context appContext;

    @Override
    public void onCreate()
    {
        super.onCreate();
        appContext = getApplicationContext();
        SdkManager.getInstance().onApplicationCreate(this);
    }

    @Override
    public void onTerminate()
    {
        // The SDK is notified before the base class ends the application.
        SdkManager.getInstance().onApplicationTerminate(this);
        super.onTerminate();
    }

    public static Context getAppContext()
    {
        return appContext;
    }
}
