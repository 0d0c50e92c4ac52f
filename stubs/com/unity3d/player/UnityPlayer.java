/*
 * Stand-in for the Unity engine's player view (Unity's classes.jar), which can't be had here.
 * It renders nothing: it is an empty FrameLayout that keeps the activity Unity runs in and prints
 * each message sent to the game's scripts, one line each: "UnitySendMessage <obj> <method> <message>".
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    public UnityPlayer(Context context) {
        super(context);
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        }
    }

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        System.out.println("UnitySendMessage " + gameObject + " " + methodName + " " + message);
    }

    public void start() {
    }

    public void stop() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        if (currentActivity == getContext()) {
            currentActivity = null;
        }
    }

    public void lowMemory() {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    /**
     * Always false here; Unity's player hands the event to the engine's input.
     */
    public boolean injectEvent(InputEvent event) {
        return false;
    }
}
