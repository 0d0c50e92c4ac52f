/*
 * Hosts a UnityPlayer view as the whole activity content and relays lifecycle, memory,
 * configuration, focus and input events to it. onCreate must run first, because every other
 * handler uses the player it creates. The "unity" intent extra passes through
 * updateUnityCommandLineArguments and is written back into the intent before the player is built.
 */
package hk.com.selvalia.lan.and;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity
{
    /**
     * Set in onCreate; protected so subclasses can reach the running player.
     */
    protected UnityPlayer player;

    // Setup activity layout
    @Override protected void onCreate (Bundle savedInstanceState)
    {
        // Android requires window features to be requested before content is set, so this comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);

        player = new UnityPlayer(this);
        setContentView(player);
        player.requestFocus();
    }

    /**
     * Hook for subclasses; here it returns the argument unchanged, including null when the extra
     * is absent.
     */
    protected String updateUnityCommandLineArguments(String cmdLine)
    {
        return cmdLine;
    }

    @Override protected void onNewIntent(Intent intent)
    {
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
    }

    // Quit Unity
    @Override protected void onDestroy ()
    {
        player.destroy();
        super.onDestroy();
    }

    @Override protected void onStop()
    {
        super.onStop();
        player.stop();
    }

    @Override protected void onStart()
    {
        super.onStart();
        player.start();
    }

    // Pause Unity
    @Override protected void onPause()
    {
        super.onPause();
        player.pause();
    }

    // Resume Unity
    @Override protected void onResume()
    {
        super.onResume();
        player.resume();
    }

    @Override public void onLowMemory()
    {
        super.onLowMemory();
        player.lowMemory();
    }

    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only the critical running level sends a low-memory signal; other trim levels go just to
        // the base class.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            player.lowMemory();
        }
    }

    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        player.configurationChanged(newConfig);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        player.windowFocusChanged(hasFocus);
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // ACTION_MULTIPLE events go straight to the player; other key events take normal dispatch,
        // which reaches onKeyDown and onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return player.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override public boolean onGenericMotionEvent(MotionEvent event)
    {
        // The player's result is returned as the handled flag, so base class handling is skipped.
        return player.injectEvent(event);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return player.injectEvent(event);
    }

    @Override public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        return player.injectEvent(event);
    }

    @Override public boolean onTouchEvent(MotionEvent event)
    {
        return player.injectEvent(event);
    }
}
